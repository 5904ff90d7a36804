/*
 * Keeps a count of new fans per uid, taken from each FansFollowMessage, and stores it in user
 * preferences. The stored value is the JSON of the latest saved message with the whole map
 * attached. Every public method first calls init(), which reloads the map from that JSON, so the
 * stored copy wins over the one in memory. addFansFollowMessage merges counts, saves them and
 * posts the unread total; clearAllFansFollowData empties both the map and the storage.
 */
package com.live.naicha.helper;

import android.content.Context;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.im.msgpush.FansFollowMessage;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加消息后会缓存到本地
 * 因为不同的人所以都保存的UserId
 * 用来获取消息未读数
 */

public class FansFollowManager {

    private static FansFollowManager manager;

    private static final String SHARE_FANS_FOLLOW_JSON_KEY = "shareFansFollowJsonKey";

    private Context context = BaseApplication.getAppContext();

    /**
     * Maps each uid to its accumulated new-fan count.
     */
    private Map<String, Integer> fansFollowMap;

    private FansFollowManager() {
        init();
    }

    /**
     * 获取粉丝关注的未读消息有多少条
     */
    public int getFansFollowUnReadNum() {
        // Negative counts add nothing: for the map {a=2, b=-1} the result is 2.
        init();
        int result = 0;
        if (fansFollowMap != null) {
            for (int value : fansFollowMap.values()) {
                result += (value < 0 ? 0 : value);
            }
        }
        return result;
    }

    public static FansFollowManager getInstance() {
        if (manager == null) {
            manager = new FansFollowManager();
        }
        return manager;
    }

    /**
     ****************************
     * 添加一条粉丝消息,新的粉丝消息会缓存到本地
     * 如果之前的数据中没有则添加，否则相加保存
     ****************************
     */
    public void addFansFollowMessage(FansFollowMessage fansFollowMessage) {

        init();

        // A message is dropped if it is null, has no fans payload, or has the same msgid as the
        // last saved message; only that one stored message is compared.
        if (fansFollowMessage == null || fansFollowMessage.getFans() == null || getFansFollowMessage(fansFollowMessage.getMsgid()) != null) {
            return;
        }

        LogUtils.debug("FansFollowManager来了一条消息：" + fansFollowMessage.toString());

        boolean canSave = true;

        final String uid = fansFollowMessage.getFans().getUid();

        // For a known uid the counts are added, so a stored 3 plus newFans 2 gives 5. An unknown
        // uid is stored only when newFans is above zero; otherwise nothing is saved and event 30
        // is not posted.
        if (fansFollowMap.containsKey(uid)) {
            int newFansNum = fansFollowMap.get(uid) + fansFollowMessage.getFans().getNewFans();
            fansFollowMap.put(uid, newFansNum);
        } else {
            if (fansFollowMessage.getFans().getNewFans() > 0) {
                fansFollowMap.put(uid, fansFollowMessage.getFans().getNewFans());
            } else {
                canSave = false;
            }
        }

        if (canSave) {
            // The map travels inside the message JSON, which is how init() gets it back later.
            fansFollowMessage.setFansFollowMap(fansFollowMap);
            String json = JsonUtils.formatToJson(fansFollowMessage);
            YzSharedPreferenceHelper.buildUserDefault(context).remove(SHARE_FANS_FOLLOW_JSON_KEY);
            YzSharedPreferenceHelper.buildUserDefault(context).write(SHARE_FANS_FOLLOW_JSON_KEY, json);
            int num = getFansFollowUnReadNum();
            // Event 30 carries the recomputed unread total; getFansFollowUnReadNum calls init()
            // again, so it reads the JSON just written.
            EventBus.get().post(new EditInfoEvent(30,
                                                  num));
        }

        //通知新增粉丝数
        EventBus.get().post(new EditInfoEvent(47, fansFollowMessage.getFans().getNewFans()));
    }

    /**
     * Returns the stored message only when its msgid equals the given one; a missing, empty or
     * unparsable entry gives null.
     */
    private FansFollowMessage getFansFollowMessage(String msgid) {
        FansFollowMessage fansFollowMessage = null;
        init();
        String json = YzSharedPreferenceHelper.buildUserDefault(context).getString(SHARE_FANS_FOLLOW_JSON_KEY);
        if (StringUtils.isNotEmpty(json)) {
            fansFollowMessage = JsonUtils.getBean(FansFollowMessage.class, json);
        }
        if (fansFollowMessage != null && StringUtils.equals(msgid, fansFollowMessage.getMsgid())) {
            return fansFollowMessage;
        }
        return null;
    }

    /**
     ****************************
     * 清空所有粉丝通知消息,Map也要清空
     * 并清空红点
     ****************************
     */
    public void clearAllFansFollowData() {
        init();
        // init() runs first so that fansFollowMap is non-null before clear(); event 30 with 0
        // resets the unread total for listeners.
        fansFollowMap.clear();
        YzSharedPreferenceHelper.buildUserDefault(context).remove(SHARE_FANS_FOLLOW_JSON_KEY);
        EventBus.get().post(new EditInfoEvent(30, 0));

    }

    /**
     * Empty stored JSON gives a fresh empty map. JSON that parses and holds a map replaces the
     * field. Otherwise the existing map is kept, or an empty one is created if there was none.
     */
    private void init() {
        String json = YzSharedPreferenceHelper.buildUserDefault(context).getString(SHARE_FANS_FOLLOW_JSON_KEY);
        if (StringUtils.isNotEmpty(json)) {
            FansFollowMessage fansFollowMessage = JsonUtils.getBean(FansFollowMessage.class, json);
            if (fansFollowMap == null) {
                fansFollowMap = new HashMap<>();
            }

            if (fansFollowMessage != null && fansFollowMessage.getFansFollowMap() != null) {
                fansFollowMap = fansFollowMessage.getFansFollowMap();
            }
        } else {
            fansFollowMap = new HashMap<>();
        }
    }

}
