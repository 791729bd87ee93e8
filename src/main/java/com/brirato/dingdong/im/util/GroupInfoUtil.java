/*
 * Returns whatever GroupMemberInfo.getUserList makes of a list of group user records, turning them
 * into UIKit GroupMemberInfo objects.
 */
package com.brirato.dingdong.im.util;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.taltatia.library_net.network.param.GroupInfoRes;

import java.util.List;

public class GroupInfoUtil {

    public static List<GroupMemberInfo> getUserList(List<GroupInfoRes.GroupInfoIdentityUserDTO.GroupUserInfoByDD> users){
        return GroupMemberInfo.getUserList(users);
    }
}
