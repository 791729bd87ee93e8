// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a file bubble (icon by file kind, name, size); a
// tap previews pictures and videos and opens documents.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.FilePreviewUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.util.Locale;

public class MessageFileHolder extends MessageContentHolder {
    private ImageView fileIcon;
    private TextView fileName;
    private TextView fileSize;
    private TextView fileStatus;

    public MessageFileHolder(View itemView) {
        super(itemView);
    }

    /** The icon of a file by its extension. */
    public static int getFileResByType(V2TIMFileElem elem) {
        String name = elem == null || elem.getFileName() == null ? "" : elem.getFileName().toLowerCase(Locale.ROOT);
        if (FilePreviewUtils.isImage(name)) return R.drawable.tuikit_file_icon_image;
        if (FilePreviewUtils.isVideo(name)) return R.drawable.tuikit_file_icon_video;
        if (name.endsWith(".pdf")) return R.drawable.tuikit_file_icon_pdf;
        if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt")) return R.drawable.tuikit_file_icon_doc;
        if (name.endsWith(".xls") || name.endsWith(".xlsx")) return R.drawable.tuikit_file_icon_xls;
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) return R.drawable.tuikit_file_icon_ppt;
        if (name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".7z")) return R.drawable.tuikit_file_icon_zip;
        return R.drawable.tuikit_file_icon_other;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_file;
    }

    @Override
    public void initVariableViews() {
        fileIcon = rootView.findViewById(R.id.file_icon_iv);
        fileName = rootView.findViewById(R.id.file_name_tv);
        fileSize = rootView.findViewById(R.id.file_size_tv);
        fileStatus = rootView.findViewById(R.id.file_status_tv);
        rootView.findViewById(R.id.heLineAll).setVisibility(View.GONE);
        rootView.findViewById(R.id.linProgressBar).setVisibility(View.GONE);
        fileName.setKeyListener(null);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        final V2TIMFileElem elem = msg.getTimMessage() == null ? null : msg.getTimMessage().getFileElem();
        if (elem == null) return;
        fileIcon.setImageResource(getFileResByType(elem));
        fileName.setText(elem.getFileName());
        fileSize.setText(FileUtil.FormetFileSize(elem.getFileSize()));
        fileStatus.setText(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? "发送失败"
                : msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? "发送中" : msg.isSelf() ? "已发送" : "");
        View.OnClickListener open = v -> {
            FilePreviewUtils preview = new FilePreviewUtils();
            if (FilePreviewUtils.isImage(elem)) {
                preview.performImage(msg);
            } else if (FilePreviewUtils.isVideo(elem)) {
                preview.performVideo(msg);
            } else {
                preview.performDoc(elem.getPath());
            }
        };
        msgContentFrame.setOnClickListener(open);
        fileName.setOnClickListener(open);
    }
}
