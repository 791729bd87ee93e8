/*
 * Lists the fully qualified class names that ModuleLifecycleConfig loads by reflection.
 */
package com.taltatia.library_base.module;

public class ModuleLifecycleReflexs {

    /**
     * Both init phases walk this array in order, so modules listed earlier initialize first; names
     * whose class is absent are skipped.
     */
    public static String[] initModuleNames = new String[]{
    	"com.taltatia.library_base.BaseModuleInit",
    	"com.brirato.dingdong.PushModuleInit",
    	"com.brirato.dingdong.statistics.StatisticsModuleInit",
    	"com.brirato.dingdong.CommonModuleInit",
    	"com.brirato.dingdong.org.OrgModuleInit",
    	"com.brirato.dingdong.schedule.ScheduleModuleInit",
    	"com.brirato.dingdong.my.MyModuleInit",
    	"com.brirato.dingdong.main.Main2ModuleInit",
    	"com.brirato.dingdong.im.ImModuleInit",
    	"com.brirato.zaixianjiaoyu.module_debug.DebugModuleInit",
    };

}
