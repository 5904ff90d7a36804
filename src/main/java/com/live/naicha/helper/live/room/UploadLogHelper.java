/*
 * Uploads a per-user log file, retrying a few times, and appends timestamped lines to that file.
 * getLogPath maps an id to a hashed file name in the public log directory, and both upload and
 * writeLog use it. upload sends a file of at most 2 MiB directly. A larger file is first copied,
 * cut below the limit, on an AsyncTask, and the copy is sent. Upload failures call upload again
 * until the attempt count runs out, and success or giving up deletes the log and any cut copy.
 */
package com.live.naicha.helper.live.room;

import android.os.AsyncTask;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.FileDirManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadLogHelper {
    /**
     * Attempts made by this instance; newInstance gives each upload sequence a fresh count.
     */
    private int retryTime = 0;
    private String path = "";
    /**
     * Path of the latest cut copy, deleted before a new one is made and again in deleteLog.
     */
    private String destFilePath = "";
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    private final int MAX_FILE_LENGHT = 1024 * 1024 * 2;


    private UploadLogHelper() {
    }

    public static UploadLogHelper newInstance() {
        return new UploadLogHelper();
    }

    /**
     * The argument is an id, not a file path: getLogPath hashes it into the log file path, and
     * retries pass the same id back in.
     */
    public void upload(String path) {
        this.path = getLogPath(path);
        // The count rises before the check, so calls one to three upload and the fourth deletes
        // the log and stops, giving at most three attempts.
        retryTime++;
        //最大重试次数为3
        if (retryTime >= 4) {
            LogUtils.e("重试次数过多，不再重试");
            deleteLog();
            return;
        }
        File file = new File(this.path);
        //如果文件小于2M，直接上传，否则只截取前两M上传
        if (file.length() <= MAX_FILE_LENGHT) {
            // A missing file has length 0, so it takes this direct branch.
            upLoadPushLog(this.path, path);
        } else {
            LogUtils.e("文件超过2M，截取上传");
            new SubMaxFileTask(this.path, path).execute();
        }
    }

    /**
     * The second argument is passed back to upload on failure, so a retry re-reads the file size
     * and cuts the file again if needed.
     */
    public void upLoadPushLog(final String path, final String uploadUrl) {
        HttpUtils.requestPushLog(path).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RxProgressSubscriber
                .Progress<BaseBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<BaseBean> response) {
                // A response that is not ok neither retries nor deletes; only a server-side
                // failure inside an ok response retries.
                if (response.isOk()) {
                    if (response.getData().httpRequestSuccess()) {
                        LogUtils.e("上传日志：" + path + " 成功");
                        deleteLog();
                    } else {
                        // upload has already raised retryTime, so the count logged next includes
                        // this new attempt.
                        upload(uploadUrl);
                        LogUtils.e("上传日志：" + path + " 失败，上传次数：" + retryTime);
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                upload(uploadUrl);
                LogUtils.e("上传日志：" + path + " 失败，上传次数：" + retryTime);
            }
        });
    }


    //截取指定文件
    private String limitLenghtFileUpLoad(String filePath) {

        //删除上次截取的日志文件
        if (!StringUtils.isEmpty(destFilePath)) {
            new File(destFilePath).delete();
        }
        //生成一个新的日志文件
        destFilePath = getLogPath(System.currentTimeMillis() + "");
        // Each cut copy gets a new hashed name from the current time, in the same log directory.
        File sourceFile = new File(filePath);
        File destFile = new File(destFilePath);

        InputStream in;
        OutputStream out;

        try {
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(destFile);

            byte[] buf = new byte[1024];
            // off is the running total of bytes read. A chunk is written only while the total
            // stays under the limit, so the copy stays below 2 MiB.
            int off = 0;
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                off += len;
                // When every read fills the buffer, 2047 chunks (2,096,128 bytes) are written and
                // the 2048th reaches 2,097,152 and is dropped.
                if (off >= MAX_FILE_LENGHT) {
                    break;
                }
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even after an exception, so the upload may send a partial or empty
        // copy.
        return destFilePath;
    }

    /**
     * Deletes both the source log and the latest cut copy; each delete result is only logged.
     */
    private void deleteLog() {
        File file = new File(path);
        LogUtils.e("删除日志 " + path + " 结果：" + file.delete());
        if (!StringUtils.isEmpty(destFilePath)) {
            File destFile = new File(destFilePath);
            LogUtils.e("删除截取日志 " + destFilePath + " 结果：" + destFile.delete());
        }
    }

    /**
     * 后台执行文件截取。
     */
    public class SubMaxFileTask extends AsyncTask<String, Integer, String> {

        private String filePath;
        private String uploadUrl;

        public SubMaxFileTask(String filePath, String uploadUrl) {
            this.filePath = filePath;
            this.uploadUrl = uploadUrl;
        }

        /**
         * Runs on a background thread; params is unused because the inputs come from the
         * constructor.
         */
        @Override
        protected String doInBackground(String... params) {
            LogUtils.e("-------doInBackground--------- 后台截取文件任务已经开启 ");
            return limitLenghtFileUpLoad(filePath);
        }

        /**
         * Runs on the main thread after the copy is made and starts the upload of the cut file.
         */
        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            LogUtils.e("-------onPostExecute--------- 文件截取完成 准备上传 ");
            upLoadPushLog(path, uploadUrl);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * 追加一行带时间的日志
     */
    public static void writeLog(String useId, String message) {
        // Empty message or id writes nothing. Each call opens the file in append mode, adds one
        // line, and closes it.
        try {
            // 禁止函数内的任何错误导致闪退
            if (!StringUtils.isEmpty(message) && !StringUtils.isEmpty(useId)) {
                LogUtils.i("写入的日志内容：" + message);
                File logFile = new File(getLogPath(useId));
                if (!FileUtil.isNotExistCreateFile(logFile)) {
                    LogUtils.e("文件create不成功：" + logFile.getAbsolutePath());
                    return;
                }
                FileOutputStream stream = new FileOutputStream(logFile, true);
                //日记记录时间
                Date date = new Date(System.currentTimeMillis());
                // The line is the bracketed local timestamp followed directly by the message and a
                // newline, encoded with the platform default charset.
                SimpleDateFormat dateFormat = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss]");
                String dateStr = dateFormat.format(date);
                dateStr = dateStr + message + "\n";
                stream.write(dateStr.getBytes());
                stream.flush();
                stream.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The same id always gives the same file, which is how writeLog and upload meet; the name is
     * MD5Utils.getMD5Str16byte of the id plus ".log".
     */
    public static String getLogPath(String useId) {
        String logName = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_LOG) + "/" + MD5Utils.getMD5Str16byte
                (useId) + ".log";
        return logName;
    }

}
