package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server (test code): the key round. Each purchase is split into the jackpot, the team
 * pot, the airdrop pool, dividends for earlier key holders, referral rewards for two generations
 * and dividends for token holders. Every airdropEvery-th order wins part of the airdrop pool, every
 * giftEveryKeys-th key wins a gift, and a jackpot passing a rule's minimum opens that rule's payout.
 * When the time runs out the last buyer takes the jackpot and the next round starts.
 */
final class Game {
    static final Set<String> REWARD_LOGS = new HashSet<>(Arrays.asList(
            "keyreward", "referral", "tokenreward", "airdrop", "activepot", "roundwin"));
    static final List<String> TEAMS = Arrays.asList("snake", "wolf", "whale");

    private final Store s;
    private final JSONObject conf;

    Game(Store s) {
        this.s = s;
        this.conf = s.seed.getJSONObject("round");
    }

    String coin() {
        return conf.getString("coin");
    }

    /** Ends the round when its time is up. */
    void tick() {
        Store.Round r = s.round;
        long now = Store.now();
        if (!"ONGOING".equals(r.status) || now < r.endedAt) {
            return;
        }
        Store.User winner = r.lastBuyer == null ? null : s.users.get(r.lastBuyer);
        if (winner != null && r.activePool.signum() > 0) {
            BigDecimal prize = r.activePool;
            r.activePool = Store.ZERO;
            pay(winner, "round", prize, -1, winner.nickName, 0, "roundwin", "夺宝大奖");
        }
        r.status = "ENDED";
        s.round = s.newRound(r.round + 1, now, conf);
    }

    JSONObject buy(Store.User u, String team, long n) {
        tick();
        Store.Round r = s.round;
        if ("PAUSED".equals(r.status)) {
            throw new ApiError(Store.ERR, "游戏暂停中");
        }
        if (!"ONGOING".equals(r.status)) {
            throw new ApiError(Store.ERR, "本轮游戏已结束");
        }
        if (!TEAMS.contains(team)) {
            throw new ApiError(Store.ERR_PARAM, "请选择战队");
        }
        if (n < 1 || n > 10000) {
            throw new ApiError(Store.ERR_PARAM, "钥匙数量错误");
        }
        BigDecimal cost = r.keyPrice.multiply(BigDecimal.valueOf(n));
        s.cash(u, coin(), cost.negate(), "buykey", "购买钥匙");
        long now = Store.now();

        // Dividends for the keys bought before this order.
        Map<String, Long> holders = new LinkedHashMap<>();
        long held = 0;
        for (Store.KeyOrder o : s.keyOrders) {
            if (o.round == r.round) {
                holders.merge(o.mobile, o.keyAmount, Long::sum);
                held += o.keyAmount;
            }
        }
        BigDecimal rest = cost;
        BigDecimal keyPart = part(cost, "key");
        rest = rest.subtract(keyPart);
        BigDecimal keyPaid = Store.ZERO;
        if (held > 0) {
            for (Map.Entry<String, Long> h : holders.entrySet()) {
                BigDecimal share = Store.round8(keyPart.multiply(BigDecimal.valueOf(h.getValue()))
                        .divide(BigDecimal.valueOf(held), 12, RoundingMode.DOWN));
                if (share.signum() > 0) {
                    pay(s.users.get(h.getKey()), "key", share, -1, u.nickName, 0, "keyreward", "钥匙分红");
                    keyPaid = keyPaid.add(share);
                }
            }
        }
        BigDecimal toJackpot = keyPart.subtract(keyPaid);

        // Referral rewards: genNum 1 for the direct referrer, 0 for the one above.
        Store.User ref1 = s.byUserId(u.referrerId);
        Store.User ref2 = ref1 == null ? null : s.byUserId(ref1.referrerId);
        BigDecimal r1 = part(cost, "referral1");
        BigDecimal r2 = part(cost, "referral2");
        rest = rest.subtract(r1).subtract(r2);
        if (ref1 != null) {
            pay(ref1, "referral", r1, 1, u.nickName, 0, "referral", "推荐奖励");
        } else {
            toJackpot = toJackpot.add(r1);
        }
        if (ref2 != null) {
            pay(ref2, "referral", r2, 0, u.nickName, 0, "referral", "推荐奖励");
        } else {
            toJackpot = toJackpot.add(r2);
        }

        // Token dividends.
        BigDecimal tokenPart = part(cost, "token");
        rest = rest.subtract(tokenPart);
        Map<Store.User, BigDecimal> valid = new LinkedHashMap<>();
        BigDecimal tokens = Store.ZERO;
        for (Store.User h : s.users.values()) {
            valid.put(h, validTokens(h));
            tokens = tokens.add(valid.get(h));
        }
        BigDecimal tokenPaid = Store.ZERO;
        if (tokens.signum() > 0) {
            for (Map.Entry<Store.User, BigDecimal> h : valid.entrySet()) {
                if (h.getValue().signum() > 0) {
                    BigDecimal share = Store.round8(tokenPart.multiply(h.getValue()).divide(tokens, 12, RoundingMode.DOWN));
                    if (share.signum() > 0) {
                        pay(h.getKey(), "token", share, -1, u.nickName, 0, "tokenreward", "令牌分红");
                        tokenPaid = tokenPaid.add(share);
                    }
                }
            }
        }
        toJackpot = toJackpot.add(tokenPart.subtract(tokenPaid));

        BigDecimal teamPart = part(cost, "team");
        BigDecimal airPart = part(cost, "airdrop");
        rest = rest.subtract(teamPart).subtract(airPart);
        addPot(team, teamPart);
        r.airdropPool = r.airdropPool.add(airPart);
        BigDecimal jackpotBefore = r.activePool;
        r.activePool = r.activePool.add(toJackpot).add(rest);

        Store.KeyOrder order = new Store.KeyOrder();
        order.id = s.id();
        order.round = r.round;
        order.mobile = u.mobile;
        order.team = team;
        order.keyAmount = n;
        order.money = cost;
        order.at = now;
        s.keyOrders.add(order);

        long keysBefore = r.keysSold;
        r.keysSold += n;
        r.orderCount++;
        r.totalInvested = r.totalInvested.add(cost);
        r.lastBuyer = u.mobile;
        r.keyPrice = r.keyPrice.add(r.keyPriceStep.multiply(BigDecimal.valueOf(n)));
        long cap = now + (long) (conf.getDoubleValue("maxHours") * 3600000L);
        r.endedAt = Math.min(r.endedAt + conf.getLongValue("secondsPerKey") * 1000L * n, cap);

        JSONObject result = new JSONObject(true);
        result.put("airId", 0);
        result.put("goodsId", "");
        result.put("airdrop", Store.ZERO);
        result.put("openActivePot", Store.ZERO);

        int every = conf.getIntValue("airdropEvery");
        if (every > 0 && r.orderCount % every == 0 && r.airdropPool.signum() > 0) {
            BigDecimal prize = Store.round8(r.airdropPool.multiply(conf.getBigDecimal("airdropShare")));
            r.airdropPool = r.airdropPool.subtract(prize);
            pay(u, "airdrop", prize, -1, u.nickName, 0, "airdrop", "空投奖励");
            result.put("airdrop", prize);
        }

        long giftEvery = conf.getLongValue("giftEveryKeys");
        if (giftEvery > 0 && r.keysSold / giftEvery > keysBefore / giftEvery) {
            Store.Goods g = nextGift();
            if (g != null) {
                g.usedAcount++;
                Store.GiftRecord gift = new Store.GiftRecord();
                gift.id = s.id();
                gift.goodsId = g.id;
                gift.mobile = u.mobile;
                gift.at = now;
                s.gifts.add(gift);
                result.put("airId", gift.id);
                result.put("goodsId", String.valueOf(g.id));
            }
        }

        for (Store.Rule rule : s.rules) {
            if (jackpotBefore.compareTo(rule.minActivepot) < 0 && r.activePool.compareTo(rule.minActivepot) >= 0) {
                BigDecimal open = rule.maxOpenMoney.min(r.activePool);
                r.activePool = r.activePool.subtract(open);
                rule.openTotal++;
                pay(u, "activepot", open, -1, u.nickName, rule.id, "activepot", "里程分红");
                result.put("openActivePot", open);
                break;
            }
        }
        return result;
    }

    private Store.Goods nextGift() {
        int n = s.goods.size();
        for (int i = 0; i < n; i++) {
            Store.Goods g = s.goods.get((s.gifts.size() + i) % n);
            if (g.usedAcount < g.totalAcount) {
                return g;
            }
        }
        return null;
    }

    private BigDecimal part(BigDecimal cost, String key) {
        return Store.round8(cost.multiply(conf.getJSONObject("split").getBigDecimal(key)));
    }

    void addPot(String team, BigDecimal v) {
        Store.Round r = s.round;
        if ("snake".equals(team)) {
            r.snakePot = r.snakePot.add(v);
        } else if ("wolf".equals(team)) {
            r.wolfPot = r.wolfPot.add(v);
        } else {
            r.whalePot = r.whalePot.add(v);
        }
    }

    /** Credits a reward in the round's coin, logs it and records it. */
    void pay(Store.User to, String type, BigDecimal amount, int genNum, String from, int ruleId,
             String logType, String remark) {
        s.cash(to, coin(), amount, logType, remark);
        Store.Reward w = new Store.Reward();
        w.id = s.id();
        w.round = s.round.round;
        w.mobile = to.mobile;
        w.type = type;
        w.genNum = genNum;
        w.from = from;
        w.amount = amount;
        w.ruleId = ruleId;
        w.at = Store.now();
        s.rewards.add(w);
        s.round.distributedRewards = s.round.distributedRewards.add(amount);
    }

    /** Sum of a user's rewards of a type in a round. */
    BigDecimal rewardSum(String mobile, String type, int round) {
        BigDecimal sum = Store.ZERO;
        for (Store.Reward w : s.rewards) {
            if (w.mobile.equals(mobile) && w.type.equals(type) && w.round == round) {
                sum = sum.add(w.amount);
            }
        }
        return sum;
    }

    /** Buys round tokens at the token price, quoted in the round's coin; returns what they cost. */
    BigDecimal buyTokens(Store.User u, BigDecimal amount) {
        JSONObject t = s.seed.getJSONObject("token");
        if (amount.signum() <= 0) {
            throw new ApiError(Store.ERR_PARAM, "请输入令牌数量");
        }
        BigDecimal sold = soldTokens();
        if (sold.add(amount).compareTo(t.getBigDecimal("tokenAmount")) > 0) {
            throw new ApiError(Store.ERR, "令牌余量不足");
        }
        BigDecimal cost = amount.multiply(t.getBigDecimal("tokenPrice"));
        s.cash(u, coin(), cost.negate(), "buyst", "购买令牌");
        u.tokens = u.tokens.add(amount);
        Store.TokenOrder o = new Store.TokenOrder();
        o.id = s.id();
        o.round = s.round.round;
        o.mobile = u.mobile;
        o.amount = amount;
        o.money = cost;
        o.at = Store.now();
        s.tokenOrders.add(o);
        return cost;
    }

    /** A user's tokens less those bought in ended rounds, which have lapsed. */
    BigDecimal validTokens(Store.User u) {
        BigDecimal valid = u.tokens;
        for (Store.TokenOrder t : s.tokenOrders) {
            if (t.round != s.round.round && t.mobile.equals(u.mobile)) {
                valid = valid.subtract(t.amount);
            }
        }
        return valid;
    }

    BigDecimal soldTokens() {
        BigDecimal sold = Store.ZERO;
        for (Store.User h : s.users.values()) {
            sold = sold.add(h.tokens);
        }
        return sold;
    }

    /** Per player and team, the money put into a round, largest first. */
    List<JSONObject> players(int round, int limit) {
        Map<String, JSONObject> byKey = new LinkedHashMap<>();
        for (Store.KeyOrder o : s.keyOrders) {
            if (o.round != round) {
                continue;
            }
            String k = o.mobile + "|" + o.team;
            JSONObject p = byKey.get(k);
            if (p == null) {
                p = new JSONObject(true);
                p.put("nickname", s.users.get(o.mobile).nickName);
                p.put("money", Store.ZERO);
                p.put("team", o.team);
                byKey.put(k, p);
            }
            p.put("money", p.getBigDecimal("money").add(o.money));
        }
        List<JSONObject> list = new ArrayList<>(byKey.values());
        list.sort((a, b) -> b.getBigDecimal("money").compareTo(a.getBigDecimal("money")));
        return list.size() > limit ? new ArrayList<>(list.subList(0, limit)) : list;
    }
}
