/*
 * Builds all in-memory state from a seed JSON object, in a fixed order: coins come first, because
 * each new user gets zero hot and cold balances for every wallet coin. Users with back-dated cash
 * logs follow, then the round, rules, texts and goods. OTC ads come next, and a sell ad moves its
 * amount from hot to cold. Bank accounts come last, each attached to its owner's sell ads. One
 * counter starting at 1000 numbers every record, so creation order decides ids. The Random seeded
 * from randomSeed repeats SMS codes and captchas for the same call sequence. Balances change
 * through cash (which logs and refuses overdrafts), freeze and spendFrozen.
 */
package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Stand-in server (test code): all state, seeded from seed.json. Fields are public so tests can
 * read and set what a user or an outside party could; every access goes through the server's lock
 * (see {@link StandInServer#store()}).
 */
public final class Store {
    static final int ERR = 1;
    static final int ERR_PARAM = 2;
    static final int ERR_NOT_FOUND = 404;
    static final int ERR_SESSION = 100403;
    static final BigDecimal ZERO = BigDecimal.ZERO;

    public static final class User {
        public String userId;
        public String mobile;
        /** md5 hex as the app sends it. */
        public String password;
        public String nickName;
        /** userId of the referrer, or null. */
        public String referrerId;
        /** "1" not yet unlocked, "2" unlocked. */
        public String isActive = "1";
        public String token;
        /** OTC trade password (md5 as the app sends it), or null while unset. */
        public String tradePassword;
        /** OTC rank: 1 user, 2 merchant. */
        public int rank = 1;
        public long createdAt;
        /** Round tokens (令牌) held. */
        public BigDecimal tokens = ZERO;
        public final Map<String, BigDecimal> hot = new LinkedHashMap<>();
        public final Map<String, BigDecimal> cold = new LinkedHashMap<>();
    }

    public static final class Coin {
        public String code;
        public String name;
        /** Centre of the price walk, in USD. */
        public BigDecimal price;
        public String icon;
        public boolean wallet;
        public boolean market;
        public int decimal;
        public String intro;
        /** Withdrawal fee: a fixed amount of feeCoin, or feeRate of the amount when feeCoin is null. */
        public String feeCoin;
        public BigDecimal feeAmount = ZERO;
        public BigDecimal feeRate = ZERO;
    }

    public static final class CashLog {
        public long id;
        public String mobile;
        public String coin;
        public String logType;
        public String remark;
        public BigDecimal change;
        public BigDecimal before;
        public BigDecimal after;
        public long at;
    }

    public static final class Round {
        public int round;
        /** ONGOING, PAUSED or ENDED. */
        public String status = "ONGOING";
        public long startedAt;
        public long endedAt;
        public BigDecimal keyPrice;
        public BigDecimal keyPriceStep;
        public BigDecimal activePool = ZERO;
        public BigDecimal snakePot = ZERO;
        public BigDecimal wolfPot = ZERO;
        public BigDecimal whalePot = ZERO;
        public BigDecimal airdropPool = ZERO;
        public BigDecimal tokenPool = ZERO;
        public BigDecimal referralPool = ZERO;
        public BigDecimal communityFund = ZERO;
        public BigDecimal totalInvested = ZERO;
        public BigDecimal distributedRewards = ZERO;
        public long keysSold;
        public int orderCount;
        public String lastBuyer;
    }

    public static final class KeyOrder {
        public long id;
        public int round;
        public String mobile;
        public String team;
        public long keyAmount;
        public BigDecimal money;
        public long at;
    }

    public static final class TokenOrder {
        public long id;
        public int round;
        public String mobile;
        public BigDecimal amount;
        public BigDecimal money;
        public long at;
    }

    /** A reward paid to mobile; from is the nickname of the user whose purchase paid it. */
    public static final class Reward {
        public long id;
        public int round;
        public String mobile;
        /** key, referral, token, airdrop, activepot or round. */
        public String type;
        public int genNum = -1;
        public String from;
        public BigDecimal amount;
        public int ruleId;
        public long at;
    }

    public static final class Rule {
        public int id;
        public BigDecimal minActivepot;
        public BigDecimal maxActivepot;
        public BigDecimal maxOpenMoney;
        public int openTotal;
    }

    public static final class Goods {
        public long id;
        public String name;
        public String goodsUrl;
        public String remarkUrl;
        public BigDecimal goodsPrice;
        public BigDecimal goodsTax;
        public BigDecimal freightPrice;
        public int totalAcount;
        public int usedAcount;
    }

    /** A gift won in the round. status "0" unclaimed, "1" claimed (its pay order is paid). */
    public static final class GiftRecord {
        public long id;
        public long goodsId;
        public String mobile;
        public String status = "0";
        public Long addressId;
        public long at;
    }

    public static final class Address {
        public long id;
        public String userId;
        public String name;
        public String mobile;
        public String provinces;
        public String cities;
        public String counties;
        public String address;
        /** "1" default, "0" not. */
        public String status;
    }

    public static final class PayOrder {
        public String id;
        /** wx or ali. */
        public String channel;
        /** The gift record it ships, or 0 for goods bought in the gift mall. */
        public long giftId;
        public long goodsId;
        public long addressId;
        public String mobile;
        public BigDecimal amount;
        public boolean paid;
        public long at;
    }

    public static final class TeleOrder {
        public long id;
        public String cardNo;
        public JSONObject form;
        public long at;
    }

    public static final class Transfer {
        public long id;
        public String from;
        public String to;
        public String coin;
        public BigDecimal count;
        public long at;
    }

    public static final class Withdrawal {
        public long id;
        public String mobile;
        public String coin;
        public BigDecimal count;
        public BigDecimal fee;
        public String feeCoin;
        public String address;
        public String status = "审核中";
        public long at;
    }

    public static final class Exchange {
        public long id;
        public String mobile;
        public String fromCoin;
        public BigDecimal fromAmount;
        public String toCoin;
        public BigDecimal toAmount;
        public long at;
    }

    public static final class BankAccount {
        public long id;
        public String mobile;
        /** 1 Alipay, 2 WeChat, 3 bank card. */
        public int bankType;
        public String realName;
        public String bankNo;
        public String bankName;
        public String img;
    }

    /** An OTC ad. operationType 0 buy ad, 1 sell ad; status 3 open, 5 revoked, 1 sold out. */
    public static final class OtcAd {
        public long orderId;
        public String mobile;
        public int operationType;
        public int currencyType;
        public BigDecimal price;
        public BigDecimal number;
        public BigDecimal balance;
        public BigDecimal minNum;
        public BigDecimal maxNum;
        public List<Long> userBankIds = new ArrayList<>();
        public int status = 3;
        public long createTime;
    }

    /**
     * An OTC deal on an ad. operationType 0: the user buys from a sell ad (status 8 pay, 9 seller
     * checks the proof); 1: the user sells to a buy ad (13 merchant pays, 14 user checks the
     * proof). 1 done, 18 and 20 overtime.
     */
    public static final class OtcOrder {
        public long orderId;
        public long adId;
        /** The user who took the ad. */
        public String user;
        /** The merchant who posted the ad. */
        public String merchant;
        public int operationType;
        public int currencyType;
        public BigDecimal number;
        public BigDecimal price;
        public List<Long> userBankIds = new ArrayList<>();
        public int status;
        public long createTime;
        public long validTime;
    }

    public static final class Voucher {
        public long id;
        public long orderId;
        public String img;
        public String remark;
        public BigDecimal realMoney;
        /** Who uploaded it. */
        public String mobile;
    }

    public static final class Bet {
        public long number;
        public String mobile;
        public String coin;
        /** 0 rise, 1 flat, 2 fall. */
        public int type;
        public int time;
        public BigDecimal money;
        public String deposit;
        public BigDecimal buyPrice;
        public BigDecimal endPrice;
        public long buyTime;
        public long endTime;
        /** 0 open, 1 won, 2 lost. */
        public int status;
        public BigDecimal outcome = ZERO;
    }

    final JSONObject seed;
    final Random random;
    long nextId = 1000;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Coin> coins = new LinkedHashMap<>();
    public BigDecimal usdCny;
    public final List<CashLog> cashLogs = new ArrayList<>();
    /** The last SMS code sent per phone. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** The captcha text per gifCodeUuid. */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    public Round round;
    public final List<KeyOrder> keyOrders = new ArrayList<>();
    public final List<TokenOrder> tokenOrders = new ArrayList<>();
    public final List<Reward> rewards = new ArrayList<>();
    public final List<Rule> rules = new ArrayList<>();
    public final List<String> announcements = new ArrayList<>();
    public final List<String> barrage = new ArrayList<>();
    public final List<String> shares = new ArrayList<>();
    public String shareUrl;
    /** The app-version record: editionNum, downloadUrl, enforce. */
    public final JSONObject appEdition;
    public final List<Goods> goods = new ArrayList<>();
    public final List<GiftRecord> gifts = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<PayOrder> payOrders = new ArrayList<>();
    public final List<TeleOrder> teleOrders = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Exchange> exchanges = new ArrayList<>();
    public final List<BankAccount> banks = new ArrayList<>();
    public final List<OtcAd> ads = new ArrayList<>();
    public final List<OtcOrder> otcOrders = new ArrayList<>();
    public final List<Voucher> vouchers = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final List<Bet> bets = new ArrayList<>();
    final Market market;

    Store(JSONObject seed) {
        this.seed = seed;
        this.random = new Random(seed.getLongValue("randomSeed"));
        long now = now();
        usdCny = seed.getBigDecimal("usdCny");
        for (Object o : seed.getJSONArray("coins")) {
            JSONObject j = (JSONObject) o;
            Coin c = new Coin();
            c.code = j.getString("code");
            c.name = j.getString("name");
            c.price = j.getBigDecimal("price");
            c.icon = j.getString("icon");
            c.wallet = j.getBooleanValue("wallet");
            c.market = j.getBooleanValue("market");
            c.decimal = j.getIntValue("decimal");
            c.intro = j.getString("intro");
            JSONObject fee = j.getJSONObject("withdrawFee");
            if (fee != null) {
                c.feeCoin = fee.getString("coin");
                c.feeAmount = dec(fee.getBigDecimal("amount"));
                c.feeRate = dec(fee.getBigDecimal("rate"));
            }
            coins.put(c.code, c);
        }
        market = new Market(this);
        for (Object o : seed.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = newUser(j.getString("mobile"), md5(j.getString("password")), j.getString("nickName"),
                    j.getString("referrerId"), now - 86400000L * 30);
            u.userId = j.getString("userId");
            u.isActive = j.getString("isActive");
            u.rank = j.getIntValue("rank") == 0 ? 1 : j.getIntValue("rank");
            if (j.getString("tradePassword") != null) {
                u.tradePassword = md5(j.getString("tradePassword"));
            }
            u.tokens = dec(j.getBigDecimal("tokens"));
            JSONObject bal = j.getJSONObject("balances");
            if (bal != null) {
                for (String coin : bal.keySet()) {
                    u.hot.put(coin, bal.getBigDecimal(coin));
                }
            }
            // A user's history: each entry is logged as it happened, a day apart, up to today.
            JSONArray logs = j.getJSONArray("logs");
            for (int i = 0; logs != null && i < logs.size(); i++) {
                JSONObject e = logs.getJSONObject(i);
                cash(u, e.getString("coin"), e.getBigDecimal("change"), e.getString("logType"), e.getString("remark"))
                        .at = now - 86400000L * (logs.size() - i);
            }
        }
        JSONObject r = seed.getJSONObject("round");
        round = newRound(r.getIntValue("round"), now, r);
        for (Object o : seed.getJSONArray("activepotRules")) {
            JSONObject j = (JSONObject) o;
            Rule rule = new Rule();
            rule.id = j.getIntValue("id");
            rule.minActivepot = j.getBigDecimal("minActivepot");
            rule.maxActivepot = j.getBigDecimal("maxActivepot");
            rule.maxOpenMoney = j.getBigDecimal("maxOpenMoney");
            rules.add(rule);
        }
        addStrings(announcements, seed.getJSONArray("announcements"));
        addStrings(barrage, seed.getJSONArray("barrage"));
        addStrings(shares, seed.getJSONArray("shares"));
        shareUrl = seed.getString("shareUrl");
        appEdition = (JSONObject) seed.getJSONObject("appEdition").clone();
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject j = (JSONObject) o;
            Goods g = new Goods();
            g.id = j.getLongValue("id");
            g.name = j.getString("name");
            g.goodsUrl = j.getString("goodsUrl");
            g.remarkUrl = j.getString("remarkUrl");
            g.goodsPrice = j.getBigDecimal("goodsPrice");
            g.goodsTax = j.getBigDecimal("goodsTax");
            g.freightPrice = j.getBigDecimal("freightPrice");
            g.totalAcount = j.getIntValue("totalAcount");
            g.usedAcount = j.getIntValue("usedAcount");
            goods.add(g);
        }
        JSONArray seedAds = seed.getJSONArray("otcAds");
        if (seedAds != null) {
            for (Object o : seedAds) {
                JSONObject j = (JSONObject) o;
                OtcAd ad = new OtcAd();
                ad.orderId = id();
                ad.mobile = j.getString("mobile");
                ad.operationType = j.getIntValue("operationType");
                ad.currencyType = j.getIntValue("currencyType");
                ad.price = j.getBigDecimal("price");
                ad.number = j.getBigDecimal("number");
                ad.balance = ad.number;
                ad.minNum = j.getBigDecimal("minNum");
                ad.maxNum = j.getBigDecimal("maxNum");
                ad.createTime = now - 3600000L;
                User m = users.get(ad.mobile);
                if (ad.operationType == 1) {
                    // A sell ad holds its coins in escrow.
                    String coin = OtcApi.coinOf(ad.currencyType);
                    m.hot.put(coin, bal(m.hot, coin).subtract(ad.number));
                    m.cold.put(coin, bal(m.cold, coin).add(ad.number));
                }
                ads.add(ad);
            }
        }
        JSONArray seedBanks = seed.getJSONArray("bankAccounts");
        if (seedBanks != null) {
            for (Object o : seedBanks) {
                JSONObject j = (JSONObject) o;
                BankAccount b = new BankAccount();
                b.id = id();
                b.mobile = j.getString("mobile");
                b.bankType = j.getIntValue("bankType");
                b.realName = j.getString("realName");
                b.bankNo = j.getString("bankNo");
                b.bankName = j.getString("bankName");
                b.img = j.getString("img");
                banks.add(b);
                for (OtcAd ad : ads) {
                    if (ad.mobile.equals(b.mobile) && ad.operationType == 1) {
                        ad.userBankIds.add(b.id);
                    }
                }
            }
        }
    }

    Round newRound(int number, long now, JSONObject r) {
        Round rd = new Round();
        rd.round = number;
        rd.startedAt = now;
        rd.endedAt = now + (long) (r.getDoubleValue("hoursLeft") * 3600000L);
        rd.keyPrice = r.getBigDecimal("keyPrice");
        rd.keyPriceStep = r.getBigDecimal("keyPriceStep");
        JSONObject pots = r.getJSONObject("pots");
        rd.activePool = pots.getBigDecimal("activePool");
        rd.snakePot = pots.getBigDecimal("snakePot");
        rd.wolfPot = pots.getBigDecimal("wolfPot");
        rd.whalePot = pots.getBigDecimal("whalePot");
        rd.airdropPool = pots.getBigDecimal("airdropPool");
        return rd;
    }

    private static void addStrings(List<String> to, JSONArray from) {
        if (from != null) {
            for (Object o : from) {
                to.add(String.valueOf(o));
            }
        }
    }

    // ---- users, sessions, codes ----

    User newUser(String mobile, String passwordMd5, String nickName, String referrerId, long at) {
        User u = new User();
        u.mobile = mobile;
        u.password = passwordMd5;
        u.nickName = nickName;
        u.referrerId = referrerId;
        u.createdAt = at;
        int max = 100000;
        for (User o : users.values()) {
            if (o.userId != null) {
                max = Math.max(max, Integer.parseInt(o.userId));
            }
        }
        u.userId = String.valueOf(max + 1);
        for (Coin c : coins.values()) {
            if (c.wallet) {
                u.hot.put(c.code, ZERO);
                u.cold.put(c.code, ZERO);
            }
        }
        users.put(mobile, u);
        return u;
    }

    User byUserId(String userId) {
        if (userId == null) {
            return null;
        }
        for (User u : users.values()) {
            if (userId.equals(u.userId)) {
                return u;
            }
        }
        return null;
    }

    /** The user of a session token; an unknown or empty token answers 100403. */
    User session(String token) {
        if (token != null && !token.isEmpty()) {
            for (User u : users.values()) {
                if (token.equals(u.token)) {
                    return u;
                }
            }
        }
        throw new ApiError(ERR_SESSION, "登录已过期,请重新登录");
    }

    String issueToken(User u) {
        u.token = md5(u.mobile + ":" + now() + ":" + random.nextLong());
        return u.token;
    }

    /** Sends (remembers) a new 6-digit SMS code for the phone. */
    String sendSms(String mobile) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** Checks and uses up the SMS code sent to the phone. */
    void useSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || code == null || !sent.equals(code.trim())) {
            throw new ApiError(ERR, "短信验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** The captcha text of a uuid, drawn (remembered) the first time it is asked for. */
    String captcha(String uuid) {
        String text = captchas.get(uuid);
        if (text == null) {
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            text = sb.toString();
            captchas.put(uuid, text);
        }
        return text;
    }

    /** Checks and uses up a captcha answer. */
    void useCaptcha(String uuid, String answer) {
        String text = uuid == null ? null : captchas.get(uuid);
        if (text == null || answer == null || !text.equalsIgnoreCase(answer.trim())) {
            throw new ApiError(ERR, "图形验证码错误");
        }
        captchas.remove(uuid);
    }

    void checkPassword(User u, String md5) {
        if (md5 == null || !md5.equalsIgnoreCase(u.password)) {
            throw new ApiError(ERR, "密码错误");
        }
    }

    // ---- balances and their logs ----

    static BigDecimal bal(Map<String, BigDecimal> m, String coin) {
        BigDecimal v = m.get(coin);
        return v == null ? ZERO : v;
    }

    /** Adds delta (may be negative) to the available balance and logs it; refuses overdrafts. */
    CashLog cash(User u, String coin, BigDecimal delta, String logType, String remark) {
        BigDecimal before = bal(u.hot, coin);
        BigDecimal after = before.add(delta);
        if (after.signum() < 0) {
            throw new ApiError(ERR, "余额不足");
        }
        u.hot.put(coin, after);
        CashLog log = new CashLog();
        log.id = id();
        log.mobile = u.mobile;
        log.coin = coin;
        log.logType = logType;
        log.remark = remark;
        log.change = delta;
        log.before = before;
        log.after = after;
        log.at = now();
        cashLogs.add(log);
        return log;
    }

    /** Moves amount between available (hot) and frozen (cold); positive freezes. */
    void freeze(User u, String coin, BigDecimal amount) {
        BigDecimal hot = bal(u.hot, coin).subtract(amount);
        BigDecimal cold = bal(u.cold, coin).add(amount);
        if (hot.signum() < 0) {
            throw new ApiError(ERR, "余额不足");
        }
        if (cold.signum() < 0) {
            throw new ApiError(ERR, "冻结余额不足");
        }
        u.hot.put(coin, hot);
        u.cold.put(coin, cold);
    }

    /** Takes amount from the frozen balance (it leaves the user). */
    void spendFrozen(User u, String coin, BigDecimal amount) {
        BigDecimal cold = bal(u.cold, coin).subtract(amount);
        if (cold.signum() < 0) {
            throw new ApiError(ERR, "冻结余额不足");
        }
        u.cold.put(coin, cold);
    }

    Coin coin(String code) {
        Coin c = code == null ? null : coins.get(code.toUpperCase(Locale.ROOT));
        if (c == null) {
            throw new ApiError(ERR, "不支持的币种");
        }
        return c;
    }

    // ---- helpers ----

    long id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static BigDecimal dec(BigDecimal v) {
        return v == null ? ZERO : v;
    }

    static BigDecimal round8(BigDecimal v) {
        return v.setScale(8, RoundingMode.DOWN).stripTrailingZeros();
    }

    /** Plain text of a number, as the app's string-typed fields want it. */
    static String plain(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /** A UTC time as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
    static String utc(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(ms);
    }

    /** A local time as "yyyy-MM-dd HH:mm:ss". */
    static String local(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(ms);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deposit address derived from the phone and the coin. */
    static String depositAddress(String mobile, String coin) {
        return "0x" + md5("deposit:" + mobile + ":" + coin) + md5(coin + ":" + mobile).substring(0, 8);
    }

    static <T> List<T> page(List<T> all, int offset, int size) {
        if (offset < 0) {
            offset = 0;
        }
        if (size <= 0) {
            size = 20;
        }
        if (offset >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(offset, Math.min(all.size(), offset + size)));
    }
}
