/*
 * Keeps one process-wide instance, created when the class initializes, that owns a background
 * HandlerThread with its handler and a single-thread executor. putLog and upLog each submit a task
 * to that executor, so their work runs one task at a time, in submission order, off the caller's
 * thread.
 */
package com.taltatia.library_base.use_raction_log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogHelper
{

    //单线程线程池
    ExecutorService executor = Executors.newSingleThreadExecutor();
    //handler异步线程
    private final Handler dispatcherHandler;
    //单例
    private static LogHelper logHelper = new LogHelper();


    static class DispatcherHandler extends Handler
    {
        public DispatcherHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    public static LogHelper getInstance()
    {
        return logHelper;
    }

    private LogHelper()
    {
        //初始化日志子线程
        HandlerThread dispatcherThread = new HandlerThread("Dispatcher", Process.THREAD_PRIORITY_BACKGROUND);
        // start must come before getLooper, which waits until the new thread has prepared its
        // looper.
        dispatcherThread.start();
        dispatcherHandler = new DispatcherHandler(dispatcherThread.getLooper());
    }

    public void putLog(String data)
    {
        executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        });

    }


    public void upLog()
    {
        executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    public void userAvtivityTime(String clazzName, String time)
    {
    }

    public void userClick()
    {
    }
}
