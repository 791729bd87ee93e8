/*
 * Holds the path strings used as fragment route keys, grouped by section. Each path is its
 * section's ROOT plus a suffix, for example Mine.LOGIN is "/mine" + "/login" = "/mine/login".
 */
package com.taltatia.library_base.router;

// fragment 路由表 ,管理 fragment 路由路径
public class FragmentRouterPath {
    //首页
    public static class Home {
        private static final String ROOT = "/home";
        public static final String INDEX = ROOT + "/index";
    }

    //分类
    public static class Class {
        /**
         * Inside FragmentRouterPath the simple name Class refers to this nested class, not
         * java.lang.Class.
         */
        private static final String ROOT = "/class";
        public static final String INDEX = ROOT + "/index";
    }

    //音乐
    public static class Music {
        private static final String ROOT = "/music";
        public static final String INDEX = ROOT + "/index";
    }

    //我的
    public static class Mine {
        private static final String ROOT = "/mine";
        public static final String INDEX = ROOT + "/index";
        public static final String LOGIN = ROOT + "/login";
    }

}
