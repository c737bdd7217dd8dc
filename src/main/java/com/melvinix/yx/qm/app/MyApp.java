/*
 * Captures process-wide handles when the application starts (the application context, the main
 * thread, its looper, its kernel thread id and a main-thread Handler) and exposes them through
 * static accessors, so any class can reach them without a Context of its own. onCreate fills them
 * before any activity is created, then starts crash handling and the network utility, which need
 * the context.
 */
package com.melvinix.yx.qm.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melvinix.yx.qm.util.CrashUtil;
import com.melvinix.yx.qm.util.NetUtil;

public class MyApp extends Application {

    /**
     * Stays null until onCreate runs. setContext can replace it at any time, and every later
     * getContext caller then sees the new value.
     */
    private static Context context;
    private static Thread mainThread;
    private static long mainThreadId;
    private static Looper mainLooper;
    private static Handler handler;

    /**
     * Public mutable flag shared across the whole process. It starts false and nothing
     * synchronises access to it.
     */
    public static boolean dialogFlag = false;

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();
        mainThread = Thread.currentThread();
        mainLooper = getMainLooper();
        // Process.myTid returns the Linux thread id, which is a different number from
        // Thread.getId. Compare it only with other myTid values.
        mainThreadId = android.os.Process.myTid();
        // The no-argument Handler binds to the calling thread's looper. onCreate runs on the main
        // thread, so anything posted through this handler runs there.
        handler = new Handler();

        //初始化CrashHandler
        CrashUtil.getInstance();

        // This runs after context is assigned above, so init receives the application context
        // rather than null.
        NetUtil.getConnectivityManager().init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        MyApp.context = context;
    }

    public static Thread getMainThread() {
        return mainThread;
    }

    public static void setMainThread(Thread mainThread) {
        MyApp.mainThread = mainThread;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    public static void setMainThreadId(long mainThreadId) {
        MyApp.mainThreadId = mainThreadId;
    }

    public static Looper getMainThreadLooper() {
        return mainLooper;
    }

    public static void setMainThreadLooper(Looper looper) {
        MyApp.mainLooper = looper;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        MyApp.handler = handler;
    }
}
