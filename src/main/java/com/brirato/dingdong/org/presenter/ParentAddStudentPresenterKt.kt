/*
 * Audit status codes, passed as strings in audit requests.
 */
package com.brirato.dingdong.org.presenter

const val AUDIT_STATUS_INIT = 0
const val AUDIT_STATUS_PASS = 1
const val AUDIT_STATUS_REJECT = 2
