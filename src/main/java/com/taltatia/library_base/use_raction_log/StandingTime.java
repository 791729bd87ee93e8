/*
 * Tracks how long a screen lives and how much of that time the app spent in the background. It
 * expects onCreate first, then any number of onStop/onResume pairs, then onDestroy.
 */
package com.taltatia.library_base.use_raction_log;

import android.content.Context;

import com.taltatia.library_base.utils.AppUtils;

public class StandingTime implements StandingTimeInterface {

    //用来记录是否在后台
    public boolean isBackground = false;

    //进后台的开始和结束时间
    public long timeBackStart;
    public long timeBackEnd;
    //开始时间
    public long timeStart;
    //后台时间总计
    public long timeBackSum;
    //结束时间总计
    public long timeEndSum;

    @Override
    public void onCreate() {
        timeStart = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        //从后台回到前台时累计后台时间
        if(isBackground){
            // Example: the app goes to the background in onStop at 1000 ms and resumes at 4000 ms,
            // so 3000 is added to timeBackSum.
            timeBackSum += System.currentTimeMillis() - timeBackStart;
            isBackground = false;
        }
    }

    @Override
    public void onStop(Context context) {
        //判断是否进入后台
        isBackground = AppUtils.getInstance().isBackground(context);

        if(isBackground) timeBackStart = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // This total still includes background time, because timeBackSum is not subtracted from
        // it.
        timeEndSum = System.currentTimeMillis() - timeStart;
    }

}
