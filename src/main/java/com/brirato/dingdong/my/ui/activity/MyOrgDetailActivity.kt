/*
 * Shows one organization's details and the current user's roles in it. initView fills the header
 * from the SchoolInfoBean passed in the intent, picks the audit badge, asks the presenter for
 * detail, and sets up the exit button. showInfo receives MyOrgIdentityRes and builds up to four
 * label/value panes: department, teacher, student and parent. Each pane value is one spannable
 * string that joins its entries with appendLineBreak. The intent bean is read once and cached, so
 * a change made to it in initView is seen by every later getSchoolInfo call.
 */
package com.brirato.dingdong.my.ui.activity

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.utils.SpannableStringUtils
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.getOrgDefaultAvatar
import com.brirato.dingdong.biz.transRelationType
import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityMyOrgDetailBinding
import com.brirato.dingdong.my.presenter.MyOrgDetailMvpPresent
import com.brirato.dingdong.my.presenter.MyOrgDetailPresenter
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.makeSomeTextCanClick
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_net.network.bean.MyOrgIdentityRes
import com.taltatia.library_net.network.bean.SchoolInfoBean
import app.adapter.pane.UserPaneAdapter

@Route(path = "/my/myOrgDetail")
class MyOrgDetailActivity : IBaseActivity<ActivityMyOrgDetailBinding>(), MyOrgDetailMvpPresent {
    /**
     * Puts a newline and one space between two entries in the same pane value, and sets a custom
     * line height taken from dp_38 (second argument 0).
     */
    private fun appendLineBreak(append: SpannableStringUtils.Builder) {
        append.append("\n").append(" ").setCustomLineHeight(resource2Dimension(R.dimen.dp_38).toInt(), 0)
    }

    /**
     * Must be assigned before initView, because initView calls getDetail on it right away.
     */
    lateinit var presenter: MyOrgDetailPresenter
    private var orgAdapter: UserPaneAdapter? = null
    var url: String? = null

    /**
     * Reads the extra on first access only. The cast is non-null, so a missing extra, or one of
     * another type, throws instead of giving null.
     */
    private val schoolInfoLazy = lazy {
        intent.getSerializableExtra("BUNDLE_ME_ORG_INFO") as SchoolInfoBean
    }

    /**
     * Each call returns the same cached instance.
     */
    fun getSchoolInfo(): SchoolInfoBean? {
        return schoolInfoLazy.value
    }

    override fun initView() {
        setTitle("组织信息")
        // When organizeType is null, -1 is passed to pick the default avatar.
        GlideUtil.setImageError(
            viewBinding.ivHead,
            getSchoolInfo()?.schoolLogo,
            getOrgDefaultAvatar(getSchoolInfo()?.organizeType ?: -1)
        )
        viewBinding.tvName.text = getSchoolInfo()?.schoolName
        viewBinding.tvSchoolName.text = getSchoolInfo()?.schoolName
        // showInfo later makes the creator's name inside this text clickable.
        viewBinding.tvManager.text = "主管理员：${getSchoolInfo()?.creatorName}"

        viewBinding.rvList.layoutManager = LinearLayoutManager(mActivity)
        orgAdapter = UserPaneAdapter(mutableListOf())
        viewBinding.rvList.adapter = orgAdapter
        // Type 1 organizations get auditStatus forced to 1 on the cached bean before the badge is
        // derived, so they always show the badge for state 1.
        if (getSchoolInfo()?.organizeType == 1) {
            getSchoolInfo()?.auditStatus = 1
        }
        // The result is read by position: [0] is a string resource id, [1] a color resource id,
        // [2] a Drawable. A different order or type throws ClassCastException.
        val rgData = Regular.translateOrganizationIdentState(getSchoolInfo()?.auditStatus ?: -1)
        viewBinding.tvAuth.text = resourceString(rgData[0] as Int)
        viewBinding.tvAuth.setTextColor(resource2Color(rgData[1] as Int))
        viewBinding.tvAuth.background = rgData[2] as Drawable
        // The !! operators throw if tenantId or schoolBusinessId is null; a null organizeType is
        // sent as 0.
        presenter.getDetail(getSchoolInfo()?.tenantId!!, getSchoolInfo()?.schoolBusinessId!!,getSchoolInfo()?.organizeType?:0)

        // 管理员不显示退出按钮
        viewBinding.btnExitG.apply {
            // The exit button is hidden when the identity list passes the school-manager check,
            // and shown otherwise.
            if (Regular.isSchoolManagerIntList(getSchoolInfo()?.userIdentity)) {
                gone()
            } else {
                visible()
            }
            setOnClickListener {
                // A null school name is passed as "".
                ExistGroupDialog(
                    getSchoolInfo()?.userIdentity,
                    getSchoolInfo()?.schoolName ?: ""
                ).show(supportFragmentManager, "egd")
            }
        }

    }

    override fun showInfo(info: MyOrgIdentityRes) {
        // This replaces the school name that initView wrote into tvName with the user's own name.
        viewBinding.tvName.text = info.userName
        viewBinding.tvPhone.text = info.userPhone
        viewBinding.tvManager.makeSomeTextCanClick(
            getSchoolInfo()?.creatorName ?: ""
        ) {
            // A tap on the creator's name opens the friend profile route, with creatorId under the
            // key "ID".
            startActivityParams("/talk/friendProfile").withString("ID", info.creatorId)
                .navigation()
        }
        // Panes are added in a fixed order: department, teacher, student, parent.
        val data = mutableListOf<IMUserPaneInfoBean>()

        // A null or empty department list adds no pane. Three departments give A, break, B, break,
        // C, which is two separators.
        info.deptList?.takeIf { it.isNotEmpty() }?.let { deptList ->
            val sp = SpannableStringUtils.getBuilder("")
            deptList.indices.forEach { i ->
                sp.append(deptList[i].deptName)
                if (i < deptList.size - 1)
                    appendLineBreak(sp)

            }
            data.add(
                IMUserPaneInfoBean(resourceString(R.string.dept), sp.create(), null, 0)
            )
        }


        // Each teacher entry adds one tag if it is a head teacher, plus one tag per subject. A
        // head teacher with two subjects gives three tags.
        val teacherJobTag = ArrayList<String>()
        info.teacherInfo?.let { teacherInfo ->
            teacherInfo.forEach { teachInfo ->
                if (teachInfo.isIsHeadTeacher) {
                    teacherJobTag.add(
                        "${teachInfo.sectionName}${Regular.sectionIntervalSymbol()}${teachInfo.schoolYear}" +
                                "${resourceString(R.string.grade)}${teachInfo.className} ${resourceString(
                                    R.string.head_master
                                )}"
                    )
                }
                teachInfo?.subjectInfoList?.forEach {
                    teacherJobTag.add(
                        "${teachInfo.sectionName}${Regular.sectionIntervalSymbol()}${teachInfo.schoolYear}" +
                                "${resourceString(R.string.grade)}${teachInfo.className} ${it.subject}${
                                    resourceString(
                                        R.string.teacher
                                    )
                                }"
                    )
                }
            }
            // The teacher pane is added whenever teacherInfo is non-null, even when no tags were
            // produced; its value is then empty.
            val sp = SpannableStringUtils.getBuilder("")
            teacherJobTag.indices.forEach { i ->
                sp.append(teacherJobTag[i])
                if (i < teacherJobTag.size - 1)
                    appendLineBreak(sp)
            }
            data.add(
                IMUserPaneInfoBean(resourceString(R.string.teacher), sp.create(), null, 0)
            )
        }
        // Student entries are appended as they are. A non-null empty list still adds a pane with
        // an empty value.
        info.studentInfo?.let { studentInfo ->
            val sp = SpannableStringUtils.getBuilder("")
            studentInfo.indices.forEach { i ->
                sp.append(studentInfo[i])
                if (i < studentInfo.size - 1)
                    appendLineBreak(sp)

            }
            data.add(
                IMUserPaneInfoBean(resourceString(R.string.student), sp.create(), null, 0)
            )


        }
        // Each parent line is built as section, separator, year, "级", class, space, username,
        // space, then the relation text, or "" when parentCode is null.
        info.parentInfo?.let { parentInfo ->
            val sp = SpannableStringUtils.getBuilder("")
            parentInfo.indices.forEach { i ->
                sp.append(
                    "${parentInfo[i].sectionName}${Regular.sectionIntervalSymbol()}${parentInfo[i].schoolYear}" +
                            "级${parentInfo[i].className} ${parentInfo[i].username} " +
                            (parentInfo[i].parentCode
                                ?.let { it1 -> transRelationType(it1) } ?: "")
                )
                if (i < parentInfo.size - 1)
                    appendLineBreak(sp)
            }
            data.add(
                IMUserPaneInfoBean(resourceString(R.string.parent), sp.create(), null, 0)
            )

        }
        // With no panes, setList is skipped, so the adapter keeps its earlier contents, which
        // start as an empty list.
        if (data.isNotEmpty()) {
            orgAdapter?.setList(data)
        }
   }

    /**
     * Left empty, so this callback changes nothing on screen.
     */
    override fun editSuccess() {

    }
}
