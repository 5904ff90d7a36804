/*
 * Writes a crash report file for an uncaught exception, then passes the exception on to whatever
 * default handler was installed before it. A lazily created singleton replaces the JVM default
 * handler on init, so init must run before any crash can be recorded. The report holds any
 * key-value lines from paramsMap, followed by the stack trace and each nested cause.
 */
package com.live.naicha;

import android.content.Context;

import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class YzCrashHandler implements Thread.UncaughtExceptionHandler {


    private static YzCrashHandler mInstance;
    private Context mContext;
    /**
     * Holds the handler that was the default before init; crashes are forwarded to it.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;


    private Map<String, String> paramsMap = new HashMap<>();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

    private YzCrashHandler() {

    }

    /**
     * Synchronized so two threads racing on the first call cannot create two instances.
     */
    public synchronized static YzCrashHandler getInstance() {
        if (mInstance == null) {
            mInstance = new YzCrashHandler();
        }
        return mInstance;
    }


    public void init(Context context) {
        this.mContext = context;
        // The previous default is saved before this one replaces it, keeping the chain to it
        // intact.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置崩溃监听器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean handleResult = handleException(e);
        // handleException returns false for every input, so whenever a previous handler exists the
        // crash is always forwarded to it. The three-second sleep runs only when none was saved.
        if (!handleResult && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * 自定义异常处理逻辑，保存崩溃信息到文件
     *
     * @return 返回false将交由默认的异常处理器处理
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        saveCrashInfo2File(ex);
        return false;
    }


    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称，失败时返回null
     */
    private String saveCrashInfo2File(Throwable ex) {

        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Each cause in the chain is printed in turn after the main trace, until getCause returns
        // null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            // The name joins the time formatted to the millisecond with the epoch milliseconds, as
            // crash-<time>-<millis>.log.
            String fileName = "crash-" + format.format(new Date()) + "-" + timestamp + ".log";
            String crash_logDir = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG).getPath();
            crash_logDir += "/YzLog/crash/";
// 创建目录
            File dirFile = new File(crash_logDir);
            // mkdirs creates the whole YzLog/crash path under the log directory if any part of it
            // is missing.
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File file = new File(crash_logDir + fileName);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(crash_logDir + fileName);
            fos.write(sb.toString()
                .getBytes());
            fos.close();
            return fileName;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when writing fails. The exception is printed, and the crash still goes
        // to the previous handler.
        return null;
    }
}
