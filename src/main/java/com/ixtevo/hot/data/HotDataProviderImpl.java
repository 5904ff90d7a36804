/*
 * Exposes hot-data caching and level styling to other modules through IProviderHotData, registered
 * as an ARouter route. Every method except the empty init passes its arguments unchanged to one of
 * two helpers. HotDataUpdateHelper handles fetching, caching and deleting hot data;
 * LevelHotDataUiUpdateUtils handles level colors, icons and chat power. Both are obtained through
 * getInstance, and the update helper is a process-wide singleton, so every provider instance
 * shares one hot-data cache state.
 */
package com.ixtevo.hot.data;

import android.content.Context;
import android.view.View;

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.provider.IProviderHotData;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

/**
 * The Route annotation lets ARouter find and build this class by the path constant, so callers
 * never name the class directly.
 */
@Route(path = ProviderConstant.HOT_DATA_PROVIDER)
public class HotDataProviderImpl implements IProviderHotData {

    private static HotDataProviderImpl instance;

    private HotDataUpdateHelper hotDataUpdateHelper;
    private LevelHotDataUiUpdateUtils levelHotDataUiUpdateUtils;

    /**
     * The first HotDataUpdateHelper.getInstance call builds the helper. That construction reads
     * every cached bean through SharedPrefUtils at that moment.
     */
    public HotDataProviderImpl(){
        hotDataUpdateHelper = HotDataUpdateHelper.getInstance();
        levelHotDataUiUpdateUtils = LevelHotDataUiUpdateUtils.getInstance();
    }

    /**
     * Does nothing, and no field or helper depends on it, so calling or skipping init changes
     * nothing.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkUpdate() {
        hotDataUpdateHelper.checkUpdate();
    }

    @Override
    public int getColorByLevel(int level, boolean isDarkColor) {
        return levelHotDataUiUpdateUtils.getColorByLevel(level,isDarkColor);
    }

    @Override
    public void deleteOldData(String getDataKeyByType) {
        hotDataUpdateHelper.deleteOldData(getDataKeyByType);
    }

    @Override
    public void updateHotDataByType(Class clazz, HotDataCallback callback, HotDataType type) {
        hotDataUpdateHelper.updateHotDataByType(clazz,callback,type);
    }

    /**
     * This is the only route here that refreshes recharge data; getHotDataObjByType never fetches
     * RECHARGE_DATA.
     */
    @Override
    public <T extends BaseHotDataBean> void checkRechargeHotData(HotDataCallback<T> callback, String rechargeMd5, YzPayType type) {
        hotDataUpdateHelper.checkRechargeHotData(callback,rechargeMd5,type);
    }

    /**
     * Defaults isForceUpdate to false, so a bean already cached is handed to the callback without
     * a request.
     */
    @Override
    public <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> clazz, HotDataType type, HotDataCallback<T> callback) {
        getHotDataObjByType(clazz,type,callback,false);
    }

    @Override
    public <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> clazz, HotDataType type, HotDataCallback<T> callback, boolean isForceUpdate) {
        hotDataUpdateHelper.getHotDataObjByType(clazz,type,callback,isForceUpdate);
    }

    /**
     * Reads only the local cache and returns null when nothing is stored for the type; it never
     * starts a request.
     */
    @Override
    public <T extends BaseHotDataBean> T getHotDataObjByType(Class<T> clazz, HotDataType type) {
        return hotDataUpdateHelper.getHotDataObjByType(clazz,type);
    }

    @Override
    public String getDataKeyByType(HotDataType type) {
        return hotDataUpdateHelper.getDataKeyByType(type);
    }

    @Override
    public void saveHotDataBean(Object bean, String key) {
        hotDataUpdateHelper.saveHotDataBean(bean,key);
    }

    @Override
    public int getLevelIconByLevelInLocal(int level) {
        return levelHotDataUiUpdateUtils.getLevelIconByLevelInLocal(level);
    }

    @Override
    public void updateLevelUiIcon(int level, YzImageView imageView) {
        levelHotDataUiUpdateUtils.updateLevelUiIcon(level,imageView);
    }

    @Override
    public void updateLevelUiColor(int level, View view, boolean isNeedUpdateBg) {
        levelHotDataUiUpdateUtils.updateLevelUiColor(level,view,isNeedUpdateBg);
    }

    @Override
    public String getIconUrlByLevel(int level) {
        return levelHotDataUiUpdateUtils.getIconUrlByLevel(level);
    }

    @Override
    public String getChatPowerByLevel(int level, int sendtoobj) {
        return levelHotDataUiUpdateUtils.getChatPowerByLevel(level,sendtoobj);
    }
}
