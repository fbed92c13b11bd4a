/*
 * Gathers static entry points that each turn a caller's arguments into one request object and
 * start it. Every method builds a fresh request instance, assigns its arguments to that instance's
 * public fields, attaches the caller's HttpResponseListener, and calls send() as its last step.
 * The methods return nothing, so any result has to come back through the listener, whose type
 * argument names the bean or value the caller expects. The class keeps no fields, so these calls
 * share no state here and need no particular order. Request classes for the contract and otc
 * groups are imported, while the rest, such as HttpGetStatus, resolve from this same package.
 */
package com.minotix.super3ds.net.http;

import com.minotix.super3ds.bean.ActivepotOpenRulesBean;
import com.minotix.super3ds.bean.AirDropBean;
import com.minotix.super3ds.bean.AirJiesuoBean;
import com.minotix.super3ds.bean.AllBetsBean;
import com.minotix.super3ds.bean.BlockNodeBean;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.bean.CashLogBean;
import com.minotix.super3ds.bean.CashLogQuanWangBean;
import com.minotix.super3ds.bean.CoinInfoBean;
import com.minotix.super3ds.bean.CollisionLogBean;
import com.minotix.super3ds.bean.ComeInGameBean;
import com.minotix.super3ds.bean.DirectBean;
import com.minotix.super3ds.bean.GameConfigBean;
import com.minotix.super3ds.bean.GameInfoBean;
import com.minotix.super3ds.bean.JiChaBean;
import com.minotix.super3ds.bean.JihuoFuns;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.bean.NewFuns;
import com.minotix.super3ds.bean.NickNameBean;
import com.minotix.super3ds.bean.NoticeBean;
import com.minotix.super3ds.bean.PlayersBean;
import com.minotix.super3ds.bean.PurchaseRecordsBean;
import com.minotix.super3ds.bean.RewardsListBean;
import com.minotix.super3ds.bean.ShareTitleBean;
import com.minotix.super3ds.bean.StatusBean;
import com.minotix.super3ds.bean.TokenInfoBean;
import com.minotix.super3ds.bean.UpDateBean;
import com.minotix.super3ds.bean.UserAssetsBean;
import com.minotix.super3ds.bean.UserInfoBean;
import com.minotix.super3ds.bean.WinListBean;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.bean.otc.UserBankBean;
import com.minotix.super3ds.bean.otc.UserMessageBean;
import com.minotix.super3ds.bean.otc.VoucherBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.http.contract.HttpGetAllBets;
import com.minotix.super3ds.net.http.contract.HttpGetBet;
import com.minotix.super3ds.net.http.contract.HttpGetBetByMobile;
import com.minotix.super3ds.net.http.contract.HttpGetFinishedBet;
import com.minotix.super3ds.net.http.contract.HttpGetGameConfig;
import com.minotix.super3ds.net.http.contract.HttpGetGameInfo;
import com.minotix.super3ds.net.http.contract.HttpGetKlineInfo;
import com.minotix.super3ds.net.http.contract.HttpGetNewBet;
import com.minotix.super3ds.net.http.otc.HttpAffirmUserPay;
import com.minotix.super3ds.net.http.otc.HttpBuyOrder;
import com.minotix.super3ds.net.http.otc.HttpDepositAffirmUserPay;
import com.minotix.super3ds.net.http.otc.HttpDepositFirstAffirm;
import com.minotix.super3ds.net.http.otc.HttpEntryOrder;
import com.minotix.super3ds.net.http.otc.HttpJudgeUserPassword;
import com.minotix.super3ds.net.http.otc.HttpQueryOrderAGathering;
import com.minotix.super3ds.net.http.otc.HttpQueryUnconfirmOrderList;
import com.minotix.super3ds.net.http.otc.HttpQueryUserMessage;
import com.minotix.super3ds.net.http.otc.HttpRevocationOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectAuditOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectMyOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectMySellOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectOrderByOrderId;
import com.minotix.super3ds.net.http.otc.HttpSelectUserBuyOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectUserSellOrder;
import com.minotix.super3ds.net.http.otc.HttpSelectUserbank;
import com.minotix.super3ds.net.http.otc.HttpSelectVoucherByOrderId;
import com.minotix.super3ds.net.http.otc.HttpSendSMS;
import com.minotix.super3ds.net.http.otc.HttpUpdatePassword;
import com.minotix.super3ds.net.http.otc.HttpUploadDocuments;
import com.minotix.super3ds.net.http.otc.HttpUploadFile;
import com.minotix.super3ds.net.http.otc.HttpUptateUserBankMsg;
import com.minotix.super3ds.net.http.otc.HttpUserAccount;
import com.minotix.super3ds.net.http.otc.HttpVoucherByOrderId;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so the implicit public one exists, but every member is static and
 * callers use the methods through the class name.
 */
public class HttpUtils {


    /**
     * Takes only the listener, so the request is sent with reponseListener as its single
     * assignment; any other field of HttpGetStatus keeps whatever value its own class gives it.
     */
    public static void requestStatus(HttpResponseListener<StatusBean> reponseListener) {
        // A new request object is built on every call, so two overlapping calls never overwrite
        // each other's fields or listeners inside this class.
        HttpGetStatus httpGetStatus = new HttpGetStatus();
        httpGetStatus.reponseListener = reponseListener;
        // send() comes after every assignment, here and in each method below; moving an assignment
        // below it would leave that field unset at the moment send() starts.
        httpGetStatus.send();
    }

    /**
     * team, keyAmount and cashPwd are Strings passed through unparsed, so no numeric check on
     * keyAmount happens in this method, and a null argument is stored as null.
     */
    public static void requestBuyKey(String team, String keyAmount, String cashPwd, HttpResponseListener<BuyKeyBean> reponseListener) {
        HttpBuyKey httpBuyKey = new HttpBuyKey();
        httpBuyKey.team = team;
        httpBuyKey.keyAmount = keyAmount;
        httpBuyKey.cashPwd = cashPwd;
        httpBuyKey.reponseListener = reponseListener;
        httpBuyKey.send();
    }

    /**
     * Same shape as requestBuyKey, but it goes through HttpBuyKeys and has no cashPwd parameter,
     * so a caller switching between the two must drop or add the password argument.
     */
    public static void requestBuyKeys(String team, String keyAmount, HttpResponseListener<BuyKeyBean> reponseListener) {
        HttpBuyKeys httpBuyKeys = new HttpBuyKeys();
        httpBuyKeys.team = team;
        httpBuyKeys.keyAmount = keyAmount;
        httpBuyKeys.reponseListener = reponseListener;
        httpBuyKeys.send();
    }

    /**
     * cashPwd is assigned before stAmount, the reverse of the parameter order; this has no effect
     * because both are set before send().
     */
    public static void requestBuySt(String stAmount, String cashPwd, HttpResponseListener<BuyStBean> reponseListener) {
        HttpBuySt httpBuySt = new HttpBuySt();
        httpBuySt.cashPwd = cashPwd;
        httpBuySt.stAmount = stAmount;
        httpBuySt.reponseListener = reponseListener;
        httpBuySt.send();
    }

    public static void requestUserInfo(HttpResponseListener<UserInfoBean> reponseListener) {
        HttpGetUserInfo httpGetUserInfo = new HttpGetUserInfo();
        httpGetUserInfo.reponseListener = reponseListener;
        httpGetUserInfo.send();
    }

    /**
     * start is passed through as offset unchanged and pageSize becomes itemSize. No
     * page-number-to-row conversion happens here, so callers must already pass whatever offset the
     * request expects.
     */
    public static void requestPurchaseRecords(int status, int round, int start, int pageSize, HttpResponseListener<ArrayList<PurchaseRecordsBean>> reponseListener) {
        HttpGetPurchaseRecords httpGetPurchaseRecords = new HttpGetPurchaseRecords();
        httpGetPurchaseRecords.status = status;
        httpGetPurchaseRecords.round = round;
        httpGetPurchaseRecords.itemSize = pageSize;
        httpGetPurchaseRecords.offset = start;
        httpGetPurchaseRecords.reponseListener = reponseListener;
        httpGetPurchaseRecords.send();
    }

    /**
     * Differs from requestPurchaseRecords in taking a String type instead of an int status; start
     * and pageSize map to offset and itemSize the same way, so start 40 with pageSize 20 sends
     * offset 40 and itemSize 20.
     */
    public static void requestTokenOrders(String type, int round, int start, int pageSize, HttpResponseListener<ArrayList<PurchaseRecordsBean>> reponseListener) {
        HttpGetTokenOrders httpGetTokenOrders = new HttpGetTokenOrders();
        httpGetTokenOrders.type = type;
        httpGetTokenOrders.round = round;
        httpGetTokenOrders.itemSize = pageSize;
        httpGetTokenOrders.offset = start;
        httpGetTokenOrders.reponseListener = reponseListener;
        httpGetTokenOrders.send();
    }


    /**
     * Here offset and itemSize keep their own names as parameters, and round comes first in the
     * parameter list although it is assigned third; rewardType and genNum pass through unchanged.
     */
    public static void requestRewardsList(int round, String rewardType, int genNum, int offset, int itemSize, HttpResponseListener<ArrayList<RewardsListBean>> reponseListener) {
        HttpGetRewardsList httpGetRewardsList = new HttpGetRewardsList();
        httpGetRewardsList.rewardType = rewardType;
        httpGetRewardsList.genNum = genNum;
        httpGetRewardsList.round = round;
        httpGetRewardsList.itemSize = itemSize;
        httpGetRewardsList.offset = offset;
        httpGetRewardsList.reponseListener = reponseListener;
        httpGetRewardsList.send();

    }

    /**
     * mobile and password go into HttpLogin as given; nothing is trimmed or checked for emptiness
     * here, so an empty string reaches the request unchanged.
     */
    public static void requestLogin(String mobile, String password, HttpResponseListener<LoginBean> reponseListener) {
        HttpLogin httpLogin = new HttpLogin();
        httpLogin.mobile = mobile;
        httpLogin.password = password;
        httpLogin.reponseListener = reponseListener;
        httpLogin.send();
    }

    public static void requestTokenInfo(HttpResponseListener<TokenInfoBean> reponseListener) {
        HttpGetTokenInfo httpGetTokenInfo = new HttpGetTokenInfo();
        httpGetTokenInfo.reponseListener = reponseListener;
        httpGetTokenInfo.send();
    }

    public static void requestNotice(HttpResponseListener<ArrayList<NoticeBean>> reponseListener) {
        HttpGetNotice httpGetNotice = new HttpGetNotice();
        httpGetNotice.reponseListener = reponseListener;
        httpGetNotice.send();
    }

    public static void requestNoticeAffiche(HttpResponseListener<ArrayList<NoticeBean>> reponseListener) {
        HttpGetNoticeAffiche httpGetNoticeAffiche = new HttpGetNoticeAffiche();
        httpGetNoticeAffiche.reponseListener = reponseListener;
        httpGetNoticeAffiche.send();
    }

    /**
     * The int version is stored as appNowEditionNum, the only field set besides the listener; the
     * listener is assigned first, which is harmless because both precede send().
     */
    public static void requestUpDate(int version, HttpResponseListener<UpDateBean> reponseListener) {
        HttpAppEdition httpAppEdition = new HttpAppEdition();
        httpAppEdition.reponseListener = reponseListener;
        httpAppEdition.appNowEditionNum = version;
        httpAppEdition.send();
    }


    /**
     * Takes the same three Strings as requestGetRegisterCode and differs only in the request
     * class, HttpGetForgotCode, so both calls share one argument shape.
     */
    public static void requestGetForgotCode(String mobile, String gifCodeUuid, String randomcode, HttpResponseListener<String> reponseListener) {
        HttpGetForgotCode httpGetForgotCode = new HttpGetForgotCode();
        httpGetForgotCode.mobile = mobile;
        httpGetForgotCode.gifCodeUuid = gifCodeUuid;
        httpGetForgotCode.randomcode = randomcode;
        httpGetForgotCode.reponseListener = reponseListener;
        httpGetForgotCode.send();
    }

    public static void requestGetRegisterCode(String mobile, String gifCodeUuid, String randomcode, HttpResponseListener<String> reponseListener) {
        HttpGetRegisterCode httpGetRegisterCode = new HttpGetRegisterCode();
        httpGetRegisterCode.mobile = mobile;
        httpGetRegisterCode.gifCodeUuid = gifCodeUuid;
        httpGetRegisterCode.randomcode = randomcode;
        httpGetRegisterCode.reponseListener = reponseListener;
        httpGetRegisterCode.send();
    }

    /**
     * Five Strings in a row, all stored as given; a swapped mobile and nickName, or smsCode and
     * password, still compiles, so the argument order must be checked by eye.
     */
    public static void requestRegister(String mobile, String smsCode, String password, String
            nickName, String userid, HttpResponseListener<String> reponseListener) {
        HttpRegister httpRegister = new HttpRegister();
        httpRegister.mobile = mobile;
        httpRegister.smsCode = smsCode;
        httpRegister.password = password;
        httpRegister.nickName = nickName;
        httpRegister.userid = userid;
        httpRegister.reponseListener = reponseListener;
        httpRegister.send();
    }

    /**
     * Sends smsCode together with the new password through HttpForgotPwd, a different request
     * class from the HttpUpdatePwd that updatePassword uses, which takes a second password instead
     * of a code.
     */
    public static void requestForgotPwd(String mobile, String smsCode, String password, HttpResponseListener<String> reponseListener) {
        HttpForgotPwd httpForgotPwd = new HttpForgotPwd();
        httpForgotPwd.mobile = mobile;
        httpForgotPwd.smsCode = smsCode;
        httpForgotPwd.password = password;
        httpForgotPwd.reponseListener = reponseListener;
        httpForgotPwd.send();
    }

    /**
     * Unlike its neighbours this method has no request prefix; newPassword is the second argument
     * and password the third, and both are Strings, so a swap is not caught by the compiler.
     */
    public static void updatePassword(String mobile, String newPassword, String password, HttpResponseListener<String> reponseListener) {
        HttpUpdatePwd httpUpdatePwd = new HttpUpdatePwd();
        httpUpdatePwd.mobile = mobile;
        httpUpdatePwd.newPassword = newPassword;
        httpUpdatePwd.password = password;
        httpUpdatePwd.reponseListener = reponseListener;
        httpUpdatePwd.send();
    }


    public static void requestShareTitle(HttpResponseListener<ShareTitleBean> reponseListener) {
        HttpGetShareTitle httpGetShareTitle = new HttpGetShareTitle();
        httpGetShareTitle.reponseListener = reponseListener;
        httpGetShareTitle.send();
    }

    /**
     * getFunsNum, getJihuoFunsNum and getFunsNumList each set only the listener; they differ in
     * request class and in the listener's type argument, which is String, JihuoFuns and
     * List<NewFuns> in that order.
     */
    public static void getFunsNum(HttpResponseListener<String> reponseListener) {
        HttpGetFunsNum httpGetFunsNum = new HttpGetFunsNum();
        httpGetFunsNum.reponseListener = reponseListener;
        httpGetFunsNum.send();
    }


    public static void getJihuoFunsNum(HttpResponseListener<JihuoFuns> reponseListener) {
        HttpGetJihuoNum httpGetJihuoNum = new HttpGetJihuoNum();
        httpGetJihuoNum.reponseListener = reponseListener;
        httpGetJihuoNum.send();
    }


    public static void getFunsNumList(HttpResponseListener<List<NewFuns>> reponseListener) {
        HttpGetFunsList httpGetFunsList = new HttpGetFunsList();
        httpGetFunsList.reponseListener = reponseListener;
        httpGetFunsList.send();
    }

    /**
     * Takes no offset, unlike the record lists above; only round and pageSize are set, and the
     * listener is assigned before them, which does not matter because send() comes last.
     */
    public static void requestPlayers(int round, int pageSize, HttpResponseListener<ArrayList<PlayersBean>> reponseListener) {
        HttpGetPlayers httpGetPlayers = new HttpGetPlayers();
        httpGetPlayers.reponseListener = reponseListener;
        httpGetPlayers.round = round;
        httpGetPlayers.pageSize = pageSize;
        httpGetPlayers.send();
    }

    /**
     * Parameter names differ from field names: step becomes offset, type becomes logType, pageSize
     * becomes itemSize and address becomes code. For example step 0 with pageSize 10 sets offset 0
     * and itemSize 10.
     */
    public static void requestGetCashLog(int step, String type, String address, int pageSize, HttpResponseListener<ArrayList<CashLogBean>> reponseListener) {
        HttpGetCashLog httpGetCashLog = new HttpGetCashLog();
        httpGetCashLog.offset = step;
        httpGetCashLog.logType = type;
        httpGetCashLog.itemSize = pageSize;
        httpGetCashLog.code = address;
        httpGetCashLog.reponseListener = reponseListener;
        httpGetCashLog.send();
    }

    /**
     * Uses exactly the same four mappings as requestGetCashLog, with HttpGetCashLogs as the
     * request class.
     */
    public static void requestGetCashLogs(int step, String type, String address, int pageSize, HttpResponseListener<ArrayList<CashLogBean>> reponseListener) {
        HttpGetCashLogs httpGetCashLogs = new HttpGetCashLogs();
        httpGetCashLogs.offset = step;
        httpGetCashLogs.logType = type;
        httpGetCashLogs.itemSize = pageSize;
        httpGetCashLogs.code = address;
        httpGetCashLogs.reponseListener = reponseListener;
        httpGetCashLogs.send();
    }


    public static void requestGetCashLogEthx(int step, String
            type, String address, int pageSize, HttpResponseListener<ArrayList<CashLogBean>> reponseListener) {
        // Same mapping once more, through HttpGetCashLogEthx; the three cash-log methods with a
        // type and address differ only in which request class they build.
        HttpGetCashLogEthx httpGetCashLogEthx = new HttpGetCashLogEthx();
        httpGetCashLogEthx.offset = step;
        httpGetCashLogEthx.logType = type;
        httpGetCashLogEthx.itemSize = pageSize;
        httpGetCashLogEthx.code = address;
        httpGetCashLogEthx.reponseListener = reponseListener;
        httpGetCashLogEthx.send();
    }

    /**
     * Keeps only the paging pair of the cash-log family, step to offset and pageSize to itemSize,
     * and its listener takes a single CashLogQuanWangBean rather than a list.
     */
    public static void requestGetCashLogQuanWang(int step, int pageSize, HttpResponseListener<CashLogQuanWangBean> reponseListener) {
        HttpGetCashLogQuanWang httpGetCashLogQuanWang = new HttpGetCashLogQuanWang();
        httpGetCashLogQuanWang.offset = step;
        httpGetCashLogQuanWang.itemSize = pageSize;
        httpGetCashLogQuanWang.reponseListener = reponseListener;
        httpGetCashLogQuanWang.send();
    }

    /**
     * Here start lands in currentPage, not offset, and num in pageSize, so a caller coming from
     * the offset-based methods must pass whatever currentPage expects rather than a row offset.
     */
    public static void requestGetBlockNode(int start, int num, HttpResponseListener<BlockNodeBean> reponseListener) {
        HttpGetBlockNode httpGetBlockNode = new HttpGetBlockNode();
        httpGetBlockNode.currentPage = start;
        httpGetBlockNode.pageSize = num;
        httpGetBlockNode.reponseListener = reponseListener;
        httpGetBlockNode.send();
    }

    /**
     * Sends only gifCodeUuid and randomcode, without the mobile that requestGetForgotCode and
     * requestGetRegisterCode also carry.
     */
    public static void requestGetEthSmsCode(String gifCodeUuid, String randomcode, HttpResponseListener<String> reponseListener) {
        HttpGetEthSmsCode httpGetEthSmsCode = new HttpGetEthSmsCode();
        httpGetEthSmsCode.gifCodeUuid = gifCodeUuid;
        httpGetEthSmsCode.randomcode = randomcode;
        httpGetEthSmsCode.reponseListener = reponseListener;
        httpGetEthSmsCode.send();
    }

    /**
     * Builds HttpUpdateBickName with mobile and nickName; its listener is typed NickNameBean
     * rather than the String used by the other account-change methods.
     */
    public static void requestUpdateNickName(String mobile, String nickName, HttpResponseListener<NickNameBean> reponseListener) {
        HttpUpdateBickName httpUpdateBickName = new HttpUpdateBickName();
        httpUpdateBickName.mobile = mobile;
        httpUpdateBickName.nickName = nickName;

        httpUpdateBickName.reponseListener = reponseListener;
        httpUpdateBickName.send();
    }

    /**
     * id is stored in round, start in offset and pageSize in itemSize; for example id 3, start 20
     * and pageSize 10 give round 3, offset 20 and itemSize 10.
     */
    public static void requestAirDrop(int id, int start, int pageSize, HttpResponseListener<ArrayList<AirDropBean>> reponseListener) {
        HttpGetAirDrop httpGetAirDrop = new HttpGetAirDrop();
        httpGetAirDrop.round = id;
        httpGetAirDrop.offset = start;
        httpGetAirDrop.itemSize = pageSize;
        httpGetAirDrop.reponseListener = reponseListener;
        httpGetAirDrop.send();
    }

    /**
     * requestAirDrops and requestLicheng share the listener type List<AirJiesuoBean> but build
     * different request classes, HttpGetAirJiesuos and HttpGetLichengs, and neither takes any
     * argument besides the listener.
     */
    public static void requestAirDrops(HttpResponseListener<List<AirJiesuoBean>> reponseListener) {
        HttpGetAirJiesuos httpGetAirJiesuos = new HttpGetAirJiesuos();
        httpGetAirJiesuos.reponseListener = reponseListener;
        httpGetAirJiesuos.send();
    }

    public static void requestLicheng(HttpResponseListener<List<AirJiesuoBean>> reponseListener) {
        HttpGetLichengs httpGetLichengs = new HttpGetLichengs();
        httpGetLichengs.reponseListener = reponseListener;
        httpGetLichengs.send();
    }

    public static void requestGetActivepotOpenRules(HttpResponseListener<ArrayList<ActivepotOpenRulesBean>> reponseListener) {
        HttpGetActivepotOpenRules httpGetActivepotOpenRules = new HttpGetActivepotOpenRules();
        httpGetActivepotOpenRules.reponseListener = reponseListener;
        httpGetActivepotOpenRules.send();
    }

    /**
     * The game argument is stored in the request's id field.
     */
    public static void requestGetWinList(int game, HttpResponseListener<ArrayList<WinListBean>> reponseListener) {
        HttpGetWinList httpGetWinList = new HttpGetWinList();
        httpGetWinList.id = game;
        httpGetWinList.reponseListener = reponseListener;
        httpGetWinList.send();
    }

    /**
     * page goes to currentPage, rows to pageSize and address to mobile; requestGetDirect and
     * requestGetCollisionLog below follow this same mapping with their own request classes and
     * listener types.
     */
    public static void requestGetJiCha(int page, int rows, String address, HttpResponseListener<JiChaBean> reponseListener) {
        HttpGetJiCha httpGetJiCha = new HttpGetJiCha();
        httpGetJiCha.currentPage = page;
        httpGetJiCha.pageSize = rows;
        httpGetJiCha.mobile = address;
        httpGetJiCha.reponseListener = reponseListener;
        httpGetJiCha.send();
    }

    public static void requestGetMoneyAccount(HttpResponseListener<ArrayList<ComeInGameBean>> reponseListener) {
        HttpGetMoneyAccount httpGetMoneyAccount = new HttpGetMoneyAccount();
        httpGetMoneyAccount.reponseListener = reponseListener;
        httpGetMoneyAccount.send();
    }

    /**
     * type is stored as code and address as mobile; requestAllDsim below likewise puts its address
     * argument into mobile and expects a single Double.
     */
    public static void requestUserAssets(String type, String address, HttpResponseListener<ArrayList<UserAssetsBean>> reponseListener) {
        HttpUserAssets httpUserAssets = new HttpUserAssets();
        httpUserAssets.code = type;
        httpUserAssets.mobile = address;
        httpUserAssets.reponseListener = reponseListener;
        httpUserAssets.send();
    }

    public static void requestAllDsim(String address, HttpResponseListener<Double> reponseListener) {
        HttpGetAllDsim httpGetAllDsim = new HttpGetAllDsim();
        httpGetAllDsim.mobile = address;
        httpGetAllDsim.reponseListener = reponseListener;
        httpGetAllDsim.send();
    }

    /**
     * type goes to code, amount to count, password to password and address to toMobile; amount
     * keeps its BigDecimal form, so its scale reaches the request as the caller built it.
     */
    public static void requestTransfer(String type,BigDecimal amount, String password, String address,  HttpResponseListener<String> reponseListener) {
        HttpTransfer httpTransfer = new HttpTransfer();
        httpTransfer.code = type;
        httpTransfer.count = amount;
        httpTransfer.password = password;
        httpTransfer.toMobile = address;
        httpTransfer.reponseListener = reponseListener;
        httpTransfer.send();
    }
    /**
     * The parameter order here is password, smsCode, type, address, mobile, amount, unlike
     * requestTransfer, which begins with type; password is stored as cashPwd and address as
     * walletAddress, while mobile is a separate argument.
     */
    public static void requestAddrTransfer(String password,String smsCode,String type,String address,String mobile,BigDecimal amount,HttpResponseListener<String> reponseListener) {
        HttpAddrTransfer httpAddrTransfer = new HttpAddrTransfer();
        httpAddrTransfer.smsCode=smsCode;
        httpAddrTransfer.code = type;
        httpAddrTransfer.count = amount;
        httpAddrTransfer.cashPwd = password;
        httpAddrTransfer.walletAddress = address;
        httpAddrTransfer.mobile = mobile;
        httpAddrTransfer.reponseListener = reponseListener;
        httpAddrTransfer.send();
    }

    /**
     * type goes to buyAcandy, address to mobile and amount to acandyCount; amount is a primitive
     * double, unlike the BigDecimal amounts of the two transfer methods, so a decimal such as 0.1
     * is held as its nearest binary value.
     */
    public static void requestExchange(String type,String address,double amount,HttpResponseListener<String> reponseListener) {
        HttpExchange httpExchange = new HttpExchange();
        httpExchange.buyAcandy=type;
        httpExchange.mobile = address;
        httpExchange.acandyCount = amount;
        httpExchange.reponseListener = reponseListener;
        httpExchange.send();
    }

    public static void requestGetCoinInfo(HttpResponseListener<CoinInfoBean> reponseListener) {
        HttpGetCoinInfo httpGetCoinInfo = new HttpGetCoinInfo();
        httpGetCoinInfo.reponseListener = reponseListener;
        httpGetCoinInfo.send();
    }

    /**
     * Despite the plural name it builds HttpGetPriceUrl and expects a single Double, not a
     * CoinInfoBean like requestGetCoinInfo.
     */
    public static void requestGetCoinInfos(HttpResponseListener<Double> reponseListener) {
        HttpGetPriceUrl httpGetPriceUrl = new HttpGetPriceUrl();
        httpGetPriceUrl.reponseListener = reponseListener;
        httpGetPriceUrl.send();
    }

    public static void requestGetDirect(int page, int rows, String address, HttpResponseListener<DirectBean> reponseListener) {
        HttpGetDirect httpGetDirect = new HttpGetDirect();
        httpGetDirect.currentPage = page;
        httpGetDirect.pageSize = rows;
        httpGetDirect.mobile = address;
        httpGetDirect.reponseListener = reponseListener;
        httpGetDirect.send();
    }

    public static void requestGetCollisionLog(int page, int rows, String address, HttpResponseListener<CollisionLogBean> reponseListener) {
        HttpGetCollisionLog httpGetCollisionLog = new HttpGetCollisionLog();
        httpGetCollisionLog.currentPage = page;
        httpGetCollisionLog.pageSize = rows;
        httpGetCollisionLog.mobile = address;
        httpGetCollisionLog.reponseListener = reponseListener;
        httpGetCollisionLog.send();
    }

    /**
     * interval is an int here but a String in requestKlineInfo, while startTime and coin are
     * Strings in both, so the two methods cannot share one interval variable without conversion.
     */
    public static void requestGameInfo(String startTime, String coin, int interval, HttpResponseListener<GameInfoBean> reponseListener) {
        HttpGetGameInfo httpGetGameInfo = new HttpGetGameInfo();
        httpGetGameInfo.startTime = startTime;
        httpGetGameInfo.interval = interval;
        httpGetGameInfo.coin = coin;
        httpGetGameInfo.reponseListener = reponseListener;
        httpGetGameInfo.send();
    }

    /**
     * The listener's type argument is String rather than a bean, so any structure in the result is
     * left to the caller; endTime is set only here, not in requestGameInfo.
     */
    public static void requestKlineInfo(String startTime, String endTime, String coin, String interval, HttpResponseListener<String> reponseListener) {
        HttpGetKlineInfo httpGetKlineInfo = new HttpGetKlineInfo();
        httpGetKlineInfo.startTime = startTime;
        httpGetKlineInfo.endTime = endTime;
        httpGetKlineInfo.coin = coin;
        httpGetKlineInfo.interval = interval;
        httpGetKlineInfo.reponseListener = reponseListener;
        httpGetKlineInfo.send();
    }

    /**
     * All six values are Strings and are copied as given. The compiler cannot catch a reordered
     * argument here.
     */
    public static void requestnewBet(String type, String time, String money, String deposit, String coin, String mobile, HttpResponseListener<String> reponseListener) {
        HttpGetNewBet httpGetNewBet = new HttpGetNewBet();
        httpGetNewBet.type = type;
        httpGetNewBet.time = time;
        httpGetNewBet.money = money;
        httpGetNewBet.deposit = deposit;
        httpGetNewBet.coin = coin;
        httpGetNewBet.mobile = mobile;
        httpGetNewBet.reponseListener = reponseListener;
        httpGetNewBet.send();
    }


    /**
     * pageNum and pageSize are turned into decimal strings. For example, 2 and 20 become "2" and
     * "20", and a negative value keeps its minus sign.
     */
    public static void requestAllBets(String mobile, int pageNum, int pageSize, HttpResponseListener<List<AllBetsBean>> reponseListener) {
        HttpGetAllBets httpGetAllBets = new HttpGetAllBets();
        httpGetAllBets.pageNum = pageNum + "";
        httpGetAllBets.pageSize = pageSize + "";
        httpGetAllBets.mobile = mobile;
        httpGetAllBets.reponseListener = reponseListener;
        httpGetAllBets.send();
    }


    /**
     * Uses the same int-to-String conversion as requestAllBets, through HttpGetBetByMobile; for
     * example pageNum 1 and pageSize 15 become "1" and "15".
     */
    public static void requestAllBetsByMobile(String mobile, int pageNum, int pageSize, HttpResponseListener<List<AllBetsBean>> reponseListener) {
        HttpGetBetByMobile httpGetBetByMobile = new HttpGetBetByMobile();
        httpGetBetByMobile.pageNum = pageNum + "";
        httpGetBetByMobile.pageSize = pageSize + "";
        httpGetBetByMobile.mobile = mobile;
        httpGetBetByMobile.reponseListener = reponseListener;
        httpGetBetByMobile.send();
    }

    /**
     * requestFinishedBet and requestGetBet both expect one AllBetsBean rather than a list;
     * requestFinishedBet sends no argument, while requestGetBet selects by the number String.
     */
    public static void requestFinishedBet(HttpResponseListener<AllBetsBean> reponseListener) {
        HttpGetFinishedBet httpGetFinishedBet = new HttpGetFinishedBet();
        httpGetFinishedBet.reponseListener = reponseListener;
        httpGetFinishedBet.send();

    }

    public static void requestGameConfig(HttpResponseListener<GameConfigBean> reponseListener) {
        HttpGetGameConfig httpGetGameConfig = new HttpGetGameConfig();
        httpGetGameConfig.reponseListener = reponseListener;
        httpGetGameConfig.send();

    }

    public static void requestGetBet(String number, HttpResponseListener<AllBetsBean> reponseListener) {
        HttpGetBet httpGetBet = new HttpGetBet();
        httpGetBet.number = number;
        httpGetBet.reponseListener = reponseListener;
        httpGetBet.send();

    }

    //单子集合
    public static void requestSelectUserBuyOrder(int position, int pageSize, int currencyType, HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        // position maps to offset and pageSize to size, with currencyType passed through;
        // requestSelectUserSellOrder and requestSelectMyOrder use the same mapping and differ only
        // in request class.
        HttpSelectUserBuyOrder httpSelectUserBuyOrder = new HttpSelectUserBuyOrder();
        httpSelectUserBuyOrder.offset = position;
        httpSelectUserBuyOrder.size = pageSize;
        httpSelectUserBuyOrder.currencyType = currencyType;
        httpSelectUserBuyOrder.reponseListener = reponseListener;
        httpSelectUserBuyOrder.send();
    }

    //卖单集合
    public static void requestSelectUserSellOrder(int position, int pageSize, int currencyType, HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        HttpSelectUserSellOrder httpSelectUserSellOrder = new HttpSelectUserSellOrder();
        httpSelectUserSellOrder.offset = position;
        httpSelectUserSellOrder.size = pageSize;
        httpSelectUserSellOrder.currencyType = currencyType;
        httpSelectUserSellOrder.reponseListener = reponseListener;
        httpSelectUserSellOrder.send();
    }

    //客户买单集合
    public static void requestSelectMyOrder(int position, int pageSize, int currencyType, HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        HttpSelectMyOrder httpSelectMyOrder = new HttpSelectMyOrder();
        httpSelectMyOrder.offset = position;
        httpSelectMyOrder.size = pageSize;
        httpSelectMyOrder.currencyType = currencyType;
        httpSelectMyOrder.reponseListener = reponseListener;
        httpSelectMyOrder.send();
    }

    //买入
    public static void requestBuyOrder(String parentId, int buyOrSell, String password, String number, ArrayList<Long>
            userBankIds, HttpResponseListener<DealBuyOrderBean> reponseListener) {
        // Each parameter lands in a same-named field except userBankIds, which goes into the
        // singular userBankId below; buyOrSell is a plain int, so whatever values separate buying
        // from selling are fixed outside this method.
        HttpBuyOrder httpBuyOrder = new HttpBuyOrder();
        httpBuyOrder.parentId = parentId;
        httpBuyOrder.buyOrSell = buyOrSell;
        // The caller's userBankIds list itself is stored, not a copy. Changing it after this call means
        // changing the object the request holds.
        httpBuyOrder.userBankId = userBankIds;
        httpBuyOrder.password = password;
        httpBuyOrder.number = number;
        httpBuyOrder.reponseListener = reponseListener;
        httpBuyOrder.send();
    }

    //录入订单
    public static void requestEntryOrder(ArrayList<Long> userBankIds, int currencyType, BigDecimal amount, BigDecimal price, BigDecimal minNmuber, BigDecimal maxNumber, int buyOrSell, String pass, HttpResponseListener<String> reponseListener) {
        // amount is stored as number, minNmuber as minNum, maxNumber as maxNum and pass as
        // password; userBankIds goes in by reference, as in requestBuyOrder, and the BigDecimal
        // values are not compared or validated here.
        HttpEntryOrder httpEntryOrder = new HttpEntryOrder();
        httpEntryOrder.userBankIds = userBankIds;
        httpEntryOrder.price = price;
        httpEntryOrder.minNum = minNmuber;
        httpEntryOrder.maxNum = maxNumber;
        httpEntryOrder.currencyType = currencyType;
        httpEntryOrder.buyOrSell = buyOrSell;
        httpEntryOrder.password = pass;
        httpEntryOrder.number = amount;
        httpEntryOrder.reponseListener = reponseListener;
        httpEntryOrder.send();
    }

    //检查用户是否录入银行卡
    public static void requestUserAccount(HttpResponseListener<String> reponseListener) {
        // Sends nothing but the listener, which is typed String, so any yes-or-no answer arrives
        // in whatever text form the request produces.
        HttpUserAccount httpUserAccount = new HttpUserAccount();
        httpUserAccount.reponseListener = reponseListener;
        httpUserAccount.send();
    }

    //录入用户银行卡数据
    public static void requestUpdateUserBankMsg(int bankType, String realName, String
            password, String bankName, String bankNo, String img, HttpResponseListener<String> reponseListener) {
        // img is a String, not a File; requestUploadFile is the only method here that accepts a
        // java.io.File, and bankType is the only int among the six values.
        HttpUptateUserBankMsg httpUptateUserBankMsg = new HttpUptateUserBankMsg();
        httpUptateUserBankMsg.bankType = bankType;
        httpUptateUserBankMsg.realName = realName;
        httpUptateUserBankMsg.password = password;
        httpUptateUserBankMsg.bankName = bankName;
        httpUptateUserBankMsg.bankNo = bankNo;
        httpUptateUserBankMsg.img = img;
        httpUptateUserBankMsg.reponseListener = reponseListener;
        httpUptateUserBankMsg.send();
    }

    //发送短信验证码
    public static void requestSendSMS(String ruid, String ruCode, HttpResponseListener<String> reponseListener) {
        // ruid is stored as gifCodeUuid and ruCode as gifCode; the field here is gifCode, whereas
        // the code-requesting methods above use randomcode.
        HttpSendSMS httpSendSMS = new HttpSendSMS();
        httpSendSMS.gifCodeUuid = ruid;
        httpSendSMS.gifCode = ruCode;

        httpSendSMS.reponseListener = reponseListener;
        httpSendSMS.send();
    }

    //通过短信验证码设置交易密码
    public static void requestUpdatePassword(String phoneCode, String pass, HttpResponseListener<String> reponseListener) {
        // phoneCode keeps its name while pass is stored as tradePassword.
        HttpUpdatePassword httpUpdatePassword = new HttpUpdatePassword();
        httpUpdatePassword.phoneCode = phoneCode;
        httpUpdatePassword.tradePassword = pass;
        httpUpdatePassword.reponseListener = reponseListener;
        httpUpdatePassword.send();
    }

    //查看用户银行卡列表
    public static void requestSelectUserbank(Integer bankType, HttpResponseListener<ArrayList<BankInfoBean>> reponseListener) {
        // bankType is a boxed Integer, so a caller can pass null and it is assigned as null; what
        // the request does with it is decided by HttpSelectUserbank.
        HttpSelectUserbank httpSelectUserbank = new HttpSelectUserbank();
        httpSelectUserbank.bankType = bankType;
        httpSelectUserbank.reponseListener = reponseListener;
        httpSelectUserbank.send();
    }

    //上传文件
    public static void requestUploadFile(File file, HttpResponseListener<String> reponseListener) {
        // The File object is stored as given; whether it exists or can be read is not checked in
        // this method.
        HttpUploadFile httpUploadFile = new HttpUploadFile();
        httpUploadFile.file = file;
        httpUploadFile.reponseListener = reponseListener;
        httpUploadFile.send();
    }

    //上传凭证
    public static void requestUploadDocuments(String orderId, String img, HttpResponseListener<String> reponseListener) {
        HttpUploadDocuments httpUploadDocuments = new HttpUploadDocuments();
        httpUploadDocuments.orderId = orderId;
        httpUploadDocuments.img = img;
        httpUploadDocuments.reponseListener = reponseListener;
        httpUploadDocuments.send();
    }

    //撤销订单
    public static void requestRevocationOrder(String pawd, String orderId, HttpResponseListener<String> reponseListener) {
        // pawd is stored as password and orderId keeps its name; both are Strings, so a swapped
        // pair compiles.
        HttpRevocationOrder httpRevocationOrder = new HttpRevocationOrder();
        httpRevocationOrder.password = pawd;
        httpRevocationOrder.orderId = orderId;
        httpRevocationOrder.reponseListener = reponseListener;
        httpRevocationOrder.send();
    }

    //查看用户信息
    public static void requestQueryUserMessage(HttpResponseListener<UserMessageBean> reponseListener) {
        HttpQueryUserMessage httpQueryUserMessage = new HttpQueryUserMessage();
        httpQueryUserMessage.reponseListener = reponseListener;
        httpQueryUserMessage.send();
    }

    /**
     * 查询个人挂单
     *
     * @param nowPage      偏移量
     * @param pageSize     一页多少条
     * @param coinCategory 币种类型
     * @param coinState    操作类型
     */
    public static void requestSelectMySellOrder(int nowPage, int pageSize, int coinCategory, int coinState, HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        // nowPage is stored in offset, pageSize in size, coinCategory in currencyType and
        // coinState in operationType.
        HttpSelectMySellOrder httpSelectMySellOrder = new HttpSelectMySellOrder();
        httpSelectMySellOrder.offset = nowPage;
        httpSelectMySellOrder.size = pageSize;
        httpSelectMySellOrder.currencyType = coinCategory;
        httpSelectMySellOrder.operationType = coinState;
        httpSelectMySellOrder.reponseListener = reponseListener;
        httpSelectMySellOrder.send();

    }

    //查询审核订单
    public static void requestSelectAuditOrder(Integer status, int nowPage, int pageSize, int coinCategory, HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        // status is a boxed Integer and so may be null, unlike the three int values; nowPage goes
        // to offset, pageSize to size and coinCategory to currencyType.
        HttpSelectAuditOrder httpSelectAuditOrder = new HttpSelectAuditOrder();
        httpSelectAuditOrder.offset = nowPage;
        httpSelectAuditOrder.status = status;
        httpSelectAuditOrder.size = pageSize;
        httpSelectAuditOrder.currencyType = coinCategory;

        httpSelectAuditOrder.reponseListener = reponseListener;
        httpSelectAuditOrder.send();
    }

    //通过订单id查询订单
    public static void requestSelectOrderByOrderId(String orderId, HttpResponseListener<DealBuyOrderBean> reponseListener) {
        // requestSelectOrderByOrderId, requestVoucherByOrderId and
        // requestUserSelectVoucherByOrderId each take only orderId; the latter two both expect a
        // VoucherBean but build different request classes.
        HttpSelectOrderByOrderId httpSelectOrderByOrderId = new HttpSelectOrderByOrderId();
        httpSelectOrderByOrderId.orderId = orderId;

        httpSelectOrderByOrderId.reponseListener = reponseListener;
        httpSelectOrderByOrderId.send();
    }

    //通过订单id查询凭证
    public static void requestVoucherByOrderId(String orderId, HttpResponseListener<VoucherBean> reponseListener) {
        HttpVoucherByOrderId httpVoucherByOrderId = new HttpVoucherByOrderId();
        httpVoucherByOrderId.orderId = orderId;

        httpVoucherByOrderId.reponseListener = reponseListener;
        httpVoucherByOrderId.send();
    }

    //确认用户付款
    public static void requestAffirmUserPay(String remark, int selectType, BigDecimal voucherId, HttpResponseListener<String> reponseListener) {
        // requestAffirmUserPay and requestDepositAffirmUserPay take the same three values, remark,
        // selectType and a BigDecimal voucherId, and differ only in request class; their
        // assignment order varies, but every assignment precedes send().
        HttpAffirmUserPay httpAffirmUserPay = new HttpAffirmUserPay();
        httpAffirmUserPay.voucherId = voucherId;
        httpAffirmUserPay.selectType = selectType;
        httpAffirmUserPay.remark = remark;

        httpAffirmUserPay.reponseListener = reponseListener;
        httpAffirmUserPay.send();
    }

    //查询用户的上传信息
    public static void requestUserSelectVoucherByOrderId(String orderId, HttpResponseListener<VoucherBean> reponseListener) {
        HttpSelectVoucherByOrderId httpSelectVoucherByOrderId = new HttpSelectVoucherByOrderId();
        httpSelectVoucherByOrderId.orderId = orderId;


        httpSelectVoucherByOrderId.reponseListener = reponseListener;
        httpSelectVoucherByOrderId.send();
    }

    //确认到账
    public static void requestDepositAffirmUserPay(String remark, int selectType, BigDecimal voucherId, HttpResponseListener<String> reponseListener) {
        HttpDepositAffirmUserPay httpDepositAffirmUserPay = new HttpDepositAffirmUserPay();
        httpDepositAffirmUserPay.voucherId = voucherId;
        httpDepositAffirmUserPay.remark = remark;
        httpDepositAffirmUserPay.selectType = selectType;

        httpDepositAffirmUserPay.reponseListener = reponseListener;
        httpDepositAffirmUserPay.send();
    }

    //卖家第一次确认订单
    public static void requestDepositFirstAffirm(String orderId, String imgUrl, HttpResponseListener<String> reponseListener) {
        // imgUrl is stored as img and orderId keeps its name.
        HttpDepositFirstAffirm httpDepositFirstAffirm = new HttpDepositFirstAffirm();
        httpDepositFirstAffirm.img = imgUrl;
        httpDepositFirstAffirm.orderId = orderId;

        httpDepositFirstAffirm.reponseListener = reponseListener;
        httpDepositFirstAffirm.send();
    }

    //多个收款方式查询
    public static void requestQueryOrderAGathering(String orderId, HttpResponseListener<ArrayList<UserBankBean>> reponseListener) {
        // The listener expects a list of UserBankBean for the given orderId, unlike the
        // DealBuyOrderBean lists of the order queries.
        HttpQueryOrderAGathering httpQueryOrderAGathering = new HttpQueryOrderAGathering();
        httpQueryOrderAGathering.orderId = orderId;
        httpQueryOrderAGathering.reponseListener = reponseListener;
        httpQueryOrderAGathering.send();
    }

    //在用户审核前验证是否可以审核
    public static void requestJudgeUserPassword(HttpResponseListener<String> reponseListener) {
        // Sends only the listener; no password or other value is passed from this method.
        HttpJudgeUserPassword httpJudgeUserPassword = new HttpJudgeUserPassword();
        httpJudgeUserPassword.reponseListener = reponseListener;
        httpJudgeUserPassword.send();
    }

    /**
     * Sends only the listener and shares its ArrayList<DealBuyOrderBean> type with the order-list
     * methods, so one listener implementation can serve both.
     */
    public static void requestQueryUnconfirmOrder(HttpResponseListener<ArrayList<DealBuyOrderBean>> reponseListener) {
        HttpQueryUnconfirmOrderList httpQueryUnconfirmOrderList = new HttpQueryUnconfirmOrderList();
        httpQueryUnconfirmOrderList.reponseListener = reponseListener;
        httpQueryUnconfirmOrderList.send();
    }


}
