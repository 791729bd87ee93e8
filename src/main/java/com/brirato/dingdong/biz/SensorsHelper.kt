/*
 * Feeds user and organization data into Sensors analytics and sends the app's click and
 * message-sending events through SensorsManager. init runs loginSensors before setUserProfile and
 * registerSuperProperties, so the identity is set before any profile data is written. Super
 * properties combine fixed platform fields with a lambda that rebuilds the organization and login
 * fields from UserAccessor. All three trackMessageSend overloads end in the string version, which
 * adds the app version.
 */
package com.brirato.dingdong.biz

import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.brirato.dingdong.statistics.sensors.SensorsManager
import org.json.JSONObject

object SensorsHelper {

    /**
     * Fixed properties are registered once. The dynamic lambda below reads UserAccessor each time
     * it is called, so organization and login fields follow account changes without registering
     * again.
     */
    fun registerSuperProperties() {
        SensorsManager.registerSuperProperties(
            JSONObject().apply {
                put("platform_type", "示例课堂_Android")
                put("business_line", "示例课堂")
            }
        )
        // 动态公共属性：组织信息与登录状态
        SensorsManager.registerDynamicSuperProperties {
            val orgInfo = UserAccessor.getCurrentOrgInfo()
            val schoolInfo = UserAccessor.getCurrentUserSchoolInfo()
            val isLogin = UserAccessor.isLogin()
            if(isLogin) {
                // When there is no org info, type 0 is passed to the check. An orgType outside
                // 0..2 gets an empty label, and that label is left out below.
                val isEduOrAgency = Regular.isEduManagementOrTeachingAgency(orgInfo?.orgType ?: 0)
                val organizeName = when (orgInfo?.orgType) {
                    0 -> "学校"
                    1 -> "教育局"
                    2 -> "培训机构"
                    else -> ""
                }

                // The elvis applies only to the else branch. For other org types the value is
                // schoolName, which may be null. When the check is true it is organizeName or an
                // empty string. Null and empty names are both skipped below.
                val organizeFullNameOrNull = if(!isEduOrAgency) {
                    schoolInfo?.schoolName
                } else schoolInfo?.organizeName ?: ""

                // The labeled return leaves the lambda early. For example, orgType 1 with a school
                // organizeName yields organization_name, organization_type set to the
                // education-bureau label, and is_login true.
                return@registerDynamicSuperProperties JSONObject().apply {
                    if(!organizeFullNameOrNull.isNullOrEmpty()) {
                        put("organization_name", organizeFullNameOrNull)
                    }
                    if(organizeName.isNotEmpty()) {
                        put("organization_type", organizeName)
                    }
                    put("is_login", true)
                }
            }
            // A logged-out user gets only is_login false, with no organization fields.
            JSONObject().apply {
                put("is_login", false)
            }
        }
    }

    fun setUserProfile() {
        val isLogin = UserAccessor.isLogin()
        // The profile is sent only when the user is logged in and user info exists. Otherwise
        // nothing is sent.
        if(isLogin) {
            UserAccessor.getCurrentUserInfo()?.let {
                SensorsManager.setProfile(
                    JSONObject().apply {
                        put("nick_name", it.nickName)
                        // sex is compared through its string form. 1 maps to the male label, 0 to
                        // the female label, and any other value to the unknown label.
                        put("gender", when {
                            it.sex.toString() == "1" -> "男"
                            it.sex.toString() == "0" -> "女"
                            else -> "未知"
                        })
                        put("country", "中国")
                        put("province", it.province)
                        put("city", it.city)
                    }
                )
                // The business id is sent through setProfileOnce, separately from the profile
                // object above.
                SensorsManager.setProfileOnce("account", it.businessId)
            }
        }
    }

    /**
     * The login call binds the business id as the identity before the profile and super properties
     * are set.
     */
    fun init() {
        loginSensors()
        setUserProfile()
        registerSuperProperties()
    }

    /**
     * 登录神策
     */
    fun loginSensors() {
        // This is gated by isLoginInternalService, not isLogin. The businessId used for the
        // account profile becomes the login id.
        if (UserAccessor.isLoginInternalService()) {
            SensorsDataAPI.sharedInstance().login(UserAccessor.getCurrentUserInfo()?.businessId)
        }
    }

    /**
     * 事件埋点：应用点击
     * @param appId 应用id
     * @param appNameEN 应用英文名
     * @param appNameCH 应用中文名
     */
    fun trackAppClick(
        appId: String,
        appNameEN: String,
        appNameCH: String
    ) {
        SensorsManager.trackCustomEvent(
            EVENT_APP_CLICK,
            "apply_id" to appId,
            "apply_english_name" to appNameEN,
            "application_name" to appNameCH,
        )
    }

    /**
     * 事件埋点: 消息发送
     * @param isC2c 是否单聊
     * @param withVideo 是否视频通话
     */
    fun trackMessageSend(isC2c: Boolean, withVideo: Boolean) {
        // Both flags are mapped to labels before delegating. For example, isC2c false and
        // withVideo true give the group-chat and voice-call labels swapped for video: group chat
        // plus video call.
        trackMessageSend(
            chatType = if(isC2c) "单聊" else "群聊",
            messageType = if(withVideo) "视频通话" else "语音通话"
        )
    }

    /**
     * 事件埋点: 消息发送
     * @param isC2c 是否单聊
     * @param messageType 消息内容类型
     */
    fun trackMessageSend(isC2c: Boolean, messageType: Int) {
        val chatType = if(isC2c) "单聊" else "群聊"
        // Codes not listed map to null, so let is skipped and no event is sent. For example, 32
        // sends the image-message label.
        when(messageType) {
            //文本消息
            0 -> "文本消息"
            //自定义消息
            128 -> "自定义消息"
            //图片消息
            32 -> "图片消息"
            //语音消息
            48 -> "语音消息"
            //视频消息
            64 -> "视频消息"
            //文件消息
            80 -> "文件消息"
            //转发消息
            129 -> "转发消息"
            else -> null
        }?.let { type ->
            trackMessageSend(chatType, type)
        }
    }

    /**
     * 事件埋点: 消息发送
     * @param chatType 聊天类型[单聊/群聊]
     * @param messageType 消息类型，视频通话|语音通话|文本消息|图片消息|文件消息
     */
    fun trackMessageSend(chatType: String, messageType: String) {
        // Every message event carries the current app version name as client_version, whichever
        // overload it came from.
        SensorsManager.trackCustomEvent(
            EVENT_MESSAGE_SENDING,
            "chat_type" to chatType,
            "message_type" to messageType,
            "client_version" to AppUtils.getAppVersionName(),
        )
    }

}
