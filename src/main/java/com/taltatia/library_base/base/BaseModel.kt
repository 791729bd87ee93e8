/*
 * Model base linked to a presenter: assigning master calls that presenter's onCreateModel with
 * this model, and onRelease clears the link.
 */
package com.taltatia.library_base.base

open class BaseModel : IBaseModel {

    var master: MvpPresenter<*>? = null
        set(value) {
            field = value
            value?.onCreateModel(this)
        }

    @JvmName("masterBy") fun setMaster(presenter: MvpPresenter<*>?) { master = presenter }

    override fun onRelease() {
        master = null
    }
}
