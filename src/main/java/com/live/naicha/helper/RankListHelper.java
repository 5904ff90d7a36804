/*
 * Holds rank-list screen state in one lazily created shared instance: the user's rank, the fetched
 * area list, the chosen charm and wealth areas, the current week-star tab and week label, and the
 * week-star entries. Screens store their choices through the setters and read them back later.
 * Area names fall back to the national label while unset, and an area id of -1 means nationwide,
 * matching isNationWide. getAreaList fills the area list from the network and reports through a
 * listener, so getRankListAreaBean returns null until a call that returned data has succeeded.
 */
package com.live.naicha.helper;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListAreaBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.biz_rank_list.entity.WeekStarRankListBean;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RankListHelper {
    public static RankListHelper rankListHelper;

    private int myRankId;       //我的排名
    private RankListAreaBean rankListAreaBean;  //地区列表
    public int weekStarCurrentList = 0;      //当前周星榜

    private String charmListAreaName;       //魅力榜地区名称
    /**
     * Starts at -1, the value isNationWide treats as nationwide, so a new helper shows the
     * whole-country charm list.
     */
    private int charmListAreaId = -1;       //魅力榜地区Id
    private String richListAreaName;        //财富榜地区名称
    /**
     * Same -1 nationwide default as the charm area id, kept separately so each list remembers its
     * own area.
     */
    private int richListAreaId = -1;        //财富榜地区Id

    //周星榜数据list
    private List<WeekStarRankListBean.WeekStarRank> weekStarRankList = new ArrayList<>();
    private String week;

    /**
     * Creates the shared instance on the first call; later calls return that same object unless
     * the public field is reassigned.
     */
    public static RankListHelper getInstance() {
        if (rankListHelper == null) {
            rankListHelper = new RankListHelper();
        }
        return rankListHelper;
    }



    public void setMyRankId(int myRankId) {
        this.myRankId = myRankId;
    }

    public int getMyRankId() {
        return myRankId;
    }


    public String getWeek() {
        return week;
    }

    public void setWeek(String s) {
        this.week = s;
    }

    public RankListAreaBean getRankListAreaBean() {
        return rankListAreaBean;
    }

    /**
     * A null name means no area has been chosen yet, so the localized national label is returned;
     * an empty string is returned as it is.
     */
    public String getCharmListAreaName() {
        if (charmListAreaName == null) {
            return ResourceUtils.getString(R.string.national);
        } else {
            return charmListAreaName;
        }
    }

    /**
     * Same fallback as the charm name: null gives the national label.
     */
    public String getRichListAreaName() {
        if (richListAreaName == null) {
            return ResourceUtils.getString(R.string.national);
        } else {
            return richListAreaName;
        }
    }

    public int getWeekStarCurrentList() {
        return weekStarCurrentList;
    }

    public void setWeekStarCurrentList(int i) {
        this.weekStarCurrentList = i;
    }

    public int getCharmListAreaId() {
        return charmListAreaId;
    }

    public int getRichListAreaId() {
        return richListAreaId;
    }

    public void setCharmListAreaId(int areaId) {
        this.charmListAreaId = areaId;
    }

    public void setRichListAreaId(int areaId) {
        this.richListAreaId = areaId;
    }

    public void setCharmListAreaName(String areaName) {
        this.charmListAreaName = areaName;
    }

    public void setRichListAreaName(String areaName) {
        this.richListAreaName = areaName;
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later replacements and any
     * change they make alters the stored entries.
     */
    public List<WeekStarRankListBean.WeekStarRank> getWeekStarRankList() {
        return weekStarRankList;
    }

    /**
     * 周星榜list数据操作部分
     */
    public void setWeekStarRankList(List<WeekStarRankListBean.WeekStarRank> weekStarRankList) {
        // Clearing first means a null or empty input leaves the list empty instead of keeping the
        // previous entries.
        this.weekStarRankList.clear();
        List<WeekStarRankListBean.WeekStarRank> newList = addScoreTitle(weekStarRankList);
        if (CollectionsUtils.isEmpty(newList)) {
            return;
        }
        // Copies into the existing list object, so lists already handed out by getWeekStarRankList
        // show the new entries.
        this.weekStarRankList.addAll(newList);
    }

    /**
     * 拉取地区列表
     */
    public void getAreaList(final GetAreaListListener listener) {
        // The listener may be null; the call then only refreshes the cached area list.
        HttpUtils.getAreaList().subscribeUiHttpRequest(new RxCallbackSubscriber<RankListAreaBean>() {
            @Override
            public void onSuccess(RankListAreaBean rankListAreaBean) {
                // A response without data counts as a failure and leaves any previously cached
                // area list in place.
                if (rankListAreaBean.httpRequestHasData()) {
                    // The cache is set before onSuccess is called, so the listener can read it
                    // through getRankListAreaBean.
                    RankListHelper.this.rankListAreaBean = rankListAreaBean;
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (listener != null) {
                        listener.onFail();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    public interface GetAreaListListener {
        void onSuccess();
        void onFail();
    }

    public List<WeekStarRankListBean.WeekStarRank> addScoreTitle(List<WeekStarRankListBean.WeekStarRank> list) {
        // Returns the same list instance it was given; null or empty input is passed back
        // unchanged.
        if (CollectionsUtils.isEmpty(list)) {
            return list;
        }
        for (WeekStarRankListBean.WeekStarRank weekStarRank : list) {
            List<RankListEntity> ranklist = weekStarRank.getRanklist();
            if (CollectionsUtils.isEmpty(ranklist)) {
                continue;
            }
           for (RankListEntity rankListEntity:ranklist){
           }
        }
        return list;
    }

    /**
     * -1 is the default id of both area choices, so an untouched choice counts as nationwide.
     */
    public static boolean isNationWide(int areaId) {
        return areaId == -1;
    }



}
