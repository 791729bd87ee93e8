/*
 * Reads an offline push payload in two JSON stages. The outer text becomes a PushEntityBean, and
 * its entity's content string is parsed again into a PushMsgBean that carries the call fields.
 * isCall uses this to decide whether the push is an audio or video call invitation, and toCallView
 * opens the matching call screen with this user as the callee.
 */
package com.brirato.dingdong.push.thirdpush;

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
     * Returns true only for call_type 1 or 2. Empty input, malformed JSON, a missing entity and
     * any other call_type give false, and parse exceptions are logged rather than thrown.
     */
    public static boolean isCall(String pushData) {
        if (TextUtils.isEmpty(pushData)) {
            return false;
        }
        try {
            PushEntityBean dtoBean = new Gson().fromJson(pushData, PushEntityBean.class);
            if (dtoBean != null && dtoBean.getEntity() != null) {
                PushMsgBean pushMsgBean = new Gson().fromJson(dtoBean.getEntity().getContent(), PushMsgBean.class);
                if (pushMsgBean != null) {
                    return pushMsgBean.getCall_type() == 1 || pushMsgBean.getCall_type() == 2;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        return false;
    }

    public static void toCallView(Context context, String pushData) {
        if (TextUtils.isEmpty(pushData)) {
            return;
        }

        PushEntityBean dtoBean = new Gson().fromJson(pushData, PushEntityBean.class);
        PushMsgBean pushMsgBean = new Gson().fromJson(dtoBean.getEntity().getContent(), PushMsgBean.class);
        if (pushMsgBean != null) {
            Intent intent;
            // Type 1 opens audio; any other value opens video, so type 2 gives a video call.
            if (1 == pushMsgBean.getCall_type()) {
                intent = new Intent(context, TRTCAudioCallActivity.class);
            } else {
                intent = new Intent(context, TRTCVideoCallActivity.class);
            }
            intent.putExtra("role", TUICalling.Role.CALLED);
            // A non-empty group_id marks a group call. The push sender then becomes the sponsor.
            if (!TextUtils.isEmpty(pushMsgBean.getGroup_id())) {
                intent.putExtra("sponsorID", dtoBean.getEntity().getSender());
                intent.putExtra("isFromGroup", true);
            }
            // A null invite list becomes an empty array, so the call screen always receives an
            // array.
            intent.putExtra("userIDs", pushMsgBean.getInvited_list() == null ? new String[0]
                    : pushMsgBean.getInvited_list().toArray(new String[pushMsgBean.getInvited_list().size()]));
            intent.putExtra("groupId", pushMsgBean.getGroup_id());
            // NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
