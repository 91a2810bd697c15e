package com.selvivan.fanwan.comm;

/**
 * 全局刷新标记：由改动数据的页面置位，对应页面 onResume 时读取并复位
 */
public class GlobalVariable {
    //首页
    public static boolean isHomeRefresh = false;
    //首页推荐
    public static boolean isHomeRecommendRefresh = false;
    //菜谱
    public static boolean isMenuRefresh = false;
    //首页刷新时清空旧数据
    public static boolean isNeedClear = false;
}
