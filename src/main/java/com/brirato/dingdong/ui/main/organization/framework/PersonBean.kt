/*
 * Serializable person entry passed between the selector, its adapter and the result Intent;
 * equality compares all eight properties, including mutable and selected.
 */
package com.brirato.dingdong.ui.main.organization.framework

import java.io.Serializable

data class PersonBean (var id: String? = null, var name: String? = null, var avatar: String? = null,
                       var mutable: Boolean/*是否可从已选列表中移除*/ = true, var selected: Boolean = false, var gradeName: String? = null,
                       var className: String? = null, var headUrl: String? = null) : Serializable
