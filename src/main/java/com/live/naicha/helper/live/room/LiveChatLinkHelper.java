/*
 * Serves automatic chat comments in a live room and caps how many one user sees in a day. initData
 * restores the current user's count from shared preferences when the saved record is from today,
 * and drops it otherwise. It then requests the hot-data comment list, whose callback fills the
 * pool and sets the interval. getMsg hands out random entries, never repeating one until all have
 * been used, and saves the new count each time. isTimeOut reports when the count reaches three,
 * and reset clears the in-memory state.
 */
package com.live.naicha.helper.live.room;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.entity.hotdata.entity.LiveChatHotData;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.im.room.msg.LiveChatLinkData;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiveChatLinkHelper {
    /**
     * Shared-preferences key for the saved count record: initData reads or removes it, and getMsg
     * and stopGetMsg write it.
     */
    public static final String LIVE_CHAT_LINK_DATA_KEY = "live_chat_link_data";

    private static LiveChatLinkHelper instance;
    /**
     * Complete comment list from the latest successful hot-data result; success replaces its
     * contents and reset empties it.
     */
    private List<LiveChatHotData.DataEntity> liveChatLinkDataList = new ArrayList<>();
    // 为了防止出现同一条评论
    private List<LiveChatHotData.DataEntity> noUseDataList = new ArrayList<>();
    /**
     * Delay value from the hot data, scaled by 1000 in the callback; it stays zero until a
     * successful callback and again after reset, and getMsg returns null while it is zero.
     */
    private long interval = 0;
    /**
     * Number of comments shown, restored in initData for the same user on the same day; isTimeOut
     * compares it with 3.
     */
    private int time = 0;
    HotDataCallback callback = new HotDataCallback<LiveChatHotData>() {
        @Override
        public void success(LiveChatHotData data) {
            // Clearing before addAll keeps repeated successes from duplicating entries; a hot-data
            // interval of 5 is stored as 5000.
            liveChatLinkDataList.clear();
            liveChatLinkDataList.addAll(data.data);
            interval = data.interval * 1000;
        }

        @Override
        public void fail() {

        }
    };

    /**
     * Record that getMsg and stopGetMsg save; initData stamps it with the current uid and time
     * before any save.
     */
    private LiveChatLinkData liveChatLinkData = new LiveChatLinkData();

    private LiveChatLinkHelper() {
    }

    public synchronized static LiveChatLinkHelper instance() {
        if (instance == null) {
            instance = new LiveChatLinkHelper();
        }
        return instance;
    }

    public void initData() {
        LiveChatLinkData bean = JsonUtils.getBean(LiveChatLinkData.class, YzSharedPreferenceHelper.buildCommonDefault(
                BaseApplication.getAppContext()).getString(LIVE_CHAT_LINK_DATA_KEY));
        if (bean != null) {
            // The count is restored only when the saved record has the current uid and its
            // firstTime is today; a record from another user or another day is removed, so
            // counting restarts from the in-memory value.
            if (!StringUtils.isEmpty(bean.useId) && bean.useId.equals(AccountInfoUtils.getCurrentUid())) {
                if (DateUtils.isToday(bean.firstTime)) {
                    time = bean.times;
                } else {
                    YzSharedPreferenceHelper.buildCommonDefault(
                            BaseApplication.getAppContext()).remove
                            (LIVE_CHAT_LINK_DATA_KEY);
                }
            } else {
                YzSharedPreferenceHelper.buildCommonDefault(
                        BaseApplication.getAppContext()).remove(LIVE_CHAT_LINK_DATA_KEY);
            }
        }
        // The callback above fills liveChatLinkDataList and interval; getMsg returns null until it
        // has succeeded.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getHotDataObjByType(LiveChatHotData
                .class, HotDataType.LIVE_CHAT_DATA, callback);
        if (liveChatLinkData == null) {
            liveChatLinkData = new LiveChatLinkData();
        } else {
            // Stamping here means every later save carries the current user and time, which the
            // next initData checks.
            liveChatLinkData.firstTime = System.currentTimeMillis();
            liveChatLinkData.useId = AccountInfoUtils.getCurrentUid();
        }
    }

    public List<LiveChatHotData.DataEntity> getData() {
        return liveChatLinkDataList;
    }

    //用完需要调用reset();
    public LiveChatHotData.DataEntity getMsg() {
        if (liveChatLinkDataList.size() == 0 || interval == 0) {
            return null;
        }
        // Refills the pool once it is used up. With three entries, the first three calls each draw
        // a different one, and the fourth call starts a fresh round.
        if (noUseDataList.size() == 0) {
            noUseDataList.addAll(liveChatLinkDataList);
        }
        Random r = new Random();
        int index = r.nextInt(noUseDataList.size());
        LiveChatHotData.DataEntity dataEntity = noUseDataList.get(index);
        noUseDataList.remove(index);
        // Each comment handed out raises the count and saves it at once, so the cap survives a
        // restart on the same day.
        time++;
        liveChatLinkData.times = time;
        YzSharedPreferenceHelper.buildCommonDefault(
                BaseApplication.getAppContext()).write(LIVE_CHAT_LINK_DATA_KEY, liveChatLinkData.toString());
        Map<String, String> map = new HashMap<>();
        map.put("times", "" + time);
        // The analytics event carries the running count, for example "2" for the second comment.
        TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "room_autocomment_show", map);
        return dataEntity;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isTimeOut() {
        // The cap counts comments across sessions on one day, so a restored count of 2 plus one
        // getMsg call gives 3 and times out.
        return time >= 3;
    }

    public void reset() {
        // Shared preferences are left untouched, so the next initData on the same day brings the
        // saved count back.
        time = 0;
        interval = 0;
        liveChatLinkDataList.clear();
        noUseDataList.clear();
    }

    //将次数记满并保存，之后不再出消息
    public void stopGetMsg() {
        // Setting the count to the cap and saving it makes isTimeOut return true, both now and
        // after the next initData on the same day.
        time = 3;
        liveChatLinkData.times = time;
        YzSharedPreferenceHelper.buildCommonDefault(
                BaseApplication.getAppContext()).write(LIVE_CHAT_LINK_DATA_KEY, liveChatLinkData.toString());
    }

}
