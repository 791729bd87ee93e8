/*
 * Countdown for a resend button. Each tick disables the TextView and shows the remaining seconds.
 * Finishing re-enables it and shows the resend text in the skin's main colour.
 */
package com.brirato.dingdong.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.common.R;

/**
 * 自定义控件倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    public TextView textView;
    public Context context;
    public boolean colorEnabled;

    /**
     * @param context
     * @param textView          显示的TextView
     * @param millisInFuture    总的时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        // Defaults colorEnabled to true, so each tick also recolours the text.
        this(context, textView, millisInFuture, countDownInterval, true);
    }

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval, boolean colorEnabled) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        this.colorEnabled = colorEnabled;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Blocks repeat taps for the whole countdown; onFinish makes the view clickable again.
        textView.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows 59s后重试.
        textView.setText(millisUntilFinished / 1000 + "s后重试");
        if (colorEnabled) {
            textView.setTextColor(context.getResources().getColor(R.color.text_color4));
        }
    }

    @Override
    public void onFinish() {
        // Restores the main colour whether or not colorEnabled was set.
        textView.setClickable(true);
        textView.setText("重新发送验证码");
        textView.setTextColor(SkinUtil.getMainColor());
    }
}
