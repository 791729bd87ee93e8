/*
 * Route paths under which each module's provider is registered and looked up through ARouter; a
 * lookup finds a provider only if its path string matches exactly.
 */
package com.brirato.dingdong.providers

const val MODULE_LOGIN_MAIN = "/module_login/main"

const val MODULE_MAIN2_MAIN = "/module_main2/main"

const val MODULE_SCHEDULE = "/module_schedule/main" //日程模块

const val MODULE_COMMON_MAIN = "/module_common/main"

const val MODULE_MY = "/module_my/main"

const val MODULE_WORK = "/module_work/main"

const val MODULE_IM = "/module_im/main"

const val MODULE_ORG_MAIN = "/module_org/main"

const val MODULE_PUSH = "/module_push/main"
