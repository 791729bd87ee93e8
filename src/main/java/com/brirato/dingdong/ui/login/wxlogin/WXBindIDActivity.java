/*
 * Declares an empty class that has no fields or methods.
 */
package com.brirato.dingdong.ui.login.wxlogin;

public class WXBindIDActivity {
}
