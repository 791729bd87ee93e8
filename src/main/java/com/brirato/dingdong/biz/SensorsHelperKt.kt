/*
 * Event names passed to SensorsManager.trackCustomEvent. The JvmName exposes these top-level
 * constants to Java as SensorsHelperKt fields.
 */
@file:JvmName("SensorsHelperKt")

package com.brirato.dingdong.biz

const val EVENT_PV_MESSAGE = "MainWindow"

const val EVENT_REGISTER = "RegisterPageView"

const val EVENT_REGISTER_CLICK = "RegisterClick"

const val EVENT_SIGNUP = "SignUp"

const val EVENT_LOGIN_PAGE_VIEW = "LoginPageView"

const val EVENT_REGISTER_CONFIRM = "RegistrationConfirm"

const val EVENT_LOGIN_RESULT = "LoginResult"

const val EVENT_APP_CLICK = "ApplyClick"

const val EVENT_MESSAGE_SENDING = "MessageSending"
