/*
 * Keeps the viewer's place in a room list while a pager is swiped, and hands each newly selected
 * room to the viewer model. init must run first, because it takes the model, the list and the
 * current index from the model and records the pager position. onPageSelected turns a one-step
 * pager move into a one-step list move, wrapping at both ends, and then resets the model with that
 * room. deleteEndLiveAnchor and addRoom change the list around the current index; a flag tells the
 * next forward swipe that a delete has already moved the next room into place.
 */
package com.live.naicha.helper.live.room;

import com.ixtevo.constants.CommonConfig;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.ui.biz.live.contract.ViewerContract;

import java.util.ArrayList;
import java.util.List;

public class RoomSlideHelper {

    private static RoomSlideHelper sInstance;

    /**
     * List owned by the model; removals and inserts made here change the model's list too.
     */
    private List<RoomEntity> mRoomList;
    /**
     * Index of the shown room in mRoomList; -1 until init.
     */
    private int mListPosition = -1;
    /**
     * Last pager page seen, compared with the new page to find the swipe direction.
     */
    private int mPagerPosition = -1;

    private ViewerContract.ViewerModel mModel;
    /**
     * Set by deleteEndLiveAnchor and cleared by the next swipe or by listChange.
     */
    private boolean mDeleteHappened = false;

    public static RoomSlideHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RoomSlideHelper();
        }
        return sInstance;
    }

    public List<RoomEntity> getRoomList() {
        return mRoomList;
    }

    /**
     * Must run before listChange, addRoom and onPageSelected, because all three use mModel.
     */
    public void init(ViewerContract.ViewerModel model, int pagerPosition) {
        mModel = model;
        mRoomList = model.getRoomList();
        mListPosition = model.getLivePositionInList();
        mPagerPosition = pagerPosition;
    }

    /**
     * Supplies an empty list only when none exists yet, so an existing list is kept.
     */
    public void instanceRoomList() {
        if (getRoomList() == null) {
            mRoomList = new ArrayList<>();
        }
    }

    /**
     * Re-reads the list and index after the model has replaced them, and drops any pending delete
     * flag.
     */
    public void listChange() {
        mRoomList = mModel.getRoomList();
        mListPosition = mModel.getLivePositionInList();
        mDeleteHappened = false;
    }

    /**
     * mListPosition must be a valid index. The index is left as is, so it now points at the room
     * that followed the removed one.
     */
    public void deleteEndLiveAnchor() {
        mRoomList.remove(mListPosition);
        mDeleteHappened = true;
    }

    /**
     * Puts a room right after the current one and makes it current. If the list already holds that
     * room id, the existing entry is moved instead of adding a duplicate.
     */
    public void addRoom(RoomEntity youLikeRoom) {
        //过滤列表中有相同房间的 删除并将此房间放到下一个房间
        int deletePosition = -1;
        for (int i = 0; i < mRoomList.size(); i++) {
            if (youLikeRoom.getRoomId() == mRoomList.get(i).getRoomId()) {
                deletePosition = i;
                break;
            }
        }
        if (deletePosition != -1) {
            youLikeRoom = mRoomList.get(deletePosition);
            // A removal at or before the current index shifts the current room left. With
            // [A,B,C,D] at index 2 and B added, the index becomes 1, the list becomes [A,C,D], and
            // B is inserted at 2, giving [A,C,B,D].
            if (deletePosition <= mListPosition) {
                mListPosition--;
            }
            mRoomList.remove(deletePosition);
        }
        // Pre-increment inserts after the current room and moves the index onto the new one before
        // the model is reset.
        mRoomList.add(++mListPosition, youLikeRoom);
        mModel.reset(mModel.getmLiveType(), youLikeRoom, null, null, mRoomList, mListPosition);
        logList();
    }

    private void logList() {
        if (CommonConfig.DEBUG_MODE) {
            for (int i = 0; i < mRoomList.size(); i++) {
                LogUtils.debug("devlog, RoomSlideHelper  roomList -> [" + i + "]:" + mRoomList.get(i).getRoomId());
            }
        }
    }

    public void onPageSelected(int positon) {
        LogUtils.debug("devlog, RoomSlideHelper  onPageSelected -> " + positon + " - " + mPagerPosition);
        // Only moves of exactly one page are handled. 1 means forward, -1 means back, and anything
        // else is logged and ignored.
        int pos = positon - mPagerPosition;
        mPagerPosition = positon;
        if (pos == 1) {   //向左边滑
            // After a delete the next room already sits at the current index. With [A,B,C] at 1,
            // removing B leaves C at 1, so the index is kept.
            if (mDeleteHappened) {
                mDeleteHappened = false;
            } else {
                //删除节目不需要对position 做处理， 要单独写在 deleteEndLiveAnchor() 方法里
                mListPosition++;
            }
            // Wraps forward: at index 2 in a list of 3, the increment gives 3, which becomes 0.
            if (mListPosition == mRoomList.size()) {
                mListPosition = 0;
            }
        } else if (pos == -1) {
            if (mDeleteHappened) {
                mDeleteHappened = false;
            }
            mListPosition--;
            // Wraps backward from the first room to the last one.
            if (mListPosition == -1) {
                mListPosition = mRoomList.size() - 1;
            }
        } else {
            LogUtils.e("两次滑动选择的相差不是为1，什么鬼！！！");
            return;
        }
        LogUtils.debug("devlog, RoomSlideHelper  onPageSelected -> mListPosition : " + mListPosition);
        // The room type is taken from the selected entry, unlike addRoom, which reuses the model's
        // current live type.
        mModel.reset(mRoomList.get(mListPosition).getRoomType(), mRoomList.get(mListPosition), null, null,
                mRoomList, mListPosition);
    }

}
