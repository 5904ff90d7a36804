/*
 * Wraps the live player's builder in a fluent configuration API: each setter records its value in
 * a field and at once forwards it to the wrapped VideoLiveManager.Builder made in the constructor.
 * build() checks that a context, listener and network client are present, then installs a settings
 * bundle from the global pull settings, builds the player and only then sets the license options.
 * The caller's listener is wrapped so that monitor logs are also tagged and uploaded through an
 * app log engine chosen at construction. Two native libraries are loaded once, when the class is
 * first initialised.
 */
package com.prirovio.live.player;

import android.content.Context;
import android.text.TextUtils;

import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.env.Env;
import com.prirovio.common.globalsettings.GlobalSdkParams;
import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILiveSettingBundle;
import com.ss.videoarch.liveplayer.INetworkClient;
import com.ss.videoarch.liveplayer.VideoLiveManager;
import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.log.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePlayerBuilder
{
    /**
     * Prefix used in every log line written by this class.
     */
    private static String TAG = "LivePlayerBuilder";

    final Context mContext;

    /**
     * Holds the wrapper made by setListener, not the caller's object; build() throws while it is
     * still null.
     */
    ILiveListener mListener;
    INetworkClient mNetworkClient;
    String mProjectKey;
    /**
     * These defaults are only records here: the wrapped builder receives a value only when the
     * matching setter is called.
     */
    boolean mForceHttpDns = false;
    boolean mForceTTNetHttpDns = false;
    int mRetryTimeout = 60000;
    int mPlayerType = 1;
    String mResolution = "origin";
    String mVideoFormat = "flv";
    boolean mEnableResolutionAutoDegrade = false;
    boolean mEnableSwitchMainAndBackupUrl = true;
    /**
     * Public, but assigning these directly does not reach the builder; only the setters forward
     * them.
     */
    public long mStallRetryTimeInterval = 10 * 1000;
    public long mUploadLogInterval = 60 * 1000;
    public long mSeiCheckTimeOut = 8000;
    ILiveSettingBundle mSettingsBundle;

    /**
     * Created in the constructor; every forwarded setting lands here, and build() turns it into
     * the player.
     */
    VideoLiveManager.Builder builder;
    private VideoLiveManager mLivePlayer;
    /**
     * Value written to integer option 80 in setLicense.
     */
    int ENABEL = 1;
    private IAppLogEngine mILogMonitor;

    /**
     * Both are read only as fallbacks inside the settings bundle that setSDKParams installs, and
     * neither is forwarded to the builder, so they do nothing when live_pull_settings is missing
     * or empty.
     */
    private int mCloseRetry = 0;
    private boolean mCancelSdkDnsFailRetry = false;

    /**
     * A missing library raises UnsatisfiedLinkError, which is logged and swallowed, so the class
     * still initialises and the second load is still tried.
     */
    private static void loadToBLibrary() {
        MyLog.i(TAG, TAG+", loadToBLibrary");
        try {
            System.loadLibrary("ttlicense");
        } catch (UnsatisfiedLinkError e) {
            MyLog.i(TAG, TAG + ", "+e.getMessage());
        }
        try {
            System.loadLibrary("avmdl");
        } catch (UnsatisfiedLinkError e) {
            MyLog.i(TAG, TAG + ", "+e.getMessage());
        }
    }

    static {
        // Runs once, when the class is initialised, before any builder exists.
        loadToBLibrary();
    }

    /**
     * The wrapped builder is created here, so every setter after newBuilder forwards to the same
     * builder instance.
     */
    private LivePlayerBuilder(Context context) {
        mContext = context;
        builder = VideoLiveManager.newBuilder(mContext);
        initMonitorLog();
    }

    public static LivePlayerBuilder newBuilder(Context context) {
        return new LivePlayerBuilder(context);
    }

    /**
     * Prefers the environment's app log client and falls back to DefaultAppLogMonitor when none is
     * registered, then logs its UUID and device ID.
     */
    private void initMonitorLog() {
        mILogMonitor = Env.getAppLogClient();
        if (mILogMonitor == null) {
            mILogMonitor = new DefaultAppLogMonitor();
        }

        if (mILogMonitor != null) {
            MyLog.i(TAG, TAG+", "+ "UUID: " + mILogMonitor.getUUID());
            MyLog.i(TAG, TAG+", "+ "DID: " + mILogMonitor.getDeviceID());
        }
    }

    public LivePlayerBuilder setListener(final ILiveListener listener) {
        // A null listener leaves any earlier wrapper in place; if none was set, build() will
        // throw.
        if (listener == null) {
            MyLog.i(TAG, TAG+", "+"setListener ==null ");
            return this;
        }
        // Each callback is passed on unchanged to the caller's listener; only onMonitorLog does
        // extra work.
        mListener = new ILiveListener() {
            @Override
            public void onError(LiveError error)  {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onFirstFrame(boolean playerLoading) {
                if (listener != null) {
                    listener.onFirstFrame(playerLoading);
                }
            }

            @Override
            public void onStallStart()  {
                if (listener != null) {
                    listener.onStallStart();
                }
            }

            @Override
            public void onStallEnd() {
                if (listener != null) {
                    listener.onStallEnd();
                }
            }

            @Override
            public void onVideoRenderStall(int duration) {
                if (listener != null) {
                    listener.onVideoRenderStall(duration);
                }
            }

            @Override
            public void onAudioRenderStall(int duration) {
                if (listener != null) {
                    listener.onAudioRenderStall(duration);
                }
            }

            @Override
            public void onCompletion() {
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPrepared()  {
                if (listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onAbrSwitch(String message) {
                if (listener != null) {
                    listener.onAbrSwitch(message);
                }
            }

            @Override
            public void onVideoSizeChanged(int with, int height) {
                if (listener != null) {
                    listener.onVideoSizeChanged(with, height);
                }
            }

            @Override
            public void onSeiUpdate(String message) {
                if (listener != null) {
                    listener.onSeiUpdate(message);
                }
            }

            @Override
            public void onMonitorLog(JSONObject statInfo,String code) {
                if (listener != null) {
                    listener.onMonitorLog(statInfo, code);
                }

                // The caller's listener receives statInfo first; the same object then gets
                // module_id set to 3 and is uploaded under code. A null statInfo is still
                // forwarded but never uploaded.
                if (mILogMonitor != null && statInfo != null) {
                    try {
                        statInfo.put("module_id", 3);
                        mILogMonitor.onUpload(code, statInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReportALog(int logLevel, String message) {
                if (listener != null) {
                    listener.onReportALog(logLevel, message);
                }
            }

            @Override
            public void onCacheFileCompletion() {
                if (listener != null) {
                    listener.onCacheFileCompletion();
                }
            }

            @Override
            public void onResolutionDegrade(String message) {
                if (listener != null) {
                    listener.onResolutionDegrade(message);
                }

            }
        };
        // The field keeps only the newest wrapper, and that wrapper is what goes to the builder.
        if (builder != null) {
            builder.setListener(mListener);
        }
        MyLog.i(TAG, TAG+", "+"setListener() ");
        return this;
    }

    public LivePlayerBuilder setPlayerType(int type) {
        mPlayerType = type;
        if (builder != null) {
            builder.setPlayerType(type);
        }
        return this;
    }

    public LivePlayerBuilder setProjectKey(String projectKey) {
        mProjectKey = projectKey;
        if (builder != null) {
            builder.setProjectKey(projectKey);
        }
        return this;
    }

    public LivePlayerBuilder setNetworkClient(INetworkClient networkClient) {
        mNetworkClient = networkClient;
        if (builder != null) {
            builder.setNetworkClient(networkClient);
        }
        return this;
    }

    public LivePlayerBuilder setForceHttpDns(boolean force) {
        mForceHttpDns = force;
        if (builder != null) {
            builder.setForceHttpDns(force);
        }
        return this;
    }

    public LivePlayerBuilder setForceTTNetHttpDns(boolean force) {
        mForceTTNetHttpDns = force;
        if (builder != null) {
            builder.setForceTTNetHttpDns(force);
        }
        return this;
    }

    public LivePlayerBuilder setRetryTimeout(int timeout) {
        mRetryTimeout = timeout;
        if (builder != null) {
            builder.setRetryTimeout(timeout);
        }
        return this;
    }

    public LivePlayerBuilder setStallRetryInterval(long interval) {
        mStallRetryTimeInterval = interval;
        if (builder != null) {
            builder.setStallRetryInterval(mStallRetryTimeInterval);
        }
        return this;
    }

    public LivePlayerBuilder setResolution(String resolution) {
        mResolution = resolution;
        if (builder != null) {
            builder.setResolution(mResolution);
        }
        return this;
    }

    public LivePlayerBuilder setVideoFormat(String videoFormat) {
        mVideoFormat = videoFormat;
        if (builder != null) {
            builder.setVideoFormat(mVideoFormat);
        }
        return this;
    }

    public LivePlayerBuilder setEnableResolutionAutoDegrade(boolean enable) {
        mEnableResolutionAutoDegrade = enable;
        if (builder != null) {
            builder.setEnableResolutionAutoDegrade(enable);
        }
        return this;
    }

    public LivePlayerBuilder setEnableSwitchMainAndBackUpURL(boolean enable) {
        mEnableSwitchMainAndBackupUrl = enable;
        if (builder != null) {
            builder.setEnableSwitchMainAndBackUpURL(mEnableSwitchMainAndBackupUrl);
        }
        return this;
    }

    public LivePlayerBuilder setSeiCheckTimeOut(long timeOut) {
        mSeiCheckTimeOut = timeOut;
        if (builder != null) {
            builder.setSeiCheckTimeOut(mSeiCheckTimeOut);
        }
        return this;
    }

    /**
     * Not forwarded to the builder; read only as the fallback for live_enable_close_play_retry.
     */
    public LivePlayerBuilder setCloseRetry(int closeRetry) {
        this.mCloseRetry = closeRetry;
        return this;
    }

    /**
     * Not forwarded to the builder; read only as the fallback for
     * live_sdk_cancel_sdk_dns_fail_retry.
     */
    public LivePlayerBuilder setCancelSdkDnsFailRetry(boolean cancelSdkDnsFailRetry) {
        this.mCancelSdkDnsFailRetry = cancelSdkDnsFailRetry;
        return this;
    }

    /**
     * setSDKParams runs inside build(), after every setter, and calls setSettingsBundle again when
     * live_pull_settings is non-empty.
     */
    public LivePlayerBuilder setSettingsBundle(ILiveSettingBundle settingsBundle) {
        this.mSettingsBundle = settingsBundle;
        if (builder != null) {
            builder.setSettingsBundle(mSettingsBundle);
        }
        return this;
    }

    public VideoLiveManager build() {
        // Context, listener and network client are required; a missing one raises
        // IllegalArgumentException before anything is built.
        if (mContext != null) {
        } else {
            throw new IllegalArgumentException("mContext should not be null");
        }
        if (mListener != null) {
        } else {
            throw new IllegalArgumentException("mListener should not be null");
        }
        if (mNetworkClient != null) {
        } else {
            throw new IllegalArgumentException("mNetworkClient should not be null");
        }
        if (builder != null) {
        } else {
            throw new IllegalArgumentException("builder should not be null");
        }

        // Called after all user setters and before builder.build(), so the bundle from global
        // params is in place when the player is created.
        setSDKParams(builder);

        mLivePlayer = builder.build();
        // The license options need the built player, so they can only be set after builder.build()
        // returns.
        setLicense();
        return mLivePlayer;
    }

    private void setLicense() {
        if (mLivePlayer != null) {
            // Player options 80 and 81: enable flag and the license module name
            mLivePlayer.setIntOption(80, ENABEL);
            mLivePlayer.setStringOption(81,"live_pull");
        }
    }

    private void setSDKParams(VideoLiveManager.Builder videoLiveManagerBuilder) {
        // Reads settings, then sdk_params, then the live_pull_settings string; a missing level or
        // an empty string leaves the builder unchanged.
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (settings != null) {
            JSONObject sdkParams = settings.optJSONObject("sdk_params");
            if (sdkParams != null) {
                String pullSetting = sdkParams.optString("live_pull_settings");
                MyLog.i(TAG, LivePlayerBuilder.TAG + " setSDKParams pullSetting: " + pullSetting);
                if (!TextUtils.isEmpty(pullSetting)) {
                    videoLiveManagerBuilder.setSettingsBundle(new ILiveSettingBundle() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public  <T> T getSettingsValueForKey(String key, T defaultValue) {
                            try {
                                JSONObject jsonObject = new JSONObject(pullSetting);

                                switch (key) {
                                    case "live_sdk_bytevc1_software_decode_forbiden":
                                        if (jsonObject.has(key)) {
                                            // optInt gives 0 when the stored value cannot be read
                                            // as a number.
                                            defaultValue = (T) Integer.valueOf(jsonObject.optInt("live_sdk_bytevc1_software_decode_forbiden"));
                                        } else {
                                            // When the key is absent, an Integer default becomes
                                            // 1; defaults of any other type pass through
                                            // unchanged.
                                            if (defaultValue.getClass() == Integer.class) {
                                                defaultValue = (T) Integer.valueOf(1);
                                            }
                                        }
                                        MyLog.i(TAG, LivePlayerBuilder.TAG + "setSDKParams, mForbidenbytevc1: " + defaultValue);
                                        break;

                                    case "live_enable_close_play_retry":
                                        if (jsonObject.has(key)) {
                                            defaultValue = (T) Integer.valueOf(jsonObject.optInt(key));
                                        } else {
                                            if (defaultValue.getClass() == Integer.class) {
                                                // Example: after setCloseRetry(2) with pullSetting
                                                // {"live_sdk_cancel_sdk_dns_fail_retry":true}, this
                                                // lookup with an Integer default returns 2, while
                                                // the DNS lookup below returns true.
                                                defaultValue = (T) Integer.valueOf(mCloseRetry);
                                            }
                                        }
                                        MyLog.i(TAG, LivePlayerBuilder.TAG + "setSDKParams, live_enable_close_play_retry: " + defaultValue);
                                        break;

                                    case "live_sdk_cancel_sdk_dns_fail_retry":
                                        if (jsonObject.has(key)) {
                                            // A value present in the JSON overrides
                                            // mCancelSdkDnsFailRetry; the field is used only when
                                            // the key is absent and the default is a Boolean.
                                            defaultValue = (T) Boolean.valueOf(jsonObject.optBoolean(key));
                                        } else {
                                            if (defaultValue.getClass() == Boolean.class) {
                                                defaultValue = (T) Boolean.valueOf(mCancelSdkDnsFailRetry);
                                            }
                                        }
                                        MyLog.i(TAG, LivePlayerBuilder.TAG + "setSDKParams, live_sdk_cancel_sdk_dns_fail_retry: " + defaultValue);
                                        break;

                                    default:
                                        break;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Whatever the branch decided, including the unchanged caller default,
                            // is returned here.
                            return defaultValue;
                        }
                    });
                }
            }
        }
    }
}
