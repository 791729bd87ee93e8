// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): builds styled text piece by piece; each style
// call applies to the piece appended last.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

public class SpannableStringUtils {
    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence piece;
        private final List<Object> spans = new ArrayList<>();

        Builder(CharSequence text) {
            piece = text == null ? "" : text;
        }

        public Builder append(CharSequence text) {
            commit();
            piece = text == null ? "" : text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        /** Size in dp. */
        public Builder setTextSize(int dp) {
            spans.add(new AbsoluteSizeSpan(dp, true));
            return this;
        }

        public Builder setTextSize(float dp) {
            return setTextSize(Math.round(dp));
        }

        public Builder setBold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder setClickSpan(ClickableSpan span) {
            spans.add(span);
            return this;
        }

        /** Gives the piece's line the height in px; the extra room goes above (gravity 0) or below. */
        public Builder setCustomLineHeight(final int height, final int gravity) {
            spans.add((LineHeightSpan) (text, start, end, spanstartv, lineHeight, fm) -> {
                int need = height - (fm.descent - fm.ascent);
                if (need > 0) {
                    if (gravity == 0) {
                        fm.ascent -= need;
                        fm.top -= need;
                    } else {
                        fm.descent += need;
                        fm.bottom += need;
                    }
                }
            });
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            return result;
        }

        private void commit() {
            if (piece == null) return;
            int start = result.length();
            result.append(piece);
            int end = result.length();
            for (Object span : spans) {
                result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spans.clear();
            piece = null;
        }
    }
}
