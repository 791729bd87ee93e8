/*
 * Wraps two lists, a typed list of GetClassBean and an untyped teacher list; unset lists stay
 * null.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class GetClassBeanContainer {

    private List<GetClassBean> schoolClassList;
    /**
     * The element type is unspecified, so readers must cast each element.
     */
    private List<?> teacherDtoList;

    public List<GetClassBean> getSchoolClassList() {
        return schoolClassList;
    }

    public void setSchoolClassList(List<GetClassBean> schoolClassList) {
        this.schoolClassList = schoolClassList;
    }

    public List<?> getTeacherDtoList() {
        return teacherDtoList;
    }

    public void setTeacherDtoList(List<?> teacherDtoList) {
        this.teacherDtoList = teacherDtoList;
    }


}
