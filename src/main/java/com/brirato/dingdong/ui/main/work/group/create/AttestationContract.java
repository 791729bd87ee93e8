/*
 * Pairs the certification presenter, which uploads a picked image under a document key and submits
 * the request, with the view that shows the uploaded image and opens the group.
 */
package com.brirato.dingdong.ui.main.work.group.create;

import com.taltatia.library_base.base.MvpView;

import java.util.List;

public class AttestationContract {

    interface IAttestationPresenter<V extends AttestationContract.IAttestationView> {
        void imageShow(String id, List result,boolean b);
        void uploadFile(String id, String key, String file);
        void submitAttestation(String id);
    }

    interface IAttestationView extends MvpView {
        void showImage(String filePath);
        void openMyGroup(String id);
    }

}
