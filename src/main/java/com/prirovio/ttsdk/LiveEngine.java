/*
 * Builds and owns one LiveCore and the SDK components wrapped around it. The constructor installs
 * console logging and an upload monitor, checks the live_push license, creates LiveCore from the
 * builder, then creates the publisher, capturers and recorder on top of it and registers itself
 * for LiveCore info and error events, which onInfo and onError translate into component callbacks.
 * A dedicated handler thread polls stream statistics every second and hands them to the publisher
 * until release stops that thread and releases LiveCore.
 */
package com.prirovio.ttsdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.env.Env;
import com.prirovio.common.utils.TimeUtil;
import com.prirovio.live.DefaultAppLogMonitor;
import com.prirovio.ttlicense2.License;
import com.prirovio.ttlicense2.LicenseManager;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.LiveStreamReport;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.utils.AVLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class LiveEngine extends BaseLiveEngine implements ILiveStream.ILiveStreamInfoListener, ILiveStream.ILiveStreamErrorListener {

    private static final String TAG = "LiveEngine";

    private LiveCore mLiveCore;

    private Publisher mPubliser;

    private VideoCapturer mVideoCapture;

    private AudioCapturer mAudioCapture;

    private IRecorder mRecorder;

    private VideoProcesser mVideoEffect;

    private IAppLogEngine mILogMonitor;

    private LiveStreamReport mLiveStreamReport;

    /**
     * Posted to mPeriodReportTaskThreadHander; it reschedules itself, so one instance keeps
     * running until the looper quits.
     */
    private Runnable mPeriodReportTask;

    /**
     * Sends AVLog's IO-device output to the console; installed by the constructor and detached in
     * release.
     */
    AVLog.ILogFilter logFilter = new AVLog.ILogFilter() {
        @Override
        public void print(int i, String tag, String s, Throwable throwable) {
            AVLog.logToConsole(i, tag, s, throwable);
        }
    };

    public LiveEngine(LiveEngineBuilder builder) {
        AVLog.setupLogIODevice(logFilter);

        // Prefer the app's log client; fall back to DefaultAppLogMonitor only when none exists and
        // the default reports itself valid. In that branch uploads are passed through without
        // license info or module_id.
        mILogMonitor = Env.getAppLogClient();
        if (mILogMonitor == null && DefaultAppLogMonitor.isValid()) {
            mILogMonitor = new DefaultAppLogMonitor();
            builder.setLogMonitor(new LiveCore.Builder.ILogMonitor() {
                @Override
                public void onLogMonitor(String s, JSONObject jsonObject) {
                    mILogMonitor.onUpload(s, jsonObject);
                }
            });
        } else {
            // This branch also covers the case where mILogMonitor stayed null, hence the null
            // check; each upload is tagged with license info and module_id 2 before sending.
            builder.setLogMonitor(new LiveCore.Builder.ILogMonitor() {
                @Override
                public void onLogMonitor(String s, JSONObject jsonObject) {
                    if (mILogMonitor != null) {
                        try {
                            if (jsonObject != null) {
                                appendLicenseInfo(jsonObject);
                                jsonObject.put("module_id", 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mILogMonitor.onUpload(s, jsonObject);
                    }
                }
            });
        }

        AVLog.ioi(TAG, "TTSDK Version: " + Env.getVersion());
        AVLog.ioi(TAG, "TTSDK VersionCode: " + Env.getVersionCode());
        AVLog.ioi(TAG, "TTSDK AppId: " + Env.getAppID());
        AVLog.ioi(TAG, "TTSDK Flavor: " + Env.getFlavor());
        AVLog.ioi(TAG, "TTSDK AppLog: " + (mILogMonitor != null ? mILogMonitor : "null"));
        if (mILogMonitor != null) {
            AVLog.ioi(TAG, "TTSDK UUID: " + mILogMonitor.getUUID());
            AVLog.ioi(TAG, "TTSDK DID: " + mILogMonitor.getDeviceID());
        }

        // A failed license check logs an auth error record and rethrows, so no LiveCore is
        // created; LiveEngineBuilder.createLiveEngine catches it and returns null.
        try {
            checkLicense();
        } catch (Exception e) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("auth", "error");
                appendLicenseInfo(jsonObject);
                Log.e(TAG, jsonObject.toString());
                AVLog.ioe(TAG, "License info " + jsonObject.toString());
            } catch (JSONException e1) {
            }
            e.printStackTrace();
            AVLog.ioe(TAG, "License exception.", e);
            throw e;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("auth", "done");
            appendLicenseInfo(jsonObject);
            AVLog.ioi(TAG, "License info " + jsonObject.toString());
        } catch (Exception e) {
        }


        // Set on the builder before create so it is part of the configuration the LiveCore is
        // built from.
        mVideoEffect = new VideoProcesser();
        builder.setVideoEffectProcessor(mVideoEffect);
        mLiveCore = builder.create();
        mLiveCore.getADM().enableBuiltInAEC(false);
        mLiveCore.getADM().enableEchoMode(false);
        mLiveCore.enableMixer(false, false);
        mLiveCore.getVideoFilterMgr().enable(true);

        // Components are built only after LiveCore exists; AudioCapturer, for one, reads its
        // initial parameters from LiveCore's builder as it is constructed.
        mRecorder = new Recorder(mLiveCore.getRecorderMgr());
        mPubliser = new Publisher(mLiveCore);
        mVideoCapture = new VideoCapturer(mLiveCore);
        mAudioCapture = new AudioCapturer(mLiveCore);

        // Listeners are registered only once all components exist, because onInfo and onError
        // dereference those fields without null checks.
        mLiveCore.setInfoListener(this);
        mLiveCore.setErrorListener(this);

        mPeriodReportTask = new Runnable() {
            @Override
            public void run() {
                onPeriodReportTaskThread();
            }
        };
        // The report loop runs on its own HandlerThread; the first run is posted immediately and
        // later runs every 1000 ms.
        HandlerThread handlerThread = new HandlerThread("ReportTaskThread");
        handlerThread.start();

        mPeriodReportTaskThreadHander = new Handler(handlerThread.getLooper());
        mPeriodReportTaskThreadHander.post(mPeriodReportTask);
    }

    private Handler mPeriodReportTaskThreadHander;

    /**
     * Builds a multi-line text per loaded license, with id, package, type, version and each
     * module's start and expiry time, and stores it under license_info. Each license overwrites
     * the same key, so with two loaded licenses only the second one's text remains; with none, the
     * object is left unchanged.
     */
    private void appendLicenseInfo(JSONObject jsonObject){
        List<String> licenseIdList = LicenseManager.getInstance().getLoadedLicenseIds();
        if (licenseIdList != null && licenseIdList.size() > 0) {
            for (String licenseId : licenseIdList) {
                License license = LicenseManager.getInstance().getLicense(licenseId);
                if (license != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("License id:" + license.getId());
                    stringBuilder.append("\n");
                    stringBuilder.append("License package:" + license.getPackageName());
                    stringBuilder.append("\n");
                    stringBuilder.append("License test:" + license.getType());
                    stringBuilder.append("\n");
                    stringBuilder.append("License version:" + license.getVersion());
                    stringBuilder.append("\n");
                    if (license.getModules() != null) {
                        for (License.Module module : license.getModules()) {
                            String info = "module name:" + module.getName() + ", "+"start time:" + TimeUtil.format(module.getStartTime(), "yyyy-MM-dd kk:mm:ss") +", "+"expire time:"+TimeUtil.format(module.getExpireTime(), "yyyy-MM-dd kk:mm:ss")+"\n";
                            stringBuilder.append("License modules:" + info);
                        }
                    }
                    try {
                        jsonObject.put("license_info", stringBuilder.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void onPeriodReportTaskThread() {
        // Removing pending posts first leaves at most one scheduled run even if this task was
        // posted twice.
        mPeriodReportTaskThreadHander.removeCallbacks(mPeriodReportTask);
        // mLiveCore is read once into a local because release may set it to null from another
        // thread.
        LiveCore liveCore = mLiveCore;
        if (liveCore != null) {
            // The same LiveStreamReport instance is created once and passed on every run.
            if (mLiveStreamReport == null) {
                mLiveStreamReport = new LiveStreamReport();
            }
            liveCore.getLiveStreamInfo(mLiveStreamReport);
            Publisher publisher = mPubliser;
            if (publisher != null) {
                publisher.pushReport(mLiveStreamReport);
            }
        }
        // Rescheduled even when LiveCore is gone; the loop only ends when release quits the
        // looper.
        mPeriodReportTaskThreadHander.postDelayed(mPeriodReportTask, 1000);
    }

    @Override
    public IPublisher getPublisher() {
        return mPubliser;
    }

    @Override
    public IRecorder getRecord() {
        return mRecorder;
    }

    @Override
    public IVideoProcesser getVideoEffect() {
        return mVideoEffect;
    }

    @Override
    public IVideoCapture getVideoCapture() {
        return mVideoCapture;
    }

    @Override
    public IAudioCapture getAudioCapture() {
        return mAudioCapture;
    }

    @Override
    public void release() {
        // Logging is detached and the report thread is stopped before LiveCore is released.
        AVLog.setupLogIODevice(null);
        logFilter = null;
        // Joining after quit waits until a running report task finishes, so LiveCore is not
        // released while that task is using it.
        mPeriodReportTaskThreadHander.getLooper().quit();
        try {
            mPeriodReportTaskThreadHander.getLooper().getThread().join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and goes on to release LiveCore without waiting further.
            Thread.currentThread().interrupt();
        }
        LiveCore liveCore = mLiveCore;
        // After release getLiveCore returns null and pause or resume would fail, so they must only
        // be called before release.
        mLiveCore = null;
        if (liveCore != null) {
            liveCore.release();
        }
    }

    @Override
    public void pause() {
        mLiveCore.pause();
    }

    @Override
    public void resume() {
        mLiveCore.resume();
    }

    @Override
    public LiveCore getLiveCore() {
        return mLiveCore;
    }

    // Translates LiveCore info ids into SDK callbacks
    @Override
    public void onInfo(int what, int msg1, int msg2) {
        // Example: what 15 forwards msg1 and msg2 as publisher info 1, while what 13 reports info
        // 5 with zero values; ids not listed here are ignored.
        switch (what) {
            case 2: {
                mPubliser.onPublisherStarted();
                break;
            }
            case 3: {
                mPubliser.onPublisherStop();
                break;
            }
            case 5: {
                mVideoCapture.onVideoCaptureStart();
                break;
            }
            case 6: {
                mVideoCapture.onVideoCaptureStop();
                break;
            }
            case 8: {
                mAudioCapture.onAudioCaptureStart();
                break;
            }
            case 9: {
                mAudioCapture.onAudioCaptureStop();
                break;
            }
            case 13: {
                mPubliser.onPublisherInfo(5, 0, 0L, null);
                break;
            }
            case 15: {
                mPubliser.onPublisherInfo(1, msg1, msg2, null);
                break;
            }
            case 16:
                parsePublishFormatChange(msg1, msg2);
                break;
            case 17: {
                // msg1 and msg2 are not passed on; this audio info carries 1 and 1L.
                mAudioCapture.onAudioCaptureInfo(1, 1L, null);
                break;
            }
            default:
                break;
        }
    }

    // Converts a LiveCore stream format change into a publisher format info
    private void parsePublishFormatChange(int changeType, int newValue) {
        // The change type is not forwarded: every path that reaches the end emits publisher info 4
        // carrying only the new value. Type 2 replaces the value with 4, type 4 emits nothing,
        // type 5 remaps 1, 2 and 5 to 1, 3 and 2, and other types pass the value unchanged; for
        // example (5, 2) yields onPublisherInfo(4, 3, 0, null).
        switch (changeType) {
            case 2:
                newValue = 4;
                break;
            case 4:
                return;
            case 5: {
                switch (newValue) {
                    case 1:
                        newValue = 1;
                        break;
                    case 2:
                        newValue = 3;
                        break;
                    case 5:
                        newValue = 2;
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
        mPubliser.onPublisherInfo(4, newValue, 0L, null);
    }

    // Translates LiveCore error ids into SDK error callbacks
    @Override
    public void onError(int what, int msg1, Exception e) {
        // Each LiveCore error id becomes a fixed SDK error code and msg1 is not part of any
        // callback, e.g. id 6 gives publisher error 2; unknown ids are ignored.
        switch (what) {
            case 2: {
                mVideoCapture.onVideoCaptureError(1, e);
                break;
            }
            case 3: {
                mAudioCapture.onAudioCaptureError(1, e);
                break;
            }
            case 4: {
                onRtmpError(msg1, e);
                break;
            }
            case 5: {
                mPubliser.onPublisherError(1, e);
                break;
            }
            case 6: {
                mPubliser.onPublisherError(2, e);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reports every RTMP error as publisher error 3, whatever msg1 holds.
     */
    private void onRtmpError(int msg1, Exception e) {
        mPubliser.onPublisherError(3, e);
    }


    /**
     * Only a result of 1 counts as valid; any other return throws with that value in the message.
     * Called both by createLiveEngine and by the LiveEngine constructor.
     */
    public static int checkLicense() throws RuntimeException {
        int result = MediaEngineFactory.checkLicense("live_push");
        if (result != 1) {
            throw new RuntimeException("License invalid with ret " + result);
        }
        return result;
    }
}
