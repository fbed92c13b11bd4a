/*
 * Holds base addresses as compile-time constants. Because of that, classes such as API copy the
 * values at compile time, so changing one here requires rebuilding the classes that use it.
 */
package com.minotix.super3ds.net;

/**
 * <p>
 * 说明：定义个所有URL地址
 */
public class Configs {

    /**
     * API.buy_props is built from this value plus a fragment path and a trailing "&" for extra
     * parameters.
     */
    public static final String PROPS = "https://m.media.example";
    public static final String GAME_URL1 = "http://server.game.example";
    public static final String GAME_URL2 = "http://client.game.example/relay";
    public static final String NET = "http://ds.service.example";

    public static final String TICKER = "http://ticker.service.example";
    public static final String OTC = "http://otc.service.example";
    public static final String CONTRACT = "http://h.fund.contract.example";

    /**
     * 分享注册url 网址
     */
    public static final String SHARE = "https://atoken.service.example";

    public static final String Bers_Net = "https://usg.exchange.example"; // 算力网络
}
