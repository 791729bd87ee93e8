/*
 * A serializable NameAndId whose name and id return the constructor values, so it can be passed in
 * intent extras.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.taltatia.library_net.network.bean.plus.NameAndId

import java.io.Serializable

class NameAndIdImpl(val nameImpl: String,
    val idImpl: String) : NameAndId, Serializable {

    override val name: String
        get() = nameImpl

    override val id: String
        get() = idImpl
}
