/*
 * The callback that receives the subject list loaded for an organizeId, ready to be shown.
 */
package com.brirato.dingdong.dialog.selectteacherid;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.SubjectBean;

import java.util.List;

public interface ObtainSubjectMVPView extends MvpView {

    void onGetSubjects(List<SubjectBean> subjectBeans);
}
