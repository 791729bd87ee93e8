/*
 * Keeps per-user, per-group click flags in MMKV as ints, where 1 means clicked.
 */
package com.brirato.dingdong.im.util

import com.tencent.imsdk.v2.V2TIMManager
import com.taltatia.library_net.utils.MmkvHelper

/**
 * 按当前登录用户记录某个群是否已被点击过
 */
object RiskGroupClickManager {

	fun buildKey(gid: String): String {
		// Appending the login user keeps each user's flags apart on the same device.
		return "RISK_GROUP_CLICK_KEY_PREFIX" + gid + V2TIMManager.getInstance().loginUser
	}

	fun isClick(gid: String?): Boolean {
		// A null gid or a missing key reads as not clicked.
		val value = if (gid == null) {
			0
		} else {
			MmkvHelper.getInstance().getInt(buildKey(gid), 0)
		}
		return value == 1
	}

	fun setClick(gid: String?, isClick: Boolean = true) {
		// A null gid writes nothing.
		gid?.let {
			MmkvHelper.getInstance().putInt(buildKey(gid), if (isClick) 1 else 0)
		}
	}

}
