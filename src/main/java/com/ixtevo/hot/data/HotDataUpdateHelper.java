/*
 * Keeps server hot data as JSON strings under fixed keys through SharedPrefUtils and refreshes
 * them over HTTP. checkUpdate sends the MD5 of each bean loaded at construction. For each flag the
 * server sets, it deletes the old copy and fetches a new one through updateHotDataByType, which
 * saves the result under the key from getDataKeyByType. Reads go through getHotDataObjByType,
 * which parses the stored JSON and falls back to that same fetch on a miss or a forced update. The
 * literal keys used in checkUpdate and in the recharge, live-chat and voice-sign updates must
 * match getDataKeyByType.
 */
package com.ixtevo.hot.data;

import com.ixtevo.entity.hotdata.entity.BannerHotData;
import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;
import com.ixtevo.entity.hotdata.entity.ExpressionHotData;
import com.ixtevo.entity.hotdata.entity.GiftCountHotData;
import com.ixtevo.entity.hotdata.entity.HotDataChecking;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.entity.hotdata.entity.LevelHotData;
import com.ixtevo.entity.hotdata.entity.LiveChatHotData;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.RespVoiceSignSuggestion;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.entity.hotdata.entity.ZuojiaHotData;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.util.FileDirManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class HotDataUpdateHelper {
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still build one
     * instance and read the cache once.
     */
    private static HotDataUpdateHelper instance;
    //防止重复获取
    private Set<HotDataType> gettingType = new HashSet<>();
    //充值活动
    private final RechargeHotData rechargeHotData;
    /**
     * Like rechargeHotData, these beans are final and read once in the constructor. checkUpdate
     * therefore always sends the MD5s present at construction, even after a later fetch has saved
     * newer data.
     */
    private final ZuojiaHotData zuojiaHotData;
    private final GiftCountHotData giftCountHotData;
    private final BannerHotData bannerHotData;
    private final LevelHotData levelHotData;
    private final ExpressionHotData expressionHotData;
    private final LiveChatHotData liveChatHotData;

    public static synchronized HotDataUpdateHelper getInstance() {
        if (instance == null) {
            instance = new HotDataUpdateHelper();
        }
        return instance;
    }

    /**
     * Each call parses the stored JSON for its type. A type with nothing stored leaves its field
     * null, which checkUpdate turns into an empty MD5.
     */
    private HotDataUpdateHelper() {
        rechargeHotData = getHotDataObjByType(RechargeHotData.class, HotDataType.RECHARGE_DATA);
        zuojiaHotData = getHotDataObjByType(ZuojiaHotData.class, HotDataType.ZUOJIA_DATA);
        giftCountHotData = getHotDataObjByType(GiftCountHotData.class, HotDataType.GIFT_COUNT_DATA);
        bannerHotData = getHotDataObjByType(BannerHotData.class, HotDataType.BANNER_DATA);
        levelHotData = getHotDataObjByType(LevelHotData.class, HotDataType.LEVEL_DATA);
        expressionHotData = getHotDataObjByType(ExpressionHotData.class, HotDataType.EXPRESSION_DATA);
        liveChatHotData = getHotDataObjByType(LiveChatHotData.class, HotDataType.LIVE_CHAT_DATA);

    }

    /*--------------------------------检测数据更新-------------------------------------*/
    public void checkUpdate() {
        String rechargeMD5 = rechargeHotData == null ? "" : rechargeHotData.rechargeMd5;
        String zuojiaMD5 = zuojiaHotData == null ? "" : zuojiaHotData.motringMd5;
        String giftMD5 = giftCountHotData == null ? "" : giftCountHotData.md5;
        String bannerMD5 = bannerHotData == null ? "" : bannerHotData.getBannerMd5();
        String levelMD5 = levelHotData == null ? "" : levelHotData.getLevelMd5();
        String expressionMD5 = expressionHotData == null ? "" : expressionHotData.expressionMd5;
        String livechatMD5 = liveChatHotData == null ? "" : liveChatHotData.md5;
        // Arguments go in the order recharge, zuojia, gift, expression, banner, level, not the
        // order the locals are declared. livechatMD5 is not part of this check; it is sent
        // separately below.
        HttpUtils.hotDataUpdateChecking(rechargeMD5, zuojiaMD5, giftMD5, expressionMD5, bannerMD5, levelMD5).subscribeHttpRequest(new RxCallbackSubscriber<HotDataChecking>() {
            @Override
            public void onSuccess(HotDataChecking t) {
                // Each flag is handled on its own. The old file and preference entry are removed
                // first, then a fetch with no callback saves the new bean. Only these five flags
                // of the response are read.
                if (t.motoring) {
                    LogUtils.i("座驾热数据需要更新");
                    deleteOldData("hot_data_zuojia_version2");
                    updateHotDataByType(ZuojiaHotData.class, null, HotDataType.ZUOJIA_DATA);
                }
                if (t.giftcount) {
                    LogUtils.i("礼物数量数据需要更新");
                    deleteOldData("hot_data_gift_count_version2");
                    updateHotDataByType(GiftCountHotData.class, null, HotDataType.GIFT_COUNT_DATA);
                }
                if (t.banner) {
                    LogUtils.i("banner热数据需要更新");
                    deleteOldData("hot_data_banner_version2");
                    updateHotDataByType(BannerHotData.class, null, HotDataType.BANNER_DATA);
                }
                if (t.level) {
                    LogUtils.i("等级热数据需要更新");
                    deleteOldData("hot_data_level_version2");
                    updateHotDataByType(LevelHotData.class, null, HotDataType.LEVEL_DATA);
                }
                if (t.expression) {
                    LogUtils.i("experssion热数据需要更新");
                    deleteOldData("hot_data_expression_version2");
                    updateHotDataByType(ExpressionHotData.class, null, HotDataType.EXPRESSION_DATA);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                LogUtils.i("check hot update faield");
            }

            @Override
            public void onException(Throwable t) {
                LogUtils.i("check hot update faield");
            }
        });
        // These two calls follow the subscription of the check and do not depend on its result.
        updataLiveChatData(livechatMD5);
        updateVoiceSignData();
    }

    /*--------------------------------充值活动-------------------------------------*/
    public <T extends BaseHotDataBean> void checkRechargeHotData(HotDataCallback<T> callback, String rechargeMd5, YzPayType type) {
        // Sends the caller's MD5 and type.toString(). On a success response the bean is saved
        // under the recharge key and passed to the callback. Code -2 and any other failing code
        // both call fail, so callers cannot tell them apart. callback may be null; every use of it
        // is guarded.
        HttpUtils.updateRechargeHotData(rechargeMd5, type.toString()).subscribeUiHttpRequest(new RxCallbackSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                if (t.httpRequestSuccess()) {
                    LogUtils.debug("充值点热数据更新成功-----");
                    saveHotDataBean(t, "hot_data_recharge_version2");
                    if (callback != null) callback.success(t);
                } else if (-2 == t.getCode()) {
                    LogUtils.debug("充值点热数据无需更新");
                    if (callback != null) callback.fail();
                } else {
                    if (callback != null) callback.fail();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                if (callback != null) callback.fail();
                LogUtils.debug("获取充值点数据失败");
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                if (callback != null) callback.fail();
                LogUtils.debug("获取充值点数据异常");
            }
        });
    }


    /*--------------------------------热数据获取网络和本地-------------------------------------*/

    /**
     * 删除老的数据
     */
    public void deleteOldData(String getDataKeyByType) {
        // Removes both the file named by the key under the hot-data public directory and the
        // preference entry. File.delete returns false when the file is absent; that result is
        // ignored, so a missing file does not stop the preference removal.
        File oldFile = getDir(getDataKeyByType);
        oldFile.delete();
        SharedPrefUtils.remove(getDataKeyByType);
    }

    /**
     * 获取数据文件存放路径
     */
    private File getDir(String key) {
        // For key hot_data_level_version2, the path is the hot-data public directory followed by
        // /hot_data_level_version2.
        String dir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_HOT_DATA) + "/" + key;
        return new File(dir);
    }

    /**
     * 根据类型更新数据
     */
    public <T extends BaseHotDataBean> void updateHotDataByType(Class clazz, HotDataCallback callback, HotDataType hotDataType) {
        // A type present in gettingType returns at once, with no request and no callback. Entries
        // leave the set in onComplete.
        if (gettingType.contains(hotDataType)) {
            return;
        }
        String type_key = getDataKeyByType(hotDataType);
        String url = getDataUrlByType(hotDataType);
        try {
            HttpUtils.updateHotData(url, clazz).subscribeUiHttpRequest(new RxCallbackSubscriber<T>() {

                @Override
                public void onSuccess(T t) {
                    LogUtils.debug("------------updateHotDataByType-----------资源请求成功--" + t.getClass().getSimpleName());
                    // The bean is saved before the callback runs, so a callback that reads the
                    // cache already sees the new bean.
                    saveHotDataBean(t, type_key);
                    if (callback != null) {
                        callback.success(t);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    if (callback != null) {
                        callback.fail();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    gettingType.remove(hotDataType);
                }

                @Override
                public void onException(Throwable t) {
                    // Exceptions report fail to the callback so a waiting caller learns the
                    // request ended.
                    LogUtils.i("failed of request resource");
                    if (callback != null) {
                        callback.fail();
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the request; the
            // callback is not told about them.
            e.printStackTrace();
        }
    }


    public <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> clazz, HotDataType type, HotDataCallback<T> callback, boolean isForceUpdate) {
        // The cache is read even when isForceUpdate is true, but a forced call ignores it and goes
        // to the network.
        T hotData = getHotDataObjByType(clazz, type);
        //如果拿到数据，直接回调
        if (!isForceUpdate && hotData != null) {
            // callback is used here without a null check, so callers must pass a non-null callback
            // whenever cached data may exist.
            callback.success(hotData);
        } else {//如果没拿到数据，则网络请求
            //充值点热数据有其他接口更新
            if (type == HotDataType.RECHARGE_DATA) return;
            // The same callback is passed on, so a cache miss is answered by the fetch.
            // RECHARGE_DATA returns just before this line with no callback at all.
            updateHotDataByType(clazz, callback, type);
        }
    }

    /**
     * 获取热数据
     *
     * @param callback      回调
     */
    public <T extends BaseHotDataBean> void getHotDataObjByType(Class<T> clazz, HotDataType type, HotDataCallback<T> callback) {
        getHotDataObjByType(clazz, type, callback, false);
    }

    /**
     * 从本地获取数据
     */
    public <T extends BaseHotDataBean> T getHotDataObjByType(Class<T> clazz, HotDataType type) {
        // Example: LEVEL_DATA reads key hot_data_level_version2. A null or empty string gives
        // null; otherwise JsonUtils.getBean parses the string into clazz.
        String dataKeyByType = getDataKeyByType(type);
        String str = SharedPrefUtils.readString(dataKeyByType);
        return StringUtils.isNotEmpty(str) ? JsonUtils.getBean(clazz, str) : null;
    }

    public String getDataKeyByType(HotDataType type) {
        // Switching on a null type throws NullPointerException. Any type without a case here, such
        // as GIFT_DATA, falls through to the empty string.
        switch (type) {
            case LEVEL_DATA:
                return "hot_data_level_version2";
            case ZUOJIA_DATA:
                return "hot_data_zuojia_version2";
            case RECHARGE_DATA:
                return "hot_data_recharge_version2";
            case BANNER_DATA:
                return "hot_data_banner_version2";
            case GIFT_COUNT_DATA:
                return "hot_data_gift_count_version2";
            case SINGLE_CHAT_GIFT_DATA:
                return "hot_data_single_chat_gif_version2";
            case EXPRESSION_DATA:
                return "hot_data_expression_version2";
            case LIVE_CHAT_DATA:
                return "hot_data_live_chat";
            case VOICE_SIGN_DATA:
                return "hot_data_voice_sign";
        }
        return "";
    }

    private String getDataUrlByType(HotDataType type) {
        // Returns a path without a host. RECHARGE_DATA, LIVE_CHAT_DATA and VOICE_SIGN_DATA have no
        // case and get the empty string; checkRechargeHotData, updataLiveChatData and
        // updateVoiceSignData fetch those types with their own requests.
        switch (type) {
            case LEVEL_DATA:
                return "/setting/updateuserlevel.html";
            case ZUOJIA_DATA:
                return "/setting/motoring.html";

            case BANNER_DATA:
                return "/setting/banner.html";
            case GIFT_COUNT_DATA:
                return "/setting/giftcount.html";
            case SINGLE_CHAT_GIFT_DATA:
                return "/setting/chatgift.html";
            case EXPRESSION_DATA:
                return "/setting/expression.html";
            case GIFT_DATA:
                return "/setting/gift.html";
        }
        return "";
    }


    /**
     * 存储热数据
     */
    public void saveHotDataBean(Object bean, String key) {
        LogUtils.i("存储的key：" + key);
        // Any bean is serialized with JsonUtils and stored as one string, replacing whatever the
        // key held; getHotDataObjByType reverses this.
        String jsonStr = JsonUtils.formatToJson(bean);
        LogUtils.i("存储jsonStr:" + jsonStr);
        SharedPrefUtils.write(key, jsonStr);
    }

    private void updataLiveChatData(String md5) {
        // Sends the live-chat MD5 read at construction. Only a success response replaces the
        // stored data, by deleting and then saving under hot_data_live_chat.
        HttpUtils.updatelivechat(md5).subscribeHttpRequest(new RxCallbackSubscriber<LiveChatHotData>() {
            @Override
            public void onSuccess(LiveChatHotData t) {
                if (t.httpRequestSuccess()) {
                    deleteOldData("hot_data_live_chat");
                    saveHotDataBean(t, "hot_data_live_chat");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                LogUtils.i("check hot update faield");
            }

            @Override
            public void onException(Throwable t) {
                LogUtils.i("check hot update faield");
            }
        });
    }

    private void updateVoiceSignData() {
        // Sends no MD5 or version. Only onSuccess is overridden, so failures and exceptions fall
        // to RxCallbackSubscriber's own handling.
        HttpUtils.syncVoiceSignSuggestion().subscribeUiHttpRequest(new RxCallbackSubscriber<RespVoiceSignSuggestion>() {

            @Override
            public void onSuccess(RespVoiceSignSuggestion t) {
                if (t.httpRequestSuccess()) {
                    deleteOldData("hot_data_voice_sign");
                    saveHotDataBean(t, "hot_data_voice_sign");
                }
            }
        });
    }

}
