/*
 * Static wrappers over SPUtils.getInstance() that persist login state, the token, user profile
 * fields, the game round and end time, fund and bonus figures, and daily market figures. Each
 * value has a save method that writes one SPKeyName key and a get method that reads that same key
 * back. Nothing is cached or checked here, so each get sees the latest put made through SPUtils.
 * Amounts and prices are kept as strings, the round and click count as ints, and the end time in
 * milliseconds as a long.
 */
package com.minotix.super3ds.utils.sharedpreferences;

public class Fund3DSP {



    /**
     * 上次登录状态
     */
    public static void saveLogin(Boolean type){
        // Writes the flag under LOGINSCUESS, the only key getLogin consults, so both sides of the
        // login check depend on this one key.
        SPUtils.getInstance().putBoolean(SPKeyName.LOGINSCUESS,type);
    }

    public static Boolean getLogin(){
        return  SPUtils.getInstance().getBoolean(SPKeyName.LOGINSCUESS);
    }


    /**
     * 是否第一次进入app
     */
    public static void saveFirstUse(Boolean type){
        // Stored under NOFIRSTUSE and returned by getFirstUse with no inversion; writers and
        // readers must agree on what true means.
        SPUtils.getInstance().putBoolean(SPKeyName.NOFIRSTUSE,type);
    }

    public static Boolean getFirstUse(){
        return  SPUtils.getInstance().getBoolean(SPKeyName.NOFIRSTUSE);
    }




    /**
     * token_bearer
     */
    public static void saveBearerToken(String type){
        // A new token replaces the previous value under TOKEN for every later getBearerToken call.
        SPUtils.getInstance().putString(SPKeyName.TOKEN,type);
    }

    public static String getBearerToken(){
        return  SPUtils.getInstance().getString(SPKeyName.TOKEN);
    }

    /**
     * 激活码
     */
    public static void saveJihuo(String type){
        // The activation code is kept as a plain string under the Jihuo key.
        SPUtils.getInstance().putString(SPKeyName.Jihuo,type);
    }

    public static String getJihuo(){
        return  SPUtils.getInstance().getString(SPKeyName.Jihuo);
    }


    /**
     * 用户ID
     */
    public static void saveUserid(String type){
        // The user id is stored as a string, so numeric ids must be converted by the caller.
        SPUtils.getInstance().putString(SPKeyName.USERID,type);
    }

    public static String getUserid(){
        return  SPUtils.getInstance().getString(SPKeyName.USERID);
    }

    /**
     * saveNikeName pairs with getNikeName further down, not with the funs methods placed between
     * them.
     */
    public static void saveNikeName(String type){
        SPUtils.getInstance().putString(SPKeyName.USERINFO_NIKENAME,type);
    }

    /**
     * Reads USEFUNS, whose stored key string is "userfuns", the same key saveFuns writes.
     */
    public static String getFuns(){
        return  SPUtils.getInstance().getString(SPKeyName.USEFUNS);
    }

    public static void saveFuns(String type){
        SPUtils.getInstance().putString(SPKeyName.USEFUNS,type);
    }



    public static String getNikeName(){
        return  SPUtils.getInstance().getString(SPKeyName.USERINFO_NIKENAME);
    }

    public static void saveTel(String type){
        SPUtils.getInstance().putString(SPKeyName.USERINFO_TEL,type);
    }

    public static String getTel(){
        return  SPUtils.getInstance().getString(SPKeyName.USERINFO_TEL);
    }

    public static void saveIcon(String type){
        SPUtils.getInstance().putString(SPKeyName.USERINFO_ICON,type);
    }

    public static String getIcon(){
        return  SPUtils.getInstance().getString(SPKeyName.USERINFO_ICON);
    }

    /**
     * The round is an int under ROUND, separate from the string-valued fund figures.
     */
    public static void saveRound(int type){
        SPUtils.getInstance().putInt(SPKeyName.ROUND,type);
    }

    public static int getRound(){
        return  SPUtils.getInstance().getInt(SPKeyName.ROUND);
    }


    /**
     * 展示的数字
     */
    public static void saveNumOnclik(int type){
        // Stored as an int under NUM_ONCLK, whose key string is "num_onclik".
        SPUtils.getInstance().putInt(SPKeyName.NUM_ONCLK,type);
    }

    public static int getNumOnclik(){
        return  SPUtils.getInstance().getInt(SPKeyName.NUM_ONCLK);
    }

    /**
     * 总收益
     */
    public static void saveFundAllMoney(String type){
        // The fund totals and the king, hero and legend shares are strings, so any arithmetic on
        // them happens in the caller after parsing.
        SPUtils.getInstance().putString(SPKeyName.FUND_ALLMONEY,type);
    }

    public static String getFundAllMoney(){
        return  SPUtils.getInstance().getString(SPKeyName.FUND_ALLMONEY);
    }

    /**
     * 国王
     */
    public static void saveFundKing(String type){
        SPUtils.getInstance().putString(SPKeyName.FUND_KING,type);
    }

    public static String getFundKing(){
        return  SPUtils.getInstance().getString(SPKeyName.FUND_KING);
    }


    /**
     * 英雄分成
     */
    public static void saveFundHero(String type){
        SPUtils.getInstance().putString(SPKeyName.FUND_HERO,type);
    }

    public static String getFundHero(){
        return  SPUtils.getInstance().getString(SPKeyName.FUND_HERO);
    }



    /**
     * 传奇分成
     */
    public static void saveFundLegend(String type){
        SPUtils.getInstance().putString(SPKeyName.FUND_LEGEND,type);
    }

    public static String getFundLegend(){
        return  SPUtils.getInstance().getString(SPKeyName.FUND_LEGEND);
    }


    /**
     * 当前key价格
     */
    public static void saveKeyPrice(String type){
        // The key price goes under KEY_PRICE as text, formatted exactly as supplied.
        SPUtils.getInstance().putString(SPKeyName.KEY_PRICE,type);
    }

    public static String getKeyPrice(){
        return  SPUtils.getInstance().getString(SPKeyName.KEY_PRICE);
    }

    /**
     * 资金池金额
     */
    public static void saveFundEth(String type){
        // The pool amount is written under FUND_ETH and read back unchanged by getFundEth.
        SPUtils.getInstance().putString(SPKeyName.FUND_ETH,type);
    }

    public static String getFundEth(){
        return  SPUtils.getInstance().getString(SPKeyName.FUND_ETH);
    }

    /**
     * 游戏结束时间
     */
    public static void saveEndTime(String type){
        // END_TIME holds the end time as text and END_TIME_LONG holds it in milliseconds; each
        // setter writes only its own key, so callers must update both to keep them aligned.
        SPUtils.getInstance().putString(SPKeyName.END_TIME,type);
    }

    public static String getEndTime(){
        return  SPUtils.getInstance().getString(SPKeyName.END_TIME);
    }

    /**
     * 毫秒时间
     */
    public static void saveEndTimeLong(long type){
        // Writes the millisecond end time as a long, so getEndTimeLong needs no parsing.
        SPUtils.getInstance().putLong(SPKeyName.END_TIME_LONG,type);
    }

    public static long getEndTimeLong(){
        return  SPUtils.getInstance().getLong(SPKeyName.END_TIME_LONG);
    }

    /**
     * 等于 返现总估值
     */
    public static void saveBonusEthAll(String type){
        // saveBonusEthAll and saveBonusEthAllAusd share one description but write separate keys,
        // BONUS_ETH_ALL and BONUS_ETH_ALL_AUSD.
        SPUtils.getInstance().putString(SPKeyName.BONUS_ETH_ALL,type);
    }

    public static String getBonusEthAll(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_ETH_ALL);
    }
    /**
     * 等于 返现总估值
     */
    public static void saveBonusEthAllAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_ETH_ALL_AUSD,type);
    }

    public static String getBonusEthAllAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_ETH_ALL_AUSD);
    }




    /**
     * 返现总估值
     */
    public static void saveReKeyBonus(String type){
        // The rebate valuation is stored under RE_KEY_BONUS; its AUSD form has its own key below.
        SPUtils.getInstance().putString(SPKeyName.RE_KEY_BONUS,type);
    }

    public static String getReKeyBonus(){
        return  SPUtils.getInstance().getString(SPKeyName.RE_KEY_BONUS);
    }

    /**
     * 返现总估值(AUSD)
     */
    public static void saveReKeyBonusAusd(String type){
        // Plain and AUSD figures are written separately, so reading one never returns the other.
        SPUtils.getInstance().putString(SPKeyName.RE_KEY_BONUS_AUSD,type);
    }

    public static String getReKeyBonusAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.RE_KEY_BONUS_AUSD);
    }



    /**
     * 累计投资总额
     */
    public static void saveBonusTotalInvest(String type){
        // The cumulative investment total is a string under BONUS_TOTAL_INVEST, apart from its
        // AUSD twin.
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOTAL_INVEST,type);
    }

    public static String getBonusTotalInvest(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOTAL_INVEST);
    }

    /**
     * 累计投资总额
     */
    public static void saveBonusTotalInvestAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOTAL_INVEST_AUSD,type);
    }

    public static String getBonusTotalInvestAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOTAL_INVEST_AUSD);
    }

    /**
     * 返现金额
     */
    public static void saveBonusTotalMoney(String type){
        // The rebate amount uses BONUS_TOTAL_MONEY, while its AUSD counterpart uses
        // BONUS_TOTAL_AUSD.
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOTAL_MONEY,type);
    }

    public static String getBonusTotalMoney(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOTAL_MONEY);
    }



    /**
     * 返现金额(AUSD)
     */
    public static void saveBonusTotalAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOTAL_AUSD,type);
    }

    public static String getBonusTotalAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOTAL_AUSD);
    }


    /**
     * 返现代币总量
     */
    public static void saveBonusTokenAmount(String type){
        // The token total is kept as text, so large values pass through without numeric overflow.
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOKEN_AMOUNT,type);
    }

    public static String getBonusTokenAmount(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOKEN_AMOUNT);
    }

    /**
     * 返现代币总量(AUSD)
     */
    public static void saveBonusTokenAmountAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOKEN_AMOUNT_AUSD,type);
    }

    public static String getBonusTokenAmountAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOKEN_AMOUNT_AUSD);
    }

    /**
     * 空投代币数量
     */
    public static void saveBonusAirDrop(String type){
        // Written under BONUS_AIR_DROP, which getReAirDrop reads despite the differing method
        // names.
        SPUtils.getInstance().putString(SPKeyName.BONUS_AIR_DROP,type);
    }

    public static String getReAirDrop(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_AIR_DROP);
    }

    /**
     * 空投代币数量(AUSD)
     */
    public static void saveBonusAirDropAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_AIR_DROP_AUSD,type);
    }

    public static String getBonusAirDropAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_AIR_DROP_AUSD);
    }

    /**
     * 代币池
     */
    public static void saveBonusTokenPool(String type){
        // The token pool and its AUSD figure use BONUS_TOKEN_POOL and BONUS_TOKEN_POOL_AUSD
        // respectively.
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOKEN_POOL,type);
    }

    public static String getBonusTokenPool(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOKEN_POOL);
    }

    /**
     * 代币池(AUSD)
     */
    public static void saveBonusTokenPoolAusd(String type){
        SPUtils.getInstance().putString(SPKeyName.BONUS_TOKEN_POOL_AUSD,type);
    }

    public static String getBonusTokenPoolAusd(){
        return  SPUtils.getInstance().getString(SPKeyName.BONUS_TOKEN_POOL_AUSD);
    }

    /**
     * 当日最高价
     */
    public static void saveHihgestPrice(String type){
        // The daily high is saved under HIGHEST_PRICE and read back by getHihgestPrice.
        SPUtils.getInstance().putString(SPKeyName.HIGHEST_PRICE,type);
    }

    public static String getHihgestPrice(){
        return  SPUtils.getInstance().getString(SPKeyName.HIGHEST_PRICE);
    }

    /**
     * 当日最低价
     */
    public static void saveLowestPrice(String type){
        // The daily low is kept independently of the high; no ordering between them is enforced
        // here.
        SPUtils.getInstance().putString(SPKeyName.LOWEST_PRICE,type);
    }

    public static String getLowestPrice(){
        return  SPUtils.getInstance().getString(SPKeyName.LOWEST_PRICE);
    }

    /**
     * 当日涨幅
     */
    public static void savePriceWave(String type){
        // The change is stored as supplied text, so its sign and percent format are the caller's
        // choice.
        SPUtils.getInstance().putString(SPKeyName.PRICE_WAVE,type);
    }

    public static String getPriceWave(){
        return  SPUtils.getInstance().getString(SPKeyName.PRICE_WAVE);
    }

    /**
     * 当日价格
     */
    public static void saveCurrentPrice(String type){
        // The current price and its CNY price use separate keys, CURRENT_PRICE and
        // CURRENT_PRICE_CNY, and are never derived from each other.
        SPUtils.getInstance().putString(SPKeyName.CURRENT_PRICE,type);
    }

    public static String getCurrentPrice(){
        return  SPUtils.getInstance().getString(SPKeyName.CURRENT_PRICE);
    }

    /**
     * 当日人民币价格
     */
    public static void saveCurrentPriceCny(String type){
        SPUtils.getInstance().putString(SPKeyName.CURRENT_PRICE_CNY,type);
    }

    public static String getCurrentPriceCny(){
        return  SPUtils.getInstance().getString(SPKeyName.CURRENT_PRICE_CNY);
    }


    /**
     * 当日交易量
     */
    public static void saveCurrentVolume(String type){
        // The daily volume is stored as text under CURRENT_VOLUME, like the other market figures.
        SPUtils.getInstance().putString(SPKeyName.CURRENT_VOLUME,type);
    }

    public static String getCurrentVolume(){
        return  SPUtils.getInstance().getString(SPKeyName.CURRENT_VOLUME);
    }



}
