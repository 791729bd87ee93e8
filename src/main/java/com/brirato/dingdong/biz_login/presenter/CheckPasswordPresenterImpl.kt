package com.brirato.dingdong.biz_login.presenter

import com.brirato.dingdong.biz_login.checkPasswordStrength
import com.brirato.dingdong.biz_login.widget.INVALID_LEVEL
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.StringUtils

/**
 * 密码合规的处理过程
 *
 */
class CheckPasswordPresenterImpl : ComposePresenter<CheckPasswordPresenterMVPView>(),
    CheckPasswordPresenter {

    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * Maps the score from checkPasswordStrength to a PWD_LEVEL value via toLevel.
     */
    private fun getPasswordLevel(pwd: String): Int {
        return pwd.checkPasswordStrength().toLevel()
    }

    /**
     * 处理密码后的结果
     */
    private fun handlePwdResult(cpr: CheckPwdResult, isAgain: Boolean) {
        val passwordNotSameState = cpr.pswErrorState.firstOrNull {
            it.type == PASSWORD_NOT_SAME
        }
        if (passwordNotSameState != null) {
            getMvpView()?.showLine2ErrorText(passwordNotSameState.msg)
        } else {
            getMvpView()?.showLine2Normal()
        }

        val otherErrorStates = cpr.pswErrorState.filter {
            it.type != PASSWORD_NOT_SAME
        }
        if (otherErrorStates.isEmpty()) {
            getMvpView()?.showLine1Normal()
        } else {
            val errorState = otherErrorStates.sortedBy {
                it.order
            }[0]
            getMvpView()?.showLine1ErrorText(errorState.msg)
        }

        // The strength meter is updated only when isAgain is false.
        if (!isAgain) {
            getMvpView()?.showStrength(cpr.strength)
        }

        // Approval needs an empty list, so a mismatch also blocks it.
        getMvpView()?.passwordApprove(cpr.pswErrorState.isEmpty())
    }

    /**
     * Clears every indicator and withholds approval; used when the password is empty.
     */
    private fun reset() {
        getMvpView()?.showStrength(INVALID_LEVEL)
        getMvpView()?.showLine1Normal()
        getMvpView()?.showLine2Normal()
        getMvpView()?.passwordApprove(false)
    }

    override fun checkPassword(pwd: String, pwdAgain: String, isAgain: Boolean) {
        if (pwd.isEmpty()) {
            reset()
            return
        }

        val strength = getPasswordLevel(pwd)

        val pswErrorState = mutableListOf<PasswordIssue>()
        if (pwd.contains("\"") || pwd.contains("\\")) {
            pswErrorState.add(
                PasswordIssue(PASSWORD_INCLUDE_ERROR_CHAR, "密码中不可使用双引号或反斜杠，请重新设置密码", 1)
            )
        }

        if (!StringUtils.verifyPassword(pwd)) {
            pswErrorState.add(
                PasswordIssue(PASSWORD_TOO_EASY, "请输入8-16位数字、字母或英文符号的组合，至少包含2种字符", 2)
            )
        }

        // An empty repeat field adds no mismatch issue.
        if (pwd != pwdAgain && pwdAgain.isNotEmpty()) {
            pswErrorState.add(PasswordIssue(PASSWORD_NOT_SAME, "两次输入的密码不一致，请重新输入", 50))
        }

        if (strength == PWD_LEVEL_WEAK) {
            pswErrorState.add(PasswordIssue(PASSWORD_NOT_STRONG, "密码强度为“弱”，请设置更复杂的密码", 4))
        }

        handlePwdResult(CheckPwdResult(strength, pswErrorState), isAgain)
    }

    // 密码强度
    private fun Int.toLevel() = when {
        // A score of 39 maps to weak, 40 to 79 to medium, and 80 and above to strong.
        this < 40 -> PWD_LEVEL_WEAK
        this < 80 -> PWD_LEVEL_MEDIUM
        else -> PWD_LEVEL_STRONG
    }
}
