/*
 * Installs itself as the process-wide default uncaught exception handler the first time
 * getInstance runs, and remembers the handler it replaces. On a crash it logs the stack trace,
 * saves it through FileUtil under the name "crash", then passes the exception on to the previous
 * handler.
 */
package com.melvinix.yx.qm.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 未捕获异常写入 crash 文件，再交给系统处理
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

    private static CrashUtil instance;

    private final Thread.UncaughtExceptionHandler defaultHandler;

    private CrashUtil() {
        // This must be read before setDefaultUncaughtExceptionHandler(this); otherwise the saved
        // handler would be this object and the chain would call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * synchronized so that two threads cannot both construct an instance and install it twice.
     */
    public static synchronized CrashUtil getInstance() {
        if (instance == null) {
            instance = new CrashUtil();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        Log.e("CrashUtil", writer.toString());
        FileUtil.saveFileInfo(CommonUtil.getContext(), "crash", null, writer.toString());
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
