/*
 * Chat row for text messages that renders the message extra with emoji, layers link and @-mention
 * spans on top, and attaches a selectable-text helper. layoutVariableViews works in order: emoji
 * rendering sets the text, parseUrl adds link spans and picks the bubble background, setAtStyle
 * styles mentions from the message's cloud custom data, then properties set the font size and
 * colour. Both span methods reuse the TextView's current SpannableStringBuilder when it has one,
 * so each pass adds to the one before it. Link taps, mention taps and text selection go to
 * onItemClickListener, and a pending highlight text is shown once and then cleared.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.SelectTextHelper;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.AtListBean;
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.SkinUtilIm;
import com.taltatia.library_base.component.RoundForegroundBackgroundSpan;
import com.taltatia.library_base.utils.Utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageTextHolder extends MessageContentHolder {
    private EditText msgBodyText;
    /**
     * Last text the user selected; it is also copied onto the message as its select text.
     */
    private String selectedText;//选中文字
    /**
     * Rebuilt on every bind, so a recycled holder gets a helper tied to its new message.
     */
    private SelectTextHelper mSelectableTextHelper;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns true only if at least one URL matched; the text is replaced only then, so a message
     * without links keeps the text set earlier.
     */
    private boolean parseUrl(TextView textView, MessageInfo msg) {
        //提取文本
        if (msg.getExtra() == null) return false;
        String mContent = msg.getExtra().toString();
        final Context context = textView.getContext();
        CharSequence text = textView.getText();
        SpannableStringBuilder spannable = (text instanceof SpannableStringBuilder) ? (SpannableStringBuilder) text : new SpannableStringBuilder(mContent);
        Pattern pattern = Pattern.compile("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}\\.|[wW][aA][pP]\\.|[fF][tT][pP]\\.|[fF][iI][lL][eE]\\.)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
        Matcher matcher = pattern.matcher(mContent);
        boolean has = false;
        while (matcher.find()) {
            int sp = matcher.start();
            int ep = matcher.end();
            // Each match gets two spans over the same range: the link colour and a clickable
            // MyUrlSpan that carries the exact matched substring.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.link_color)), sp, ep, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            final String adUrl = mContent.substring(sp, ep);
            spannable.setSpan(new SelectTextHelper.MyUrlSpan(adUrl) {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onTextMessageUrlSingleClick(adUrl);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, sp, ep, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            has = true;
        }
        if (!has) {
            return false;
        }
        textView.setText(spannable);
        return true;
    }

    /**
     * Reads @-mention ranges from the message's cloud custom data JSON. Other users' names get
     * main-colour text, and the logged-in user's name gets a rounded main-colour background with
     * white text. Every range also gets a clickable MyAtSpan holding that user id. Empty data or
     * an empty mention list leaves the text untouched.
     */
    private void setAtStyle(TextView textView, MessageInfo msg) {
        String cloudCustomData = msg.getTimMessage().getCloudCustomData();
        if (TextUtils.isEmpty(cloudCustomData))  return;
        try {
            // Location and length are used as given; e.g. location 0 and length 5 cover characters
            // 0 to 4. A parse error or a range past the end of the text throws, the catch below
            // handles it, and setText is skipped.
            List<AtListBean> users = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class).getAtUserList();
            if (Utils.CollectionUtil.isEmpty(users)) return;
            String mContent = msg.getExtra().toString();
            Context context = textView.getContext();
            CharSequence text = textView.getText();
            SpannableStringBuilder spannable = (text instanceof SpannableStringBuilder) ? (SpannableStringBuilder) text : new SpannableStringBuilder(mContent);
            for (int i = 0; i < users.size(); i++) {
                final AtListBean atListBean = users.get(i);
                // Compared with the current login user, so the same message is styled differently
                // for each signed-in account.
                if (!TextUtils.equals(atListBean.getUserId(), V2TIMManager.getInstance().getLoginUser())) {
                    spannable.setSpan(new ForegroundColorSpan(SkinUtilIm.getMainColor(context)), atListBean.getLocation(), atListBean.getLocation() + atListBean.getLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(new RoundForegroundBackgroundSpan(SkinUtilIm.getMainColor(context), Color.WHITE, context.getResources().getDimension(R.dimen.dp_3)), atListBean.getLocation(), atListBean.getLocation() + atListBean.getLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                spannable.setSpan(new SelectTextHelper.MyAtSpan(atListBean.getUserId()) {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTextMessageAtSingleSlick(atListBean.getUserId());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                }, atListBean.getLocation(), atListBean.getLocation() + atListBean.getLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);

        // Sets the base text with emoji handling, which parseUrl and setAtStyle then build on;
        // with a null extra, a recycled view keeps its previous text.
        if (msg.getExtra() != null) {
            FaceManager.handlerEmojiText(msgBodyText, msg.getExtra().toString(), false);
        }

        //添加文本连接处理
        if (parseUrl(msgBodyText, msg)) {
            // When the text has links, a sent message uses a self bubble tinted with the white
            // colour resource instead of the plain skinned bubble; a received message gets the
            // same background either way.
            if (msg.isSelf()) {
                msgContentFrame.setBackground(SkinUtilIm.getToChatDrawableSpeColor(rootView.getContext(), R.drawable.chat_bubble_myself3, msgContentFrame.getContext().getResources().getColor(R.color.white)));
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg3);
            }
        } else {
            if (msg.isSelf()) {
                msgContentFrame.setBackground(SkinUtilIm.getToChatDrawable(rootView.getContext(), R.drawable.chat_bubble_myself3));
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg3);
            }

        }
        // Runs after parseUrl, so mention spans are added to the builder that already holds the
        // link spans.
        setAtStyle(msgBodyText, msg);

        // A zero in properties means the value is unset, and the layout's own size or colour
        // stays.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        final Context context = msgBodyText.getContext();
        // Consumes every long press on the frame without acting on it, replacing any long-press
        // listener set on the frame earlier.
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消费长按事件
                return true;
            }
        });
        mSelectableTextHelper = new SelectTextHelper.Builder(msgBodyText)
                .setCursorHandleColor(context.getResources().getColor(R.color.font_blue))
                .setCursorHandleSizeInDp(22)
                .setSelectAll(true)
                .setScrollShow(true)
                .setSelectedAllNoPop(true)
                .setMagnifierShow(false)//放大镜
                .build();
        // Only URL taps, mention taps and text selection are passed on; the other callbacks do
        // nothing beyond click tracking.
        mSelectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void onClickUrl(String url) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTextMessageUrlSingleClick(url);
                }
            }

            @Override
            public void onClickAt(String userId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTextMessageAtSingleSlick(userId);
                }
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onScrolling() {

            }

            @Override
            public void onLongClick(View view) {

            }

            @Override
            public void onSelectAllShowCustomPop() {

            }

            @Override
            public void onDismissCustomPop() {

            }

            @Override
            public void onTextSelected(CharSequence content) {
                // Stored on the message, so the listener can read the selection from msg along
                // with the frame and position.
                selectedText = content.toString();
                msg.setSelectText(selectedText);
                if (onItemClickListener != null) {
                    onItemClickListener.onTextSelected(msgContentFrame, position, msg);
                }
            }
        });
        //高亮显示时候character索引
        CharSequence highLightText = msg.getHighLightText();
        // A non-empty highlight text is selected once through justShowSelect, then cleared on the
        // message so that binding it again does not show it a second time.
        if (!TextUtils.isEmpty(highLightText)) {
            mSelectableTextHelper.justShowSelect(highLightText.toString());
            msg.setHighLightText(null);
        }
    }
}
