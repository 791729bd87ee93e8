/*
 * Casts the given object to the remark screen and injects nothing into it.
 */
package com.brirato.dingdong.im.setremark;

public class SetRemarkActivity_mvp_injector {

    public void injectMVPAttr(Object o) {
        SetRemarkActivity ctx = (SetRemarkActivity) o;
    }

}
