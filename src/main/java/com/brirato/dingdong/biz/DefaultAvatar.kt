/*
 * Maps an organization type to a default avatar: 0 and 2 give the school image, 1 gives the bureau
 * image, and any other value gives the team image.
 */
package com.brirato.dingdong.biz

import com.brirato.dingdong.common.R

fun getOrgDefaultAvatar(orgType: Int): Int {
    return when (orgType) {
        0, 2 -> R.drawable.default_avatar_school
        1 -> R.drawable.default_avatar_bureau
        else -> R.drawable.img_default_team
    }
}
