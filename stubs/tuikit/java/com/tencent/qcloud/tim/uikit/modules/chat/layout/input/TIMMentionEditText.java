// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input with @ mentions. Each inserted
// mention ("@name ") is one range bound to a user id; editing inside a range drops the mention.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class TIMMentionEditText extends AppCompatEditText {
    /** A mention's place in the text. */
    public static class Range {
        public int from;
        public int to;
        public final String id;

        Range(int from, int to, String id) {
            this.from = from;
            this.to = to;
            this.id = id;
        }
    }

    private final List<Range> rangeArrayList = new ArrayList<>();

    public TIMMentionEditText(Context context) {
        super(context);
        init();
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int end = start + count;
                int delta = after - count;
                List<Range> keep = new ArrayList<>();
                for (Range r : rangeArrayList) {
                    if (end <= r.from) {
                        r.from += delta;
                        r.to += delta;
                        keep.add(r);
                    } else if (start >= r.to) {
                        keep.add(r);
                    }
                }
                rangeArrayList.clear();
                rangeArrayList.addAll(keep);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Inserts "@name " at the cursor; a '@' just typed before the cursor becomes part of it. */
    public void insertMention(String name, String id) {
        Editable text = getText();
        if (text == null) return;
        int cursor = Math.max(0, getSelectionStart());
        int start = cursor > 0 && text.charAt(cursor - 1) == '@' ? cursor - 1 : cursor;
        String mention = "@" + name + " ";
        text.replace(start, cursor, mention);
        rangeArrayList.add(new Range(start, start + mention.length(), id));
        setSelection(Math.min(text.length(), start + mention.length()));
    }

    /** The ids of the mentions still in the text, in text order. */
    public List<String> getMentionIdList() {
        List<String> ids = new ArrayList<>();
        for (Range r : sorted()) ids.add(r.id);
        return ids;
    }

    public List<Range> getRangeArrayList() {
        return sorted();
    }

    private List<Range> sorted() {
        List<Range> list = new ArrayList<>(rangeArrayList);
        list.sort((a, b) -> Integer.compare(a.from, b.from));
        return list;
    }

    /** Forgets the mentions (after sending). */
    public void clearMentions() {
        rangeArrayList.clear();
    }
}
