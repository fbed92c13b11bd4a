/*
 * Routes OTC paths to handlers over one shared Store. GET upload/ paths return stored images, and
 * every other path first runs expire, which lapses deals still at status 8 or 13 after validTime
 * to 18 or 20 and adds their amount back to the ad's balance. post opens an ad, take opens a deal
 * at 8 or 13 and lowers the ad's balance, and proof moves the deal to 9 or 14. confirm then either
 * finishes it at 1, spending the seller's frozen coins and crediting the buyer, or sends it back
 * with a fresh 15-minute window.
 */
package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in server (test code): the OTC host, http://otc.service.example/operation/. Merchants
 * (rank 2) post ads; a sell ad holds its coins in escrow. A user buying from a sell ad pays the
 * merchant off-line, uploads a proof and the merchant releases the coins; a user selling to a buy
 * ad puts the coins in escrow, the merchant pays and uploads a proof and the user releases them.
 * A deal not paid within its valid time lapses and its coins go back.
 */
final class OtcApi {
    static final long PAY_MINUTES = 15;

    private final Store s;

    OtcApi(Store s) {
        this.s = s;
    }

    static String coinOf(int currencyType) {
        switch (currencyType) {
            case 2: return "TABA";
            case 3: return "ETH";
            case 4: return "BTC";
            case 6: return "VRCH";
            default: throw new ApiError(Store.ERR, "不支持的币种");
        }
    }

    Object handle(Req r, String path) {
        if (path.startsWith("upload/") && "GET".equals(r.method)) {
            byte[] img = s.uploads.get(path.substring(7));
            if (img == null) {
                throw new ApiError(Store.ERR_NOT_FOUND, "文件不存在");
            }
            return new StandInServer.Raw("image/jpeg", img);
        }
        expire();
        switch (path) {
            case "code/getGifCode":
                return new StandInServer.Raw("image/png", Captcha.png(s.captcha(r.need("gifCodeUuid", "缺少gifCodeUuid"))));
            case "code/sendSMS": {
                Store.User u = user(r);
                s.useCaptcha(r.str("gifCodeUuid"), r.need("gifCode", "请输入图形验证码"));
                s.sendSms(u.mobile);
                return "发送成功";
            }
            case "user/updateUserTradePassword": {
                Store.User u = user(r);
                s.useSms(u.mobile, r.need("phoneCode", "请输入短信验证码"));
                u.tradePassword = r.need("tradePassword", "请输入交易密码");
                return "设置成功";
            }
            case "user/updateUsrBankMessage": return saveBank(r);
            case "appSelect/judgeUserPassword": return user(r).tradePassword != null;
            case "appSelect/selectUserAccount": return accounts(user(r));
            case "appSelect/selectUserBank": return banks(r);
            case "appSelect/selectUserBuyOrder": return market(r, 1);
            case "appSelect/selectUserSellOrder": return market(r, 0);
            case "appSelect/selectMyBuyOrder": return myDeals(r);
            case "appSelect/selectMySellOrder": return myAds(r);
            case "appSelect/queryUserMessage": {
                Store.User u = user(r);
                JSONObject o = new JSONObject(true);
                o.put("rank", u.rank);
                o.put("mobile", u.mobile);
                o.put("nickName", u.nickName);
                return o;
            }
            case "appSelect/queryUnconfirmedOrderList": return unconfirmed(r);
            case "appSelect/selectAuditOrder": return audit(r);
            case "appSelect/queryOrderAGathering": {
                Store.User u = user(r);
                Store.OtcOrder d = deal(r);
                party(u, d);
                return bankList(d.userBankIds);
            }
            case "appSelect/selectVoucherByOrderId":
            case "appSelect/userSelectVoucherByOrderId": {
                Store.User u = user(r);
                Store.OtcOrder d = deal(r);
                party(u, d);
                return voucher(d);
            }
            case "appSelect/selectOrderMessageByOrderId": {
                Store.OtcOrder d = deal(r);
                JSONObject o = dealJson(d, null);
                o.put("userBankList", bankList(adOf(d).userBankIds));
                return o;
            }
            case "transaction/buyOrder": return take(r);
            case "transaction/uploadFile": return upload(r);
            case "transaction/uploadDocuments": return proof(r, 0, 8, 9);
            case "transaction/withdrawDepositFirstAffirm": return proof(r, 1, 13, 14);
            case "transaction/affirmUserPay": return confirm(r, 0, 9, 8);
            case "transaction/withdrawDepositUserAffirm": return confirm(r, 1, 14, 13);
            case "transaction/revocationOrder": return revoke(r);
            case "currencyTransaction/everythingWithout": return post(r);
            default:
                throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + path);
        }
    }

    private Store.User user(Req r) {
        return s.session(r.str("userKey"));
    }

    private void tradePassword(Store.User u, String password) {
        if (u.tradePassword == null) {
            throw new ApiError(Store.ERR, "请先设置交易密码");
        }
        if (password == null || !password.equalsIgnoreCase(u.tradePassword)) {
            throw new ApiError(Store.ERR, "交易密码错误");
        }
    }

    // ---- payment accounts ----

    private Object saveBank(Req r) {
        Store.User u = user(r);
        tradePassword(u, r.str("password"));
        int type = r.integer("bankType", 0);
        String name = r.need("realName", "请输入姓名");
        String no = r.str("bankNo");
        String bankName = r.str("bankName");
        String img = r.str("img");
        if (type == 1 && (no == null || no.isEmpty())) {
            throw new ApiError(Store.ERR, "请输入支付宝账号");
        }
        if ((type == 1 || type == 2) && (img == null || img.isEmpty())) {
            throw new ApiError(Store.ERR, "请上传收款二维码");
        }
        if (type == 3 && (no == null || no.isEmpty() || bankName == null || bankName.isEmpty())) {
            throw new ApiError(Store.ERR, "请输入银行卡信息");
        }
        if (type < 1 || type > 3) {
            throw new ApiError(Store.ERR_PARAM, "收款方式错误");
        }
        Store.BankAccount b = null;
        for (Store.BankAccount o : s.banks) {
            if (o.mobile.equals(u.mobile) && o.bankType == type) {
                b = o;
            }
        }
        if (b == null) {
            b = new Store.BankAccount();
            b.id = s.id();
            b.mobile = u.mobile;
            b.bankType = type;
            s.banks.add(b);
        }
        b.realName = name;
        b.bankNo = no;
        b.bankName = bankName;
        b.img = img;
        return "保存成功";
    }

    private Object banks(Req r) {
        Store.User u = user(r);
        Integer type = r.str("bankType") == null ? null : r.integer("bankType", 0);
        List<JSONObject> list = new ArrayList<>();
        for (Store.BankAccount b : s.banks) {
            if (b.mobile.equals(u.mobile) && (type == null || b.bankType == type)) {
                list.add(bank(b));
            }
        }
        return list;
    }

    private static JSONObject bank(Store.BankAccount b) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(b.id));
        o.put("bankType", b.bankType);
        o.put("realName", b.realName);
        o.put("bankNo", b.bankNo);
        o.put("bankName", b.bankName);
        o.put("img", b.img);
        return o;
    }

    private List<JSONObject> bankList(List<Long> ids) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.BankAccount b : s.banks) {
            if (ids.contains(b.id)) {
                list.add(bank(b));
            }
        }
        return list;
    }

    private Object accounts(Store.User u) {
        List<JSONObject> list = new ArrayList<>();
        for (int type : new int[]{6, 3, 4}) {
            String coin = coinOf(type);
            JSONObject o = new JSONObject(true);
            o.put("currencyType", type);
            o.put("coinCode", coin);
            o.put("hotMoney", Store.bal(u.hot, coin));
            o.put("coldMoney", Store.bal(u.cold, coin));
            list.add(o);
        }
        return list;
    }

    // ---- ads ----

    private Object post(Req r) {
        Store.User u = user(r);
        if (u.rank != 2) {
            throw new ApiError(Store.ERR, "请先申请成为商家");
        }
        tradePassword(u, r.str("password"));
        int side = r.integer("buyOrSell", -1);
        int type = r.integer("currencyType", 0);
        String coin = coinOf(type);
        BigDecimal number = r.decimal("number");
        BigDecimal price = r.decimal("price");
        BigDecimal min = r.decimal("minNum");
        BigDecimal max = r.decimal("maxNum");
        if (side != 0 && side != 1) {
            throw new ApiError(Store.ERR_PARAM, "买卖类型错误");
        }
        if (number == null || number.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入数量");
        }
        if (price == null || price.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入价格");
        }
        if (min == null || min.signum() < 0) {
            throw new ApiError(Store.ERR, "请设置最低限额");
        }
        if (max == null || max.compareTo(number) > 0 || max.compareTo(min) <= 0) {
            throw new ApiError(Store.ERR, "请设置最高限额");
        }
        Store.OtcAd ad = new Store.OtcAd();
        if (side == 1) {
            List<Long> ids = ownBanks(u, r.params.getJSONArray("userBankIds"));
            if (ids.isEmpty()) {
                throw new ApiError(Store.ERR, "请选择收款方式");
            }
            ad.userBankIds = ids;
            s.freeze(u, coin, number);
        }
        ad.orderId = s.id();
        ad.mobile = u.mobile;
        ad.operationType = side;
        ad.currencyType = type;
        ad.price = price;
        ad.number = number;
        ad.balance = number;
        ad.minNum = min;
        ad.maxNum = max;
        ad.createTime = Store.now();
        s.ads.add(ad);
        return "下单成功";
    }

    private List<Long> ownBanks(Store.User u, JSONArray ids) {
        List<Long> out = new ArrayList<>();
        if (ids == null) {
            return out;
        }
        for (Object o : ids) {
            long id = Long.parseLong(String.valueOf(o).replaceAll("\\.0+$", ""));
            boolean mine = false;
            for (Store.BankAccount b : s.banks) {
                mine |= b.id == id && b.mobile.equals(u.mobile);
            }
            if (!mine) {
                throw new ApiError(Store.ERR, "收款方式不存在");
            }
            out.add(id);
        }
        return out;
    }

    private static String adStatus(int status) {
        switch (status) {
            case 3: return "进行中";
            case 5: return "已撤销";
            case 1: return "已完成";
            default: return "未知";
        }
    }

    private JSONObject adJson(Store.OtcAd ad) {
        JSONObject o = new JSONObject(true);
        o.put("orderId", String.valueOf(ad.orderId));
        o.put("nickName", s.users.get(ad.mobile).nickName);
        o.put("operationType", ad.operationType);
        o.put("currencyType", ad.currencyType);
        o.put("status", ad.status);
        o.put("statusDesc", adStatus(ad.status));
        o.put("exchangeRate", ad.price);
        o.put("balance", ad.balance);
        o.put("saleSumNum", ad.number);
        o.put("sumMoney", ad.balance.multiply(ad.price).setScale(2, RoundingMode.HALF_UP));
        o.put("minNum", ad.minNum);
        o.put("maxNum", ad.maxNum);
        o.put("createTime", Store.utc(ad.createTime));
        return o;
    }

    /** O08 (sell ads, where users buy) and O09 (buy ads, where users sell). */
    private Object market(Req r, int side) {
        int type = r.integer("currencyType", 6);
        List<JSONObject> list = new ArrayList<>();
        for (Store.OtcAd ad : s.ads) {
            if (ad.operationType == side && ad.currencyType == type && ad.status == 3 && ad.balance.signum() > 0) {
                list.add(adJson(ad));
            }
        }
        if (side == 1) {
            list.sort((a, b) -> a.getBigDecimal("exchangeRate").compareTo(b.getBigDecimal("exchangeRate")));
        } else {
            list.sort((a, b) -> b.getBigDecimal("exchangeRate").compareTo(a.getBigDecimal("exchangeRate")));
        }
        return Store.page(list, r.integer("offset", 0), r.integer("size", 20));
    }

    private Object myAds(Req r) {
        Store.User u = user(r);
        int side = r.integer("operationType", 0);
        int type = r.integer("currencyType", 6);
        List<JSONObject> list = new ArrayList<>();
        for (Store.OtcAd ad : s.ads) {
            if (ad.mobile.equals(u.mobile) && ad.operationType == side && ad.currencyType == type) {
                list.add(adJson(ad));
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("size", 20));
    }

    private Object revoke(Req r) {
        Store.User u = user(r);
        tradePassword(u, r.str("password"));
        String id = r.need("orderId", "缺少订单号");
        Store.OtcAd ad = null;
        for (Store.OtcAd a : s.ads) {
            if (String.valueOf(a.orderId).equals(id)) {
                ad = a;
            }
        }
        if (ad == null || !ad.mobile.equals(u.mobile)) {
            throw new ApiError(Store.ERR, "订单不存在");
        }
        if (ad.status != 3) {
            throw new ApiError(Store.ERR, "该订单不能撤销");
        }
        for (Store.OtcOrder d : s.otcOrders) {
            if (d.adId == ad.orderId && (d.status == 8 || d.status == 9 || d.status == 13 || d.status == 14)) {
                throw new ApiError(Store.ERR, "该订单有未完成的交易");
            }
        }
        if (ad.operationType == 1 && ad.balance.signum() > 0) {
            s.freeze(u, coinOf(ad.currencyType), ad.balance.negate());
        }
        ad.status = 5;
        return "撤销成功";
    }

    // ---- deals ----

    private static String dealStatus(int status) {
        switch (status) {
            case 1: return "已完成";
            case 8: return "待付款";
            case 9: return "待卖家确认";
            case 13: return "待商家付款";
            case 14: return "待确认收款";
            case 18:
            case 20: return "付款超时";
            default: return "未知";
        }
    }

    private Store.OtcAd adOf(Store.OtcOrder d) {
        for (Store.OtcAd a : s.ads) {
            if (a.orderId == d.adId) {
                return a;
            }
        }
        throw new ApiError(Store.ERR, "广告不存在");
    }

    private Store.OtcOrder deal(Req r) {
        String id = r.need("orderId", "缺少订单号");
        for (Store.OtcOrder d : s.otcOrders) {
            if (String.valueOf(d.orderId).equals(id)) {
                return d;
            }
        }
        throw new ApiError(Store.ERR, "订单不存在");
    }

    private static void party(Store.User u, Store.OtcOrder d) {
        if (!u.mobile.equals(d.user) && !u.mobile.equals(d.merchant)) {
            throw new ApiError(Store.ERR, "无权查看该订单");
        }
    }

    /**
     * A lapsed deal reads 18 to the user (and in the order details, which only the user's upload
     * screen asks for) and 20 to the merchant, whichever side lapsed.
     */
    private static int shownStatus(Store.OtcOrder d, String viewer) {
        if (d.status != 18 && d.status != 20) {
            return d.status;
        }
        return d.merchant.equals(viewer) ? 20 : 18;
    }

    private JSONObject dealJson(Store.OtcOrder d, String viewer) {
        JSONObject o = new JSONObject(true);
        o.put("orderId", String.valueOf(d.orderId));
        o.put("parentId", String.valueOf(d.adId));
        String other = d.user.equals(viewer) ? d.merchant : d.user;
        o.put("nickName", s.users.get(viewer == null ? d.merchant : other).nickName);
        o.put("operationType", d.operationType);
        o.put("currencyType", d.currencyType);
        o.put("status", shownStatus(d, viewer));
        o.put("statusDesc", dealStatus(d.status));
        o.put("exchangeRate", d.price);
        o.put("balance", d.number);
        o.put("saleSumNum", d.number);
        o.put("sumMoney", d.number.multiply(d.price).setScale(2, RoundingMode.HALF_UP));
        o.put("createTime", Store.utc(d.createTime));
        o.put("validTime", Store.utc(d.validTime));
        return o;
    }

    private Object take(Req r) {
        Store.User u = user(r);
        tradePassword(u, r.str("password"));
        String id = r.need("parentId", "缺少订单号");
        int side = r.integer("buyOrSell", -1);
        BigDecimal number = r.decimal("number");
        Store.OtcAd ad = null;
        for (Store.OtcAd a : s.ads) {
            if (String.valueOf(a.orderId).equals(id)) {
                ad = a;
            }
        }
        if (ad == null || ad.status != 3) {
            throw new ApiError(Store.ERR, "该订单已下架");
        }
        if (ad.mobile.equals(u.mobile)) {
            throw new ApiError(Store.ERR, "不能与自己交易");
        }
        if ((side == 0 && ad.operationType != 1) || (side == 1 && ad.operationType != 0) || side < 0 || side > 1) {
            throw new ApiError(Store.ERR_PARAM, "买卖类型错误");
        }
        if (number == null || number.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入数量");
        }
        if (number.compareTo(ad.minNum) < 0) {
            throw new ApiError(Store.ERR, "数量低于最低限额");
        }
        if ((ad.maxNum.signum() > 0 && number.compareTo(ad.maxNum) > 0) || number.compareTo(ad.balance) > 0) {
            throw new ApiError(Store.ERR, "数量超过可交易数量");
        }
        for (Store.OtcOrder d : s.otcOrders) {
            if (d.user.equals(u.mobile) && (d.status == 8 || d.status == 13)) {
                throw new ApiError(Store.ERR, "您有未完成的订单");
            }
        }
        Store.OtcOrder d = new Store.OtcOrder();
        if (side == 1) {
            List<Long> ids = ownBanks(u, r.params.getJSONArray("userBankIds"));
            if (ids.isEmpty()) {
                throw new ApiError(Store.ERR, "请选择收款方式");
            }
            d.userBankIds = ids;
            s.freeze(u, coinOf(ad.currencyType), number);
        }
        d.orderId = s.id();
        d.adId = ad.orderId;
        d.user = u.mobile;
        d.merchant = ad.mobile;
        d.operationType = side;
        d.currencyType = ad.currencyType;
        d.number = number;
        d.price = ad.price;
        d.status = side == 0 ? 8 : 13;
        d.createTime = Store.now();
        d.validTime = d.createTime + PAY_MINUTES * 60000L;
        s.otcOrders.add(d);
        ad.balance = ad.balance.subtract(number);
        if (ad.balance.signum() == 0) {
            ad.status = 1;
        }
        JSONObject o = dealJson(d, u.mobile);
        o.put("remark", side == 0 ? "下单成功,请在" + PAY_MINUTES + "分钟内付款" : "下单成功,请等待商家付款");
        return o;
    }

    private Object upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            throw new ApiError(Store.ERR, "请选择文件");
        }
        String name = s.id() + ".jpg";
        s.uploads.put(name, r.file);
        return "http://" + StandInServer.OTC + "/operation/upload/" + name;
    }

    /** O21 (the user proves a payment, side 0) and O24 (the merchant does, side 1). */
    private Object proof(Req r, int side, int from, int to) {
        Store.User u = user(r);
        Store.OtcOrder d = deal(r);
        String payer = side == 0 ? d.user : d.merchant;
        if (d.operationType != side || !u.mobile.equals(payer)) {
            throw new ApiError(Store.ERR, "无权操作该订单");
        }
        if (d.status != from) {
            throw new ApiError(Store.ERR, "订单状态已改变");
        }
        String img = r.need("img", "请上传凭证");
        Store.Voucher v = null;
        for (Store.Voucher o : s.vouchers) {
            if (o.orderId == d.orderId) {
                v = o;
            }
        }
        if (v == null) {
            v = new Store.Voucher();
            v.id = s.id();
            v.orderId = d.orderId;
            s.vouchers.add(v);
        }
        v.img = img;
        v.remark = null;
        v.mobile = u.mobile;
        v.realMoney = d.number.multiply(d.price).setScale(2, RoundingMode.HALF_UP);
        d.status = to;
        return "上传成功";
    }

    private Object voucher(Store.OtcOrder d) {
        for (Store.Voucher v : s.vouchers) {
            if (v.orderId == d.orderId) {
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(v.id));
                o.put("realMoney", v.realMoney);
                o.put("img", v.img);
                o.put("remark", v.remark);
                o.put("fromOrderId", String.valueOf(d.orderId));
                o.put("toOrderId", String.valueOf(d.adId));
                return o;
            }
        }
        throw new ApiError(Store.ERR, "凭证不存在");
    }

    /**
     * O22 (the merchant checks the user's proof, side 0) and O25 (the user checks the merchant's,
     * side 1). Confirming releases the escrowed coins to the buyer; refusing sends the deal back.
     */
    private Object confirm(Req r, int side, int from, int back) {
        Store.User u = user(r);
        String vid = r.need("voucherId", "缺少凭证");
        Store.Voucher v = null;
        for (Store.Voucher o : s.vouchers) {
            if (String.valueOf(o.id).equals(vid.replaceAll("\\.0+$", ""))) {
                v = o;
            }
        }
        if (v == null) {
            throw new ApiError(Store.ERR, "凭证不存在");
        }
        Store.OtcOrder d = null;
        for (Store.OtcOrder o : s.otcOrders) {
            if (o.orderId == v.orderId) {
                d = o;
            }
        }
        String checker = side == 0 ? d.merchant : d.user;
        if (d.operationType != side || !u.mobile.equals(checker)) {
            throw new ApiError(Store.ERR, "无权操作该订单");
        }
        if (d.status != from) {
            throw new ApiError(Store.ERR, "订单状态已改变");
        }
        String coin = coinOf(d.currencyType);
        if (r.integer("selectType", 0) == 1) {
            v.remark = r.need("remark", "请输入拒绝原因");
            d.status = back;
            d.validTime = Store.now() + PAY_MINUTES * 60000L;
            return "已拒绝";
        }
        Store.User seller = s.users.get(side == 0 ? d.merchant : d.user);
        Store.User buyer = s.users.get(side == 0 ? d.user : d.merchant);
        s.spendFrozen(seller, coin, d.number);
        s.cash(buyer, coin, d.number, "otcbuy", "OTC买入");
        d.status = 1;
        return "交易完成";
    }

    private Object myDeals(Req r) {
        Store.User u = user(r);
        int type = r.integer("currencyType", 6);
        List<JSONObject> list = new ArrayList<>();
        for (Store.OtcOrder d : s.otcOrders) {
            if (d.user.equals(u.mobile) && d.currencyType == type) {
                list.add(dealJson(d, u.mobile));
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("size", 20));
    }

    private Object unconfirmed(Req r) {
        Store.User u = user(r);
        List<JSONObject> list = new ArrayList<>();
        for (Store.OtcOrder d : s.otcOrders) {
            if (d.user.equals(u.mobile) && d.status == 14) {
                list.add(dealJson(d, u.mobile));
            }
        }
        return list;
    }

    private Object audit(Req r) {
        Store.User u = user(r);
        Integer status = r.str("status") == null ? null : r.integer("status", 0);
        int type = r.integer("currencyType", 6);
        List<JSONObject> list = new ArrayList<>();
        for (Store.OtcOrder d : s.otcOrders) {
            if (d.merchant.equals(u.mobile) && d.currencyType == type && (status == null || shownStatus(d, u.mobile) == status)) {
                list.add(dealJson(d, u.mobile));
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("size", 20));
    }

    /** Lapses unpaid deals past their valid time and gives their coins back. */
    private void expire() {
        long now = Store.now();
        for (Store.OtcOrder d : s.otcOrders) {
            if ((d.status == 8 || d.status == 13) && now > d.validTime) {
                Store.OtcAd ad = adOf(d);
                if (d.status == 13) {
                    s.freeze(s.users.get(d.user), coinOf(d.currencyType), d.number.negate());
                }
                d.status = d.status == 8 ? 18 : 20;
                ad.balance = ad.balance.add(d.number);
                if (ad.status == 1) {
                    ad.status = 3;
                }
            }
        }
    }
}
