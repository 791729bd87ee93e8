/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): told
 * when a picker's dialog closes, in whatever way.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
