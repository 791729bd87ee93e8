/*
 * Passes a chat message through the system clipboard as an Intent extra. startBuildPasteIntent
 * tags the Intent with a copy type. It moves the message's data Uri into MMKV under the message id
 * and clears it on the message, so the serialized message travels without it. The caller then
 * calls endBuildPasteIntent to put the Uri back on its own object. On paste, parseIntent reads the
 * clip's Intent, getPasteType reads the tag and parseMessageInfo restores the Uri from MMKV.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltatia.library_net.utils.MmkvHelper;

public class CopyUtils {

    private static final String COPY_TYPE = "COPY_TYPE";

    /**
     * Uri taken from the last message passed to saveUri, stored even when it is null; each
     * startBuildPasteIntent overwrites it.
     */
    private static Uri tempUti;

    private static final String COPY_TYPE_MESSAGE_INFO = "COPY_TYPE_MESSAGE_INFO";

    /**
     * 自定义复制图片类型
     */
    public static final int COPY_TYPE_IMAGE = 11;

    /**
     * 自定义复制视频类型
     */
    public static final int COPY_TYPE_VIDEO = 12;

    /**
     * 自定义复制文件类型
     */
    public static final int COPY_TYPE_FILE = 13;

    /**
     * 非自定义类型
     */
    public static final int NOT_CUSTOM_COPY_TYPE = -1;

    /**
     * Returns -1 for a null Intent or one without the COPY_TYPE extra, e.g. when parseIntent found
     * a plain-text clip and returned null.
     */
    public static int getPasteType(Intent intent) {
        if (intent == null) {
            return NOT_CUSTOM_COPY_TYPE;
        }
        return intent.getIntExtra(COPY_TYPE, NOT_CUSTOM_COPY_TYPE);
    }

    /**
     * Only the first clip item is read; a missing or empty clip yields null.
     */
    public static Intent parseIntent(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() >0 ) {
            ClipData.Item item = clipData.getItemAt(0);
            return item.getIntent();
        } else {
            return null;
        }
    }

    public static MessageInfo parseMessageInfo(Intent intent){
        MessageInfo messageInfo = (MessageInfo) intent.getSerializableExtra(COPY_TYPE_MESSAGE_INFO);
        // The string was stored under this message id by saveUri; if none is found, the message
        // keeps whatever Uri it was deserialized with.
        String uriJsonStr = MmkvHelper.getInstance().getString(messageInfo.getId(),null);
        if (uriJsonStr != null) {
            messageInfo.setDataUri(Uri.parse(uriJsonStr));
        }
        return messageInfo;
    }

    private static void saveUri(MessageInfo messageInfo){
        Uri uri = messageInfo.getDataUri();
        tempUti = uri;
        if (uri != null) {
            String uriString = uri.toString();
            MmkvHelper.getInstance().putString(messageInfo.getId(),uriString);
            messageInfo.setDataUri(null);
        }
    }

    public static Intent startBuildPasteIntent(MessageInfo messageInfo,int what) {
        Intent intent = new Intent();
        intent.putExtra(COPY_TYPE, what);
        saveUri(messageInfo);
        intent.putExtra(COPY_TYPE_MESSAGE_INFO,messageInfo);
        return intent;
    }

    /**
     * Restores the Uri that saveUri cleared; it must follow startBuildPasteIntent for the same
     * message, with no other build in between.
     */
    public static void endBuildPasteIntent(MessageInfo messageInfo){
        messageInfo.setDataUri(tempUti);
    }

}
