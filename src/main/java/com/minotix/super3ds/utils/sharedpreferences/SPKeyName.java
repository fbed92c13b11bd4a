/*
 * String keys naming the entries that Fund3DSP writes and reads through SPUtils. Each constant's
 * value is the actual stored key, so two constants sharing a string would share one stored slot.
 * Changing a string leaves any data saved under the old string unread on devices that already hold
 * it. Spelling inside the values, such as "loginscuess" or "num_onclik", is what matters at
 * runtime, not the constant names.
 */
package com.minotix.super3ds.utils.sharedpreferences;

/**
 * Groups keys for app state, user profile, wallet, game round and end time, fund shares, bonus
 * figures in plain and AUSD form, daily market data and the user's keys and referrals. Plain and
 * AUSD variants always have distinct strings, so they never overwrite each other.
 */
public class SPKeyName {
    //第一次使用app
    public static final String NOFIRSTUSE = "nofirstuse";
    //USERID
    public static final String USERID = "userid";
    //VERSION_CODE
    public static final String VERSION_CODE = "version_code";
    //登录成功标识
    public static final String LOGINSCUESS = "loginscuess";
    //TOKEN
    public static final String TOKEN = "token";

    //激活码
    public static final String Jihuo = "jihuo";

    /**
     * 修改交易密码最后一次时间
     */
    public static final String PWD_TIME = "pwd_time";

    /**
     * 昵称
     */
    public static final String USERINFO_NIKENAME = "userinfo_nikename";
    /**
     * 粉丝
     */
    public static final String USEFUNS = "userfuns";
    /**
     * 手机号
     */
    public static final String USERINFO_TEL = "userinfo_tel";
    /**
     * 头像
     */
    public static final String USERINFO_ICON = "userinfo_icon";
    /**
     * 钱包地址
     */
    public static final String WALLET_TOKEN = "wallet_token";

    /**
     * 设备号
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * 钱包地址 密码
     */
    public static final String PASSWORD = "password";



    /**
     * Read and written as an int by saveRound and getRound, so any other writer of "round" should
     * also store an int.
     */
    public static final String ROUND = "round";
    /**
     * 展示数字
     */
    public static final String NUM_ONCLK = "num_onclik";

    /**
     * 总收益
     */
    public static final String FUND_ALLMONEY = "fund_allmoney";

    /**
     * 国王分成
     */
    public static final String FUND_KING = "fund_king";

    /**
     * 英雄分成
     */
    public static final String FUND_HERO = "fund_hero";

    /**
     * 传奇分成
     */
    public static final String FUND_LEGEND = "fund_legend";

    /**
     * 当前key价格
     */
    public static final String KEY_PRICE = "key_price";
    /**
     * 当前资金池金额
     */
    public static final String FUND_ETH = "fund_eth";

    /**
     * 游戏结束时间
     */
    public static final String END_TIME = "end_time";

    /**
     * END_TIME_LONG
     */
    public static final String END_TIME_LONG = "end_time_long";
    /**
     * 当前估值
     */
    public static final String BONUS_ETH_ALL = "bonus_eth_all";

    /**
     * 当前估值
     */
    public static final String BONUS_ETH_ALL_AUSD = "bonus_eth_all_ausd";
    /**
     * 返现估值
     */
    public static final String RE_KEY_BONUS = "re_key_bonus";
    /**
     * 返现估值(AUSD)
     */
    public static final String RE_KEY_BONUS_AUSD = "re_key_bonus_ausd";

    /**
     * 累计总投资金额
     */
    public static final String BONUS_TOTAL_INVEST = "bonus_total_invest";

    /**
     * 累计总投资金额
     */
    public static final String BONUS_TOTAL_INVEST_AUSD = "bonus_total_invest_ausd";

    /**
     * 返现金额
     */
    public static final String BONUS_TOTAL_MONEY = "bonus_total_money";
    /**
     * 返现金额(AUSD)
     */
    public static final String BONUS_TOTAL_AUSD = "bonus_total_ausd";

    /**
     * 返现代币总量
     */
    public static final String BONUS_TOKEN_AMOUNT = "bonus_token_amount";
    /**
     * 返现代币总量
     */
    public static final String BONUS_TOKEN_AMOUNT_AUSD = "bonus_token_amount_ausd";

    /**
     * 评期空投代币
     */
    public static final String BONUS_AIR_DROP = "bonus_air_drop";
    /**
     * 评期空投代币(AUSD)
     */
    public static final String BONUS_AIR_DROP_AUSD = "bonus_air_drop_ausd";

    /**
     * 代币池
     */
    public static final String BONUS_TOKEN_POOL = "bonus_token_pool";
    /**
     * 代币池
     */
    public static final String BONUS_TOKEN_POOL_AUSD = "bonus_token_pool_ausd";

    /**
     * 当日最高价
     */
    public static final String HIGHEST_PRICE = "highest_price";
    /**
     * 当日最低价
     */
    public static final String LOWEST_PRICE = "lowest_price";
    /**
     * 当日涨幅
     */
    public static final String PRICE_WAVE = "price_wave";
    /**
     * 当日价格
     */
    public static final String CURRENT_PRICE = "current_price";
    /***
     * 当日人民币价格
     */
    public static final String CURRENT_PRICE_CNY = "current_price_cny";
    /***
     * 当日交易量
     */
    public static final String CURRENT_VOLUME = "current_volume";



    /**
     * 我的key数量
     */
    public static final String MINE_KEY_AMOUNT = "mine_key_amount";
    /**
     * 我的key奖励
     */
    public static final String MINE_KEY_REWARD = "mine_key_reward";
    /**
     * 我的key奖励
     */
    public static final String MINE_KEY_REWARD_AUSD = "mine_key_reward_ausd";
    /**
     * 我的key价值(ausd)
     */
    public static final String MINE_VALUE_KEYS_AUSD = "mine_value_keys_ausd";
    /**
     * 我的推荐有效
     */
    public static final String MINE_REFERRAL_REWARD = "mine_referral_reward";
    /**
     * 我的推荐有效(AUSD)
     */
    public static final String MINE_REFERRAL_REWARD_AUSD = "mine_referral_reward_ausd";
}
