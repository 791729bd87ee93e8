/*
 * Chat row for a merged message record, showing the merged element's title and up to three
 * abstract lines, one per line. A tap on the card goes to the item click listener's merge handler.
 * A long press is passed to the content frame, so the card behaves like a long press anywhere on
 * the bubble.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltatia.library_base.utils.Utils;

import java.util.List;

/**
 * 合并单聊记录 类型
 */
public class MessageMergeHolder extends MessageContentHolder {

    private TextView tvTitle;
    private TextView tvDes;
    private View vgMerge;

    public MessageMergeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_merge;
    }

    @Override
    public void initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDes = rootView.findViewById(R.id.tvDes);
        vgMerge = rootView.findViewById(R.id.vgMerge);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        V2TIMMergerElem mergerElem = msg.getTimMessage().getMergerElem();
        tvTitle.setText(mergerElem.getTitle());
        List<String> abstractList = mergerElem.getAbstractList();
        // 最多展示前三条摘要
        if (abstractList != null && abstractList.size() > 3) {
            // With five abstracts, only entries 0 to 2 remain; a null list is passed to join as it
            // is.
            abstractList = abstractList.subList(0, 3);
        }
        tvDes.setText(Utils.CollectionUtil.join(abstractList, "\n"));
        vgMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // position and msg are the values from this bind, captured through the final
                // parameters.
                onItemClickListener.onMergeMessageClick(vgMerge, position, msg);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vgMerge.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Runs whatever long-press listener is set on the content frame and returns its
                // result, so the merge card and the bubble react the same way.
                return msgContentFrame.performLongClick();
            }
        });

    }
}
