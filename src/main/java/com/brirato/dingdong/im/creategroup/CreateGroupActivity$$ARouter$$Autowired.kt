/*
 * Copies values from the launching intent into a CreateGroupActivity when inject is called with
 * it: the serialized GroupInfo under "groupMember", the group type, class id and section code. If
 * the intent has no group type, the field keeps its current value.
 */
package com.brirato.dingdong.im.creategroup

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

class `CreateGroupActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not a CreateGroupActivity, so nothing is
        // assigned in that case.
        val substitute = target as CreateGroupActivity
        substitute.groupInfo =
            substitute.getIntent().getSerializableExtra(
                "groupMember"
            ) as GroupInfo?
        substitute.groupType = substitute.getIntent().getIntExtra(
            "selectGroupType", substitute.groupType
        )
        substitute.classId = substitute.getIntent().getStringExtra("selectGroupClass")
        substitute.sectionCode = substitute.intent.getStringExtra("CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE")
    }
}
