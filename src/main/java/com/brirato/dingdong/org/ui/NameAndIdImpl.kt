/*
 * A Serializable NameAndId that returns the name and id strings passed to its constructor.
 */
package com.brirato.dingdong.org.ui

import com.taltatia.library_net.network.bean.plus.NameAndId
import java.io.Serializable

class NameAndIdImpl(
    val nameImpl: String,
    val idImpl: String
) : NameAndId, Serializable {

    override fun getName(): String {
        return nameImpl
    }

    override fun getId(): String {
        return idImpl
    }

}
