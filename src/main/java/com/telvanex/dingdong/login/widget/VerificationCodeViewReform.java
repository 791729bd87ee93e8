package com.telvanex.dingdong.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of one-digit boxes for an SMS code. A digit moves the input on to the next box, delete in an
 * empty box steps back, and a pasted code is spread over the boxes. Every change reports the code
 * typed so far; once every box holds a digit the listener's onComplete gets the whole code.
 */
public class VerificationCodeViewReform extends LinearLayout {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private static final int CODE_LENGTH = 6;

    private final EditText[] mEts = new EditText[CODE_LENGTH];
    /** Background of the box the next digit goes into; the others get a plain grey frame. */
    private Drawable mEtInputtingTextBg;
    private OnCodeFinishListener onCodeFinishListener;
    /** Set while the boxes are filled or cleared in code, so their watchers stay quiet. */
    private boolean filling;

    public VerificationCodeViewReform(Context context) {
        this(context, null);
    }

    public VerificationCodeViewReform(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // A focus request on the row goes to its boxes first.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (44 * density);
        int gap = (int) (5 * density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            final int index = i;
            EditText et = new EditText(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap, 0, gap, 0);
            et.setLayoutParams(params);
            et.setGravity(Gravity.CENTER);
            et.setPadding(0, 0, 0, 0);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            et.setTextColor(Color.BLACK);
            et.setCursorVisible(false);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s.toString());
                }
            });
            et.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mEts[index].length() == 0 && index > 0) {
                    mEts[index - 1].setText("");
                    mEts[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            mEts[i] = et;
            addView(et);
        }
        updateBackgrounds();
    }

    private void onBoxChanged(int index, String text) {
        if (filling) {
            return;
        }
        if (text.length() > 1) {
            // A paste, or a digit typed into a full box: one character per box from here on. When
            // they do not all fit, the ones that end at the cursor (the last typed) are kept.
            filling = true;
            int box = index;
            for (int c = Math.max(0, mEts[index].getSelectionEnd() - (CODE_LENGTH - index)); c < text.length() && box < CODE_LENGTH; c++, box++) {
                mEts[box].setText(text.substring(c, c + 1));
            }
            filling = false;
            mEts[Math.min(box, CODE_LENGTH - 1)].requestFocus();
        } else if (text.length() == 1 && index < CODE_LENGTH - 1) {
            mEts[index + 1].requestFocus();
        }
        updateBackgrounds();
        String content = getContent();
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content);
            if (content.length() == CODE_LENGTH) {
                onCodeFinishListener.onComplete(this, content);
            }
        }
    }

    private String getContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : mEts) {
            sb.append(et.getText());
        }
        return sb.toString();
    }

    private void updateBackgrounds() {
        int inputting = getContent().length();
        for (int i = 0; i < CODE_LENGTH; i++) {
            if (i == inputting && mEtInputtingTextBg != null) {
                mEts[i].setBackground(mEtInputtingTextBg);
            } else {
                GradientDrawable frame = new GradientDrawable();
                frame.setCornerRadius(12 * getResources().getDisplayMetrics().density);
                frame.setColor(Color.WHITE);
                frame.setStroke((int) getResources().getDisplayMetrics().density, Color.LTGRAY);
                mEts[i].setBackground(frame);
            }
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public void setmEtTextColor(int color) {
        for (EditText et : mEts) {
            et.setTextColor(color);
        }
    }

    public void setmEtInputtingTextBgDrawable(Drawable drawable) {
        mEtInputtingTextBg = drawable;
        updateBackgrounds();
    }

    /** Empties every box and puts the input back into the first one. */
    public void clearText() {
        filling = true;
        for (EditText et : mEts) {
            et.setText("");
        }
        filling = false;
        updateBackgrounds();
        mEts[0].requestFocus();
    }
}
