/*
 * Carries a failed request's code, message and any response data.
 */
package com.taltatia.library_base.base

data class FailedEntity(val code: Int, val reason: String?, val data: Any?)
