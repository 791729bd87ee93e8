/*
 * Declares an empty public class that holds no interfaces, fields or methods.
 */
package com.brirato.dingdong.work.presenter;

public class PluginEditContract {
}
