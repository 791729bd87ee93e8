/*
 * Integer codes for kinds of group, from -1 for an unknown kind up to 3, held as public static
 * constants on one class.
 */
package com.taltatia.library_base.business;

public class CommonRegular {

    /**
     * 未知班级
     */
    public static final int GROUP_TYPE_UNKNOWN = -1;
    /**
     * 班级-type
     */
    public static final int GROUP_TYPE_CLASS = 0;

    /**
     * 家校群-type
     */
    public static final int GROUP_TYPE_PARENT_SCHOOL = 1;

    /**
     * 幼小衔接班级
     */
    public static final int GROUP_TYPE_PREPARATION = 2;

    /**
     * 普通班级-type
     */
    public static final int GROUP_TYPE_NORMAL = 3;


}
