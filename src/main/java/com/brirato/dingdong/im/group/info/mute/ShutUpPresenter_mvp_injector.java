/*
 * Gives a ShutUpPresenter its shutUpModel field, a new MuteModel, and hands the presenter back to
 * that model through setMaster using a BaseModel cast.
 */
package com.brirato.dingdong.im.group.info.mute;

import com.taltatia.library_base.base.BaseModel;

public class ShutUpPresenter_mvp_injector {

    public void injectMVPAttr(Object target){
        com.brirato.dingdong.im.group.info.mute.ShutUpPresenter temp = (com.brirato.dingdong.im.group.info.mute.ShutUpPresenter) target;

            temp.shutUpModel = new com.brirato.dingdong.im.group.info.mute.MuteModel();
            ((BaseModel) temp.shutUpModel).setMaster(temp);
    }
}
