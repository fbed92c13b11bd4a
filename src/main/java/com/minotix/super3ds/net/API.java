/*
 * Holds endpoint strings for the app's network calls. Some are full URLs. Others are relative
 * paths meant to be joined to a base address. A few are String.format templates with %s, and some
 * end in "?" or "=" so that a query or value can be appended. Several are built from the user,
 * fund3d and otc prefixes during static initialization. Fields not marked final can be reassigned
 * at run time by any class.
 */
package com.minotix.super3ds.net;

public class API {
    /**
     * This base address is held separately from the relative paths below, which carry no host.
     */
    public static String Host_Contract = "http://h.fund.contract.example/api/";

    // 分享注册
    public static String shareReg = "https://atoken.service.example/shareRegSuper3d.html?app=super3d";
    // 充值说明
    public static String appRef = "s";
    // 设置注册时验证信息
    public static String channel = "202";
    // 合约链接
    public static String contract_play = "http://static.media.example/bison/news/heyue.html";
    /**
     * Paths like this one have no leading slash, unlike the final "/api/..." constants further
     * down. So they need a base that ends in "/".
     */
    public static String buyOrder = "transaction/buyOrder";

    /**
     * Shared prefix for the user endpoints. Because these are non-final fields, their initializers
     * run in textual order, and this must stay above transfer, exchange and the others that use
     * it. Otherwise they would start with "null". For example, transfer becomes "user/transfer".
     */
    public static String user = "user/";
    //BTTC转账
    public static String transfer = user + "transfer";
    //BTTC提币
    public static String exchange = user + "exchange";

    /**
     * Base for getGifCode below, which becomes this value followed by "getGifCode?gifCodeUuid=". A
     * caller appends the uuid.
     */
    public static String fund3d = "http://ds.service.example/api/";

    //购买道具
    public static String buy_props = Configs.PROPS + "/#/payProp_candy?from=bison&";

    /**
     * OTC 地址
     */
    public static String otc = "http://otc.service.example/operation/";

    /**
     * otc 官方信息
     */
    public static String officialMsg = "http://www.contract.example/playmethod.html";
    /**
     * 忘记密码
     */
    public static String forgot_code = "sendForgetPasswordSmsCode";
    /**
     * This path and forgot_code above are the two steps of the forgotten-password flow: request
     * the SMS code, then reset the password.
     */
    public static String forget_pwd = "resetPassword";
    /**
     * 修改密码
     */
    public static String update_password = "updatePassword";
    /**
     * 获取图片验证码
     */
    public static String getGifCode = fund3d + "getGifCode?gifCodeUuid=";
    /**
     * 获取币种行情
     */
    public static String token_info = "token/info";
    /**
     * 获取快讯公告
     */
    public static String noticeAffiche = "noticeAffiche";
    /**
     * 获取快讯公告
     */
    public static String noticeView = "noticeView";
    /**
     * 查询用户余额和DSIM数量
     */
    public static String selectUserAccount = "appSelect/selectUserAccount";
    /**
     * otc 获取图形验证码
     */
    public static String getOtcGifCode = otc + "code/getGifCode?gifCodeUuid=";
    /**
     * 睁开/关闭 图片验证码
     */
    public static String status = "status";
    /**
     * otc 发送注册短信验证码
     */
    public static String sendSMS = "code/sendSMS";
    /**
     * 发送短信验证码
     */
    public static String sendSmsCode = "sendSmsCode";
    // 获取用户充值赠送的DSIM总量
    public static String getAllDsimUrl = user + "getTotalAmount";
    // 用户资产
    public static String userAssets = user + "userAssets";
    // 修改昵称
    public static String updateNickName = user + "updateNickName";
    // 激活
    public static final String jihuo = "/api/user/activeAccount";
    // 收货地址列表
    public static final String selectAddressUrl = "/api/tbUserAddress/list";
    // 保存收货地址
    public static final String addAddressUrl = "/api/tbUserAddress/save";
    // 修改收货地址
    public static final String updateAddressUrl = "/api/tbUserAddress/update";
    // 删除地址
    public static final String deleteAddressUrl = "/api/tbUserAddress/delete";
    // 微信支付
    public static final String weixinZhifu = "/api/tbUserAirPay/wxPay";
    // 支付宝支付
    public static final String ZhifubaoZhifu = "/api/tbUserAirPay/aliPay";
    // 设置默认收货地址
    public static final String updateDefuleAddressUrl = "/api/tbUserAddress/defaultAddress";
    /**
     * Like the other final constants from here on, this path starts with "/". It therefore joins
     * to a base address without a trailing slash.
     */
    public static final String getFunsUrl = "/api/user/fansList";
    // 商城列表
    public static final String getAllShopUrl = "/api/tbAirGoods/list";
    // 商品详情
    public static final String getShopDetailsUrl = "/api/tbAirGoods/view";
    // 预约记录
    public static final String getShopRecodeUrl = "/api/tbUserAirRecord/list";
    // 获取币种行情
    public static final String getCoinPriceUrl = "/coin/coinkline/list";
    // 充值电信记录
    public static final String dianxinUrl = "/api/teleOrders/save";
    /**
     * Uses the "/account/" prefix rather than "/api/", so it is joined to a different base than
     * its neighbours.
     */
    public static final String homeCoinUrl = "/account/cointype/listApi";
    // coin
    public static String getCoinInfo = "/info/getCoinInfo?coin=eth";
    // 币价
    public static String getCoinPriceInfo = "getCoinPrice?coin=bttc";
    /**
     * 注册
     */
    public static String register = "register";
    /**
     * Pairs with register above: first request the SMS code, then submit registration.
     */
    public static String register_code = "sendRegisterSmsCode";
    /**
     * login and gameConfig are bare relative paths with no prefix.
     */
    public static String login = "login";
    public static String gameConfig = "gameConfig";
    /**
     * 邀请好友列表
     */
    public static String getFunsList = user + "%s/fensList";
    /**
     * 粉丝人数
     */
    public static String getFunsNum = user + "%s/fens";
    /**
     * getFunsList and getFunsNum above are templates. For example, String.format(getFunsList,
     * "42") gives "user/42/fensList".
     */
    public static String fenxiang = "fenxiang";
    /**
     * A format template with two %s slots filled in order, followed by "token=", so the token
     * value is appended after formatting.
     */
    public static String suanli = "http://server.game.example/SpRelaySlzzServer/login/index.html?api=%s&currency=%s&token=";
    // 根据状态获取已结束的投注记录
    public static String getWinList = "getWinList";
    // 用户查询已开奖投注列表
    public static String currentBets = "currentBets?";
    // 查询未结束的投注
    public static String findNotFinishedBet = "findNotFinishedBet";
    // 获取推荐奖励
    public static String getJicha = user + "getJicha";

    // 每个币种对应的余额和提现费用
    public static String moneyAcount = user + "moneyAcount?";
    // 用户提现
    public static String withdraw = user + "withdraw";
    // 提现申请
    public static String withdrawDepositFirstAffirm = "transaction/withdrawDepositFirstAffirm";
    // 第三方以及主动确认完成
    public static String withdrawDepositUserAffirm = "transaction/withdrawDepositUserAffirm";

    /**
     * 提币
     */
    public static String fee = "withdraw/fee";
    // 团队算力
    public static String allBets = "allBets?";
    // 会员算力
    public static String allBetsByMobile = "allBetsByMobile?";

    /**
     * The trailing "?" means callers append the query string directly, as with currentBets,
     * allBets and getBet.
     */
    public static String kLineChart = "klinechartNew?";
    /**
     * 广告 游戏时间 游戏规则 游戏数据
     */
    public static String gameInfo = "gameInfo?";
    /**
     * A bare path with no query part.
     */
    public static String appEdition = "appEdition";
    /**
     * 合约下注
     */
    public static String getBet = "getBet?";
    /**
     * 快速投注
     */
    public static String newBet = "newBet";

    /**
     * 判断用户操作密码是否设置
     */
    public static String judgeUserPassword = "appSelect/judgeUserPassword";
    /**
     * Written out as a literal "user/" instead of using the user field. Reassigning user at run
     * time does not change this value.
     */
    public static String updateUserTradePassword = "user/updateUserTradePassword";
    /**
     * This query and the next take no parameters of their own in these strings.
     */
    public static String selectUserBuyOrder = "appSelect/selectUserBuyOrder";// 买入查询;
    public static String selectUserSellOrder = "appSelect/selectUserSellOrder";// 卖出查询
    /**
     * 修改一卡通用户信息
     * 更换个人信息
     */
    public static String updateUsrBankMessage = "user/updateUsrBankMessage";
    /**
     * 上传转账证明图片
     */
    public static String uploadDocuments = "transaction/uploadDocuments";
    /**
     * 用户上传凭证
     */
    public static String uploadFile = "transaction/uploadFile";
    /**
     * 推荐奖励
     */
    public static String getCashLog = "user/getCashLog";
    //  静态联盟1
    public static String getCashLogs = "user/getRewardCashLog";
    //  直推活力值/推荐达成H
    public static String getDirect = "user/getDirectRecommendationAchievement";
    //  主动扩散奖励J
    public static String getJihuoFuns = "user/tjAmount";
    // 空投奖励I
    public static String airDropLists = "userAirdropList";
    // 领取奖励记录
    public static String lichengLists = "userActivepotList";
    // 领取空投奖励
    public static String airDropList = "airDropList";
    /**
     * 矿池奖励记录列表
     */
    public static String getCashLogEthx = "user/getCashLogEthx";
    /**
     * 碰撞奖励记录
     */
    public static String getCollisionLog = "user/getCollisionLog";
    /**
     * 封顶奖列表
     */
    public static String getBlockNode = "user/getBlockNode";
    /**
     * 全网奖
     */
    public static String getCashLogQuanwang = "user/getCashLogQuanwang";
    /**
     * Another literal "user/" path that does not depend on the user field.
     */
    public static String getSsoToken = "user/getSsoToken";

    /*
     * 查询所有可购买卖出的订单
     */
    public static String everythingWithout = "currencyTransaction/everythingWithout";
    /*
     * 卖出订单转账完成，修改订单状态并告知后台管理系统，进行节点，流动，空投的相关操作
     */
    public static String affirmUserPay = "transaction/affirmUserPay";
    /*
     * 撤销订单
     */
    public static String revocationOrder = "transaction/revocationOrder";

    /**
     * 查询银行卡是否有保存数据
     */
    public static String selectUserBank = "appSelect/selectUserBank";
    /**
     * 查询我的卖出订单
     */
    public static String selectMySellOrder = "appSelect/selectMySellOrder";
    /**
     * 查询我的购买订单
     */
    public static String selectMyOrder = "appSelect/selectMyBuyOrder";
    /**
     * 查询收款人信息、转账金额
     */
    public static String queryUserMessage = "appSelect/queryUserMessage";
    /**
     * 查询未确认订单列表
     */
    public static String queryUnconfirmedOrderList = "appSelect/queryUnconfirmedOrderList";
    /**
     * 查询待审核订单
     */
    public static String selectAuditOrder = "appSelect/selectAuditOrder";
    /**
     * 查询收款订单
     */
    public static String queryOrderAGathering = "appSelect/queryOrderAGathering";
    /**
     * 查询凭证
     */
    public static String selectVoucherByOrderId = "appSelect/selectVoucherByOrderId";
    /**
     * A separate path from selectVoucherByOrderId above. The two take the same order id.
     */
    public static String userSelectVoucherByOrderId = "appSelect/userSelectVoucherByOrderId";
    /**
     * 提现审核
     */
    public static String selectOrderMessageByOrderId = "appSelect/selectOrderMessageByOrderId";

    /**
     * 全部持仓，实时持仓
     */
    public static String players = "players";
    /**
     * 获取开奖规则
     */
    public static String getActivepotOpenRules = "getActivepotOpenRules";
}
