/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): given
 * the picker's own layout once it is inflated, to hook up its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
