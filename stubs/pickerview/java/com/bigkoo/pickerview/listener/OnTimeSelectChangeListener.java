/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): told
 * the time on the wheels each time a wheel settles on another item.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
