/*
 * Serializable holder for one returnFinish flag, false by default.
 */
package com.brirato.dingdong.org.ui

import java.io.Serializable

data class DeptUIBean(
    var returnFinish :Boolean = false
):Serializable
