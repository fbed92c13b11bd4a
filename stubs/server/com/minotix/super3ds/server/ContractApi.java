/*
 * Routes each contract path to its handler, but first settles every open bet whose end time has
 * passed, so any request, even a read, can pay out wins. Bets live in the shared Store. newBet
 * requires a coin on the seed's contract list, a time with a rate entry and a stake equal to one
 * of the listed amounts for the deposit coin. It also refuses a second open bet for the same
 * mobile, then debits the stake and records the buy price. Settling compares end and buy prices
 * rounded to the coin's decimals: type 0 wins on a rise, 1 on no change and 2 on a fall. A win
 * credits stake plus stake times rate; a loss records the negated stake.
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
 * Stand-in server (test code): the contract host, http://h.fund.contract.example/api/. A bet says
 * whether a coin's price rises, stays flat or falls over a time; when the time is up it is settled
 * at that moment's price: a win pays the stake back plus the stake times the rate.
 */
final class ContractApi {
    private final Store s;
    private final JSONObject conf;

    ContractApi(Store s) {
        this.s = s;
        this.conf = s.seed.getJSONObject("contract");
    }

    Object handle(Req r, String path) {
        settle();
        switch (path) {
            case "gameConfig": return config();
            case "gameInfo": return gameInfo(r);
            case "newBet": return newBet(r);
            case "getBet": return getBet(r);
            case "findNotFinishedBet": return openBet(r);
            case "allBets": {
                s.session(r.str("token"));
                return bets(null, r);
            }
            case "allBetsByMobile": return bets(r.need("mobile", "缺少mobile"), r);
            default:
                throw new ApiError(Store.ERR_NOT_FOUND, "接口不存在: " + path);
        }
    }

    private Object config() {
        JSONObject o = new JSONObject(true);
        JSONArray coins = new JSONArray();
        for (Object c : conf.getJSONArray("coins")) {
            Store.Coin coin = s.coin(String.valueOf(c));
            JSONObject j = new JSONObject(true);
            j.put("coinCode", coin.code);
            j.put("intro", coin.intro);
            j.put("decimal", coin.decimal);
            coins.add(j);
        }
        o.put("coins", coins);
        o.put("times", conf.getJSONArray("times"));
        o.put("units", conf.getJSONArray("units"));
        return o;
    }

    private JSONObject rates(int time) {
        for (Object t : conf.getJSONArray("times")) {
            if (((JSONObject) t).getIntValue("time") == time) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    private String contractCoin(Req r) {
        String coin = s.coin(r.need("coin", "缺少coin")).code;
        if (!conf.getJSONArray("coins").contains(coin)) {
            throw new ApiError(Store.ERR, "不支持的币种");
        }
        return coin;
    }

    private Object gameInfo(Req r) {
        String coin = contractCoin(r);
        int interval = r.integer("interval", 10);
        if (interval <= 0) {
            throw new ApiError(Store.ERR_PARAM, "interval错误");
        }
        long ms = interval * 1000L;
        BigDecimal startTime = r.decimal("startTime");
        long start = startTime == null ? 0 : startTime.longValue();
        int count = 90;
        if (start > 0) {
            count = (int) Math.min(90, Math.max(1, (Store.now() - start) / ms + 1));
        }
        BigDecimal price = s.market.priceNow(coin);
        BigDecimal high = price;
        BigDecimal low = price;
        for (JSONObject k : s.market.candles(coin, 3600000L, 24)) {
            high = high.max(k.getBigDecimal("high"));
            low = low.min(k.getBigDecimal("low"));
        }
        JSONObject o = new JSONObject(true);
        o.put("coin", coin);
        o.put("unit", "USDT");
        o.put("current_price", price);
        o.put("current_price_for_cny", s.market.cny(price));
        o.put("volume_24h", s.market.volume24h(coin));
        o.put("price_wave", s.market.change24h(coin));
        o.put("highest_price", high);
        o.put("lowest_price", low);
        o.put("kline", s.market.candles(coin, ms, count));
        return o;
    }

    private Object newBet(Req r) {
        Store.User u = s.session(r.str("token"));
        String coin = contractCoin(r);
        int type = r.integer("type", -1);
        int time = r.integer("time", 0);
        String deposit = r.need("deposit", "请选择币种").toUpperCase();
        BigDecimal money = r.decimal("money");
        if (type < 0 || type > 2) {
            throw new ApiError(Store.ERR_PARAM, "请选择涨跌");
        }
        if (rates(time) == null) {
            throw new ApiError(Store.ERR, "请选择时间");
        }
        boolean allowed = false;
        for (Object o : conf.getJSONArray("units")) {
            JSONObject unit = (JSONObject) o;
            if (unit.getString("coin").equalsIgnoreCase(deposit) && money != null) {
                for (Object m : unit.getJSONArray("money")) {
                    allowed |= new BigDecimal(String.valueOf(m)).compareTo(money) == 0;
                }
            }
        }
        if (!allowed) {
            throw new ApiError(Store.ERR, "下注金额错误");
        }
        for (Store.Bet b : s.bets) {
            if (b.mobile.equals(u.mobile) && b.status == 0) {
                throw new ApiError(Store.ERR, "您有未结束的合约");
            }
        }
        s.cash(u, deposit, money.negate(), "contract", "合约下注");
        Store.Bet b = new Store.Bet();
        b.number = s.id();
        b.mobile = u.mobile;
        b.coin = coin;
        b.type = type;
        b.time = time;
        b.money = money;
        b.deposit = deposit;
        b.buyTime = Store.now();
        b.endTime = b.buyTime + time * 1000L;
        b.buyPrice = s.market.price(coin, b.buyTime);
        s.bets.add(b);
        return String.valueOf(b.number);
    }

    /** Settles every open bet whose time is up. */
    private void settle() {
        long now = Store.now();
        for (Store.Bet b : s.bets) {
            if (b.status != 0 || now < b.endTime) {
                continue;
            }
            int decimal = s.coin(b.coin).decimal;
            b.endPrice = s.market.price(b.coin, b.endTime);
            int move = b.endPrice.setScale(decimal, RoundingMode.HALF_UP)
                    .compareTo(b.buyPrice.setScale(decimal, RoundingMode.HALF_UP));
            boolean won = (b.type == 0 && move > 0) || (b.type == 1 && move == 0) || (b.type == 2 && move < 0);
            JSONObject rates = rates(b.time);
            String key = b.type == 0 ? "rise" : b.type == 1 ? "same" : "down";
            Store.User u = s.users.get(b.mobile);
            if (won) {
                b.outcome = Store.round8(b.money.multiply(rates.getBigDecimal(key)));
                b.status = 1;
                s.cash(u, b.deposit, b.money.add(b.outcome), "contract", "合约盈利");
            } else {
                b.outcome = b.money.negate();
                b.status = 2;
            }
        }
    }

    private Store.Bet bet(String number) {
        for (Store.Bet b : s.bets) {
            if (String.valueOf(b.number).equals(number)) {
                return b;
            }
        }
        throw new ApiError(Store.ERR, "合约不存在");
    }

    private Object getBet(Req r) {
        return betJson(bet(r.need("number", "缺少number")));
    }

    private Object openBet(Req r) {
        String mobile = r.need("mobile", "缺少mobile");
        for (Store.Bet b : s.bets) {
            if (b.mobile.equals(mobile) && b.status == 0) {
                return betJson(b);
            }
        }
        return null;
    }

    private JSONObject betJson(Store.Bet b) {
        JSONObject o = new JSONObject(true);
        o.put("number", String.valueOf(b.number));
        o.put("nickName", s.users.get(b.mobile).nickName);
        o.put("coinName", b.coin);
        o.put("type", b.type);
        o.put("time", String.valueOf(b.time));
        o.put("money", Store.plain(b.money));
        o.put("deposit", b.deposit);
        o.put("buyPrice", b.buyPrice);
        o.put("endPrice", b.endPrice);
        o.put("buyTime", Store.local(b.buyTime));
        o.put("endTime", Store.local(b.endTime));
        o.put("currentTime", Store.now());
        o.put("status", b.status);
        o.put("outcome", b.outcome);
        return o;
    }

    /** C07/C08: settled bets, newest first; pageNum is the number of rows already loaded. */
    private Object bets(String mobile, Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Bet b : s.bets) {
            if (b.status != 0 && (mobile == null || b.mobile.equals(mobile))) {
                list.add(betJson(b));
            }
        }
        Collections.reverse(list);
        return Store.page(list, r.integer("pageNum", 0), r.integer("pageSize", 20));
    }
}
