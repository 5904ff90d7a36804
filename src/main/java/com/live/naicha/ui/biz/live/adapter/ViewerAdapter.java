/*
 * Feeds a RecyclerView of room viewers, one FaceView per RoomUser, keeping users ordered by
 * comparator while backupMember indexes the same users by realUid for duplicate checks and
 * updates. The order puts an empty guardian placeholder first, then guardians by guardian value,
 * then the room's monGuard, then higher realLevel, isnew and later enterTime. While respJoinRoom
 * is null every pair compares equal, so setRespJoinRoom re-sorts whatever was added before. Single
 * additions use binary insertion with item notifications, while bulk adds and score or guard
 * changes re-sort or reposition and refresh everything. Each notify wrapper clears the recycled
 * view pool before notifying.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.ui.biz.live.widget.FaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 房间观众列表的适配器
 */

public class ViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds users by realUid. It is used for duplicate checks, so it has to stay in step with
     * users.
     */
    private SparseArray<RoomUser> backupMember;
    /**
     * Synchronized list that is also public. Apart from the placeholder row, which is never put in
     * backupMember, each entry added here also goes into backupMember.
     */
    public List<RoomUser> users;
    private RecyclerView recyclerView;
    private RespJoinRoom respJoinRoom;
    /**
     * Set through setRoomId; a user whose realUid equals it is skipped by both viewerAdd methods.
     */
    private Integer mRoomId;
    private int roomType;

    /**
     * 主播模式
     */
    private int anchorMode = 1;
    private Context context;

    public ViewerAdapter(Context context, RecyclerView recyclerView) {
        backupMember = new SparseArray<>();
        users = Collections.synchronizedList(new ArrayList<RoomUser>());
        this.recyclerView = recyclerView;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are plain FaceViews built in code; onBindViewHolder fills them.
        FaceView faceView = new FaceView(parent.getContext());

        MyViewHolder holder = new MyViewHolder(faceView);

        return holder;
    }

    public void setRespJoinRoom(RespJoinRoom respJoinRoom) {
        this.respJoinRoom = respJoinRoom;
        LogUtils.debug("chenhj, viewer -> setRespJoinRoom");

        // Sorting is useful only from here on, because the comparator returns 0 for every pair
        // until respJoinRoom is set.
        if (users.size() > 0) {
            order();
            notifyDataSetChange();
        }
    }

    /**
     * Room type 3 gets no placeholder. Otherwise one is put at index 0 unless the first row is
     * already a guardian, and it is not registered in backupMember.
     */
    public void addEmptyGuardianUser() {
        if (roomType == 3) {
            return;
        }
        if (users.isEmpty() || !users.get(0).isGuardianUser()) {
            RoomUser roomUser = new RoomUser(true);
            users.add(0, roomUser);
            notifyItemInserted(0);
        }
    }

    public synchronized void viewerAdd(RoomUser user) {
        // Ignored while the global closeViewerList flag is set, for a realUid equal to mRoomId,
        // and for a realUid already in backupMember.
        if (HandlerRoomBusiness.closeViewerList) {
            return;
        }
        if (mRoomId != null && user.realUid == mRoomId) {
            return;
        }
        if (backupMember.get(user.realUid) == null) {
            // A real guardian takes over from the placeholder, which is dropped before the
            // insertion index is computed.
            if (user.isGuardianUser() && CollectionUtils.isNotEmpty(users)) {
                RoomUser roomUser = users.get(0);
                if (roomUser.emptyGuardian) {
                    //如果第一个用户是空的守护用户，则删除改占位用户
                    users.remove(0);
                    notifyItemRemove(0);
                }
            }
            backupMember.put(user.realUid, user);
            int pos = 0;
            if (!users.isEmpty()) {
                // The helper is given the whole list, indices 0 to size-1, and its result is used
                // as the insertion index.
                pos = CollectionsUtils.binaryInsert(users, user, 0, users.size() - 1, comparator);
            }
            users.add(pos, user);
            notifyItemInserted(pos);
            // A viewer sorted to the top is scrolled into view.
            if (pos == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }


    /**
     * 按排序位置插入老守护
     */
    private void moveOldGuard(RoomUser user) {
        if (backupMember.get(user.realUid) == null) {
            backupMember.put(user.realUid, user);
            int pos = 0;
            if (!users.isEmpty()) {
                pos = CollectionsUtils.binaryInsert(users, user, 0, users.size() - 1, comparator);
            }
            users.add(pos, user);
            notifyDataSetChange();
        }
    }


    public void setRoomType(int type) {
        roomType = type;
    }

    /**
     * Unlike the single add, users are appended and the list is sorted once at the end, followed
     * by one full refresh instead of per-item notifications. That refresh also covers the
     * placeholder removal.
     */
    public synchronized void viewerAdd(List<RoomUser> userList) {
        LogUtils.debug("chenhj, viewer -> viewerAdd " + "[]");

        for (int i = 0; i < userList.size(); i++) {
            RoomUser info = userList.get(i);

            if (mRoomId != null && info.realUid == mRoomId) {
                continue;
            }

            if (backupMember.get(info.realUid) == null) {
                if (info.isGuardianUser() && CollectionUtils.isNotEmpty(users)) {
                    RoomUser roomUser = users.get(0);
                    if (roomUser.emptyGuardian) {
                        //如果第一个用户是空的守护用户，则删除改占位用户
                        users.remove(0);
                    }
                }
                backupMember.put(info.realUid, info);
                users.add(info);
            }
        }
        // Without room data the comparator orders nothing, so sorting is skipped and arrival order
        // stays.
        if (respJoinRoom != null) {
            order();
        }
        notifyDataSetChange();

    }


    private boolean isRespJoinRoomNull() {
        return respJoinRoom == null || respJoinRoom.room == null;
    }

    /**
     * Returns the adapter to its freshly constructed state, except for the listener and
     * anchorMode.
     */
    public void cleanAll() {
        users.clear();
        backupMember.clear();
        respJoinRoom = null;
        mRoomId = null;
        roomType = 0;
        notifyDataSetChange();
    }


    /**
     * 排序
     */
    private void order() {
        Collections.sort(users, comparator);
    }

    private Comparator<RoomUser> comparator = new Comparator<RoomUser>() {

        public int compare(RoomUser curUser, RoomUser nextUser) {
            int result = 0;

            // Returning 0 leaves order unchanged, since Collections.sort is stable.
            if (respJoinRoom == null || curUser == null || nextUser == null) {
                return result;
            }
            // The placeholder sorts ahead of everyone.
            if (nextUser.emptyGuardian) {
                return 1;
            } else if (curUser.emptyGuardian) {
                return -1;
            }

            if (!curUser.isGuardianUser() && (nextUser.isGuardianUser())) {
                return 1;
            }
            if (curUser.isGuardianUser() && (!nextUser.isGuardianUser())) {
                return -1;
            }

            // For two guardians, the larger guardian value comes first: 50 against 20 gives 20 -
            // 50 = -30, so the 50 user leads.
            if (curUser.isGuardianUser() && nextUser.isGuardianUser()) {
                return (int) (nextUser.guardian - curUser.guardian);
            }

            // Among non-guardians, the user matching the room's monGuard comes first.
            if (respJoinRoom.room != null && curUser.realUid == respJoinRoom.room.monGuard) {
                return -1;
            } else if (respJoinRoom.room != null && nextUser.realUid == respJoinRoom.room.monGuard) {
                return 1;
            }
            // Each remaining key is next minus current, giving descending order: realLevel 10
            // against 7 yields 7 - 10 = -3, so level 10 sorts first. Ties fall to isnew, then to
            // the later enterTime.
            result = nextUser.realLevel - curUser.realLevel;
            if (result != 0) {
                return result;
            }
            result = nextUser.isnew - curUser.isnew;
            if (result != 0) {
                return result;
            }
            long time = nextUser.enterTime - curUser.enterTime;
            return (int) time;
        }
    };

    /**
     * 主播或者普通用户变换了守护
     *
     * @param guardMon     当前守护的用户Id
     * @param changeType 为 1 时同时更新房间的守护
     */
    public void guardChange(int guardMon, int changeType) {
        // Nothing happens without room data or rows. With changeType 1, monGuard is updated first,
        // so the comparator already sees the new guard when the user is moved.
        if (isRespJoinRoomNull() || users == null || users.isEmpty()) {
            return;
        }
        int index = -1;
        if (changeType == 1) {
            respJoinRoom.room.monGuard = guardMon;
        }
        RoomUser roomUser = null;
        for (int i = 0; i < users.size(); i++) {
            RoomUser user = users.get(i);
            if (user.realUid == guardMon) {
                index = i;
                roomUser = user;
                break;
            }
        }
        int extraIndex = 0;

        guardChangeDataActs(roomUser, index, extraIndex);
    }


    /**
     * Only a user found in the list is moved: it is taken out and binary-inserted again, then the
     * row right after its new place is re-placed the same way, followed by a full refresh.
     */
    private void guardChangeDataActs(RoomUser roomUser, int index, int extraIndex) {
        if (index != -1 && roomUser != null) {
            users.remove(index);
            int pos = CollectionsUtils.binaryInsert(users, roomUser, 0, users.size() - 1, comparator);
            users.add(pos, roomUser);

            pos++;
            if (pos < users.size()) {
                RoomUser nextUser = users.get(pos);
                users.remove(pos);
                pos = CollectionsUtils.binaryInsert(users, nextUser, 0, users.size() - 1, comparator);
                users.add(pos, nextUser);
            }
            notifyDataSetChange();
        }
    }

    /**
     * 刷新前三个位置
     */
    private void safeNotifyGuardRage() {
        if (users == null) {
            return;
        }
        notifyItemRangeChanged(0, getSafeTop3Count());
    }

    /**
     * Caps the refreshed range at three rows, e.g. 2 for a two-row list.
     */
    private int getSafeTop3Count() {
        return users.size() < 3 ? users.size() : 3;
    }

    /**
     * Clearing the pool discards recycled holders before the notify, so rows are then bound to new
     * FaceViews rather than ones taken from the pool.
     */
    private void notifyDataSetChange() {
        LogUtils.i("ViewerAdapter notifyDataSetChange");
        recyclerView.getRecycledViewPool().clear();
        notifyDataSetChanged();
    }

    private void notifyItemRemove(int pos) {
        LogUtils.i("ViewerAdapter notifyItemRemove");
        recyclerView.getRecycledViewPool().clear();
        notifyItemRemoved(pos);
    }

    private void notifyItemChange(int pos) {
        LogUtils.i("ViewerAdapter notifyItemChange");
        recyclerView.getRecycledViewPool().clear();
        notifyItemChanged(pos);
    }


    public synchronized void viewerOut(int uid) {
        if (HandlerRoomBusiness.closeViewerList) {
            return;
        }
        // Removal is skipped while the viewer list is closed or before room data is set.
        if (isRespJoinRoomNull()) {
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            RoomUser u = users.get(i);
            if (u.realUid == uid) {

                // The placeholder row is never removed here.
                if (u.emptyGuardian) {
                    continue;
                }
                users.remove(i);
                backupMember.remove(u.realUid);
                notifyItemRemove(i);
                // Rows after the removed one shift up, and FaceView.setData receives the position,
                // so they are rebound. Removing index 2 from 6 rows leaves 5 and rebinds positions
                // 2 to 4.
                if (i != users.size() - 1) {
                    notifyItemRangeChanged(i, users.size() - i);
                }
                break;
            }
        }//end for
    }

    /**
     * Linear scan by realUid; returns null when no row matches.
     */
    public RoomUser getViewer(int userId) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).realUid == userId) {
                return users.get(i);
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RoomUser user = users.get(position);
        FaceView faceView = (FaceView) holder.itemView;
        // 几代守护
        if (respJoinRoom != null && respJoinRoom.guardTotal > 0) {
            // The guardian count is passed only when the room reports a positive total.
            faceView.setGuardianCount(respJoinRoom.guardTotal);
        }

        // The third argument marks the row whose user is the room's current monGuard.
        faceView.setData(user, position, respJoinRoom != null && respJoinRoom.room != null
                && respJoinRoom.room.monGuard == user.realUid);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && users != null) {
                    try {

                        // The user is looked up at the holder's current layout position, while the
                        // position argument is the one captured at bind time. Any exception from
                        // the lookup or listener is caught and printed.
                        listener.itemOnClick(users.get(holder.getLayoutPosition()), position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from users, so the placeholder row is counted while it is present.
        return users.size();
    }

    public interface ItemOnClickListener {
        public void itemOnClick(RoomUser user, int position);
    }

    private ItemOnClickListener listener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新用户在线人员列表中的特权，等级，经验等级
     */
    public void updateViewerList(int realUid, int lev, Privilege privilege, long guardian) {
        // Only users in backupMember are touched, and guardian is overwritten only with a positive
        // value. guardChange is set when guardian goes from negative to non-negative, e.g. -1 to
        // 5. move is also true when the first row is a different guardian with a smaller value. A
        // move drops the placeholder. The list is re-sorted and refreshed only on a move or a
        // higher level, and on a move realLevel takes lev even if it is lower.
        RoomUser roomUserEntity = backupMember.get(realUid);

        if (roomUserEntity != null) {
            long oldGuardian = roomUserEntity.guardian;
            if (guardian > 0) {
                roomUserEntity.guardian = guardian;
            }

            RoomUser guard = users.get(0);
            boolean guardChange = false;

            if (backupMember.get(realUid) != null && oldGuardian < 0 && roomUserEntity.guardian >= 0) {
                guardChange = true;
            }

            boolean move = (guard.isGuardianUser() && guard.realUid != realUid) && roomUserEntity.guardian > guard.guardian;
            move = guardChange || move;//至关重要

            if (move && guard.emptyGuardian) {
                //如果第一个用户是空的守护用户，则删除改占位用户
                users.remove(0);
            }
            LogUtils.debug("chenhj, levelupdate -> " + roomUserEntity.level + "-" + lev + "-" + (privilege == null ? "null" : privilege.richPower));
            // The privilege is replaced on every call, even with null, without a refresh of its
            // own.
            roomUserEntity.privilege = privilege;
            if (roomUserEntity.realLevel < lev || move) {
                roomUserEntity.realLevel = lev;
                LogUtils.debug("chenhj, levelupdate -> notifyDataSetChange");
                order();
                notifyDataSetChange();
            }
        }//end if roomUserEntity
    }

    /**
     * 重新设置守护积分
     */
    public void updateGuardianPoints(int realUid, long guardian, int richPower) {
        // Unlike updateViewerList, the value is set as given, the placeholder is removed whenever
        // it heads the list, and the list is always re-sorted and refreshed.
        RoomUser roomUserEntity = backupMember.get(realUid);
        if (roomUserEntity != null) {
            roomUserEntity.guardian = guardian;
            RoomUser guard = users.get(0);
            if (guard.emptyGuardian) {
                //如果第一个用户是空的守护用户，则删除改占位用户
                users.remove(0);
            }
            order();
            notifyDataSetChange();
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setRoomId(int roomId) {
        this.mRoomId = roomId;
    }

    /**
     * Stores the mode and rebuilds every row.
     */
    public void setAnchorMode(int anchorMode) {
        this.anchorMode = anchorMode;
        notifyDataSetChange();
    }

}
