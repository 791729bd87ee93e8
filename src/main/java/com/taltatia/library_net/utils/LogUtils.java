/*
 * Logging front end that writes to BuglyLog and, when Const.isRelease() is false, also to
 * android.util.Log at the e and wtf levels. The one-argument calls and the tagged v and i calls go
 * through logChunked, which cuts the message into pieces and hands each to printLog; with a null
 * tag, printLog builds one from the caller's stack frame, and at w, e and wtf it also posts each
 * piece to CrashReport. Each level has a public static flag that every overload of that level
 * checks first. The overloads taking a Throwable or, for d, w and e, an explicit tag write
 * directly and never post a crash report.
 */
package com.taltatia.library_net.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.taltatia.library_net.config.Const;

/**
 * 日志打印助手
 */
public class LogUtils {
    private static final String DIVIDER = "--------";
    private static final int DEFAULT_STACK_DEPTH = 4;
    /**
     * MAX_CHUNK_SIZE times MAX_CHUNKS caps one call at 300000 characters; logChunked prints
     * nothing past that.
     */
    private static final int MAX_CHUNK_SIZE = 3000;
    private static final int MAX_CHUNKS = 100;

    /**
     * Public and mutable, so any code can switch a level off at run time; each flag is read anew
     * on every call.
     */
    public static boolean verboseEnabled = true;
    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean wtfEnabled = true;

    /**
     * Starts at a fixed depth in the current stack and skips any frames of this class, so the tag
     * names the first method outside LogUtils, whichever wrappers lie between.
     */
    public static String getLogTag() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int depth = DEFAULT_STACK_DEPTH;
        // The trace.length - 1 bound keeps depth a valid index: if every frame from depth 4 on
        // belongs to LogUtils, the last frame is used.
        while (depth < trace.length - 1 && LogUtils.class.getName().equals(trace[depth].getClassName())) {
            depth++;
        }
        StackTraceElement element = trace[depth];
        String className = element.getClassName();
        // lastIndexOf gives -1 for a name without a dot, so +1 keeps the whole name; "com.a.Foo"
        // becomes "Foo".
        String simpleName = className.substring(className.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", simpleName, element.getMethodName(), element.getLineNumber());
        if (!TextUtils.isEmpty(DIVIDER)) {
            tag = DIVIDER + ":" + tag;
        }
        return tag;
    }

    public static void printLog(String tag, String level, String message) {
        if (tag == null) {
            tag = getLogTag();
        }
        // A level outside the six cases logs nothing, and a null level throws NullPointerException
        // from the string switch.
        switch (level) {
            case "v":
                BuglyLog.v(tag, message);
                break;
            case "d":
                BuglyLog.d(tag, message);
                break;
            case "i":
                BuglyLog.i(tag, message);
                break;
            case "w":
                BuglyLog.w(tag, message);
                // Runs per chunk, so a 7000-character warning posts three separate crash reports.
                createCrashReport(message);
                break;
            case "e":
                if (!Const.isRelease()) {
                    Log.e(tag, message);
                }
                BuglyLog.e(tag, message);
                createCrashReport(message);
                break;
            case "wtf":
                if (!Const.isRelease()) {
                    Log.wtf(tag, message);
                }
                BuglyLog.e(tag, message);
                createCrashReport(message);
                break;
        }
    }
    public static void logWithLevel(String level, String message) {
        logChunked(null, level, message);
    }
    public static void createCrashReport(String message) {
        // The Throwable is built here, so the report's stack trace starts inside LogUtils, not
        // where the message arose.
        CrashReport.postCatchedException(new Throwable(message));
    }
    public static void logChunked(String tag, String level, String message) {
        // 将长字符串按(MAX_CHUNK_SIZE)个字符分段打印,最多(MAX_CHUNKS)段
        int segmentSize = MAX_CHUNK_SIZE;
        int fromIndex = 0;
        // Trace for 7000 characters: pieces [0,3000) and [3000,6000) print in the first branch,
        // then 7000 is not above 9000, so [6000,7000) prints and the loop stops.
        int endIndex = segmentSize;
        int messageLength = message.length();
        int segmentCount;
        for (segmentCount = 0; segmentCount < MAX_CHUNKS; segmentCount++) {
            // Strictly greater: a message of exactly 3000 characters, or an empty one, prints as
            // one piece through the else branch; a null message has already thrown at length().
            if (messageLength > endIndex) {
                String segment = message.substring(fromIndex, endIndex);
                printLog(tag, level, segment);
                fromIndex = endIndex;
                endIndex += segmentSize;

            }else {
                String segment = message.substring(fromIndex, messageLength);
                printLog(tag, level, segment);
                break;
            }
        }
    }

    public static void v(String message) {
        if (verboseEnabled) {
            logChunked(null, "v", message);
        }
    }
    public static void d(String message) {
        if (debugEnabled) {
            logWithLevel("d", message);
        }
    }
    public static void i(String message) {
        if (infoEnabled) {
            logWithLevel("i", message);
        }
    }
    public static void w(String message) {
        if (warnEnabled) {
            logWithLevel("w", message);
        }
    }
    public static void e(String message) {
        if (errorEnabled) {
            logWithLevel("e", message);
        }
    }
    public static void wtf(String message) {
        if (wtfEnabled) {
            logWithLevel("wtf", message);
        }
    }

    public static void v(String message, Throwable throwable) {
        if (verboseEnabled) {
            String tag = getLogTag();
            BuglyLog.v(tag, message);
        }
    }
    public static void d(String message, Throwable throwable) {
        if (debugEnabled) {
            String tag = getLogTag();
            BuglyLog.d(tag, message);
        }
    }
    public static void i(String message, Throwable throwable) {
        if (infoEnabled) {
            String tag = getLogTag();
            BuglyLog.i(tag, message);
        }
    }
    public static void w(String message, Throwable throwable) {
        if (warnEnabled) {
            String tag = getLogTag();
            BuglyLog.w(tag, message);
        }
    }
    public static void e(String message, Throwable throwable) {
        if (errorEnabled) {
            String tag = getLogTag();
            if (!Const.isRelease()) {
                Log.e(tag, message, throwable);
            }
            BuglyLog.e(tag, message, throwable);
        }
    }
    public static void wtf(String message, Throwable throwable) {
        if (wtfEnabled) {
            String tag = getLogTag();
            if (!Const.isRelease()) {
                Log.wtf(tag, message, throwable);
            }
            BuglyLog.e(tag, message, throwable);
        }
    }

    public static void v(String tag, String message) {
        if (verboseEnabled) {
            // A null tag here still falls back to the stack-derived tag inside printLog.
            logChunked(tag, "v", message);
        }
    }
    public static void d(String tag, String message) {
        if (debugEnabled) {
            // Writes the whole message in one call, with no chunking and no crash report, unlike
            // d(message).
            BuglyLog.d(tag, message);
        }
    }
    public static void i(String tag, String message) {
        if (infoEnabled) {
            logChunked(tag, "i", message);
        }
    }
    public static void w(String tag, String message) {
        if (warnEnabled) {
            BuglyLog.w(tag, message);
        }
    }
    public static void e(String tag, String message) {
        if (errorEnabled) {
            if (!Const.isRelease()) {
                Log.e(tag, message);
            }
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (warnEnabled) {
            BuglyLog.w(tag, message);
        }
    }
    public static void e(String tag, String message, Throwable throwable) {
        if (errorEnabled) {
            if (!Const.isRelease()) {
                Log.e(tag, message, throwable);
            }
            BuglyLog.e(tag, message, throwable);
        }
    }
}
