// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): emoji handling of texts. There are no emoji
// pictures here, so emoji codes stay as text.
package com.tencent.qcloud.tim.uikit.component.face;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class FaceManager {
    /** Shows text in the view (typing: the view is an input, the cursor goes to the end). */
    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        if (view == null) return;
        view.setText(new SpannableStringBuilder(text == null ? "" : text));
        if (typing && view instanceof android.widget.EditText) {
            ((android.widget.EditText) view).setSelection(view.getText().length());
        }
    }
}
