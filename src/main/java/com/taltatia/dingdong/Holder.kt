/*
 * Exposes the HolderBinding class object through each Holder's holder property.
 */
package com.taltatia.dingdong

import com.taltatia.dingdong.databinding.HolderBinding

class Holder {
    val holder: Class<HolderBinding> = HolderBinding::class.java
}
