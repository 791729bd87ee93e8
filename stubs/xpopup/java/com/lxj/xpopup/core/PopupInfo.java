/*
 * Stand-in for XPopup (com.lxj:xpopup is not served by Maven Central): the options XPopup.Builder collected.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean destroyOnDismiss;
    public boolean viewMode;
    public View atView;
}
