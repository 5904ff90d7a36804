/*
 * Static Android logging helpers that write to logcat under fixed tags, most of them only when the
 * project-wide debug flag and the private printLog switch are both on. Long messages go through i,
 * which splits them into 3072-char pieces. Stack traces become text either by printing into a
 * StringWriter or by logging each StackTraceElement on its own line. logIm and
 * logWithWriteToSdCard also append the message to a dated log file under the common log directory
 * from StorageUtils, while activity-state logging has its own public switch, independent of the
 * debug flag.
 */
package com.ixnetor.common.util;

import android.util.Log;

import com.ixtevo.constants.CommonConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogUtils {
    /**
     * Gate shared by the debug-level methods together with the debug flag; no method here changes
     * it.
     */
    private static boolean printLog = true;
    /**
     * Read only by state, so activity-state lines can be turned off separately from debug output.
     */
    public static boolean SHOW_ACTIVITY_STATE = true;

    public static void d(String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", string);
        }
    }

    /**
     * obj must not be null, since its class name is read first; the message and exception then go
     * through e(String, Exception).
     */
    public static void logException(Object obj, Exception e) {
        LogUtils.e(obj.getClass().getSimpleName() + "发生了异常:", e);
    }

    /**
     * Formats the current wall-clock time with the device's default locale and time zone.
     */
    public static String getTimeMark() {
        SimpleDateFormat sdf = new SimpleDateFormat("[yyyy-MM-dd-HH-mm-ss"); // 设置日期格式
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static void debug(String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", string);
        }
    }

    public static void debug(String tag, String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i(tag, string);
        }
    }

    public static void log(String tag, String string) {
        debugLog(tag, string);
    }

    public static final void debug(String str, Throwable throwable) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", str, throwable);
        }
    }

    public static void state(String para, String msg) {
        if (SHOW_ACTIVITY_STATE) {
            Log.d("YZ_activity_state", para + msg);
        }
    }

    /**
     * Logs at debug level under the shared tag, with the tag argument prefixed to the message text
     * rather than used as the logcat tag.
     */
    public static void debugLog(String tag, String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("YZ_debug", tag + string);
        }
    }

    public static void exception(Exception e) {
        e.printStackTrace();
    }

    /**
     * A null obj is ignored; otherwise the class's simple name is prefixed to the message passed
     * on to e(String, Exception).
     */
    public static void e(Object obj, Exception e) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (obj != null) {
                LogUtils.e("类：" + obj.getClass().getSimpleName() + " 发生异常 ===》", e);
            }
        }
    }

    public static void logIm(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("Seven:Im", msg);
            // The file name is given without extension; writeLogToSdCard appends ".log".
            writeLogToSdCard(msg, "im_log");
        }
    }

    /**
     * args are substituted with String.format in the default locale before the one-argument debug
     * applies its own gate.
     */
    public static void debug(String format, Object... args) {
        debug(String.format(format, args));
    }


    /**
     * 打印当前调用栈及日志信息
     */
    public static void logMethod(String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            // A fresh Exception captures the current call stack; it is never thrown, only printed
            // into the StringWriter.
            Exception e = new Exception();
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            e.printStackTrace(pw);
            Throwable cause = e.getCause();
            //获取根本异常的真正栈踪迹元素
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            pw.close();
            String result = writer.toString();

            // The trace text goes through i, so stacks longer than 3072 chars are split across
            // several log lines.
            i(result + " ---->" + string);
        }
    }

    /**
     * Unlike logMethod this applies no debug gate, so callers get the trace text in every build;
     * printStackTrace also writes any "Caused by" chain.
     */
    public static String getStackInfo(Throwable e) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        e.printStackTrace(pw);

        pw.close();
        return writer.toString();
    }

    public static void logStreamer(String string) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("Streamer", "" + string);
        }
    }

    public static void logWithWriteToSdCard(String string, String fileName) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            writeLogToSdCard(string, fileName);
            i(string);
        }
    }

    public static void i(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (str == null) {
                return;
            }
            // Messages longer than 3072 chars are logged in consecutive pieces: a 7000-char
            // message with no repeated piece goes out as 3072, 3072 and 856 chars.
            long MAX_LOG_LENGTH = (3 * 1024);
            if (str.length() >= MAX_LOG_LENGTH && str.length() != MAX_LOG_LENGTH) {
                while (str.length() > MAX_LOG_LENGTH) {
                    String results = str.substring(0, 3 * 1024);
                    str = str.replace(results, "");
                    Log.i("呵呵", results);
                }
                Log.i("呵呵", str);
            } else {
                Log.i("呵呵", str);
            }
        }
    }

    /**
     * Appends one line per call to <log dir>/YzLog/[yyyy-MM-dd]/<fileName>.log, creating the day
     * folder and file as needed; each line starts with a millisecond timestamp and ends with CRLF.
     * Any exception is swallowed, so an unwritable directory only loses that line.
     */
    private static void writeLogToSdCard(String msg, String fileName) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("[yyyy-MM-dd]");
            String timeMark = sdf.format(new Date(System.currentTimeMillis()));
            File logFile = new File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG) + "/YzLog/" + timeMark+"/");
            if (!logFile.exists()) {
                logFile.mkdirs();
            }
            logFile = new File(logFile.getAbsoluteFile() + "/" + fileName + ".log");
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(logFile, true);
            sdf = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss-SSS]");
            timeMark = sdf.format(new Date(System.currentTimeMillis()));

            fos.write(timeMark.getBytes());
            // getBytes encodes with the platform default charset.
            fos.write(msg.getBytes());
            fos.write("\r\n".getBytes());
            fos.flush();
            fos.close();
        } catch (Exception ex) {
        }
    }

    public static void e(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (str == null) {
                return;
            }
            Log.e("呵呵E:", str);
        }
    }

    /**
     * Gated only by the debug flag; the headline goes through e(String), which also checks
     * printLog, while each stack frame is logged separately. Nothing is logged for a null
     * exception.
     */
    public static void e(String str, Exception e) {
        if (CommonConfig.DEBUG_MODE) {
            if (e != null) {
                StackTraceElement[] se = e.getStackTrace();
                if (se != null) {
                    e.printStackTrace();
                    e(str);
                    for (StackTraceElement obj : se) {
                        Log.e("呵呵", obj.getClassName() + ": " + obj.toString());
                    }
                }
            }
        }
    }
}
