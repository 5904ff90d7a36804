/*
 * Binds one list row to a VChatUser bean and a homepage list view. The two setters and
 * invalidateAll each set a bit in mDirtyFlags under the object's lock: 0x1 for the list view, 0x2
 * for the bean and 0x4 for a full rebind. Each then requests a rebind. executeBindings later takes
 * and clears those bits, derives display values from the bean and its ChatWith, and writes them to
 * the fifteen views mapped in the constructor. Clicks on the cover image read the current list
 * view and bean only when the click happens, and pass the bean's uid to goZone.
 */
package com.ixtevo.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.main.list.ChatWith;
import com.ixtevo.entity.main.list.VChatUser;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.generated.callback.OnClickListener;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.helper.UserStateHelper;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets the OnClickListener built with id 1 route cover
 * clicks back into _internalCallbackOnClick.
 */
public class ItemVchatBindingImpl extends ItemVchatBinding implements OnClickListener.Listener {

    /**
     * Both lookups are null, so there are no included layouts and no views are found by id;
     * mapBindings finds all 15 views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView14;
    /**
     * These three views are held only in this class, with no public fields in the base:
     * mboundView14 follows videoAuthVisible, mboundView7 follows userStateVisible and mboundView8
     * plays the userStateAnim asset.
     */
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final WebpAnimationView2 mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 15-slot array, indices 0 to 14, and hands it to the private
     * constructor.
     */
    public ItemVchatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemVchatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout. The 0 local observable fields agrees with
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.CityView) bindings[11]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.CustomStarBar) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.SexAgeView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, so the views
        // keep no binding tag once mapped.
        this.cityView.setTag(null);
        this.coverFace.setTag(null);
        this.customStarBar.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ixtevo.image.widget.WebpAnimationView2) bindings[8];
        this.mboundView8.setTag(null);
        this.offLineText.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvHeight.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSign.setTag(null);
        this.tvWeight.setTag(null);
        this.viewSexAge.setTag(null);
        this.yztvAnchorState.setTag(null);
        // Ties the root view to this binding so later lookups from the root return this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Sets 0x4 before any data arrives. The first pass therefore fills every view, because 0x4
        // lies inside the 0x6 mask, and it also attaches the cover click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone from setHomepageListView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two declared variable ids are accepted; any other id returns false so the
        // caller knows this layout does not hold it.
        if (BR.homepageListView == variableId) {
            setHomepageListView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.list.VChatUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepageListView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View HomepageListView) {
        // No view reads this field during binding. Only the click callback reads it, at click
        // time, so a new list view takes effect without any view being rewritten.
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ixtevo.entity.main.list.VChatUser Bean) {
        // Bit 0x2 falls in the 0x6 mask, so the next pass rereads every bean field and rewrites
        // all views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the bean appear only after setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs while
        // the views are being written sets fresh bits, and its requestRebind schedules another
        // pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the bean or its chatWith is null. For example, a null
        // bean leaves avgLevel at 0f, so hasScore is false, the no-comment string is shown and the
        // nickname limit is 7 ems.
        java.lang.String beanNickName = null;
        int beanAge = 0;
        int beanSex = 0;
        boolean userStateVisible = false;
        java.lang.String beanOfflineTime = null;
        ChatWith beanChatWith = null;
        java.lang.String beanSign = null;
        float beanChatWithAvgLevel = 0f;
        int chatWithVideoAuthState = 0;
        int chatWithVideoSwitch = 0;
        boolean hasScore = false;
        boolean isLiveState = false;
        java.lang.String stateText = null;
        java.lang.String userStateAnim = null;
        int userState = 0;
        int beanLiveState = 0;
        int beanVideoState = 0;
        java.lang.String commentText = null;
        java.lang.String beanAddr = null;
        boolean addrEmpty = false;
        int commentTextColor = 0;
        java.lang.String beanFace = null;
        java.lang.String beanHeight = null;
        java.lang.String beanWeight = null;
        java.lang.String heightText = null;
        java.lang.String weightText = null;
        boolean heightVisible = false;
        boolean weightVisible = false;
        boolean videoAuthVisible = false;
        int offlineVisibility = 0;
        int nicknameMaxEms = 0;

        VChatUser bean = mBean;

        // Mask 0x6 means the bean changed or a full rebind was asked for. A pass carrying only 0x1
        // skips all view work.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.chatWith
                    beanChatWith = bean.getChatWith();
                    // read bean.liveState
                    beanLiveState = bean.getLiveState();
                    // read bean.sign
                    beanSign = bean.getSign();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.addr
                    beanAddr = bean.getAddr();
                    // read bean.height
                    beanHeight = bean.getHeight();
                    // read bean.offlineTime
                    beanOfflineTime = bean.getOfflineTime();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.videoState
                    beanVideoState = bean.getVideoState();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.weight
                    beanWeight = bean.getWeight();
                }

                // Checked separately because a bean may carry a null chatWith; auth state, video
                // switch and average level then stay 0.
                if (beanChatWith != null) {
                    // read chatWith.videoAuthState
                    chatWithVideoAuthState = beanChatWith.getVideoAuthState();
                    // read chatWith.videoSwitch
                    chatWithVideoSwitch = beanChatWith.getVideoSwitch();
                    // read chatWith.avgLevel
                    beanChatWithAvgLevel = beanChatWith.getAvgLevel();
                }

                // read (beanLiveState) == (1)
                isLiveState = beanLiveState == 1;
                // read TextUtils.isEmpty(bean.addr)
                addrEmpty = TextUtils.isEmpty(beanAddr);
                // The raw height is formatted in even when empty; whether the height view shows is
                // decided separately by heightVisible.
                heightText = tvHeight.getResources().getString(R.string.people_height, beanHeight);
                // read !TextUtils.isEmpty(bean.height)
                heightVisible = !TextUtils.isEmpty(beanHeight);
                // read !TextUtils.isEmpty(bean.weight)
                weightVisible = !TextUtils.isEmpty(beanWeight);
                weightText = tvWeight.getResources().getString(R.string.people_wight, beanWeight);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLiveState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (chatWith.videoAuthState) == (2)
                videoAuthVisible = chatWithVideoAuthState == 2;
                // All three UserStateHelper calls get the same liveState, videoState and
                // videoSwitch, so the label, the animation asset and the state code come from one
                // input. A state code of 3 hides the state row.
                stateText = UserStateHelper.instance().getStateText(beanLiveState, beanVideoState, chatWithVideoSwitch);
                userStateAnim = UserStateHelper.instance().getUserStateAnim(beanLiveState, beanVideoState, chatWithVideoSwitch);
                userState = UserStateHelper.instance().getUserState(beanLiveState, beanVideoState, chatWithVideoSwitch);
                // read (chatWith.avgLevel) > (0)
                hasScore = beanChatWithAvgLevel > 0f;
                // the offline text is hidden while the user is live
                offlineVisibility = isLiveState ? android.view.View.GONE : android.view.View.VISIBLE;
            // Bit 0x100, set together with hasScore, is the bit that later enables the numeric
            // score text.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasScore) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }

                userStateVisible = userState != 3;
                // The nickname is limited to 5 ems when a score and star bar are shown, and to 7
                // ems otherwise; the comment colour switches with the same test.
                nicknameMaxEms = hasScore ? 5 : 7;
                commentTextColor = getColorFromResource(tvCommentText,
                        hasScore ? R.color.zone_single_live_comment_score : R.color.white);
        }
        // For example, avgLevel 4.5f becomes "4.5" here, and only when hasScore set bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ("") + (chatWith.avgLevel)
                commentText = "" + beanChatWithAvgLevel;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With no score the text becomes the no-comment string, so every bean pass leaves
                // commentText non-null.
                if (!hasScore) {
                    commentText = tvCommentText.getResources().getString(R.string.no_comment_title);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All view writes share one mask check, so every view is refreshed together from the
            // single bean snapshot read above.
            ViewBindingAdapter.setViewHideOrShow(this.cityView, addrEmpty);
            this.cityView.setAddress(beanAddr);
            FrescoImageViewBindingAdapter.loadImage(this.coverFace, beanFace);
            ViewBindingAdapter.setViewShowOrGone(this.customStarBar, hasScore);
            this.customStarBar.setStarMark(beanChatWithAvgLevel);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView14, videoAuthVisible);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView7, userStateVisible);
            this.mboundView8.setAssetName(userStateAnim);
            TextViewBindingAdapter.setText(this.offLineText, beanOfflineTime);
            ViewBindingAdapter.setVisibility(this.offLineText, offlineVisibility);
            TextViewBindingAdapter.setText(this.tvCommentText, commentText);
            this.tvCommentText.setTextColor(commentTextColor);
            ViewBindingAdapter.setViewShowOrGone(this.tvHeight, heightVisible);
            TextViewBindingAdapter.setText(this.tvHeight, heightText);
            this.tvNickname.setMaxEms(nicknameMaxEms);
            TextViewBindingAdapter.setText(this.tvNickname, beanNickName);
            TextViewBindingAdapter.setText(this.tvSign, beanSign);
            ViewBindingAdapter.setViewShowOrGone(this.tvWeight, weightVisible);
            TextViewBindingAdapter.setText(this.tvWeight, weightText);
            this.viewSexAge.setAge(beanAge);
            this.viewSexAge.setGender(beanSex);
            TextViewBindingAdapter.setText(this.yztvAnchorState, stateText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on passes carrying 0x4, that is after invalidateAll,
            // and not on ordinary bean updates.
            this.coverFace.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homepageListView != null
        boolean homepageListViewJavaLangObjectNull = false;
        // homepageListView
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        // bean
        com.ixtevo.entity.main.list.VChatUser bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        beanJavaLangObjectNull = (bean) != (null);
        homepageListViewJavaLangObjectNull = (homepageListView) != (null);
        // A click does nothing unless both the list view and the bean are set. It then passes the
        // bean's uid and the fixed value 2 to goZone; sourceId is not consulted because only one
        // callback exists.
        if (homepageListViewJavaLangObjectNull) {
            if (beanJavaLangObjectNull) {


                homepageListView.goZone(bean.getUid(), 2);
            }
        }
    }
}
