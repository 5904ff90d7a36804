/*
 * Static helpers that send debug text to Android's log, most of them only when
 * CommonConfig.DEBUG_MODE and the private printLog flag are both true. Several entry points pass
 * their text to i(), which splits anything longer than 3072 characters across several log calls.
 * logIm, logStream and logWithWriteToSdCard also append each message to a per-day file on external
 * storage through writeLogToSdCard. The exception helpers turn stack traces into text or into one
 * error line per frame.
 */
package com.ixtevo.utils;

import android.os.Environment;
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
     * Public and mutable; only state() reads it, and it is checked on its own, without DEBUG_MODE.
     */
    public static boolean SHOW_ACTIVITY_STATE = true;
	/**
	 * Second switch, checked together with CommonConfig.DEBUG_MODE; both must be true for most
	 * methods here to log.
	 */
	private static boolean printLog = true;//是否打印日志

    public static void d(String log) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", log);
        }
    }
	public static void debug(String message) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.i("YZ_debug", message);
		}
	}
	public static String getTimeMark(){
		// '[' is not a pattern letter, so it is copied literally ahead of the date and time
		// fields.
		SimpleDateFormat fmt = new SimpleDateFormat("[yyyy-MM-dd-HH-mm-ss");
		return fmt.format(new Date(System.currentTimeMillis()));
	}
	public static void debug(String tag, String message) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i(tag, message);
        }
	}

    /**
     * Goes through debugLog, so the tag becomes a prefix of the message under the fixed tag
     * YZ_debug rather than an Android log tag.
     */
    public static void log(String tag, String message) {
        debugLog(tag, message);
    }

	public static final void debug(String message, Throwable tr) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.i("YZ_debug", message, tr);
		}
	}

	public static void logSingleLive(String log) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			i("SingleLive->：" + log);
		}
	}

	public static void state(String className, String msg) {
        if (SHOW_ACTIVITY_STATE) {
            Log.d("YZ_activity_state", className + msg);
        }
	}
	public static void debugLog(String tag, String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
	        Log.d("YZ_debug", tag + msg);
        }
	}

	public static void exception(Exception e) {
		e.printStackTrace();
	}

	/**
	 * A null object logs nothing; otherwise the object's simple class name becomes the prefix
	 * passed to e(String, Exception).
	 */
	public static void e(Object object, Exception e) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			if (object != null) {
				e("类：" + object.getClass().getSimpleName() + " 发生异常 ===》", e);
			}
		}
	}

	public static void logIm(String imLog) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.i("Seven:" + "Im", imLog);
			writeLogToSdCard(imLog,"im_log");
		}
	}
	public static void logImRoom(String msg) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.d("Seven:Im", "room == >" + msg);
		}
	}
	public static void logStatisc(String msg) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.d("Statistic", msg);
		}
	}

	public static void logStream(String msg){
		if (CommonConfig.DEBUG_MODE && printLog) {
			i(msg);
			writeLogToSdCard(msg,"stream_log");
		}
	}

	/**
	 * The format is applied before the debug gate, so it runs even when logging is off. Two plain
	 * String arguments bind to debug(tag, message) instead, because Java prefers the non-varargs
	 * overload.
	 */
	public static void debug(String format, Object... args) {
		debug(String.format(format, args));
	}

	public static void logMethod(String logInfo) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			// The Exception is never thrown; it only captures the current call stack, so the
			// logged trace shows who called logMethod.
			Exception e = new Exception();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Throwable rootCause = e.getCause();
			while (rootCause != null) {
				rootCause.printStackTrace(pw);
				rootCause = rootCause.getCause();
			}
			pw.close();
			String errorStack = sw.toString();
			i(errorStack +" ---->"+logInfo);
		}
	}

	public static String getStackInfo(Throwable tr){
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		pw.close();
		return sw.toString();
	}


	public static void logStreamer(String line) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			Log.i("Streamer", "" + line);
		}
	}

	public static void logWithWriteToSdCard(String info,String name){
		if (CommonConfig.DEBUG_MODE && printLog) {
			writeLogToSdCard(info,name);
			i(info);
		}
	}

	// Logs long text in chunks of 3072 characters
	public static void i(String errorStack) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			if(errorStack==null){
				return;
			}
			long len = errorStack.length();
			int max = 1024 * 3;
			// Text of at most 3072 characters goes out in a single call: 3072 characters are
			// logged once, while 3073 enter the loop below.
			if (len < max || len == max) {
				Log.i("呵呵", errorStack);
				return;
			}
			// Each pass logs the leading 3072 characters and strips that text from what remains;
			// once at most 3072 are left, the final call logs the rest.
			while(errorStack.length()>1024*3){
				String cutErrorStack = errorStack.substring(0, 1024*3);
				errorStack = errorStack.replace(cutErrorStack, "");
				Log.i("呵呵", cutErrorStack);
			}
			Log.i("呵呵", errorStack);
		}
	}

    private static void writeLogToSdCard(String imLog,String name) {
		// Any failure, including a null message, is caught and dropped, so this never throws into
		// the caller and the entry is simply lost.
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("[yyyy-MM-dd]");
			// One folder per day under external storage, named from the bracketed date pattern, so
			// the log files roll over daily.
			File dir  = new File(Environment.getExternalStorageDirectory()+"/YzLog/"+ fmt.format(new Date(System.currentTimeMillis()))+"/");
			if(!dir.exists()){
				dir.mkdirs();
			}
			File file = new File(dir.getAbsoluteFile()+"/"+name+".log");
			if(!file.exists()){
				file.createNewFile();
			}
			// Opened in append mode, so each call adds one entry: a bracketed millisecond
			// timestamp, the message and CRLF.
			FileOutputStream fos = new FileOutputStream(file,true);
			Date date = new Date(System.currentTimeMillis());
			SimpleDateFormat fmt2 = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss-SSS]");
			fos.write(fmt2.format(date).getBytes());
			fos.write(imLog.getBytes());
			fos.write("\r\n".getBytes());
			fos.flush();
			fos.close();
		} catch (Exception ignored) {

		}


	}

	public static void e(String error) {
		if (CommonConfig.DEBUG_MODE && printLog) {
			if(error==null){
				return;
			}
			Log.e("呵呵E:", error);
		}
	}

	public static void e(String prefix, Exception e) {
        // Gated only by DEBUG_MODE; the prefix still passes through e(String), which also checks
        // printLog. Each stack frame becomes its own error line.
        if (CommonConfig.DEBUG_MODE) {
			if (e != null && e.getStackTrace() != null) {
				e.printStackTrace();
				e(prefix);
				for (StackTraceElement stack : e.getStackTrace()) {
					Log.e("呵呵", stack.getClassName() + ": " + stack.toString());
				}
			}
        }
	}

	public static void logException(Object object, Exception e) {
		// object is dereferenced without a null check, so null throws NullPointerException here,
		// unlike e(Object, Exception).
		e(object.getClass().getSimpleName() + "发生了异常:", e);
	}
}
