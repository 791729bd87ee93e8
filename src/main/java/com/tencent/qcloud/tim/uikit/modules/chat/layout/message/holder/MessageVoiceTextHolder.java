/*
 * Chat row for a call message, shown as text with an icon on the left. The text colour starts at
 * the theme colour and is replaced by the side-specific colour from properties when one is set.
 * That colour is used both for the text and as the span foreground. If the extra equals the
 * custom-message placeholder string, an unsupported-message notice is shown as HTML. Otherwise the
 * text is built with a click span that reports taps through onCallTextClick.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.SpannableStringUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

public class MessageVoiceTextHolder extends MessageContentHolder {
    public ImageView imageViewR;
    public ImageView imageViewL;
    public TextView msgBodyText;

    public MessageVoiceTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_voice;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        imageViewL = rootView.findViewById(R.id.img_icon_left);
        imageViewR = rootView.findViewById(R.id.img_icon_right);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {

        // Clears a movement method left by an earlier bind so the notice text is not clickable;
        // only the span branch sets LinkMovementMethod again.
        msgBodyText.setMovementMethod(null);

        msgBodyText.setVisibility(View.VISIBLE);
        int defaultColor = ContextCompat.getColor(msgBodyText.getContext(), R.color.text_color1);
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                defaultColor = properties.getRightChatContentFontColor();
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                defaultColor = properties.getLeftChatContentFontColor();
            }
        }
        msgBodyText.setTextColor(defaultColor);

        if (msg.getExtra() != null) {
            // A match with the localized custom_msg string means the content is a placeholder, so
            // the no_support_custom_msg notice is shown in its place.
            if (TextUtils.equals(TUIKit.getAppContext().getString(R.string.custom_msg), msg.getExtra().toString())) {
                msgBodyText.setText(Html.fromHtml(
                        TUIKitConstants.covert2HTMLString(TUIKit.getAppContext().getString(R.string.no_support_custom_msg))));
            } else {
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder builder = SpannableStringUtils.getBuilder(msg.getExtra().toString())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onCallTextClick(msg);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Because super is not called, ClickableSpan's default link colour
                                // and underline are not applied, and the colour from
                                // setForegroundColor stays.
                                ds.setUnderlineText(false); // 去掉下划线
                            }
                        }).setForegroundColor(defaultColor)
                        .create();
                msgBodyText.setText(builder);
            }
        }
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }

        // The right icon is hidden on every bind, so the icon appears on the left for sent and
        // received messages alike.
        imageViewR.setVisibility(View.GONE);
        imageViewL.setVisibility(View.VISIBLE);
        // Type 144 shows the audio icon; any other type shows the video icon.
        if (msg.getMsgType() == 144) {
            imageViewL.setImageResource(R.drawable.im_img_icon_audio);
        } else {
            imageViewL.setImageResource(R.drawable.im_img_icon_video);
        }
    }
}
