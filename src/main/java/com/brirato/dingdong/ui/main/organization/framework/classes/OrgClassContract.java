/*
 * Declares the class management view, which is refreshed with class or head-teacher lists, and the
 * presenter that loads those lists by id and keeps the class list.
 */
package com.brirato.dingdong.ui.main.organization.framework.classes;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ResClassTeacherBean;
import com.taltatia.library_net.network.bean.ResOrgClassBean;

import java.util.List;

/**
 * 类功能描述：班级管理
 */
public class OrgClassContract {

    interface IOrgClassView extends MvpView {
        //刷新页面数据
        void refreshOrgClass(List<ResOrgClassBean> benners);
        //刷新班主任数据
        void refreshClassTeacher(List<ResClassTeacherBean> benners);
    }

    interface IOrgClassPresenter<V extends OrgClassContract.IOrgClassView>  {
        /**
         * Both loaders answer asynchronously through the view's matching refresh callback rather
         * than by returning a value.
         */
        void getOrgClassList(String id);
        /**
         * Returns the class list kept from the last successful load.
         */
        List<ResOrgClassBean> getClassList();
        void getOrgClassTeacherList(String id);
    }
}
