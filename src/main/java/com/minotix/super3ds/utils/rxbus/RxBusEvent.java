package com.minotix.super3ds.utils.rxbus;

/**
 * 使用RxBus需要自定义Event，我们暂时只需要一个Event这个类可以根据输入或者输出参数创建构造方法
 * 现在只有一个String类型 MSG，用来区分是由谁发出的Event此时Event的构造函数是RxBusEvent（String msg）
 */

public class RxBusEvent {
    /**
     * The "MSG" default is always overwritten, because the only constructor assigns msg.
     */
    private String MSG = "MSG";

    public RxBusEvent(String msg) {
        this.MSG = msg;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
