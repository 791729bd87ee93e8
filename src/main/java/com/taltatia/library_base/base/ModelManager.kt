/*
 * Contract for collecting models and releasing them all together.
 */
package com.taltatia.library_base.base

interface ModelManager {

    fun addModel(model: IBaseModel)

    fun releaseModel()
}
