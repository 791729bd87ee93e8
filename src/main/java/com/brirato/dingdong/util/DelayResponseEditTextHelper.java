/*
 * Debounces text edits. Each change records the text, cancels any pending message 8001 and posts a
 * new one after interval ms. When that message arrives, the handler calls the registered watcher
 * only if the field still holds the recorded text. The constructor registers itself on the
 * EditText, and setTextWatcher must supply a watcher before the first delay ends.
 */
package com.brirato.dingdong.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class DelayResponseEditTextHelper implements TextWatcher {
    public EditText editText;
    public int interval;
    public DelayHandler handler;

    public DelayResponseEditTextHelper(EditText editText) {
        this.interval = 300;
        // The handler binds to the constructing thread's looper, so build this on a thread that
        // has one, normally the UI thread.
        this.handler = new DelayHandler();
        this.editText = editText;
        editText.addTextChangedListener(this);
        DelayHandler.setEditText(handler, this.editText);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        handler.lastText = editable.toString();
        handler.removeMessages(8001);
        // With the default 300 ms, typing a at 0 ms and ab at 100 ms leaves one pending message,
        // which fires at 400 ms.
        handler.sendEmptyMessageDelayed(8001, interval);

    }

    public void setInterval(int interval) {
        // Applies only to messages posted after this call.
        this.interval = interval;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        DelayHandler.setWatcher(handler, textWatcher);
    }

    public static class DelayHandler extends Handler {
        public EditText editText;
        public String lastText;
        public TextWatcher watcher;

        public DelayHandler() {
            super(Looper.myLooper());
            this.lastText = "";
        }


        public static EditText setEditText(DelayHandler delayHandler, EditText editText) {
            delayHandler.editText = editText;
            return editText;
        }


        public static TextWatcher setWatcher(DelayHandler delayHandler, TextWatcher textWatcher) {
            delayHandler.watcher = textWatcher;
            return textWatcher;
        }


        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 8001) {
                String str = editText.getText().toString();
                if (TextUtils.equals(lastText, str)) {
                    watcher.afterTextChanged(editText.getText());
                }
            }
        }
    }
}
