/*
 * Dispatches FUND paths. user/<mobile>/<action> paths go to userPath, which needs a session whose
 * user owns that mobile; all other paths go through a switch that throws a not-found ApiError for
 * unknown names. Handlers read and change the shared Store (users, cash logs, rewards, orders,
 * round) and hand the key game to Game; status and user info call game.tick first. Every balance
 * change goes through Store.cash: transfers and exchanges debit one side and credit the other, and
 * withdrawals debit the amount and any fee. Most record lists are reversed to newest first, and
 * many are sliced with Store.page.
 */
package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in server (test code): the FUND host, http://ds.service.example/api/. */
final class FundApi {
    private static final Pattern USER_PATH = Pattern.compile("user/([^/]+)/(info|buyKey|buySt|orders|rewards|fensList|fens)");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ADDRESS = Pattern.compile("^(0x)[a-fA-F0-9]{40}$");

    private final Store s;
    final Game game;

    FundApi(Store s) {
        this.s = s;
        this.game = new Game(s);
    }

    Object handle(Req r, String path) {
        Matcher m = USER_PATH.matcher(path);
        if (m.matches()) {
            return userPath(r, m.group(1), m.group(2));
        }
        switch (path) {
            // ---- start ----
            case "appEdition": return appEdition(r);
            case "noticeAffiche": return notices(s.announcements);
            case "noticeView": return notices(s.barrage);
            case "user/userAssets": return userAssets(r);
            // ---- accounts ----
            case "getGifCode": return new StandInServer.Raw("image/png", Captcha.png(s.captcha(r.need("gifCodeUuid", "缺少gifCodeUuid"))));
            case "login": return login(r);
            case "register": return register(r);
            case "sendRegisterSmsCode": return sendSms(r, false);
            case "sendForgetPasswordSmsCode": return sendSms(r, true);
            case "sendSmsCode": return sendSms(r, true);
            case "resetPassword": return resetPassword(r);
            case "updatePassword": return updatePassword(r);
            case "user/updateNickName": return updateNickName(r);
            case "user/tjAmount": return tjAmount(r);
            case "fenxiang": return share(r);
            // ---- the round ----
            case "status": return status();
            case "token/info": return tokenInfo();
            case "players": return game.players(r.integer("round", s.round.round), r.integer("pageSize", 100));
            case "getActivepotOpenRules": return rules();
            case "getWinList": return winList(r);
            case "airDropList": return airDropList(r);
            case "userAirdropList": return rewardLog("airdrop");
            case "userActivepotList": return rewardLog("activepot");
            case "user/getTotalAmount": return totalReward(r);
            case "user/getRewardCashLog": return cashLog(r, true, true, false);
            // ---- wallet ----
            case "user/getCashLog": return cashLog(r, false, false, false);
            case "user/getCashLogEthx": return cashLog(r, false, false, true);
            case "user/transfer": return transfer(r);
            case "user/exchange": return exchange(r);
            case "user/withdraw": return withdraw(r);
            // F47 and F24 are read as a Double: sent as one even when whole.
            case "getCoinPrice": return s.market.priceNow(r.need("coin", "缺少coin").toUpperCase()).doubleValue();
            // ---- legacy ----
            case "user/getCashLogQuanwang": return quanwang(r);
            case "user/getDirectRecommendationAchievement": return direct(r);
            case "user/getJicha": return jicha(r);
            case "user/getBlockNode": return blockNode(r);
            default:
                throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + path);
        }
    }

    private Object userPath(Req r, String tel, String what) {
        Store.User u = s.session(r.str("token"));
        if (!u.mobile.equals(tel)) {
            throw new ApiError(Store.ERR, "无权访问该用户");
        }
        switch (what) {
            case "info": return userInfo(u);
            case "buyKey": {
                if (r.str("cashPwd") != null) {
                    s.checkPassword(u, r.str("cashPwd"));
                }
                String n = r.need("keyAmount", "请输入钥匙数量");
                long count;
                try {
                    count = new BigDecimal(n).longValueExact();
                } catch (RuntimeException e) {
                    throw new ApiError(Store.ERR_PARAM, "钥匙数量错误");
                }
                return game.buy(u, r.need("team", "请选择战队"), count);
            }
            case "buySt": {
                s.checkPassword(u, r.str("cashPwd"));
                BigDecimal st = r.decimal("stAmount") == null ? Store.ZERO : r.decimal("stAmount");
                BigDecimal cost = game.buyTokens(u, st);
                JSONObject o = new JSONObject(true);
                o.put("st", Store.plain(st));
                o.put("eth", Store.plain(cost));
                o.put("tokenAmount", u.tokens);
                return o;
            }
            case "orders": return orders(r, u);
            case "rewards": return rewards(r, u);
            case "fensList": return fans(u);
            default: return fans(u).size();
        }
    }

    // ---- start ----

    private Object appEdition(Req r) {
        int current = r.integer("appNowEditionNum", 0);
        int latest = s.appEdition.getIntValue("editionNum");
        JSONObject o = new JSONObject(true);
        o.put("appToUpdate", latest > current ? "yes" : "no");
        o.put("appDownloadUrl", s.appEdition.getString("downloadUrl"));
        o.put("appEnforcePromote", s.appEdition.getString("enforce"));
        o.put("appEditionNum", String.valueOf(latest));
        return o;
    }

    private static List<JSONObject> notices(List<String> texts) {
        List<JSONObject> list = new ArrayList<>();
        for (String t : texts) {
            JSONObject o = new JSONObject(true);
            o.put("content", t);
            list.add(o);
        }
        return list;
    }

    private Object userAssets(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        String code = r.str("code");
        List<JSONObject> list = new ArrayList<>();
        BigDecimal eth = s.market.priceNow("ETH");
        for (Store.Coin c : s.coins.values()) {
            if (!c.wallet || (code != null && !code.isEmpty() && !c.code.equalsIgnoreCase(code))) {
                continue;
            }
            BigDecimal hot = Store.bal(u.hot, c.code);
            BigDecimal cold = Store.bal(u.cold, c.code);
            BigDecimal usd = hot.add(cold).multiply(s.market.priceNow(c.code));
            JSONObject o = new JSONObject(true);
            o.put("coinCode", c.code);
            o.put("hotMoney", hot);
            o.put("coldMoney", cold);
            o.put("depositAddress", Store.depositAddress(u.mobile, c.code));
            o.put("cny_equivalent", s.market.cny(usd));
            o.put("eth_equivalent", usd.divide(eth, 8, RoundingMode.HALF_UP));
            o.put("usd_equivalent", usd.setScale(4, RoundingMode.HALF_UP));
            list.add(o);
        }
        return list;
    }

    // ---- accounts ----

    private Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        Store.User u = s.users.get(mobile);
        if (u == null) {
            throw new ApiError(Store.ERR, "用户不存在");
        }
        s.checkPassword(u, password);
        s.issueToken(u);
        return loginBean(u);
    }

    private JSONObject loginBean(Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("token", u.token);
        o.put("mobile", u.mobile);
        o.put("userId", u.userId);
        o.put("nickName", u.nickName);
        o.put("isActive", u.isActive);
        o.put("amountDirectUser", String.valueOf(direct(u).size()));
        o.put("indirectRecommendationUser", String.valueOf(indirect(u).size()));
        return o;
    }

    private Object register(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String code = r.need("smsCode", "请输入验证码");
        String password = r.need("password", "请输入密码");
        String nick = r.need("nickName", "请输入昵称");
        String ref = r.need("userId", "请输入推荐码");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ApiError(Store.ERR, "手机号格式错误");
        }
        if (s.users.containsKey(mobile)) {
            throw new ApiError(Store.ERR, "该手机号已注册");
        }
        if (s.byUserId(ref) == null) {
            throw new ApiError(Store.ERR, "推荐码不存在");
        }
        s.useSms(mobile, code);
        s.newUser(mobile, password, nick, ref, Store.now());
        return "注册成功";
    }

    /** F03/F04/F08: checks the captcha, then sends a code to the phone. */
    private Object sendSms(Req r, boolean registered) {
        String mobile = r.need("mobile", "请输入手机号");
        String uuid = r.str("gifCodeUuid");
        String answer = r.need("randomcode", "请输入图形验证码");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ApiError(Store.ERR, "手机号格式错误");
        }
        s.useCaptcha(uuid, answer);
        if (registered && !s.users.containsKey(mobile)) {
            throw new ApiError(Store.ERR, "该手机号未注册");
        }
        if (!registered && s.users.containsKey(mobile)) {
            throw new ApiError(Store.ERR, "该手机号已注册");
        }
        s.sendSms(mobile);
        return "发送成功";
    }

    private Object resetPassword(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String code = r.need("smsCode", "请输入验证码");
        String password = r.need("password", "请输入新密码");
        Store.User u = s.users.get(mobile);
        if (u == null) {
            throw new ApiError(Store.ERR, "该手机号未注册");
        }
        s.useSms(mobile, code);
        u.password = password;
        u.token = null;
        return "修改成功";
    }

    private Object updatePassword(Req r) {
        Store.User u = s.users.get(r.need("mobile", "请输入手机号"));
        if (u == null) {
            throw new ApiError(Store.ERR, "用户不存在");
        }
        if (r.str("password") == null || !r.str("password").equalsIgnoreCase(u.password)) {
            throw new ApiError(Store.ERR, "旧密码错误");
        }
        u.password = r.need("newPassword", "请输入新密码");
        return "修改成功";
    }

    private Object updateNickName(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        String nick = r.need("nickName", "请输入昵称").trim();
        if (nick.length() < 2 || nick.length() > 18) {
            throw new ApiError(Store.ERR, "昵称长度为2-18位");
        }
        u.nickName = nick;
        JSONObject o = new JSONObject(true);
        o.put("nickName", u.nickName);
        return o;
    }

    private List<Store.User> direct(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (u.userId.equals(o.referrerId)) {
                list.add(o);
            }
        }
        return list;
    }

    private List<Store.User> indirect(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User d : direct(u)) {
            list.addAll(direct(d));
        }
        return list;
    }

    /** Direct, then indirect fans, newest first within each. */
    private List<JSONObject> fans(Store.User u) {
        List<JSONObject> list = new ArrayList<>();
        for (List<Store.User> gen : java.util.Arrays.asList(direct(u), indirect(u))) {
            List<Store.User> g = new ArrayList<>(gen);
            g.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
            for (Store.User f : g) {
                JSONObject o = new JSONObject(true);
                o.put("nickname", f.nickName);
                o.put("mobile", mask(f.mobile));
                o.put("createdAt", Store.utc(f.createdAt));
                list.add(o);
            }
        }
        return list;
    }

    private Object tjAmount(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        int zt = 0;
        int sx = 0;
        for (Store.User d : direct(u)) {
            zt += "2".equals(d.isActive) ? 1 : 0;
        }
        for (Store.User d : indirect(u)) {
            sx += "2".equals(d.isActive) ? 1 : 0;
        }
        JSONObject o = new JSONObject(true);
        o.put("ztAmount", zt);
        o.put("sxAmount", sx);
        return o;
    }

    private Object share(Req r) {
        Store.User u = s.byUserId(r.need("userId", "缺少userId"));
        if (u == null) {
            throw new ApiError(Store.ERR, "用户不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("url", s.shareUrl + u.userId);
        JSONArray texts = new JSONArray();
        for (String t : s.shares) {
            texts.add(t.replace("{nickName}", u.nickName).replace("{userId}", u.userId));
        }
        o.put("shares", texts);
        return o;
    }

    // ---- the round ----

    private Object status() {
        game.tick();
        Store.Round r = s.round;
        BigDecimal usd = s.market.priceNow(game.coin());
        long now = Store.now();
        JSONObject o = new JSONObject(true);
        o.put("round", r.round);
        o.put("roundStatus", r.status);
        o.put("now", Store.utc(now));
        o.put("startedAt", Store.utc(r.startedAt));
        o.put("endedAt", Store.utc(r.endedAt));
        o.put("keyPrice", r.keyPrice);
        o.put("timePurchased", r.keysSold);
        o.put("totalInvested", r.totalInvested);
        o.put("totalInvestedInAusd", usd(r.totalInvested, usd));
        o.put("distributedRewards", r.distributedRewards);
        o.put("distributedRewardsInAusd", usd(r.distributedRewards, usd));
        o.put("activePool", r.activePool);
        o.put("tokenPool", r.tokenPool);
        o.put("referralPool", r.referralPool);
        o.put("airdropPool", r.airdropPool);
        o.put("airdropPoolInAusd", usd(r.airdropPool, usd));
        o.put("communityFund", r.communityFund);
        o.put("snakePot", r.snakePot);
        o.put("foxPot", Store.ZERO);
        o.put("wolfPot", r.wolfPot);
        o.put("whalePot", r.whalePot);
        o.put("countDown", Math.max(0, (r.endedAt - now) / 1000));
        o.put("resumeCountDown", 0);
        o.put("playerBets", game.players(r.round, 10));
        return o;
    }

    private static BigDecimal usd(BigDecimal v, BigDecimal price) {
        return v.multiply(price).setScale(4, RoundingMode.HALF_UP);
    }

    private Object tokenInfo() {
        JSONObject t = s.seed.getJSONObject("token");
        BigDecimal price = t.getBigDecimal("tokenPrice");
        JSONObject o = new JSONObject(true);
        o.put("tokenAmount", t.getBigDecimal("tokenAmount"));
        o.put("soldTokenAmount", game.soldTokens());
        o.put("tokenPrice", price);
        o.put("tokenPriceInCNY", s.market.cny(price.multiply(s.market.priceNow(game.coin()))));
        return o;
    }

    private Object userInfo(Store.User u) {
        game.tick();
        int round = s.round.round;
        BigDecimal usd = s.market.priceNow(game.coin());
        BigDecimal tokenPrice = s.seed.getJSONObject("token").getBigDecimal("tokenPrice");
        // Keys bought in an ended round are no longer valid (key dividends go to this round's keys
        // only); tokens bought in an ended round count as lapsed by the same rule, and not as valid.
        long keys = 0;
        long allKeys = 0;
        BigDecimal invest = Store.ZERO;
        for (Store.KeyOrder k : s.keyOrders) {
            allKeys += k.mobile.equals(u.mobile) ? k.keyAmount : 0;
            if (k.round == round && k.mobile.equals(u.mobile)) {
                keys += k.keyAmount;
                invest = invest.add(k.money);
            }
        }
        // Referral rewards of every round, as the share nodes page sums them; the red packets are
        // the ETHX the red-packet records log; the locked coin is LBTTC.
        BigDecimal tokenRefReward = referralPaid(u, -1);
        BigDecimal redPackets = Store.bal(u.hot, "ETHX");
        BigDecimal locked = Store.bal(u.hot, "LBTTC");
        BigDecimal lockedUsd = usd(locked, s.market.priceNow("LBTTC"));
        BigDecimal keyReward = game.rewardSum(u.mobile, "key", round);
        BigDecimal refReward = game.rewardSum(u.mobile, "referral", round);
        BigDecimal tokenReward = game.rewardSum(u.mobile, "token", round);
        BigDecimal airReward = game.rewardSum(u.mobile, "airdrop", round);
        BigDecimal potReward = game.rewardSum(u.mobile, "activepot", round);
        BigDecimal cash = Store.bal(u.hot, game.coin());
        JSONObject o = new JSONObject(true);
        o.put("userID", u.userId);
        o.put("referralID", u.referrerId == null ? "" : u.referrerId);
        o.put("round", round);
        o.put("cash", cash);
        BigDecimal validTokens = game.validTokens(u);
        o.put("tokenAmount", validTokens);
        BigDecimal tokenValue = validTokens.multiply(tokenPrice);
        o.put("valueOfToken", tokenValue);
        o.put("valueOfTokenInAusd", usd(tokenValue, usd));
        o.put("lockedTokenAmount", locked);
        o.put("valueOfLockedTokenInAusd", lockedUsd);
        o.put("totalInvest", invest);
        o.put("totalInvestInAusd", usd(invest, usd));
        o.put("keyAmount", allKeys);
        o.put("valueOfKeysInAusd", usd(s.round.keyPrice.multiply(BigDecimal.valueOf(keys)), usd));
        o.put("canKeyAmount", keys);
        o.put("notTokenAmount", u.tokens.subtract(validTokens));
        o.put("keyReward", keyReward);
        o.put("keyRewardInAusd", usd(keyReward, usd));
        o.put("referralReward", refReward);
        o.put("referralRewardInAusd", usd(refReward, usd));
        o.put("tokenReward", tokenReward);
        o.put("tokenRewardInAusd", usd(tokenReward, usd));
        o.put("tokenReferralReward", tokenRefReward);
        o.put("tokenReferralRewardAusd", usd(tokenRefReward, usd));
        o.put("tokenUnrefund", tokenReward);
        o.put("fictitiousCash", redPackets);
        o.put("fictitiousCashAusd", usd(redPackets, s.market.priceNow("ETHX")));
        o.put("lockRepertory", locked);
        o.put("lockRepertoryAusd", lockedUsd);
        o.put("airDropReward", airReward);
        o.put("airDropRewardAusd", usd(airReward, usd));
        o.put("activepotReward", potReward);
        o.put("activepotRewardAusd", usd(potReward, usd));
        return o;
    }

    private Object orders(Req r, Store.User u) {
        int round = r.integer("round", s.round.round);
        List<JSONObject> list = new ArrayList<>();
        if ("st".equals(r.str("type"))) {
            for (Store.TokenOrder t : s.tokenOrders) {
                if (t.mobile.equals(u.mobile) && (round <= 0 || t.round == round)) {
                    list.add(order(t.at, t.amount.toPlainString(), t.money));
                }
            }
        } else {
            for (Store.KeyOrder k : s.keyOrders) {
                if (k.mobile.equals(u.mobile) && (round <= 0 || k.round == round)) {
                    list.add(order(k.at, String.valueOf(k.keyAmount), k.money));
                }
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("itemSize", 20));
    }

    private static JSONObject order(long at, String amount, BigDecimal money) {
        JSONObject o = new JSONObject(true);
        o.put("createdAt", Store.utc(at));
        o.put("keyAmount", amount);
        o.put("money", money);
        return o;
    }

    private Object rewards(Req r, Store.User u) {
        int round = r.integer("round", s.round.round);
        String type = r.need("rewardType", "缺少rewardType");
        int gen = r.integer("genNum", -1);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Reward w : s.rewards) {
            if (w.mobile.equals(u.mobile) && w.type.equals(type) && (round <= 0 || w.round == round)
                    && (gen < 0 || w.genNum == gen)) {
                JSONObject o = new JSONObject(true);
                o.put("createdAt", Store.utc(w.at));
                o.put("nickname", w.from);
                o.put("reward", w.amount);
                o.put("genNum", String.valueOf(w.genNum));
                list.add(o);
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("itemSize", 10));
    }

    private Object rules() {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Rule rule : s.rules) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(rule.id));
            o.put("minActivepot", rule.minActivepot);
            o.put("maxActivepot", rule.maxActivepot);
            o.put("maxOpenMoney", rule.maxOpenMoney);
            o.put("openTotal", String.valueOf(rule.openTotal));
            list.add(o);
        }
        return list;
    }

    private Object winList(Req r) {
        int id = r.integer("id", 0);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Reward w : s.rewards) {
            if ("activepot".equals(w.type) && w.ruleId == id) {
                list.add(win(w));
            }
        }
        Collections.reverse(list);
        return list;
    }

    private JSONObject win(Store.Reward w) {
        JSONObject o = new JSONObject(true);
        o.put("createdAt", Store.utc(w.at));
        o.put("nickname", s.users.get(w.mobile).nickName);
        o.put("reward", w.amount);
        return o;
    }

    private Object airDropList(Req r) {
        int round = r.integer("round", s.round.round);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Reward w : s.rewards) {
            if ("airdrop".equals(w.type) && (round <= 0 || w.round == round)) {
                list.add(win(w));
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("offset", 0), r.integer("itemSize", 20));
    }

    /** F45/F46: everyone's airdrop or jackpot-opening payouts, newest first. */
    private Object rewardLog(String type) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Reward w : s.rewards) {
            if (type.equals(w.type)) {
                JSONObject o = new JSONObject(true);
                o.put("createdAt", Store.utc(w.at));
                o.put("nickname", s.users.get(w.mobile).nickName);
                o.put("cashChange", w.amount);
                list.add(o);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Object totalReward(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        BigDecimal sum = Store.ZERO;
        for (Store.CashLog l : s.cashLogs) {
            if (l.mobile.equals(u.mobile) && l.coin.equals(game.coin()) && Game.REWARD_LOGS.contains(l.logType)) {
                sum = sum.add(l.change);
            }
        }
        return sum.doubleValue();
    }

    /**
     * F30/F31/F32: a user's log of one coin, newest first. rewardsOnly keeps the reward entries;
     * byPage reads offset as a page number from 1; signed sends each amount with its sign.
     */
    private Object cashLog(Req r, boolean rewardsOnly, boolean byPage, boolean signed) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        String code = r.need("code", "缺少code");
        String logType = r.str("logType");
        List<JSONObject> list = new ArrayList<>();
        for (Store.CashLog l : s.cashLogs) {
            if (!l.mobile.equals(u.mobile) || !l.coin.equalsIgnoreCase(code)
                    || (logType != null && !logType.isEmpty() && !logType.equals(l.logType))
                    || (rewardsOnly && !Game.REWARD_LOGS.contains(l.logType))) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("createdAt", Store.utc(l.at));
            o.put("remark", l.remark);
            // The coin log rows add "-" themselves when cashNew is below cashOld; the red-packet
            // rows print the amount as it comes.
            o.put("cashChange", signed ? l.change : l.change.abs());
            o.put("cashOld", l.before);
            o.put("cashNew", l.after);
            o.put("codeType", l.coin);
            o.put("logType", l.logType);
            list.add(o);
        }
        Collections.reverse(list);
        int size = r.integer("itemSize", 20);
        int offset = r.integer("offset", 0);
        return Store.page(list, byPage ? Math.max(0, offset - 1) * size : offset, size);
    }

    // ---- wallet ----

    private Object transfer(Req r) {
        Store.User u = s.session(r.str("token"));
        Store.Coin c = s.coin(r.need("code", "请选择币种"));
        BigDecimal count = r.decimal("count");
        String to = r.need("toMobile", "请输入对方手机号").replace(" ", "");
        if ("VRCH".equals(c.code)) {
            throw new ApiError(Store.ERR, "该币种不支持转账");
        }
        if (count == null || count.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入转账数量");
        }
        s.checkPassword(u, r.str("password"));
        Store.User dest = s.users.get(to);
        if (dest == null) {
            throw new ApiError(Store.ERR, "对方账号不存在");
        }
        if (dest == u) {
            throw new ApiError(Store.ERR, "不能转账给自己");
        }
        s.cash(u, c.code, count.negate(), "transfer", "转出至" + mask(dest.mobile));
        s.cash(dest, c.code, count, "transfer", "来自" + mask(u.mobile) + "的转账");
        Store.Transfer t = new Store.Transfer();
        t.id = s.id();
        t.from = u.mobile;
        t.to = dest.mobile;
        t.coin = c.code;
        t.count = count;
        t.at = Store.now();
        s.transfers.add(t);
        return "转账成功";
    }

    /**
     * F28: buyAcandy "1" buys acandyCount TABA (1 TABA = 1 CNY) with ETH at the ETH bid (the T01
     * low); "0" sells acandyCount BTTC for USDT at the BTTC price.
     */
    private Object exchange(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        BigDecimal count = r.decimal("acandyCount");
        if (count == null || count.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入兑换数量");
        }
        Store.Exchange e = new Store.Exchange();
        if ("1".equals(r.str("buyAcandy"))) {
            BigDecimal low = ShopApi.ethCny(s, false);
            e.fromCoin = "ETH";
            e.fromAmount = count.divide(low, 8, RoundingMode.UP);
            e.toCoin = "TABA";
            e.toAmount = count;
        } else if ("0".equals(r.str("buyAcandy"))) {
            e.fromCoin = "BTTC";
            e.fromAmount = count;
            e.toCoin = "USDT";
            e.toAmount = Store.round8(count.multiply(s.market.priceNow("BTTC")));
        } else {
            throw new ApiError(Store.ERR_PARAM, "兑换类型错误");
        }
        s.cash(u, e.fromCoin, e.fromAmount.negate(), "exchange", "兑换" + e.toCoin);
        s.cash(u, e.toCoin, e.toAmount, "exchange", e.fromCoin + "兑换");
        e.id = s.id();
        e.mobile = u.mobile;
        e.at = Store.now();
        s.exchanges.add(e);
        return "兑换成功";
    }

    private Object withdraw(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        Store.Coin c = s.coin(r.need("code", "请选择币种"));
        BigDecimal count = r.decimal("count");
        String address = r.need("walletAddress", "请输入提币地址");
        if (!ADDRESS.matcher(address).matches()) {
            throw new ApiError(Store.ERR, "提币地址格式错误");
        }
        if (count == null || count.signum() <= 0) {
            throw new ApiError(Store.ERR, "请输入提币数量");
        }
        s.checkPassword(u, r.str("cashPwd"));
        s.useSms(u.mobile, r.str("smsCode"));
        String feeCoin = c.feeCoin == null ? c.code : c.feeCoin;
        BigDecimal fee = c.feeCoin == null ? Store.round8(count.multiply(c.feeRate)) : c.feeAmount;
        BigDecimal need = feeCoin.equals(c.code) ? count.add(fee) : count;
        if (Store.bal(u.hot, c.code).compareTo(need) < 0 || Store.bal(u.hot, feeCoin).compareTo(fee) < 0) {
            throw new ApiError(Store.ERR, "余额不足");
        }
        s.cash(u, c.code, count.negate(), "withdraw", "提币");
        if (fee.signum() > 0) {
            s.cash(u, feeCoin, fee.negate(), "withdrawfee", "提币手续费");
        }
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = s.id();
        w.mobile = u.mobile;
        w.coin = c.code;
        w.count = count;
        w.fee = fee;
        w.feeCoin = feeCoin;
        w.address = address;
        w.at = Store.now();
        s.withdrawals.add(w);
        return "提币申请已提交";
    }

    // ---- legacy ----

    private Object quanwang(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        List<JSONObject> list = new ArrayList<>();
        for (Store.Reward w : s.rewards) {
            if (w.mobile.equals(u.mobile) && "referral".equals(w.type)) {
                JSONObject o = new JSONObject(true);
                o.put("createdAt", Store.utc(w.at));
                o.put("reward", w.amount);
                o.put("tributeUserNickname", w.from);
                list.add(o);
            }
        }
        Collections.reverse(list);
        BigDecimal sum = Store.ZERO;
        for (JSONObject row : list) {
            sum = sum.add(row.getBigDecimal("reward"));
        }
        JSONObject o = new JSONObject(true);
        o.put("sum", sum);
        o.put("tbUserReward", Store.page(list, r.integer("offset", 0), r.integer("itemSize", 20)));
        return o;
    }

    /** All the money a user has put into rounds. */
    private BigDecimal consumption(Store.User u) {
        BigDecimal sum = Store.ZERO;
        for (Store.KeyOrder k : s.keyOrders) {
            if (k.mobile.equals(u.mobile)) {
                sum = sum.add(k.money);
            }
        }
        return sum;
    }

    private BigDecimal referralPaid(Store.User to, int gen) {
        BigDecimal sum = Store.ZERO;
        for (Store.Reward w : s.rewards) {
            if (w.mobile.equals(to.mobile) && "referral".equals(w.type) && (gen < 0 || w.genNum == gen)) {
                sum = sum.add(w.amount);
            }
        }
        return sum;
    }

    /** The member asked for: the session user, or one of their fans. */
    private Store.User member(Req r, Store.User u) {
        String mobile = r.str("mobile");
        if (mobile == null || mobile.equals(u.mobile)) {
            return u;
        }
        Store.User m = s.users.get(mobile);
        if (m == null || !(direct(u).contains(m) || indirect(u).contains(m))) {
            throw new ApiError(Store.ERR, "无权查看该用户");
        }
        return m;
    }

    private Object direct(Req r) {
        Store.User u = member(r, s.session(r.str("token")));
        List<JSONObject> list = new ArrayList<>();
        BigDecimal total = consumption(u);
        for (Store.User d : direct(u)) {
            BigDecimal c = consumption(d);
            total = total.add(c);
            JSONObject o = new JSONObject(true);
            o.put("id", d.userId);
            o.put("userId", d.userId);
            o.put("mobile", d.mobile);
            o.put("nickname", d.nickName);
            o.put("userLevel", d.isActive);
            o.put("totalConsumption", c);
            o.put("totalRefMoney", referralPaid(d, -1));
            list.add(o);
        }
        BigDecimal small = Store.ZERO;
        if (!list.isEmpty()) {
            small = list.get(0).getBigDecimal("totalConsumption");
            for (JSONObject o : list) {
                small = small.min(o.getBigDecimal("totalConsumption"));
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("totalAchievement", total);
        o.put("collisionAchievement", list.size() > 1 ? small : Store.ZERO);
        o.put("totalOneRecommend", referralPaid(u, 1));
        o.put("totalTwoRecommend", referralPaid(u, 0));
        o.put("totalConsumption", consumption(u));
        // currentPage is the number of rows the screen already holds.
        o.put("list", Store.page(list, r.integer("currentPage", 0), r.integer("pageSize", 20)));
        return o;
    }

    private Object jicha(Req r) {
        Store.User u = member(r, s.session(r.str("token")));
        List<JSONObject> list = new ArrayList<>();
        BigDecimal total = Store.ZERO;
        BigDecimal eth = s.market.priceNow("ETH");
        BigDecimal usd = s.market.priceNow(game.coin());
        for (Store.User d : direct(u)) {
            BigDecimal block = consumption(d);
            for (Store.User i : direct(d)) {
                block = block.add(consumption(i));
            }
            total = total.add(block);
            JSONObject o = new JSONObject(true);
            o.put("nickname", d.nickName);
            o.put("blockTotalAchievement", block);
            o.put("blockTokenAmount", d.tokens);
            o.put("buyTotalEth", block.multiply(usd).divide(eth, 8, RoundingMode.HALF_UP));
            o.put("updaedAt", Store.utc(d.createdAt));
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("jichaAchievement", game.rewardSum(u.mobile, "referral", s.round.round));
        o.put("totalAchievement", total);
        o.put("totalAchievementEth", total.multiply(usd).divide(eth, 8, RoundingMode.HALF_UP));
        // currentPage is the number of rows the screen already holds.
        o.put("list", Store.page(list, r.integer("currentPage", 0), r.integer("pageSize", 20)));
        return o;
    }

    private Object blockNode(Req r) {
        Store.User u = s.session(r.str("token"));
        owns(u, r.str("mobile"));
        List<JSONObject> list = new ArrayList<>();
        // The block is the user's direct members; their legs collide on the smallest one's amount.
        BigDecimal block = Store.ZERO;
        BigDecimal small = null;
        for (Store.User d : direct(u)) {
            JSONObject o = new JSONObject(true);
            o.put("nickname", d.nickName);
            o.put("totalConsumption", consumption(d));
            o.put("totalRefMoney", referralPaid(d, -1));
            list.add(o);
            block = block.add(consumption(d));
            small = small == null ? consumption(d) : small.min(consumption(d));
        }
        // currentPage counts pages from 0.
        int size = r.integer("pageSize", 20);
        JSONObject o = new JSONObject(true);
        o.put("blockTotalAchievement", block);
        o.put("collisionAchievement", list.size() > 1 ? small : Store.ZERO);
        o.put("list", Store.page(list, r.integer("currentPage", 0) * size, size));
        return o;
    }

    // ---- helpers ----

    /** Refuses a mobile parameter naming another user than the session's. */
    static void owns(Store.User u, String mobile) {
        if (mobile != null && !mobile.isEmpty() && !mobile.equals(u.mobile)) {
            throw new ApiError(Store.ERR, "无权访问该用户");
        }
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }
}
