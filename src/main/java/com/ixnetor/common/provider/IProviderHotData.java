/*
 * Contract for stored server configuration ("hot data"). Each HotDataType maps to a storage key
 * through getDataKeyByType. Beans are read synchronously or delivered through a HotDataCallback,
 * and checkUpdate or updateHotDataByType refreshes them. The contract also turns a user level into
 * an icon, colour, icon URL or chat-power string for views.
 */
package com.ixnetor.common.provider;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.callback.hotdata.HotDataCallback;

public interface IProviderHotData extends IProvider {

    /**
     * Storage keys, one for each kind of stored hot data. Renaming a string leaves data saved
     * under the old key behind, and deleteOldData takes such an old key to remove it.
     */
    String SHARE_KEY_LEVEL = "hot_data_level_version2";
    String SHARE_KEY_EXPRESSION = "hot_data_expression_version2";
    String SHARE_KEY_GIFT_COUNT = "hot_data_gift_count_version2";
    String SHARE_KEY_BANNER = "hot_data_banner_version2";
    String SHARE_KEY_ZUOJIA = "hot_data_zuojia_version2";
    String SHARE_KEY_VOICE_SIGN = "hot_data_voice_sign";
    /**
     * 接话话术
     */
    String SHARE_KEY_LIVE_CHAT = "hot_data_live_chat";
    String SHARE_KEY_SINGLE_CHAT_GIF = "hot_data_single_chat_gif_version2";


    /**
     * 充值
     */
    String SHARE_KEY_RECHARGE = "hot_data_recharge_version2";

    /**
     * 检测热点数据 更新
     */
    void checkUpdate();

    void saveHotDataBean(Object object, String dataKey);

    <T extends BaseHotDataBean> T getHotDataObjByType(Class<T> tClass, HotDataType hotDataType);

    <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> tClass, HotDataType hotDataType, HotDataCallback<T> callback);

    <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> tClass, HotDataType hotDataType, HotDataCallback<T> callback, boolean forceUpdate);

    String getDataKeyByType(HotDataType hotDataType);

    /**
     * 检测 充值升级时数据
     *
     * @param tHotDataCallback callback
     * @param dataKey          存储文件key
     * @param yzPayType        需要加载的hot data中的那个对应的data
     */
    <T extends BaseHotDataBean> void checkRechargeHotData(HotDataCallback<T> tHotDataCallback,
                                                          String dataKey, YzPayType yzPayType);

    /**
     * 更新热点数据
     *
     * @param _ClassName
     * @param hotDataCallback
     */
    void updateHotDataByType(Class _ClassName, HotDataCallback hotDataCallback, HotDataType type);

    void updateLevelUiIcon(int level, YzImageView zImageView);

    void updateLevelUiColor(int level, View rootView, boolean needVipIcon);

    int getLevelIconByLevelInLocal(int level);

    int getColorByLevel(int level, boolean colorIndex);

    String getIconUrlByLevel(int level);

    String getChatPowerByLevel(int userLevel, int state);

    //删除所有旧数据
    void deleteOldData(String oldDataKey);
}
