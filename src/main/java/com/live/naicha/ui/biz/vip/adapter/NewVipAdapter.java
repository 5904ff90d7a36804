/*
 * Shows one VIP tier card per data entry in a ViewPager and keeps the CardView of each live page
 * by position, so CardAdapter callers can read cards and the shared base elevation.
 * instantiateItem inflates a card and has bind fill it from the tier's level range and the user's
 * VipInfoEntity. It then adds the current user's avatar and nickname and stores the card.
 * destroyItem removes the page, releases the animation helper kept on its tag and clears the slot.
 * mView must stay as long as mData, and the constructor and addCardItem keep it that way with null
 * placeholders.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.VIPRichAnimPlayHelper;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class NewVipAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Tier entries, one per page; the list passed in is kept and grown by addCardItem rather than
     * copied.
     */
    private List<VipInitEntity.ResultBean> mData;
    /**
     * Zero until the first card is created, then the elevation read from that card's layout.
     */
    private float mBaseElevation;
    /**
     * CardView per page position, or null while that page is not instantiated; indexes match
     * mData.
     */
    private List<CardView> mView;
    private Context mContext;
    private VipInfoEntity mVipInfoEntity;
    private VIPRichAnimPlayHelper mVIPlayHelper;

    private YzImageView vipHead;
    private YzTextView nickName;

    /**
     * Padding mView with one null per entry lets instantiateItem call set(position) without an
     * IndexOutOfBoundsException.
     */
    public NewVipAdapter(List<VipInitEntity.ResultBean> data, VipInfoEntity vipInfoEntity, Context context) {
        mData = data;
        mContext = context;
        mView = new ArrayList<>();
        mVipInfoEntity = vipInfoEntity;
        for (int i = 0; i < mData.size(); i++) {
            mView.add(null);
        }
    }

    /**
     * Grows both lists together to keep their indexes aligned; the pager picks up the new count
     * only after notifyDataSetChanged is called on this adapter.
     */
    public void addCardItem(VipInitEntity.ResultBean item) {
        mView.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mView.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // page root that destroyItem later removes.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_new_vip_layout, container, false);
        container.addView(view);
        // bind fills the tier content and stores this page's animation helper on the root view's
        // tag.
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);

        // Only the first card sets the base elevation; later cards reuse it, so every card gets
        // the same maximum elevation.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        vipHead = view.findViewById(R.id.vip_head);
        nickName = view.findViewById(R.id.vip_name);
        // Avatar and nickname come from the current user, so every card shows the same person; the
        // vipHead and nickName fields end up referring to the most recently created page.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face), vipHead);
        nickName.setText(AccountInfoUtils.getCurrentUser().nickname);
        cardView.setMaxCardElevation(mBaseElevation * 1.0f);
        // Recording the card here is what makes getCardViewAt return it for this position.
        mView.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Each page keeps its own helper as a keyed tag, so only the removed page's helper is
        // released.
        Object helper = ((View) object).getTag(R.id.vip_rich_anim);
        if (helper instanceof VIPRichAnimPlayHelper) {
            ((VIPRichAnimPlayHelper) helper).release();
        }
        // Clears the slot so getCardViewAt returns null for a page that is no longer attached.
        mView.set(position, null);
    }

    /**
     * Fills one card by comparing the user's level with the tier's range: below lowestLevel,
     * within lowestLevel to highestLevel, and at or above highestLevel. When the level equals
     * highestLevel, both of the last two blocks run and the second writes the same texts again.
     * Levels below 52 show progress toward a target level, and level 52 shows zero remaining with
     * 52 as the target. Higher levels set no description text.
     */
    private void bind(VipInitEntity.ResultBean item, View view) {
        YzTextView lowLevel = view.findViewById(R.id.low_level);
        YzTextView highLevel = view.findViewById(R.id.high_level);
        YzImageView cardBgImg = view.findViewById(R.id.card_bg_img);

        SimpleDraweeView vipRichAnim = view.findViewById(R.id.vip_rich_anim);

        YzTextView ableVipLevel = view.findViewById(R.id.able_vip_level);
        YzTextView non_vip = view.findViewById(R.id.non_vip);
        YzTextView levelDesc = view.findViewById(R.id.level_desc);
        YzTextView levelDescTwo = view.findViewById(R.id.level_desc_two);
        // VIEW_START aligns both description lines to the left in left-to-right layouts and to the
        // right in right-to-left ones.
        levelDesc.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        levelDescTwo.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        StrokeTextView header_level = view.findViewById(R.id.header_level);

        // A new helper per page; the tag is what lets destroyItem release this page's helper,
        // while mVIPlayHelper only keeps the last one created.
        mVIPlayHelper =new VIPRichAnimPlayHelper(vipRichAnim);
        view.setTag(R.id.vip_rich_anim, mVIPlayHelper);
        // The animation is chosen by the tier's lowest level, not by the user's level.
        mVIPlayHelper.playAnim(item.getLowestLevel());

        //加载背景图
        ImageLoaderHelper.getInstance().showFixImage(ResourceUrlGetter.getSrcPic(item.getPrivilegeIcon()), cardBgImg, -1, -1, R.mipmap.vip_card_placeholder);

        //处理图片高宽比例
        cardBgImg.getLayoutParams().width = ScreenUtils.getScreenWidth(view.getContext()) - DensityUtil.dip2px(view.getContext(), 62);
        // Height keeps a 0.69 ratio to the width, which is the screen width minus 62dp; on a
        // 1080px screen at density 3 that gives 1080 − 186 = 894 wide and (int)(894 × 0.69) = 616
        // high.
        cardBgImg.getLayoutParams().height = (int) (cardBgImg.getLayoutParams().width * 0.69);
        // requestLayout makes the new width and height take effect, since the params object was
        // changed in place.
        cardBgImg.requestLayout();
        cardBgImg.setSupportRTL(true);


        // Both labels format the tier's bounds with the same string resource and a trailing space.
        lowLevel.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.vip_low_high_level, item.getLowestLevel() + " "));
        highLevel.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.vip_low_high_level, item.getHighestLevel() + " "));

        // Color.parseColor throws IllegalArgumentException if txtColor is not a recognised color
        // string, which aborts the whole bind.
        levelDesc.setTextColor(Color.parseColor(item.getTxtColor()));
        levelDescTwo.setTextColor(Color.parseColor(item.getTxtColor()));

        //当前vip等级小于最小级别
        if (mVipInfoEntity.getVipInfo().getLevel() < item.getLowestLevel()) {
            // Non-VIP users also see the non_vip label; both branches show the level needed to
            // open this card.
            if (mVipInfoEntity.getVipInfo().getIsVip() == 0) {
                non_vip.setVisibility(View.VISIBLE);
                ableVipLevel.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.open_card_level, item.getLowestLevel() + " "));
            } else {
                non_vip.setVisibility(View.GONE);
                ableVipLevel.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.open_card_level, item.getLowestLevel() + " "));
            }

            // Remaining experience is the tier's lowestScore minus the user's exp; with
            // lowestScore 5000 and exp 3200, the text reports 1800 needed to reach lowestLevel.
            int lowestScorevip = item.getLowestScore();
            int currentVipLevelScore = mVipInfoEntity.getVipInfo().getExp();


            // Left-to-right uses one three-argument string; right-to-left splits it into desc_one
            // and desc_two and reveals the second line.
            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            lowestScorevip - currentVipLevelScore,
                            item.getLowestLevel()));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            lowestScorevip - currentVipLevelScore));
                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            item.getLowestLevel()));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }

            // At level 52 the remaining amount is fixed at 0 and the target is 52 itself.
            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0,
                            52));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0));
                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            52));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }

        }

        // The user's level lies inside this tier's range, so this is the card for the user's
        // current tier.
        if (item.getHighestLevel() >= mVipInfoEntity.getVipInfo().getLevel() && mVipInfoEntity.getVipInfo().getLevel() >= item.getLowestLevel()) {

            int currentLevel = mVipInfoEntity.getVipInfo().getLevel();
            int itemLowLevel = item.getLowestLevel();
            int itemHighLevel = item.getHighestLevel();

            currentLevel = item.getLowestLevel();

            // A VIP sees the expiry date from failureTime in year-month-day form; otherwise the
            // expiry line is hidden and the non_vip label shown.
            if (mVipInfoEntity.getVipInfo().getIsVip() == 1) {
                ableVipLevel.setText(ResourceUtils.getString(R.string.vip_failure_time) + " " + TimeUtils.timeParseYearMonthDay(mVipInfoEntity.getVipInfo().getFailureTime()));
                non_vip.setVisibility(View.GONE);
            } else {
                ableVipLevel.setVisibility(View.GONE);
                non_vip.setVisibility(View.VISIBLE);
            }


            // Progress here points at the next level rather than the tier's lowest; at level 23
            // the text carries level 23, nextLevelExp, and target 24.
            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            mVipInfoEntity.getVipInfo().getNextLevelExp(),
                            mVipInfoEntity.getVipInfo().getLevel() + 1));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            mVipInfoEntity.getVipInfo().getNextLevelExp()));
                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            mVipInfoEntity.getVipInfo().getLevel() + 1));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }

            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0,
                            52));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0));

                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            52));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }
        }


        //当前vip等级大于等于最大等级
        if (mVipInfoEntity.getVipInfo().getLevel() >= item.getHighestLevel()) {

            // Cards for tiers the user has already passed repeat the within-range texts: the
            // expiry or non_vip label, then next-level progress.
            if (mVipInfoEntity.getVipInfo().getIsVip() == 1) {
                ableVipLevel.setText(ResourceUtils.getString(R.string.vip_failure_time) + " " + TimeUtils.timeParseYearMonthDay(mVipInfoEntity.getVipInfo().getFailureTime()));
                non_vip.setVisibility(View.GONE);


            } else {
                ableVipLevel.setVisibility(View.GONE);
                non_vip.setVisibility(View.VISIBLE);

            }


            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            mVipInfoEntity.getVipInfo().getNextLevelExp(),
                            mVipInfoEntity.getVipInfo().getLevel() + 1));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            mVipInfoEntity.getVipInfo().getNextLevelExp()));

                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            mVipInfoEntity.getVipInfo().getLevel() + 1));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }

            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0,
                            52));
                } else {
                    levelDesc.setText(StringUtils.formatHttp(mContext, R.string.desc_one,
                            mVipInfoEntity.getVipInfo().getLevel(),
                            0));

                    levelDescTwo.setText(StringUtils.formatHttp(mContext, R.string.desc_two,
                            52));
                    levelDescTwo.setVisibility(View.VISIBLE);
                }
            }
        }

        // The badge's layout params are fetched once, and their bottomMargin is changed in place
        // below.
        int mCurrentLevel = mVipInfoEntity.getVipInfo().getLevel();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header_level.getLayoutParams();

        // The numeric badge appears only on the card whose range holds the user's level, and only
        // above level 10; level 8 never shows one, while level 15 shows it on an 11–20 card.
        if (item.getHighestLevel() >= mVipInfoEntity.getVipInfo().getLevel() && mVipInfoEntity.getVipInfo().getLevel() >= item.getLowestLevel() && mCurrentLevel > 10) {
            header_level.setVisibility(View.VISIBLE);
            header_level.setText(mCurrentLevel + "");
            header_level.setStrokeWidth(DensityUtil.dip2px(1.f));
        } else {
            header_level.setVisibility(View.GONE);
        }


        // Bands pick margin and colors: 11–20, 21–30, 31–40, 41–45, 46–50 and 51, with every level
        // above 51 falling into the last branch. For example, level 43 gets a 14.5dp bottom margin
        // with the 41–45 colors.
        if (mCurrentLevel > 10 && header_level.getVisibility() != View.GONE) {
            if (mCurrentLevel > 10 && mCurrentLevel <= 20) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 13);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_11_20_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_11_20));
            } else if (mCurrentLevel <= 30) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 12);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_21_30_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_21_30));
            } else if (mCurrentLevel <= 40) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 13);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_31_40_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_31_40));
            } else if (mCurrentLevel <= 45) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 14.5f);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_41_45_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_41_45));
            } else if (mCurrentLevel <= 50) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 14.5f);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_46_50_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_46_50));
            } else if (mCurrentLevel == 51) {
                params.bottomMargin = DensityUtil.dip2px(mContext, 10);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_51_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_51));
            } else { // 52
                //更改外边距
                params.bottomMargin = DensityUtil.dip2px(mContext, 12);
                header_level.setTextColor(ResourceUtils.getColor(R.color.vip_52_text));
                header_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_52));
            }

        }

    }

}
