/*
 * String tags naming bus messages for login, logout, registration, push notifications, contract
 * clicks, contract timing, payment and purchase success. Senders and receivers match on these
 * exact values, so changing one breaks only the pairs that use it.
 */
package com.minotix.super3ds.utils.rxbus;

public class RxBusBean {
    public static final String EXIT_LOGIN = "exit_login";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String REGISTER_SUCCESS = "register_success";
    public static final String JPUSH_NOTIFICATION = "jpush_notification";
    //合约RxBus
    public static final String CLICK_CONTRACT_RECENTLY = "click_contract_recently";
    public static final String CLICK_CONTRACT_RECORD = "click_contract_record";
    public static final String CONTRACT_TIME_END = "contract_time_end";
    public static final String CONTRACT_TYPE = "contract_type";

    public static final String zhifu_Success = "zhifu_Success";

    public static final String USER_BUY_SUCCESS = "user_buy_success";
}
