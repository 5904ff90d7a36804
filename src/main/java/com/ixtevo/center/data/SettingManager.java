/*
 * Keeps the app's sound, shake, bitrate, language and hide-user settings in one lazily created
 * instance backed by the "Setting" preferences. initConfig must run first: it stores the Context
 * that getSharedPreferences needs and loads each persisted value with its default. Each persisted
 * setter changes its field and then calls saveConfig, which rewrites all seven keys through one
 * cached editor and commits. The stranger, virtual, receive-stranger, private-chat-bottle and
 * afterLogin values live only in memory and are lost on restart.
 */
package com.ixtevo.center.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtevo.entity.AfterLogin;

/**
 * 对软件的主要设置项
 *
 */

//应用内的配置都存到这个管理项里面管理

public class SettingManager {

    /**
     * 是否打开提示音
     */
    private boolean soundNotify;

    /**
     * Whether bitrate adjustment is turned off; persisted under DISABLE_ADJUST_BITRATE_KEY with a
     * default of false.
     */
    private boolean disableAdjust;

    /**
     * 是否摇一摇
     */
    private boolean shakeNotify;

    private boolean homePageMenuPressSound;

    private final String LAUNCH_SOUND_KEY = "launch_sound";

    private final String LANGUAGE = "language";//Locale key

    /**
     * 是否打开提示音
     */
    private final String SOUND_NOTIFY_KEY = "soundNotify";

    private final String DISABLE_ADJUST_BITRATE_KEY = "disable_adjust_bitrate";

    /**
     * 是否摇一摇
     */
    private final String SHAKE_NOTIFY_KEY = "shakeNotify";

    private final String HOMEPAGE_MENU_PRESS_KEY = "homePageMenuPress";

    private final String HIDE_USER_SETTING = "hide_user_setting";

    private SharedPreferences sharedPreferences;

    /**
     * Created once and reused, so every saveConfig and setFirstRunToFalse commits through the same
     * editor.
     */
    private SharedPreferences.Editor editor;

    private Context context;

    public AfterLogin afterLogin;

    private boolean launchSoundNotify;

    /**
     * Set to -1 by initConfig when no language has been stored.
     */
    private int language;



    private boolean foldLiveComingMessage;

    private boolean receiveStrangerMessage;

    private boolean hideUserSet;

    /**
     * Held only in memory; saveConfig does not write it.
     */
    private int strangerState;

    private int virtualState;


    public boolean isReceiveStrangerMessage() {
        return receiveStrangerMessage;
    }

    public void setReceiveStrangerMessage(boolean receiveStrangerMessage) {
        this.receiveStrangerMessage = receiveStrangerMessage;
    }

    private static SettingManager instance;

    /**
     * Lazily created single instance; initConfig must be called on it before any preference is
     * accessed.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }


    public void setAfterLogin(AfterLogin afterLogin) {
        this.afterLogin = afterLogin;

    }


    private boolean privateChatBottle;

    public boolean isPrivateChatBottle() {
        return privateChatBottle;
    }

    public void setPrivateChatBottle(boolean privateChatBottle) {
        this.privateChatBottle = privateChatBottle;
    }


    public boolean isSoundNotify() {
        return soundNotify;
    }

    public boolean isDisableAdjust() {
        return disableAdjust;
    }

    public boolean isFoldLiveComingMessage() {
        // Returns false whatever setFoldLiveComingMessage stored.
        return false;
    }

    public void setSoundNotify(boolean soundNotify) {
        this.soundNotify = soundNotify;
        saveConfig();
    }

    public void setFoldLiveComingMessage(boolean foldLiveComingMessage) {
        this.foldLiveComingMessage = foldLiveComingMessage;
        // The call rewrites the seven persisted keys; foldLiveComingMessage itself is not among
        // them.
        saveConfig();
    }


    public void setLanguage(int language) {
        this.language = language;
        saveConfig();
    }

    public int getLanguage() {
        return language;
    }

    public boolean isFirstRun() {
        // Defaults to true until setFirstRunToFalse stores false.
        return getSharedPreferences().getBoolean("isFirstRun", true);
    }

    public boolean isLaunchSoundNotify() {
        return launchSoundNotify;
    }

    public void setLaunchSoundNotify(boolean launchSoundNotify) {
        this.launchSoundNotify = launchSoundNotify;
        saveConfig();
    }

    public boolean isHomePageMenuPressSound() {
        return homePageMenuPressSound;
    }

    public void setHomePageMenuPressSound(boolean homePageMenuPressSound) {
        this.homePageMenuPressSound = homePageMenuPressSound;
        saveConfig();
    }

    public boolean isShakeNotify() {
        return shakeNotify;
    }

    public int isStrangerState() {
        return strangerState;
    }

    public void setStrangerState(int state) {
        this.strangerState = state;
    }

    public void setVirtualState(int state) {
        this.virtualState = state;
    }

    public int isVirtualState() {
        return virtualState;
    }

    public void setShakeNotify(boolean shakeNotify) {
        this.shakeNotify = shakeNotify;
        saveConfig();
    }

    public void setDisableAdjust(boolean disableAdjust) {
        this.disableAdjust = disableAdjust;
        saveConfig();
    }

    private SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            // context is null until initConfig runs, so this must not run before it.
            sharedPreferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    private void saveConfig() {
        // Every key is rewritten on each change, so a single setter also persists any in-memory
        // values that were changed without saving.
        getEditor().putBoolean(SOUND_NOTIFY_KEY, soundNotify);
        getEditor().putBoolean(SHAKE_NOTIFY_KEY, shakeNotify);
        getEditor().putBoolean(DISABLE_ADJUST_BITRATE_KEY, disableAdjust);
        getEditor().putBoolean(LAUNCH_SOUND_KEY, launchSoundNotify);
        getEditor().putInt(LANGUAGE, language);
        getEditor().putBoolean(HOMEPAGE_MENU_PRESS_KEY, homePageMenuPressSound);
        getEditor().putBoolean(HIDE_USER_SETTING, hideUserSet);
        // commit writes synchronously and returns only once the preferences are stored.
        getEditor().commit();
    }


    public void setFirstRunToFalse() {
        getEditor().putBoolean("isFirstRun", false).commit();
    }

    public void initConfig(Context context) {
        this.context = context;
        soundNotify = getSharedPreferences().getBoolean(SOUND_NOTIFY_KEY, true);
        disableAdjust = getSharedPreferences().getBoolean(DISABLE_ADJUST_BITRATE_KEY, false);
        shakeNotify = getSharedPreferences().getBoolean(SHAKE_NOTIFY_KEY, true);
        // Defaults: sound, shake and launch sound are on; the bitrate lock, menu press sound and
        // hide-user are off; language is -1.
        language = getSharedPreferences().getInt(LANGUAGE, -1);
        launchSoundNotify = getSharedPreferences().getBoolean(LAUNCH_SOUND_KEY, true);
        homePageMenuPressSound = getSharedPreferences().getBoolean(HOMEPAGE_MENU_PRESS_KEY, false);
        hideUserSet = getSharedPreferences().getBoolean(HIDE_USER_SETTING, false);
    }

    public void setDefaultSetting() {
        // Resets only sound and shake; the other settings keep their values but are saved again.
        soundNotify = true;
        shakeNotify = true;
        saveConfig();
    }

    public void setHideUser(boolean can) {
        this.hideUserSet = can;
        saveConfig();
    }

    public boolean isHideUser() {
        return this.hideUserSet;
    }
}
