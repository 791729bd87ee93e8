// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): turns SDK messages into MessageInfo and builds
// the messages the chat sends (text, @ text, image, video, file, custom, merged, forwarded).
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    /** Custom messages with this businessID are call records (see TRTCCalling). */
    public static final String BUSINESS_ID_AV_CALL = "av_call";
    static final String MERGE_COMPATIBLE_TEXT = "请升级最新版本查看合并消息";

    /** The chat being filled is a group chat: built messages carry roleBean as cloud data. */
    public static boolean isGroup;
    /** The logged-in user's role in the current group (name and real name). */
    public static CloudCustomDataBean roleBean;

    private static MemberNameListener listener;

    /** How a group member is named in group tips. */
    public interface MemberNameListener {
        String onGetName(V2TIMGroupMemberInfo info);
    }

    public static void setListener(MemberNameListener memberNameListener) {
        listener = memberNameListener;
    }

    // ------------------------------------------------------------------ from the SDK

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        if (timMessages == null) return list;
        for (V2TIMMessage m : timMessages) {
            MessageInfo info = createMessageInfo(m);
            if (info != null) list.add(info);
        }
        return list;
    }

    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setGroup(!TextUtils.isEmpty(timMessage.getGroupID()));
        info.setSelf(timMessage.isSelf());
        info.setMsgTime(timMessage.getTimestamp());
        info.setRead(timMessage.isRead());
        info.setPeerRead(timMessage.isPeerRead());
        switch (timMessage.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                info.setOperateUser(timMessage.getRevokerInfo());
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
        }
        fillContent(info, timMessage);
        if (timMessage.hasRiskContent()) {
            info.setMsgType(MessageInfo.MSG_TYPE_RISK_CONTENT);
        }
        return info;
    }

    private static void fillContent(MessageInfo info, V2TIMMessage m) {
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(m.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: {
                V2TIMImageElem e = m.getImageElem();
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra(string(R.string.tuikit_picture_extra, "[图片]"));
                info.setDataPath(e.getPath());
                if (!e.getImageList().isEmpty()) {
                    info.setImgWidth(e.getImageList().get(0).getWidth());
                    info.setImgHeight(e.getImageList().get(0).getHeight());
                }
                break;
            }
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: {
                V2TIMVideoElem e = m.getVideoElem();
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra(string(R.string.tuikit_video_extra, "[视频]"));
                info.setDataPath(e.getSnapshotPath());
                if (e.getVideoPath() != null) info.setDataUri(Uri.fromFile(new File(e.getVideoPath())));
                info.setImgWidth(e.getSnapshotWidth());
                info.setImgHeight(e.getSnapshotHeight());
                break;
            }
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra(string(R.string.tuikit_file_extra, "[文件]"));
                info.setDataPath(m.getFileElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                info.setMsgType(MessageInfo.MSG_TYPE_MERGE);
                info.setExtra(string(R.string.tuikit_merge_extra, "[聊天记录]"));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                fillCustom(info, m.getCustomElem());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                fillTips(info, m.getGroupTipsElem());
                break;
            // Sound, face and location elements land here and show only the custom-message label
            // in this stub, unlike TUIKit, which gives each of them its own message type.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(string(R.string.custom_msg, "[自定义消息]"));
                break;
        }
    }

    private static void fillCustom(MessageInfo info, V2TIMCustomElem elem) {
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(string(R.string.custom_msg, "[自定义消息]"));
        if (elem.getData() == null) return;
        try {
            JsonObject json = JsonParser.parseString(new String(elem.getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (json.has("businessID") && BUSINESS_ID_AV_CALL.equals(json.get("businessID").getAsString())) {
                int callType = json.has("call_type") ? json.get("call_type").getAsInt() : 1;
                info.setMsgType(callType == 2 ? MessageInfo.MSG_TYPE_VIDEO_CALL : MessageInfo.MSG_TYPE_AUDIO_CALL);
                info.setExtra(elem.getDescription() != null ? elem.getDescription() : info.getExtra());
            }
        } catch (RuntimeException notJson) {
            // a custom message that is not a JSON object stays a plain custom message
        }
    }

    private static void fillTips(MessageInfo info, V2TIMGroupTipsElem tips) {
        String op = tips.getOpMember() == null ? "" : name(tips.getOpMember());
        StringBuilder members = new StringBuilder();
        for (V2TIMGroupMemberInfo m : tips.getMemberList()) {
            if (members.length() > 0) members.append("、");
            members.append(name(m));
        }
        String text;
        int type;
        switch (tips.getType()) {
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE:
                type = MessageInfo.MSG_TYPE_GROUP_JOIN;
                text = "\"" + members + "\"加入群聊";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                type = MessageInfo.MSG_TYPE_GROUP_QUITE;
                text = "\"" + op + "\"退出了群聊";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                type = MessageInfo.MSG_TYPE_GROUP_KICK;
                text = "\"" + members + "\"被移出群聊";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN:
                type = MessageInfo.MSG_TYPE_GROUP_MODIFY;
                text = "\"" + members + "\"被设置为管理员";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN:
                type = MessageInfo.MSG_TYPE_GROUP_MODIFY;
                text = "\"" + members + "\"被取消管理员";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE:
                type = MessageInfo.MSG_TYPE_GROUP_MODIFY;
                text = "\"" + members + "\"的禁言状态已修改";
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE: {
                type = MessageInfo.MSG_TYPE_GROUP_MODIFY;
                StringBuilder sb = new StringBuilder();
                for (V2TIMGroupChangeInfo c : tips.getGroupChangeInfoList()) {
                    if (sb.length() > 0) sb.append("，");
                    switch (c.getType()) {
                        case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME:
                            sb.append("\"").append(op).append("\"修改群名称为\"").append(c.getValue()).append("\"");
                            break;
                        case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION:
                            sb.append("\"").append(op).append("\"修改了群公告");
                            break;
                        case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL:
                            sb.append("\"").append(op).append("\"修改了群头像");
                            break;
                        case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER:
                            sb.append("\"").append(op).append("\"转让了群主");
                            break;
                        case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL:
                            sb.append("true".equals(c.getValue()) ? "全员禁言已开启" : "全员禁言已关闭");
                            break;
                        default:
                            sb.append("\"").append(op).append("\"修改了群资料");
                            break;
                    }
                }
                text = sb.toString();
                break;
            }
            default:
                type = MessageInfo.MSG_TYPE_TIPS;
                text = "";
                break;
        }
        info.setMsgType(type);
        info.setExtra(text);
    }

    private static String name(V2TIMGroupMemberInfo m) {
        if (listener != null) {
            String n = listener.onGetName(m);
            if (!TextUtils.isEmpty(n)) return n;
        }
        for (String s : new String[]{m.getFriendRemark(), m.getNameCard(), m.getNickName()}) {
            if (!TextUtils.isEmpty(s)) return s;
        }
        return m.getUserID();
    }

    private static String string(int res, String fallback) {
        return TUIKit.getAppContext() == null ? fallback : TUIKit.getAppContext().getString(res);
    }

    // ------------------------------------------------------------------ building

    private static MessageInfo outgoing(V2TIMMessage m) {
        if (isGroup && roleBean != null) {
            m.setCloudCustomData(new Gson().toJson(roleBean));
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(m);
        info.setSelf(true);
        info.setGroup(isGroup);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(V2TIMManager.getInstance().getServerTime());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        fillContent(info, m);
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** A text mentioning users; the mentions' places go into the cloud data for the receivers. */
    public static MessageInfo buildTextAtMessage(List<String> atUserList, String text, List<AtListBean> atPlaces) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
        CloudCustomDataBean data = new CloudCustomDataBean();
        if (isGroup && roleBean != null) {
            data.setRoleName(roleBean.getRoleName());
            data.setRealName(roleBean.getRealName());
        }
        data.setAtUserList(atPlaces);
        info.getTimMessage().setCloudCustomData(new Gson().toJson(data));
        return info;
    }

    public static MessageInfo buildCustomMessage(String data, String description) {
        return outgoing(V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, null));
    }

    /** compressed: the picture was already scaled down (kept as it is either way). */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(uri);
        if (TextUtils.isEmpty(path)) return null;
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path));
        info.setDataUri(uri);
        return info;
    }

    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        if (TextUtils.isEmpty(videoPath)) return null;
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4",
                (int) (duration / 1000), imgPath));
        info.setImgWidth(width);
        info.setImgHeight(height);
        return info;
    }

    /** Null when there is no such file. */
    public static MessageInfo buildFileMessage(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return null;
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createFileMessage(path, FileUtil.getFileName(path)));
        info.setDataUri(Uri.fromFile(new File(path)));
        return info;
    }

    public static MessageInfo buildMergeMessage(List<V2TIMMessage> messages, String title, List<String> abstractList) {
        return outgoing(V2TIMManager.getMessageManager().createMergerMessage(messages, title, abstractList, MERGE_COMPATIBLE_TEXT));
    }

    /** A copy of the message's content to send to another chat. */
    public static MessageInfo createForwardMessage(MessageInfo info) {
        return outgoing(V2TIMManager.getMessageManager().createForwardMessage(info.getTimMessage()));
    }

    /** Copies the local file data (path, uri, picture size) of the original onto its copy. */
    public static void supplementLocalInfo(MessageInfo from, MessageInfo to) {
        if (from == null || to == null) return;
        to.setDataPath(from.getDataPath());
        to.setDataUri(from.getDataUri());
        to.setImgWidth(from.getImgWidth());
        to.setImgHeight(from.getImgHeight());
    }

    /** Drops characters that cannot be shown: U+FFFD and surrogates without their pair. */
    public static String filterGarbledString(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\uFFFD') continue;
            if (Character.isHighSurrogate(c)) {
                if (i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                    sb.append(c).append(text.charAt(++i));
                }
                continue;
            }
            if (Character.isLowSurrogate(c)) continue;
            sb.append(c);
        }
        return sb.toString();
    }
}
