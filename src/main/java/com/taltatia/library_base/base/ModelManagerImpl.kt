/*
 * Stores models in add order, duplicates included; releaseModel calls onRelease on each without
 * emptying the list.
 */
package com.taltatia.library_base.base

class ModelManagerImpl : ModelManager {

    private val models = mutableListOf<IBaseModel>()

    override fun addModel(model: IBaseModel) {
        models.add(model)
    }

    override fun releaseModel() {
        for (model in models) {
            model.onRelease()
        }
    }
}
