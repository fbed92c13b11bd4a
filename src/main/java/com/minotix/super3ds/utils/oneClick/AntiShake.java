/*
 * Lets a click through or blocks it by key: each key maps to one OneClick entry kept in a static
 * LimitQueue of capacity 20. The key is o.toString(), or a caller method name taken from the stack
 * trace when o is null.
 */
package com.minotix.super3ds.utils.oneClick;

/**
 *<p>防止按钮连续点击
 */

public class AntiShake {
    // 记录
    private static LimitQueue<OneClick> queue = new LimitQueue<OneClick>(20);

    /***
     * 判断是否可以执行
     * @param o 一个id
     */
    public static boolean check(Object o){
        OneClick oneClick = null;

        // 如果o为null，用堆栈中调用此方法的方法名作为键
        String methodName = o == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : o.toString();

        // Linear search by string equality; with at most one entry per key, the first match is the
        // only one.
        for (OneClick item: queue.getArrayList()){
            if (item.getMethodName().equals(methodName)){
                oneClick = item;
                break;
            }
        }

        // 队列中没有就新建一个
        if (oneClick == null){
            // A key seen for the first time gets a fresh entry, which is queued before its check
            // runs.
            oneClick = new OneClick(methodName);
            queue.offer(oneClick);
        }

        return oneClick.check();
    }
}
