/*
 * These are the "FROM" extra values NewPasswordActivity reads. Both pick the phone-based set call,
 * and any other value picks easyModify.
 */
package com.brirato.dingdong.ui.login.forgetpassword

const val FROM_PHONE_FORGET_PASSWORD = 2

const val FROM_PHONE_MODIFY_PASSWORD = 1
