/*
 * Holds a process-wide flag, initially false, that signals a pending refresh.
 */
package com.brirato.dingdong.business;

public class LocalCache {

    public static boolean needRefresh = false;
}
