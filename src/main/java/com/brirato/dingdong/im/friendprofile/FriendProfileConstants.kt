/*
 * A source-only marker annotation, so an int tagged with ButtonFunction is lint-checked against
 * the five listed button constants.
 */
package com.brirato.dingdong.im.friendprofile

import androidx.annotation.IntDef

object FriendProfileConstants {
    /**
     * The buttons a profile page can show (FriendProfileActivity2.BUTTON_TYPE_*).
     */
    @IntDef(
        FriendProfileActivity2.BUTTON_TYPE_DELETE_FRIEND,
        FriendProfileActivity2.BUTTON_TYPE_CALL,
        FriendProfileActivity2.BUTTON_TYPE_IMAGE,
        FriendProfileActivity2.BUTTON_TYPE_CHAT,
        FriendProfileActivity2.BUTTON_TYPE_ADD_FRIEND
    )
    /**
     * SOURCE retention drops the annotation at compile time, so nothing can read it at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ButtonFunction
}
