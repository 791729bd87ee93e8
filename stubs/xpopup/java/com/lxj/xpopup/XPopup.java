/*
 * Stand-in for XPopup (com.lxj:xpopup is not served by Maven Central): the Builder the app opens popups with.
 * It collects the options and hands them to the custom popup view, which shows itself on show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Dismissing the popup also destroys it; the next show() builds its content anew. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            info.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** The view a part-shadow popup opens under. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        /** Shows the popup inside the activity's own window instead of a dialog window. */
        public Builder isViewMode(boolean viewMode) {
            info.viewMode = viewMode;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(info, context);
            return popupView;
        }
    }
}
