/*
 * Adapts a list of friend groups (SetFriend) and their friends (Friend) to a
 * StickyExpandableListView, with one header row per group and one row per friend. setSetFriends
 * copies the groups and then has syncChildren build a parallel, de-duplicated child list that the
 * count, getters and views all index by group and child position. The list calls getGroupView and
 * getChildView, which bind cached view holders, rebind click tags and show the group-change action
 * row only under the child whose packed id equals mFocusedId. Clicks on swipe buttons and
 * group-change buttons are passed to an OnChildClickListener. setFocusedId, resetFocusedId and
 * onScroll toggle that single focus and refresh the list.
 */
package com.live.naicha.ui.biz.friend.adapter;

import android.os.Looper;
import android.os.MessageQueue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.SetFriend;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.ui.widget.CommonDecoratorView;
import com.live.naicha.ui.widget.SexStarAgeView;
import com.live.naicha.ui.widget.StickyExpandableListView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * @des 我的好友适配器
 */

public class ZhaiyouExpandableListAdapter extends StickyExpandableListView.StickyHeaderAdapter implements View.OnClickListener {
    /**
     * Supplies the Context for the inflater and for the dp-to-pixel sizes of the group-change
     * buttons built in initChangeGroupBtn.
     */
    private YzBaseFragment mFragment;
    /**
     * Scrolled by actionViewOnBottomAutoScroll, and holds the right-view width that
     * improveRightView shares across rows.
     */
    private StickyExpandableListView     mListView;
    /**
     * The adapter's own list, refilled by setSetFriends through clear and addAll, so adding to or
     * removing from the caller's list object later does not change it.
     */
    private List<SetFriend>              mSetFriends;
    /**
     * Runs parallel to mSetFriends: index i holds the de-duplicated friends of group i, rebuilt by
     * syncChildren.
     */
    private List<List<Friend>>           mChildren;
    private LayoutInflater               mInflater;
    /**
     * Limits how many group-change buttons a row gets: with 6 groups, only the first 4 groups get
     * a button.
     */
    private int                          CHANGE_GROUP_BTN_MAX_NUMBER = 4;
    /**
     * -1 means no child is focused; any other value is a packed id from getChildId.
     */
    private long                         mFocusedId                  = -1l;
    private int                          bottomOffset;
    /**
     * While this is null, both onClick methods return without doing anything.
     */
    private OnChildClickListener onChildClickListener;

    public ZhaiyouExpandableListAdapter(YzBaseFragment fragment, StickyExpandableListView listView) {
        mFragment = fragment;
        mInflater = LayoutInflater.from(fragment.getContext());
        mListView = listView;
    }

    @Override
    public int getGroupCount() {
        return mSetFriends == null ? 0 : mSetFriends.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 until setSetFriends has built mChildren; after that, groupPosition must be a
        // valid index into mChildren.
        return mChildren == null ? 0 : mChildren.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Has no bounds or null check; the list only asks for positions below getGroupCount.
        return mSetFriends.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is just the position, so the same group gets a different id once groups are
        // reordered; hasStableIds below reports false to match.
        return groupPosition;
    }

    /**
     * Example: group 1, child 3 gives (1 << 32) | 3 = 4294967296 + 3 = 4294967299;
     * onSwipeCentreClick receivers can recover the group with id >>> 32 and the child with (int)
     * id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids pack the group into the high 32 bits and the child into the low 32 bits, so
        // each child gets a distinct id. The focused-action row and the centre button tag both
        // depend on this id.
        return ((long) groupPosition << 32) | childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Standard holder pattern: a new row caches its subviews in its tag, and a recycled row
        // reads them back.
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_friends_list_group, null);
            holder = new GroupViewHolder();
            convertView.setTag(holder);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.restView = (CommonDecoratorView) convertView.findViewById(R.id.rest_view);
            holder.countView = (CommonDecoratorView) convertView.findViewById(R.id.count_view);
            holder.ivIndicator = (YzImageView) convertView.findViewById(R.id.iv_indicator);
            holder.ivIndicatorHeader = (ImageView) convertView.findViewById(R.id.iv_indicator_header);
            holder.leftView = convertView.findViewById(R.id.left_view);
            holder.rightView = convertView.findViewById(R.id.right_view);
            holder.btSwipe = (Button) convertView.findViewById(R.id.bt_group_swipe);
            holder.itemRootView = convertView.findViewById(R.id.item_root_view);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow image is set on every bind because a recycled header may come from a group in
        // the other state.
        if (isExpanded) {
            holder.ivIndicator.setImageResource(R.mipmap.indicator_down_1);
        } else {
            holder.ivIndicator.setImageResource(R.mipmap.indicator_right_1);
            holder.ivIndicator.setSupportRTL(true);
        }
        updateGroupView(holder, mSetFriends.get(groupPosition), groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // Only a freshly inflated row gets the idle handler below, so improveRightView runs once
        // per row view and not on every rebind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_friend_list_child, null);

            // Final copies are needed because the anonymous idle handler captures the row and its
            // holder.
            final View  view    = convertView;
            holder = new ChildViewHolder();
            final ChildViewHolder holder1 = holder;
            convertView.setTag(holder);

            holder.leftView = (RelativeLayout) convertView.findViewById(R.id.left_view);
            holder.headView = (FrescoImageView) convertView.findViewById(R.id.head_view);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.mSexStarAgeView = (SexStarAgeView) convertView.findViewById(R.id.view_sex_star_age);
            holder.tvSubtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.rightView = (LinearLayout) convertView.findViewById(R.id.right_view);
            holder.btWipeLeft = (YzTextView) convertView.findViewById(R.id.bt_child_swipe_left);
            holder.btSwipeCentre = (YzTextView) convertView.findViewById(R.id.bt_child_swipe_centre);
            holder.btSwipeRight = (YzTextView) convertView.findViewById(R.id.bt_child_swipe_right);
            holder.layoutAction = (LinearLayout) convertView.findViewById(R.id.layout_action);
            holder.mCheckbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.richBgWithIconView = (RichBgWithIconView) convertView.findViewById(R.id.friend_item_richbg_with_iconview);
            holder.circle_tv_user_grade = (CircleTextView) convertView.findViewById(R.id.circle_tv_user_grade);
            holder.itemRootView = convertView.findViewById(R.id.item_root_view);
            holder.tvTime.setVisibility(View.GONE);//时间隐藏

                            /* try to adjust right view height */
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    // Deferred until the message queue is idle so the row has a chance to be
                    // measured first; before layout, getWidth and getHeight return 0 and the right
                    // view would get a zero size.
                    @Override
                    public boolean queueIdle() {
                        improveRightView(view, holder1.rightView);
                        return false;  //false removes this idle handler after one run
                    }
                });
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        updateChildView(holder, mChildren.get(groupPosition).get(childPosition), groupPosition, childPosition);
        // Recycled rows can carry a visible action row from another friend, so visibility is set
        // on every bind in both directions.
        if (mFocusedId == getChildId(groupPosition, childPosition)) {
            holder.layoutAction.setVisibility(View.VISIBLE);
            actionViewOnBottomAutoScroll(convertView, holder.layoutAction);
        } else {
            holder.layoutAction.setVisibility(View.GONE);
        }
        // Tags and listeners are rebound on every bind because a recycled row may now show a
        // different friend.
        setChildViewClickListener(holder, groupPosition, childPosition);
        return convertView;
    }

    /**
     * Waits until just before the next draw, then compares the screen bottom of the row with the
     * screen bottom of the list's parent. If the row reaches or passes that edge, it scrolls the
     * list by the action row's height. Example: row top 1500 and height 300 give a bottom of 1800;
     * parent top 200 and height 1600 also give 1800, so with an action row of 120 px the list
     * scrolls down 120 px.
     */
    public void actionViewOnBottomAutoScroll(View itemView, View actionView) {
        bottomOffset = DensityUtil.dip2px(itemView.getContext(), 100);
        // Runs at pre-draw so that the location and height include the newly shown action row.
        ViewUtils.whenViewPredrawCallBack(itemView, () -> {
            int[] viewLocation = new int[2];
            itemView.getLocationOnScreen(viewLocation);
            int[] parentLocation = new int[2];
            View  parent         = (View) mListView.getParent();
            parent.getLocationOnScreen(parentLocation);

            int viewBottom = viewLocation[1] + itemView.getHeight();
            int parentBottom = parentLocation[1] + parent.getHeight();
            LogUtils.i("viewBottom:" + viewBottom);
            LogUtils.i("mListViewBottom:" + parentBottom);
            if (viewBottom >= parentBottom) {
                // Adds the action height to the current scroll offset, so the shift is relative
                // and does not jump to an absolute position.
                mListView.scrollTo(mListView.getScrollX(), mListView.getScrollY() + actionView.getHeight());
            }

        });
    }

    private void updateGroupItemBackground(View view, int groupPosition) {
        // The first group gets rounded top corners and every later group a plain rectangle, so the
        // stack looks like one rounded card.
        if (groupPosition == 0) {
            view.setBackgroundResource(R.drawable.shape_white_top_fillet);
        } else {
            view.setBackgroundResource(R.drawable.shape_white_rect);
        }
    }

    private void updateChildItemBackground(View view, int childPosition, int childrenCount) {
        // With childrenCount 5, only childPosition 4 gets the rounded bottom shape; for
        // childrenCount 0 no position matches.
        if (childPosition == childrenCount - 1) {
            view.setBackgroundResource(R.drawable.shape_white_bottom_fillet);
        } else {
            view.setBackgroundResource(R.drawable.shape_white_rect);
        }
    }

    private void updateGroupView(GroupViewHolder holder, SetFriend setFriend, int position, boolean isExpanded) {
        holder.tvTitle.setText(setFriend.setName);
        // The count comes from the de-duplicated child list, so a group holding friends [a, b, a]
        // shows "(2)".
        int size = getChildrenCount(position);
        holder.countView.setText("#", "(" + String.valueOf(size) + ")");
    }

    private void updateChildView(final ChildViewHolder holder, Friend friend, int groupPosition, int childPosition) {
        // The avatar URL is resolved from friend.face through ResourceUrlGetter before Fresco
        // loads it.
        FrescoImageLoader.INSTANCE.showImageWithAttribute(holder.headView, ResourceUrlGetter.getSrcPic(friend.face));
        holder.tvTitle.setText(friend.getDisplayName());

        /**显示等级**/
        holder.circle_tv_user_grade.setTextContent("" + friend.lev);
    }

    /**
     * set the focused item's id. will call notifyDataSetChanged() automatic;
     * so don't execute notifyDataSetChanged() outside.
     *
     * @param id focused id<p/>
     * if id equals the current focused id, the focus is cleared (reset to -1).<p/>
     */
    public void setFocusedId(long id) {
        // Clearing focus when it is already clear returns early, so it causes no needless refresh.
        if (mFocusedId == id && id == -1l) {
            return;
        }
        // Toggle rule: passing the focused id clears it and any other id replaces it, so at most
        // one child shows its action row. Example: focus A, then setFocusedId(A) gives -1; focus
        // A, then setFocusedId(B) gives B.
        if (mFocusedId == id) {
            mFocusedId = -1l;
        } else {
            mFocusedId = id;
        }
        notifyDataSetChanged();
    }

    /**
     * reset the focused item's status;
     * so don't execute this method outside.
     */
    public void resetFocusedId(int groupPosition, int childPosition) {
        // Clears focus only when the given position is the focused child, by passing the current
        // id back to setFocusedId, which the toggle rule turns into -1.
        if (mFocusedId == -1) return;
        if (mFocusedId == getChildId(groupPosition, childPosition)) {
            setFocusedId(mFocusedId);
        }
    }

    @Override
    public void onScroll(int groupPosition, int childPosition) {
        // Called by the sticky list during scrolling with a child position; if that child is the
        // focused one, its action row closes.
        resetFocusedId(groupPosition, childPosition);
    }

    /**
     * Gives every row's swipe area the same width: the first row measured stores its width on the
     * list, and later rows reuse it. The height is matched to the row, and a negative end margin
     * equal to the width, with placement after left_view, puts the area past the row's end so it
     * stays off screen until the row is swiped. Example: a width of 240 px gives a margin end of
     * -240 px.
     */
    public void improveRightView(View itemView, View rightView) {
        rightView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams v_lp         = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
        int                         rightWidth_v = rightView.getWidth();

        if (mListView.getChildRightViewWidth() == 0) {
            mListView.setChildRightViewWidth(rightWidth_v);
        } else {
            rightWidth_v = mListView.getChildRightViewWidth();
        }
        v_lp.height = itemView.getHeight();
        v_lp.width = rightWidth_v;
        v_lp.setMarginEnd(-v_lp.width);
        v_lp.addRule(RelativeLayout.END_OF, R.id.left_view);
        rightView.setLayoutParams(v_lp);
    }

    @Override
    public void configureHeadView(View headView, int groupPosition, int childPosition, int alpha) {
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so afterwards, unlike
     * setFocusedId. With a null argument the groups end up empty and mChildren is not rebuilt;
     * getGroupCount then returns 0, so no child is requested.
     */
    public void setSetFriends(List<SetFriend> setFriends) {
        if (mSetFriends == null) {
            mSetFriends = new ArrayList<>();
        } else {
            mSetFriends.clear();
        }
        if (setFriends != null) {
            mSetFriends.addAll(setFriends);
            syncChildren();
        }
    }

    @Override
    public void onHeadViewClick(int groupPosition) {
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports selectable, so the list's child click callbacks can fire for every
        // row.
        return true;
    }

    /**
     * Stored in the group row's tag so a recycled header is rebound without findViewById.
     */
    private class GroupViewHolder {
        TextView             tvTitle;
        View                 leftView;
        View                 rightView;
        Button               btSwipe;
        YzImageView ivIndicator;
        ImageView            ivIndicatorHeader;
        CommonDecoratorView  restView;
        CommonDecoratorView  countView;
        View                 itemRootView;
    }

    /**
     * Stored in the child row's tag; improveRightView and the focus logic reach the right view and
     * action row through it.
     */
    private class ChildViewHolder {
        public RelativeLayout       leftView;
        public FrescoImageView      headView;
        public TextView             tvTitle;
        public SexStarAgeView       mSexStarAgeView;
        public TextView             tvSubtitle;
        public TextView             tvTime;
        public LinearLayout         rightView;
        public YzTextView btWipeLeft;
        public YzTextView btSwipeCentre;
        public YzTextView btSwipeRight;
        public LinearLayout         layoutAction;
        public CheckBox             mCheckbox;
        public RichBgWithIconView   richBgWithIconView;
        public CircleTextView       circle_tv_user_grade;
        public View                 itemRootView;
    }

    /**
     * The left and right buttons carry the Friend as their tag, while the centre button carries
     * the packed child id as a Long. onClick casts the tag by view id, so each tag type must match
     * its button.
     */
    protected void setChildViewClickListener(ChildViewHolder holder, int groupPosition, int childPosition) {
        Friend friend = (Friend) getChild(groupPosition, childPosition);
        holder.btWipeLeft.setTag(friend);
        holder.btWipeLeft.setOnClickListener(this);

        holder.btSwipeCentre.setTag(Long.valueOf(getChildId(groupPosition, childPosition)));

        holder.btSwipeRight.setTag(friend);
        holder.btSwipeRight.setOnClickListener(this);

        holder.btSwipeCentre.setOnClickListener(this);
        initChangeGroupBtn(holder, friend);
    }


    /**
     * @des 初始化更改分组按钮
     */
    private void initChangeGroupBtn(ChildViewHolder holder, Friend friend) {
        holder.layoutAction.removeAllViews();
        int size = mSetFriends.size() > CHANGE_GROUP_BTN_MAX_NUMBER ? CHANGE_GROUP_BTN_MAX_NUMBER : mSetFriends.size();
        int topPaddingPixels = holder.layoutAction.getPaddingTop();
        int bottomPaddingPixels = holder.layoutAction.getPaddingBottom();
        int leftPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 10);
        int rightPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 10);
        switch (size) {
            case 2:
                leftPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 60);
                rightPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 60);
                break;
            case 3:
                leftPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 20);
                rightPaddingPixels = DensityUtil.dip2px(mFragment.getContext(), 20);
                break;
        }
        holder.layoutAction.setPadding(leftPaddingPixels, topPaddingPixels, rightPaddingPixels, bottomPaddingPixels);

        for (int i = 0; i < size; i++) {
            final SetFriend setFriend = mSetFriends.get(i);
            LinearLayout.LayoutParams layoutParams;
            // With several buttons, a width of 0 and a weight of 1 split the row equally, with a 1
            // dp gap on each button's left; a single button gets a fixed 100 dp width.
            if (size > 1) {
                layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dip2px(mFragment.getContext(), 40));
                layoutParams.weight = 1;
                layoutParams.leftMargin = DensityUtil.dip2px(1);
            } else {
                layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(mFragment.getContext(), 100), DensityUtil.dip2px(mFragment.getContext(), 40));
            }
            YzTextView textView = new YzTextView(mFragment.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ResourceUtils.getColor(R.color.white_text_color));
            textView.setText(setFriend.setName);
            textView.setTextSize(12f);
            // A single button uses its own shape, the first and last use end-cap shapes, and the
            // middle ones use the centre shape. In RTL the end caps are swapped because the first
            // button sits at the right.
            if (size == 1) {
                textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_single_item_bg);
            } else if (i == 0) {
                if (UiTool.isRTL(BaseApplication.getAppContext())) {
                    textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_right_bg);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_left_bg);
                }
            } else if (i == size - 1) {
                if (UiTool.isRTL(BaseApplication.getAppContext())) {
                    textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_left_bg);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_right_bg);
                }
            } else {
                textView.setBackgroundResource(R.drawable.shape_zhai_you_change_group_center_bg);
            }
            // The Friend tag is read back in ChangeFriendSetListener, and the target group id is
            // captured by the listener itself.
            textView.setTag(friend);
            textView.setOnClickListener(new ChangeFriendSetListener(setFriend.setId));
            textView.setLayoutParams(layoutParams);
            holder.layoutAction.addView(textView);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves the swipe buttons of every row and tells them apart by view id;
        // clicks on other views are ignored.
        if (onChildClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_child_swipe_left:
                onChildClickListener.onSwipeLeftClick((Friend) view.getTag());
                break;
            case R.id.bt_child_swipe_right:
                onChildClickListener.onSwipeRightClick((Friend) view.getTag());
                break;
            case R.id.bt_child_swipe_centre:
                onChildClickListener.onSwipeCentreClick((Long) view.getTag());
                break;
            default:
                break;
        }
    }


    /**
     * @des 修改分组菜单监听
     */
    class ChangeFriendSetListener implements View.OnClickListener {
        /**
         * The id of the group this button moves a friend to, fixed when the button is built.
         */
        private String setId;

        public ChangeFriendSetListener(String setId) {
            this.setId = setId;
        }

        @Override
        public void onClick(View view) {
            if (onChildClickListener == null) {
                return;
            }
            // Reads the Friend from the clicked button's tag, which initChangeGroupBtn set on the
            // same bind.
            onChildClickListener.onLayoutActionClick(setId, (Friend) view.getTag());
        }
    }

    /**
     * The listener is read at click time, so setting or replacing it takes effect on the next
     * click without rebinding.
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * @des 子项点击监听
     */
    public interface OnChildClickListener {
        /**
         * @param centreView id of the child item whose centre button was clicked
         */
        public void onSwipeCentreClick(Long centreView);

        /**
         * Receives the Friend tagged on the left swipe button.
         */
        public void onSwipeLeftClick(Friend friend);

        public void onSwipeRightClick(Friend friend);

        /**
         * Receives the chosen group's setId and the Friend of the row whose action button was
         * pressed.
         */
        public void onLayoutActionClick(String setId, Friend friend);
    }

    /**
     * Builds one entry per group, in group order, so that mChildren.get(i) always matches
     * mSetFriends.get(i). A null or empty friend list maps to the shared immutable empty list.
     * De-duplication relies on Friend's equals and hashCode: [a, b, a, c] becomes [a, b, c].
     */
    private void syncChildren() {
        if (mChildren == null) {
            mChildren = new ArrayList<>();
        } else {
            mChildren.clear();
        }
        for (SetFriend setFriend : mSetFriends) {
            if (CollectionUtils.isEmpty(setFriend.friends)) {
                mChildren.add(Collections.EMPTY_LIST);
            } else {
                // Duplicates are dropped through a LinkedHashSet, which keeps the server order; the
                // group header count uses this list's size, so it matches the rows shown.
                mChildren.add(new ArrayList<Friend>(new LinkedHashSet<>(setFriend.friends)));
            }
        }
    }
}
