package com.taltatia.library_base.business

/**
 * 配置表：组织机构类型
 */
object OrganizationType {

    /** 教育局 */
    const val ORG_TYPE_BUREAU   = 1
    /** 学校 */
    const val ORG_TYPE_SCHOOL   = 0
    /** 机构 */
    const val ORG_TYPE_MECHANISM= 2
}
