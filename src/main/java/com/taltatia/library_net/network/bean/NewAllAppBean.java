/*
 * Holds an application catalogue as a list of common applications plus a list of categories, each
 * with its own application list, name, id and sort value. Both levels implement Serializable, so
 * the whole tree can go through Java serialization, but that only succeeds if each AppInfoBean and
 * each list object is serializable too.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class NewAllAppBean implements Serializable {
    private List<AppInfoBean> commonApplicationList;
    private List<SchoolApplicationClassifyListDTO> schoolApplicationClassifyList;

    public List<AppInfoBean> getCommonApplicationList() {
        return commonApplicationList;
    }

    public List<SchoolApplicationClassifyListDTO> getSchoolApplicationClassifyList() {
        return schoolApplicationClassifyList;
    }


    public void setCommonApplicationList(List<AppInfoBean> commonApplicationList) {
        this.commonApplicationList = commonApplicationList;
    }

    public void setSchoolApplicationClassifyList(List<SchoolApplicationClassifyListDTO> schoolApplicationClassifyList) {
        this.schoolApplicationClassifyList = schoolApplicationClassifyList;
    }

    /**
     * One category: its name, id, sort value and the applications under it.
     */
    public static class SchoolApplicationClassifyListDTO implements Serializable {
        private List<AppInfoBean> applicationList;
        private String classifyName;
        private String id;
        /**
         * Only stored; nothing in this class orders categories or their applications by it.
         */
        private int sort;

        public List<AppInfoBean> getApplicationList() {
            return applicationList;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }


        public void setApplicationList(List<AppInfoBean> applicationList) {
            this.applicationList = applicationList;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
