/*
 * Wraps caught exceptions with a byte type and an int code that callers read back through getType
 * and getCode, and also acts as a thread's uncaught-exception handler. Only an instance built by
 * getAppExceptionHandler holds the application context, so only that instance can write crash
 * reports. On an uncaught throwable the handler logs and reports it and writes a timestamped crash
 * report with app and device details to a log file. It then shows a toast from a short-lived
 * looper thread and ends the process.
 */
package com.sollevia.wybx.manage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;
import com.sollevia.wybx.BxsApplication;

public class WbxException extends Exception implements Thread.UncaughtExceptionHandler {

    private static final String TAG = WbxException.class.getSimpleName();

    public static final byte TYPE_NETWORK = 1;

    public static final byte TYPE_SOCKET = 2;

    public static final byte TYPE_HTTP_CODE = 3;

    public static final byte TYPE_HTTP_ERROR = 4;

    public static final byte TYPE_XML = 5;

    public static final byte TYPE_IO = 6;

    public static final byte TYPE_RUN = 7;

    public static final byte TYPE_JSON = 8;

    public static final byte TYPE_FILENOTFOUND = 9;

    /**
     * Zero from every factory except http(int) and io(e, code); io keeps the code only when the
     * cause is an IOException.
     */
    private int code;

    /**
     * Null on factory-built instances, which makes handleException return false.
     */
    private BxsApplication context;

    private byte type;

    private Map<String, String> extras = new HashMap<String, String>();

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private WbxException(byte type, int code, Exception excp) {
        super(excp);
        this.type = type;
        this.code = code;
    }

    private WbxException(Context context) {
        // The application context must be a BxsApplication, or this cast throws
        // ClassCastException.
        this.context = (BxsApplication) context;
    }

    public static WbxException file(Exception e) {
        return new WbxException(TYPE_FILENOTFOUND, 0, e);
    }

    public static WbxException getAppExceptionHandler(Context context) {
        return new WbxException(context.getApplicationContext());
    }

    public static WbxException http(int code) {
        return new WbxException(TYPE_HTTP_CODE, code, null);
    }

    public static WbxException http(Exception excp) {
        return new WbxException(TYPE_HTTP_ERROR, 0, excp);
    }

    public static WbxException io(Exception e) {
        return io(e, 0);
    }

    public static WbxException io(Exception e, int code) {
        // UnknownHostException and ConnectException are IOExceptions too, so this test must come
        // first or they would be tagged TYPE_IO; a non-IO exception goes to run and loses the
        // code.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new WbxException(TYPE_NETWORK, code, e);
        } else if (e instanceof IOException) {
            return new WbxException(TYPE_IO, code, e);
        }
        return run(e);
    }

    public static WbxException json(Exception e) {
        return new WbxException(TYPE_JSON, 0, e);
    }

    public static WbxException network(Exception e) {
        // ConnectException extends SocketException, so it is matched here as TYPE_NETWORK before
        // the socket branch; anything unmatched becomes TYPE_HTTP_ERROR.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new WbxException(TYPE_NETWORK, 0, e);
        } else if (e instanceof HttpException) {
            return http(e);
        } else if (e instanceof SocketException) {
            return socket(e);
        }

        return http(e);
    }

    public static WbxException run(Exception e) {
        return new WbxException(TYPE_RUN, 0, e);
    }

    public static WbxException socket(Exception excp) {
        return new WbxException(TYPE_SOCKET, 0, excp);
    }

    public static WbxException xml(Exception e) {
        return new WbxException(TYPE_XML, 0, e);
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    private boolean handleException(Throwable ex) {
        // A false result makes uncaughtException exit at once with status 0.
        if (ex == null || context == null) {
            return false;
        }

        // the toast is skipped only when the log was overwritten instead of appended
        boolean showToast = true;
        // If writeLog throws, showToast stays true, so the toast is still shown and true returned.
        try {
            if (!writeLog(ex)) {
                showToast = false;
                return false;
            }
        } catch (Exception e) {
            // a failed log write still counts as handled
        } finally {
            if (showToast) {
                new Thread() {
                    public void run() {
                        // Toast needs a Looper on its thread; prepare gives this new thread one
                        // and loop keeps it alive so the toast can display.
                        Looper.prepare();
                        Toast.makeText(BxsApplication.getContext(), R.string.exception_toast,
                            Toast.LENGTH_LONG).show();
                        Looper.loop();
                    }
                }.start();
            }
        }
        return true;
    }

    private boolean writeLog(Throwable ex) throws Exception {
        File log = FileUtils.getSaveFile("wybxs", "wybxs.log");
        // append only when the log was not written within the last five seconds
        boolean append = System.currentTimeMillis() - log.lastModified() > 5000L;
        // Example: a file modified 3000 ms ago fails 3000 > 5000, so it is truncated and false
        // returned; a missing file reports lastModified 0 and is appended to.
        PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(log, append)));
        writer.println(dateFormat.format(new Date()));
        writeEnvironmentInfo(writer);
        writer.println();
        ex.printStackTrace(writer);
        writer.println();
        writer.close();
        // A second crash within five seconds therefore returns false, and the caller exits without
        // a toast.
        return append;
    }

    /**
     * Writes five labelled lines, each followed by a blank line, such as App Version:
     * versionName_versionCode; NameNotFoundException propagates out through writeLog.
     */
    private void writeEnvironmentInfo(PrintWriter writer) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi =
            pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        writer.print("App Version: ");
        writer.print(pi.versionName);
        writer.print('_');
        writer.println(pi.versionCode);
        writer.println();

        writer.print("OS Version: ");
        writer.print(Build.VERSION.RELEASE);
        writer.print("_");
        writer.println(Build.VERSION.SDK_INT);
        writer.println();

        writer.print("Vendor: ");
        writer.println(Build.MANUFACTURER);
        writer.println();

        writer.print("Model: ");
        writer.println(Build.MODEL);
        writer.println();

        writer.print("CPU ABI: ");
        writer.println(Build.CPU_ABI);
        writer.println();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.elog(TAG, ex);
        MobclickAgent.reportError(BxsApplication.getInstance(), ex);

        if (!handleException(ex)) {
            System.exit(0);
        } else {
            try {
                // The pause gives the toast thread time to show before the process is killed.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                LogUtils.e(TAG, "error : " + e.getMessage());
            }

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

}
