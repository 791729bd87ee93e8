/*
 * Contract for models that ModelManagerImpl releases through onRelease.
 */
package com.taltatia.library_base.base

interface IBaseModel {
    fun onRelease()
}
