// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): what the audio and video call screens
// share: who takes part (the callees for the caller, the caller for the callee) and their names.
package com.tencent.liteav.trtccalling.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtccalling.model.TUICalling;

import java.util.ArrayList;
import java.util.List;

public final class CallScreenSupport {
    public interface ProfileSink {
        void onProfile(String userId, String name, String faceUrl);
    }

    private CallScreenSupport() {
    }

    public static TUICalling.Role role(Intent intent) {
        Object role = intent.getSerializableExtra("role");
        return role instanceof TUICalling.Role ? (TUICalling.Role) role : TUICalling.Role.CALL;
    }

    /** The other party: the callees when calling, the caller when called. */
    public static List<String> otherParty(Intent intent) {
        List<String> ids = new ArrayList<>();
        String me = V2TIMManager.getInstance().getLoginUser();
        if (role(intent) == TUICalling.Role.CALLED) {
            String sponsor = intent.getStringExtra("sponsorID");
            if (!TextUtils.isEmpty(sponsor)) ids.add(sponsor);
        } else {
            String[] users = intent.getStringArrayExtra("userIDs");
            if (users != null) {
                for (String u : users) {
                    if (!TextUtils.isEmpty(u) && !u.equals(me) && !ids.contains(u)) ids.add(u);
                }
            }
        }
        return ids;
    }

    /** Names and avatars from the IM profiles (the id when there is no profile). */
    public static void loadProfiles(final List<String> ids, final ProfileSink sink) {
        for (String id : ids) sink.onProfile(id, id, null);
        if (ids.isEmpty() || V2TIMManager.getInstance().getLoginUser() == null) return;
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                for (V2TIMUserFullInfo u : infos) {
                    sink.onProfile(u.getUserID(), TextUtils.isEmpty(u.getNickName()) ? u.getUserID() : u.getNickName(), u.getFaceUrl());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
