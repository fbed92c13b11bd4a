package com.minotix.super3ds.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in server (test code): prices. Each coin's USD price walks around its seeded price: the
 * sum of smooth noise at five time scales, drawn from a hash of the coin and the time, so a
 * price at a given moment is always the same. Candles are built from it and kept once built.
 */
final class Market {
    private static final long[] SCALE_MS = {60000L, 600000L, 3600000L, 21600000L, 259200000L};
    private static final double[] AMPLITUDE = {0.004, 0.01, 0.02, 0.03, 0.05};

    private final Store store;
    private final Map<String, JSONObject> candles = new HashMap<>();

    Market(Store store) {
        this.store = store;
    }

    /** USD price of a coin at a time. */
    BigDecimal price(String code, long ms) {
        Store.Coin c = store.coin(code);
        if (c.price.signum() == 0 || "USDT".equals(c.code)) {
            return c.price;
        }
        double n = 0;
        for (int k = 0; k < SCALE_MS.length; k++) {
            double x = (double) ms / SCALE_MS[k];
            long i = (long) Math.floor(x);
            double f = x - i;
            f = f * f * (3 - 2 * f);
            double a = hash(c.code, k, i);
            double b = hash(c.code, k, i + 1);
            n += AMPLITUDE[k] * (a + (b - a) * f);
        }
        return c.price.multiply(BigDecimal.valueOf(1 + n)).round(new MathContext(8, RoundingMode.HALF_UP));
    }

    BigDecimal priceNow(String code) {
        return price(code, Store.now());
    }

    BigDecimal cny(BigDecimal usd) {
        return usd.multiply(store.usdCny).setScale(4, RoundingMode.HALF_UP);
    }

    /** Percent change over the last 24 hours. */
    BigDecimal change24h(String code) {
        long now = Store.now();
        BigDecimal then = price(code, now - 86400000L);
        if (then.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return price(code, now).subtract(then).multiply(BigDecimal.valueOf(100))
                .divide(then, 2, RoundingMode.HALF_UP);
    }

    /**
     * The candle of a period starting at start (aligned by the caller). A finished candle is built
     * once, then kept; the running one closes at the current price.
     */
    JSONObject candle(String code, long periodMs, long start) {
        String key = code + "|" + periodMs + "|" + start;
        JSONObject k = candles.get(key);
        if (k == null) {
            long now = Store.now();
            long span = Math.min(periodMs, Math.max(0, now - start));
            BigDecimal open = price(code, start);
            BigDecimal close = price(code, start + span);
            BigDecimal high = open.max(close);
            BigDecimal low = open.min(close);
            for (int i = 1; i < 8; i++) {
                BigDecimal p = price(code, start + span * i / 8);
                high = high.max(p);
                low = low.min(p);
            }
            double v = (hash(code, 9, start / 1000) + 1.5) * Math.max(1, span / 60000L) * 40;
            BigDecimal vol = BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP);
            k = new JSONObject(true);
            k.put("time", start);
            k.put("open", open);
            k.put("high", high);
            k.put("low", low);
            k.put("close", close);
            k.put("vol", vol);
            k.put("amount", vol.multiply(open.add(close)).divide(BigDecimal.valueOf(2), 4, RoundingMode.HALF_UP));
            if (start + periodMs <= now) {
                candles.put(key, k);
            }
        }
        return k;
    }

    /** The last count candles of a period, oldest first, the last one holding now. */
    java.util.List<JSONObject> candles(String code, long periodMs, int count) {
        long last = Store.now() / periodMs * periodMs;
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            out.add(candle(code, periodMs, last - i * periodMs));
        }
        return out;
    }

    /** Volume of the last 24 hours, from hourly candles. */
    BigDecimal volume24h(String code) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject k : candles(code, 3600000L, 24)) {
            sum = sum.add(k.getBigDecimal("vol"));
        }
        return sum;
    }

    /** A value in [-1, 1] from a hash of the coin, the level and the step. */
    private static double hash(String code, int level, long i) {
        long h = 1125899906842597L;
        for (int j = 0; j < code.length(); j++) {
            h = 31 * h + code.charAt(j);
        }
        h ^= level * 0x9E3779B97F4A7C15L;
        h ^= i * 0xC2B2AE3D27D4EB4FL;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= (h >>> 33);
        return ((h >>> 11) / (double) (1L << 53)) * 2 - 1;
    }
}
