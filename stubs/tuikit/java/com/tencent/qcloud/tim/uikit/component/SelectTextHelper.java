// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): text selection in a message bubble. A long press
// selects the whole text (shown with a background colour) and reports it; a tap on a link or a
// mention goes to its span; a tap elsewhere clears the selection.
package com.tencent.qcloud.tim.uikit.component;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {
    private final TextView textView;
    private final int cursorHandleColor;
    private final boolean selectAll;
    private final BackgroundColorSpan selection;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onClick(View v);

        void onClickUrl(String url);

        void onClickAt(String userId);

        void onDismiss();

        void onReset();

        void onScrolling();

        void onLongClick(View view);

        void onSelectAllShowCustomPop();

        void onDismissCustomPop();

        void onTextSelected(CharSequence content);
    }

    /** A link in a message text; a subclass says what a tap does. */
    public static class MyUrlSpan extends URLSpan {
        public MyUrlSpan(String url) {
            super(url);
        }
    }

    /** A mention in a message text; a subclass says what a tap does. */
    public abstract static class MyAtSpan extends ClickableSpan {
        private final String userId;

        public MyAtSpan(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class Builder {
        private final TextView textView;
        private int cursorHandleColor = Color.BLUE;
        private boolean selectAll = true;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int color) {
            cursorHandleColor = color;
            return this;
        }

        /**
         * This stub ignores the size and draws no cursor handles, while the kit's helper draws
         * handles for dragging the ends of a selection.
         */
        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean noPop) {
            return this;
        }

        /**
         * Ignored here as well, so this stub never shows a magnifier.
         */
        public Builder setMagnifierShow(boolean show) {
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private SelectTextHelper(Builder b) {
        textView = b.textView;
        cursorHandleColor = b.cursorHandleColor;
        selectAll = b.selectAll;
        selection = new BackgroundColorSpan((cursorHandleColor & 0x00FFFFFF) | 0x55000000);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClick(v);
            if (selectAll) select(0, textView.getText().length());
            return true;
        });
        textView.setOnClickListener(v -> {
            boolean hadSelection = clearSelection();
            if (listener != null) {
                if (hadSelection) listener.onDismiss();
                listener.onClick(v);
            }
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Shows text (its first place in the view) as selected, without telling the listener. */
    public void justShowSelect(String text) {
        String all = textView.getText().toString();
        int start = all.indexOf(text);
        if (start < 0) return;
        mark(start, start + text.length());
    }

    private void select(int start, int end) {
        mark(start, end);
        if (listener != null) listener.onTextSelected(textView.getText().subSequence(start, end));
    }

    private void mark(int start, int end) {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableStringBuilder(text);
        spannable.removeSpan(selection);
        spannable.setSpan(selection, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != text) textView.setText(spannable);
    }

    private boolean clearSelection() {
        CharSequence text = textView.getText();
        if (text instanceof Spannable && ((Spannable) text).getSpanStart(selection) >= 0) {
            ((Spannable) text).removeSpan(selection);
            return true;
        }
        return false;
    }
}
