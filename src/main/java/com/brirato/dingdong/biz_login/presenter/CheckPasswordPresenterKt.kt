/*
 * Strength levels returned by toLevel, and issue type codes for PasswordIssue; PASSWORD_NOT_SAME
 * issues are shown on the second error line.
 */
package com.brirato.dingdong.biz_login.presenter

//密码强度
const val PWD_LEVEL_WEAK = 0
const val PWD_LEVEL_MEDIUM = 1
const val PWD_LEVEL_STRONG = 2

/**
 * 1 - 新密码不允许和老密码重复
 * 2 - 密码强度不足
 * 3 - 包含特殊字符：” \
 * 4 - 两次密码输入不一致
 * 5 - 密码强度不足
 */
const val PASSWORD_NOT_SAME_WITH_OLD_PWD = 1
const val PASSWORD_TOO_EASY = 2
const val PASSWORD_INCLUDE_ERROR_CHAR = 3
const val PASSWORD_NOT_SAME = 4
const val PASSWORD_NOT_STRONG = 5
