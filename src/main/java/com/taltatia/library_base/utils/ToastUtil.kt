/*
 * Gives a singleton and static entry points that all forward to showToast. Each one maps a string,
 * a string resource, an error icon, a custom icon or a duration onto showToast's parameters.
 * Instance methods call the companion's show overloads, so both call styles end in the same toast
 * path.
 */
package com.taltatia.library_base.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltatia.library_base.R

class ToastUtil {

    fun init(context: Context?) {
        context?.applicationContext
    }

    fun showMsg(message: String?) {
        show(message, Toast.LENGTH_SHORT)
    }

    fun showLong(message: String?) {
        show(message, Toast.LENGTH_LONG)
    }

    /**
     * Holder object that is initialised the first time instance is read, giving one lazily created
     * ToastUtil.
     */
    private object InstanceHolder {
        val toastUtil = ToastUtil()
    }

    companion object {
        @JvmStatic
        val instance: ToastUtil
            get() = InstanceHolder.toastUtil


        @JvmStatic
        fun show(message: String?) {
            showToast(message)
        }

        @JvmStatic
        fun showError(message: String?) {
            showToast(message, iconRes = R.drawable.toast_icon_close_outlined)
        }
        fun showWithIcon(message: String?, @DrawableRes icon: Int) {
            showToast(message, iconRes = icon)
        }


        @JvmStatic
        fun show(@StringRes msg:Int) {
            showToast(null, msgRes = msg)
        }

        /**
         * @param message text to show
         * @param duration toast duration
         * @see Toast.LENGTH_SHORT
         * @see Toast.LENGTH_LONG
         */
        @JvmStatic
        fun show(message: String?, duration: Int) {
            // Only LENGTH_LONG maps to a long toast; any other value, including a custom duration,
            // shows a short one.
            showToast(message, isLong = duration == Toast.LENGTH_LONG)
        }

    }
}
