/*
 * Router-registered push provider that passes token preparation, notification clearing, badge
 * updates and IM status registration on to their helpers. It also builds the main screen's
 * fragment list by looking up four module providers.
 */
package com.brirato.dingdong

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.biz_im.IMListener
import com.brirato.dingdong.providers.ImModuleProvider
import com.brirato.dingdong.providers.MyModuleProvider
import com.brirato.dingdong.providers.OrgModuleProvider
import com.brirato.dingdong.providers.PushProvider
import com.brirato.dingdong.providers.WorkModuleProvider
import com.brirato.dingdong.push.PushUtils
import com.brirato.dingdong.push.thirdpush.HUAWEIHmsMessageService
import com.brirato.dingdong.util.navigation

@Route(path = "/module_push/main")
class PushProviderImpl:PushProvider {
    override fun init(context: Context?)  = Unit

    override fun prepareThirdPushToken(context: Context) = PushUtils.prepareThirdPushToken(context)
    override fun clearAllNotification() = PushUtils.clearAllNotification()
    /**
     * A null context is ignored, so in that case no badge change happens.
     */
    override fun updateHuaWeiBadge(context: Context?, count: Int) {
        if (context != null) {
            HUAWEIHmsMessageService.updateBadge(context, count)
        }
    }
    override fun registerIMUserStatusListener() = IMListener.registerIMUserStatusListener()

    /**
     * The order is fixed as IM, work, organisation, then mine, so index 0 always holds the IM
     * fragment; each call builds a new list and does a new provider lookup.
     */
    override fun getMainFragments(): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        list.add(navigation(ImModuleProvider::class.java).getImFragment())
        list.add(navigation(WorkModuleProvider::class.java).getWorkFragment())
        list.add(navigation(OrgModuleProvider::class.java).getOrgFragment())
        list.add(navigation(MyModuleProvider::class.java).getMineFragment())
        return list
    }
}
