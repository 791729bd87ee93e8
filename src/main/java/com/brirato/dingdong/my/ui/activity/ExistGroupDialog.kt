/*
 * Builds a dialog that tells the user how to leave the organisation orgName. The advice is chosen
 * from the role codes in identityCode, and each role check delegates to Regular. setUp sets the
 * title, the close action and a tappable phone number, then picks one show method. The student
 * role is checked first, then parent, teaching staff and teacher. Parents who are also staff or
 * teachers get a three-step list in the RecyclerView. Every single-role case hides that list and
 * shows one line of text.
 */
package com.brirato.dingdong.my.ui.activity

import android.view.View
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.verticalLLayoutManager
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.DialogExistGroupBinding
import com.brirato.dingdong.my.widget.drawCenterFilletHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.makeSomeTextCanClick
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.CommonUtils

class ExistGroupDialog(
    val identityCode: List<Int>?,
    val orgName: String,
) : BaseDialog<DialogExistGroupBinding>() {
    /**
     * Width fraction handed to BaseDialog, 0.85.
     */
    override fun getWidthFactor(): Float {
        return .85f
    }

    override fun setUp(view: View) {
        viewBinding.tv.text = "退出${orgName}"
        viewBinding.tvKnown.setOnClickListener(::onKnownClick)
        viewBinding.llContent.drawCenterFilletHelper(R.id.v)
        // Makes that number within tvCall's text clickable; tapping it dials the same number
        // through CommonUtils.callPhone.
        viewBinding.tvCall.makeSomeTextCanClick("0000-00000000") {
            CommonUtils.callPhone(getActivity(), "0000-00000000")
        }
        // The student check comes first, so a student with any other role still gets only the
        // class-teacher hint.
        if (isStudentRole()) {
            showClassTeacherExitHint()
        } else {
            // A parent who is also teaching staff or a teacher gets the combined guide; a parent
            // with neither gets the unbind instructions.
            if (isParentRole()) {
                // 家长
                if (isTeachingStaffRole() || isTeacherRole()) {
                    showTeacherParentRoleGuide()
                } else {
                    showParentExitGuide()
                }
            } else if (isTeachingStaffRole()) {
                // 教职工
                if (isParentRole()) {
                    // 教职工 + 家长
                    showTeacherParentRoleGuide()
                } else {
                    // Teaching staff who are not parents get the admin hint.
                    showAdminExitHint()
                }
            } else if (isTeacherRole()) {
                // If none of the four role checks match, no show method runs and the views keep
                // what the layout set.
                if (isParentRole()) {
                    // 教职工 + 家长
                    showTeacherParentRoleGuide()
                } else {
                    // 教师
                    showAdminExitHint()
                }

            }
        }
    }

    /**
     * identityCode may be null and is passed to Regular unchanged.
     */
    fun isParentRole(): Boolean {
        return Regular.isParentIntList(identityCode)
    }

    fun isTeachingStaffRole(): Boolean {
        return Regular.isTeachingStaffIntList(identityCode)
    }

    fun isStudentRole(): Boolean {
        return Regular.isStudentIntList(identityCode)
    }

    fun isTeacherRole(): Boolean {
        return Regular.isTeacherIntList(identityCode)
    }

    fun showParentExitGuide() {
        viewBinding.rvHowToOperate.gone()
        viewBinding.tvHead.text = "确认退出请到“泉城e学公众号-更多-家长关联”" +
                "操作解绑学生后，即可自动退出组织；"
    }

    fun showAdminExitHint() {
        viewBinding.rvHowToOperate.gone()
        viewBinding.tvHead.text = "确认退出请联系所在组织的管理员在后台操作"
    }

    fun showClassTeacherExitHint() {
        viewBinding.rvHowToOperate.gone()
        viewBinding.tvHead.text = "确认退出请联系班主任，由班主任联系组织管理员在后台操作"
    }

    fun showTeacherParentRoleGuide() {
        // The list is shown again and given a fresh vertical layout manager and adapter with three
        // fixed lines on every call.
        viewBinding.rvHowToOperate.visible()
        viewBinding.rvHowToOperate.apply {
            verticalLLayoutManager()
            adapter = AdapterTextToast(
                listOf(
                    "教职工角色退出请联系所在组织的管理员在后台操作",
                    "家长角色退出请到“泉城e学公众号-更多-家长关联”操作解绑学生",
                    "以上全部操作完成后即可退出组织"
                )
            )
        }
        viewBinding.tvHead.text = "您当前为教职工及家长角色"
    }

    /**
     * Only dismisses the dialog; it takes no further action.
     */
    fun onKnownClick(v: View) {
        dismiss()
    }
}
