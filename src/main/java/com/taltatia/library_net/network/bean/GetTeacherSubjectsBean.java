/*
 * Holds a teacher's subject assignments as three separate lists of grade ids, section codes and
 * subject codes. Nothing ties an entry in one list to the entry at the same position in another,
 * and each list is null until set.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class GetTeacherSubjectsBean {
    private List<String> gradeIds;
    /**
     * Integer elements, matching the int sectionCode of GetSchoolSubjectsBean rather than the
     * String one of GetSchoolSectionsBean.
     */
    private List<Integer> sectionCodes;
    private List<String> subjectCodes;
    
  
    public List<String> getGradeIds() {
        return gradeIds;
    }

    public List<Integer> getSectionCodes() {
        return sectionCodes;
    }

    public List<String> getSubjectCodes() {
        return subjectCodes;
    }
    
 
    public void setGradeIds(List<String> gradeIds) {
        this.gradeIds = gradeIds;
    }

    public void setSectionCodes(List<Integer> sectionCodes) {
        this.sectionCodes = sectionCodes;
    }

    public void setSubjectCodes(List<String> subjectCodes) {
        this.subjectCodes = subjectCodes;
    }
}
