/*
 * Mutable static state shared by every fragment in the process. isHangqing starts true, the other
 * flags false, and both counters 0.
 */
package com.minotix.super3ds.net;

/**
 * Fragment标识
 */
public class FragmentFrag {
    /**
     * 动态
     */
    public static boolean isDongtai;
    /**
     * 行情
     */
    public static boolean isHangqing = true;
    /**
     * 矿池
     */
    public static boolean isKuangchi;
    public static int ztNumFuns;
    public static int jtNumFuns;

}
