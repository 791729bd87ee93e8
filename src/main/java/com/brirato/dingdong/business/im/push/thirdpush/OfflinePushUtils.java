/*
 * Reads the JSON extra of an offline push and, when it describes an incoming call, opens the
 * matching call screen. The payload has two layers: the outer object holds an entity whose content
 * string is itself JSON for the call message. isCall checks a payload, and toCallView expects a
 * payload that isCall has accepted, since it dereferences the entity directly.
 */
package com.brirato.dingdong.business.im.push.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.taltatia.library_net.utils.LogUtils;

public class OfflinePushUtils {


    /**
     * Returns true only when both layers parse and the inner call type is 1 or 2; empty content, a
     * missing entity, a null message, any other type or a parse exception all give false, and the
     * exception is logged.
     */
    public static boolean isCall(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            PushEntityBean pushEntityBean = new Gson().fromJson(content, PushEntityBean.class);
            if (pushEntityBean != null && pushEntityBean.getEntity() != null) {
                // The entity's content is a JSON string nested inside the outer JSON, so it takes
                // a second Gson pass.
                PushMsgBean message = new Gson().fromJson(pushEntityBean.getEntity().getContent(), PushMsgBean.class);
                if (message != null) {
                    if (message.getCall_type() == 1 || message.getCall_type() == 2) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return false;
        }

        return false;
    }

    public static void toCallView(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            PushEntityBean pushEntityBean = new Gson().fromJson(content, PushEntityBean.class);
            PushMsgBean message = new Gson().fromJson(pushEntityBean.getEntity().getContent(), PushMsgBean.class);
            if (message == null) {
                return;
            }
            Intent intent;
            // Type 1 opens the audio screen; any other type, including 2, opens the video screen.
            if (1 == message.getCall_type()) {
                intent = new Intent(context, TRTCAudioCallActivity.class);
            } else {
                intent = new Intent(context, TRTCVideoCallActivity.class);
            }
            // The device receiving the push is the one being called, so the screen opens in the
            // CALLED role.
            intent.putExtra("role", TUICalling.Role.CALLED);
            // A non-empty group id marks a group call, and the entity's sender is passed as the
            // sponsor.
            if (!TextUtils.isEmpty(message.getGroup_id())) {
                intent.putExtra("sponsorID", pushEntityBean.getEntity().getSender());
                intent.putExtra("isFromGroup", true);
            }
            // A missing invited list becomes an empty array, so this extra is never null.
            intent.putExtra("userIDs", message.getInvited_list() == null ? new String[0]
                    : message.getInvited_list().toArray(new String[message.getInvited_list().size()]));
            intent.putExtra("groupId", message.getGroup_id());
            // NEW_TASK lets a non-activity context, such as the application passed by the push
            // receiver, start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
