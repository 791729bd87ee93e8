/*
 * Holds two in-memory static flags shared app-wide; both reset to false on each process start.
 */
package com.brirato.dingdong.biz;

/**
 * @Description 本地临时变量，存储一些全局的数据，不做持久化处理
 */
public class LocalCache {

    /**定单位的时候组织架构fragment是不是需要更新数据*/
    public static boolean orgFragmentNeedRefresh = false;

    public static boolean needShowRiskRegular = false;

}
