package com.brirato.dingdong.org.presenter

/**
 * Audit flow for a parent adding a student; results reach the view rather than being returned.
 */
interface ParentAddStudentPresenter {

    /**
     * @param identityCheckStudentId 学生ID
     * @param auditStatus 审核状态，0-初始；1-允许；2-拒绝，详见[AUDIT_STATUS_INIT]等状态
     */
    suspend fun opState(identityCheckStudentId: String, auditStatus: String)

    /**
     * @param identityCheckStudentId 学生ID
     */
    suspend fun getInfo(identityCheckStudentId: String)

}
