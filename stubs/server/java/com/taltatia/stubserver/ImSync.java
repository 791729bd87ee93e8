// Stand-in for the app's backend (not available): what the backend keeps in the IM cloud (every
// user's account and profile, the friendships and the groups of the store), put into the IM
// stand-in whenever the store is loaded from the seed.
package com.taltatia.stubserver;

import com.tencent.imsdk.stub.ImServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

final class ImSync {

    private ImSync() {
    }

    static void load(Store store) {
        ImServer.reset();
        for (Model.User u : store.users) {
            ImServer.importAccount(u.id, u.nickName, u.avatar);
            ImServer.setProfileField(u.id, "realName", u.name);
            ImServer.setProfileField(u.id, "mobile", u.mobile);
        }
        for (Model.Friend f : store.friends) {
            ImServer.addFriend(f.a, f.b);
        }
        for (Model.Group g : store.groups) {
            ImServer.createGroup(g.imGroupId, g.name, g.ownerId, g.memberIds, g.faceUrl, Collections.singletonMap(
                    "groupType", String.valueOf(g.groupType).getBytes(StandardCharsets.UTF_8)));
        }
    }
}
