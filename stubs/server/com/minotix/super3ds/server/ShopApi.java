package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in server (test code): the shop host http://shop.example (addresses, gifts and their
 * shipping payments, the card application, unlocking), the market host http://ticker.service.example
 * (quotes and K-lines) and the ETH rate on http://ticker.example.
 */
final class ShopApi {
    private final Store s;

    ShopApi(Store s) {
        this.s = s;
    }

    Object handle(Req r) {
        switch (r.path) {
            case "/api/user/activeAccount": return activate(r);
            case "/api/tbUserAddress/list": return addresses(r);
            case "/api/tbUserAddress/save": return saveAddress(r, null);
            case "/api/tbUserAddress/update": return saveAddress(r, ownAddress(r));
            case "/api/tbUserAddress/delete": return deleteAddress(r);
            case "/api/tbUserAddress/defaultAddress": return defaultAddress(r);
            case "/api/tbUserAirRecord/list": return giftRecords(r);
            case "/api/tbAirGoods/list": return goodsList(r);
            case "/api/tbAirGoods/view": return goods(goodsById(r.need("id", "缺少id")));
            case "/api/tbUserAirPay/wxPay": return pay(r, "wx");
            case "/api/tbUserAirPay/aliPay": return pay(r, "ali");
            case "/api/teleOrders/save": return teleOrder(r);
            default:
                throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + r.path);
        }
    }

    private Store.User session(Req r) {
        String token = r.header("token");
        if (token == null || token.isEmpty()) {
            token = r.str("token");
        }
        return s.session(token);
    }

    // ---- accounts ----

    private Object activate(Req r) {
        Store.User u = session(r);
        FundApi.owns(u, r.need("mobile", "缺少手机号"));
        if ("2".equals(u.isActive)) {
            throw new ApiError(Store.ERR, "账号已解锁");
        }
        s.useSms(u.mobile, r.need("smsCode", "请输入验证码"));
        u.isActive = "2";
        return null;
    }

    // ---- addresses ----

    private Store.User owner(Req r) {
        Store.User u = session(r);
        String userId = r.str("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(u.userId)) {
            throw new ApiError(Store.ERR, "无权访问该用户");
        }
        return u;
    }

    private Object addresses(Req r) {
        Store.User u = owner(r);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Address a : s.addresses) {
            if (a.userId.equals(u.userId)) {
                list.add(address(a));
            }
        }
        // The default address comes first.
        list.sort((a, b) -> b.getString("status").compareTo(a.getString("status")));
        JSONObject o = new JSONObject(true);
        o.put("list", list);
        return o;
    }

    private static JSONObject address(Store.Address a) {
        JSONObject o = new JSONObject(true);
        o.put("id", a.id);
        o.put("userId", a.userId);
        o.put("name", a.name);
        o.put("mobile", a.mobile);
        o.put("provinces", a.provinces);
        o.put("cities", a.cities);
        o.put("counties", a.counties);
        o.put("address", a.address);
        o.put("status", a.status);
        return o;
    }

    private Store.Address ownAddress(Req r) {
        Store.User u = owner(r);
        String id = r.need("id", "缺少id");
        for (Store.Address a : s.addresses) {
            if (String.valueOf(a.id).equals(id)) {
                if (!a.userId.equals(u.userId)) {
                    throw new ApiError(Store.ERR, "无权操作该地址");
                }
                return a;
            }
        }
        throw new ApiError(Store.ERR, "地址不存在");
    }

    private Object saveAddress(Req r, Store.Address a) {
        Store.User u = owner(r);
        boolean isNew = a == null;
        if (isNew) {
            a = new Store.Address();
            a.id = s.id();
            a.userId = u.userId;
        }
        a.name = r.need("name", "请输入收货人名称");
        a.mobile = r.need("mobile", "请输入收货人手机号");
        a.provinces = r.need("provinces", "请选择省市区");
        a.cities = r.need("cities", "请选择省市区");
        a.counties = r.need("counties", "请选择省市区");
        a.address = r.need("address", "请输入详细地址");
        String status = r.str("status");
        boolean first = true;
        for (Store.Address o : s.addresses) {
            first &= !o.userId.equals(u.userId) || o == a;
        }
        if (status != null) {
            a.status = "1".equals(status) ? "1" : "0";
        } else if (isNew) {
            a.status = first ? "1" : "0";
        }
        if (isNew) {
            s.addresses.add(a);
        }
        if ("1".equals(a.status)) {
            makeDefault(a);
        }
        return null;
    }

    private void makeDefault(Store.Address a) {
        for (Store.Address o : s.addresses) {
            if (o.userId.equals(a.userId)) {
                o.status = o == a ? "1" : "0";
            }
        }
    }

    private Object deleteAddress(Req r) {
        Store.Address a = ownAddress(r);
        s.addresses.remove(a);
        return null;
    }

    private Object defaultAddress(Req r) {
        makeDefault(ownAddress(r));
        return null;
    }

    // ---- gifts ----

    private Store.Goods goodsById(String id) {
        for (Store.Goods g : s.goods) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        throw new ApiError(Store.ERR, "商品不存在");
    }

    private static JSONObject goods(Store.Goods g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.id);
        o.put("name", g.name);
        o.put("remarkUrl", g.remarkUrl);
        o.put("goodsUrl", g.goodsUrl);
        o.put("freightPrice", g.freightPrice);
        o.put("goodsTax", g.goodsTax);
        o.put("goodsPrice", g.goodsPrice);
        o.put("totalAcount", g.totalAcount);
        o.put("usedAcount", g.usedAcount);
        o.put("airdropNo", g.totalAcount - g.usedAcount);
        return o;
    }

    private Object goodsList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Goods g : s.goods) {
            list.add(goods(g));
        }
        return paged(list, r);
    }

    private JSONObject paged(List<JSONObject> list, Req r) {
        int page = Math.max(1, r.integer("currentPage", 1));
        int size = r.integer("numPerPage", 20);
        JSONObject o = new JSONObject(true);
        o.put("currentPage", page);
        o.put("numPerPage", size);
        o.put("totalCount", list.size());
        o.put("list", Store.page(list, (page - 1) * size, size));
        return o;
    }

    private Object giftRecords(Req r) {
        String userId = r.str("userId");
        Store.User only = null;
        if (userId != null && !userId.isEmpty()) {
            only = owner(r);
        }
        List<JSONObject> list = new ArrayList<>();
        for (Store.GiftRecord g : s.gifts) {
            Store.User u = s.users.get(g.mobile);
            if (only != null && u != only) {
                continue;
            }
            Store.Goods goods = goodsById(String.valueOf(g.goodsId));
            JSONObject o = new JSONObject(true);
            o.put("id", g.id);
            o.put("airGoodsId", g.goodsId);
            o.put("status", g.status);
            o.put("name", goods.name);
            o.put("goodsUrl", goods.goodsUrl);
            o.put("goodsPrice", goods.goodsPrice);
            o.put("userId", Long.parseLong(u.userId));
            o.put("nickName", u.nickName);
            o.put("createdDate", Store.utc(g.at));
            list.add(o);
        }
        Collections.reverse(list);
        return paged(list, r);
    }

    /**
     * S11/S12: a shipping payment order for an unclaimed gift of the user, or, when the id is no
     * gift record, for goods of the gift mall (the freight is paid either way).
     */
    private Object pay(Req r, String channel) {
        Store.User u = session(r);
        String id = r.need("id", "缺少商品");
        Store.GiftRecord gift = null;
        for (Store.GiftRecord g : s.gifts) {
            if (String.valueOf(g.id).equals(id)) {
                gift = g;
            }
        }
        if (gift != null && !gift.mobile.equals(u.mobile)) {
            throw new ApiError(Store.ERR, "礼品记录不存在");
        }
        if (gift != null && !"0".equals(gift.status)) {
            throw new ApiError(Store.ERR, "该礼品已领取");
        }
        String addressId = r.need("addressId", "请添加收货地址");
        Store.Address address = null;
        for (Store.Address a : s.addresses) {
            if (String.valueOf(a.id).equals(addressId) && a.userId.equals(u.userId)) {
                address = a;
            }
        }
        if (address == null) {
            throw new ApiError(Store.ERR, "收货地址不存在");
        }
        Store.Goods goods = goodsById(gift != null ? String.valueOf(gift.goodsId) : id);
        Store.PayOrder p = new Store.PayOrder();
        p.id = channel.toUpperCase(Locale.ROOT) + s.id();
        p.channel = channel;
        p.giftId = gift != null ? gift.id : 0;
        p.goodsId = goods.id;
        p.addressId = address.id;
        p.mobile = u.mobile;
        p.amount = goods.freightPrice;
        p.at = Store.now();
        s.payOrders.add(p);
        JSONObject conf = s.seed.getJSONObject("payment");
        String nonce = Store.md5(p.id + ":nonce").substring(0, 16);
        String timestamp = String.valueOf(p.at / 1000);
        if ("wx".equals(channel)) {
            JSONObject o = new JSONObject(true);
            o.put("appid", conf.getString("wxAppId"));
            o.put("partnerid", conf.getString("wxPartnerId"));
            o.put("prepayid", p.id);
            o.put("package", "Sign=WXPay");
            o.put("noncestr", nonce);
            o.put("timestamp", timestamp);
            o.put("sign", Store.md5("appid=" + conf.getString("wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + conf.getString("wxPartnerId") + "&prepayid=" + p.id + "&timestamp=" + timestamp).toUpperCase(Locale.ROOT));
            return o;
        }
        String biz = "{\"out_trade_no\":\"" + p.id + "\",\"total_amount\":\"" + p.amount.setScale(2, RoundingMode.HALF_UP)
                + "\",\"subject\":\"" + goods.name + "运费\"}";
        String order = "app_id=" + conf.getString("aliAppId") + "&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.local(p.at) + "&version=1.0";
        return order + "&sign=" + Store.md5(order);
    }

    /** The payment provider's notice: the order is paid; a gift's order also claims the gift and takes its tax. */
    void markPaid(String payOrderId) {
        for (Store.PayOrder p : s.payOrders) {
            if (p.id.equals(payOrderId)) {
                if (p.paid) {
                    return;
                }
                for (Store.GiftRecord g : s.gifts) {
                    if (g.id == p.giftId) {
                        if (!"0".equals(g.status)) {
                            throw new IllegalStateException("gift " + g.id + " is already claimed");
                        }
                        Store.Goods goods = goodsById(String.valueOf(g.goodsId));
                        s.cash(s.users.get(p.mobile), "DSIM", goods.goodsTax.negate(), "gifttax", "领取空投礼品");
                        g.status = "1";
                        g.addressId = p.addressId;
                    }
                }
                p.paid = true;
                return;
            }
        }
        throw new IllegalArgumentException("no pay order " + payOrderId);
    }

    // ---- card application ----

    private Object teleOrder(Req r) {
        String parent = r.need("parentId", "推荐码不能为空");
        r.need("realName", "用户名不能为空");
        String idCard = r.need("idCardNo", "身份证号不能为空");
        String mobile = r.need("mobile", "手机号不能为空");
        r.need("province", "收货地址不能为空");
        r.need("detailedAddress", "详细地址不能为空");
        int type = r.integer("orderType", 0);
        if (type < 21 || type > 25) {
            throw new ApiError(Store.ERR, "套餐类型错误");
        }
        if (s.byUserId(parent) == null) {
            throw new ApiError(Store.ERR, "推荐码不存在");
        }
        if (!idCard.matches("^\\d{17}[\\dXx]$")) {
            throw new ApiError(Store.ERR, "身份证号格式错误");
        }
        if (!mobile.matches("^1\\d{10}$")) {
            throw new ApiError(Store.ERR, "手机号格式错误");
        }
        for (Store.TeleOrder t : s.teleOrders) {
            if (mobile.equals(t.form.getString("mobile"))) {
                throw new ApiError(Store.ERR, "该手机号已申请");
            }
        }
        Store.TeleOrder t = new Store.TeleOrder();
        t.id = s.id();
        t.cardNo = "170" + String.format(Locale.ROOT, "%08d", t.id);
        t.form = (JSONObject) r.params.clone();
        t.at = Store.now();
        s.teleOrders.add(t);
        return t.cardNo;
    }

    // ---- market (ticker.service.example, success envelope) ----

    Object market(Req r) {
        switch (r.path) {
            case "/account/cointype/listApi": return homeCoin();
            case "/coin/coinkline/list": return kline(r);
            default:
                throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + r.path);
        }
    }

    private Object homeCoin() {
        List<JSONObject> records = new ArrayList<>();
        int i = 0;
        for (Store.Coin c : s.coins.values()) {
            if (!c.market) {
                continue;
            }
            BigDecimal usd = s.market.priceNow(c.code);
            JSONObject o = new JSONObject(true);
            o.put("id", ++i);
            o.put("moneyName", c.code);
            o.put("coinDescribe", c.name);
            o.put("moneyIcon", c.icon);
            o.put("detailIcon", c.icon);
            o.put("newerPrice", usd);
            o.put("newerPriceCny", s.market.cny(usd));
            o.put("upsAndDowns", s.market.change24h(c.code));
            o.put("status", 1);
            o.put("isDisplay", 1);
            records.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("current", 1);
        o.put("pages", 1);
        o.put("searchCount", true);
        o.put("size", records.size());
        o.put("total", records.size());
        o.put("records", records);
        return o;
    }

    private Object kline(Req r) {
        String period = r.need("period", "缺少period");
        long ms;
        switch (period) {
            case "1min": ms = 60000L; break;
            case "5min": ms = 300000L; break;
            case "15min": ms = 900000L; break;
            case "30min": ms = 1800000L; break;
            case "60min": ms = 3600000L; break;
            case "4hour": ms = 14400000L; break;
            case "1day": ms = 86400000L; break;
            case "1week": ms = 604800000L; break;
            case "1mon": ms = 2592000000L; break;
            case "1year": ms = 31536000000L; break;
            default: throw new ApiError(Store.ERR_PARAM, "period错误");
        }
        String coin = s.coin(r.need("coinName", "缺少coinName")).code;
        int size = Math.min(Math.max(1, r.integer("size", 60)), 500);
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject k : s.market.candles(coin, ms, size)) {
            JSONObject o = (JSONObject) k.clone();
            o.put("moneyName", coin);
            records.add(o);
        }
        // Newest first, as exchanges list them.
        Collections.reverse(records);
        JSONObject o = new JSONObject(true);
        o.put("records", records);
        return o;
    }

    // ---- T01 (ticker.example, errcode envelope) ----

    Object tick(Req r) {
        if (!"/info/getCoinInfo".equals(r.path)) {
            throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + r.path);
        }
        String coin = s.coin(r.need("coin", "缺少coin")).code;
        if (!"ETH".equals(coin)) {
            throw new ApiError(Store.ERR, "不支持的币种");
        }
        JSONObject o = new JSONObject(true);
        o.put("cny_low", ethCny(s, false));
        o.put("cny_high", ethCny(s, true));
        return o;
    }

    /** The ETH price in CNY with a 1% spread: the ask (high) or the bid (low). */
    static BigDecimal ethCny(Store s, boolean high) {
        BigDecimal cny = s.market.cny(s.market.priceNow("ETH"));
        return cny.multiply(new BigDecimal(high ? "1.01" : "0.99")).setScale(2, RoundingMode.HALF_UP);
    }
}
