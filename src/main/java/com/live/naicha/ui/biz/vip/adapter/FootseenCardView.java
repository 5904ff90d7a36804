/*
 * Builds one VIP card page. The constructor inflates the layout and fills in the logged-in user's
 * avatar and nickname. setVipCardData then styles the card for one level band by comparing the
 * user's level with the band's lowest and highest levels. That comparison picks the progress-bar
 * fill, the availability or expiry text and the distance-to-next-level text, with separate
 * two-line layouts for right-to-left locales. setVipLine resets the bar's drawables and is called
 * before each progress value is set. The VIP info passed to the constructor is reused by every
 * setVipCardData call.
 */
package com.live.naicha.ui.biz.vip.adapter;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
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

import java.util.List;

public class FootseenCardView extends FrameLayout {
    private Context mContext;
    private List<VipInitEntity.ResultBean> mData;
    /**
     * Read on every setVipCardData call without null checks, so it and its getVipInfo() must be
     * non-null before that call.
     */
    private VipInfoEntity mVipInfoEntity;
    /**
     * Replaced by a new helper bound to this card's animation view on each setVipCardData call.
     */
    private VIPRichAnimPlayHelper mVIPlayHelper;
    private int mItem;
    private YzImageView headview;
    private YzTextView nickName;

    /**
     * initView runs inside the constructor, so the layout is inflated before any setVipCardData
     * call looks up its child views.
     */
    public FootseenCardView(Context context, List<VipInitEntity.ResultBean> data, VipInfoEntity vipInfoEntity, int item) {
        super(context);
        mContext = context;
        mData = data;
        mVipInfoEntity = vipInfoEntity;
        mItem = item;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated views sit directly under this FrameLayout, which
        // is why the plain findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.footseen_vip_card, this, true);
        headview = findViewById(R.id.new_vip_head);
        nickName = findViewById(R.id.vip_name);
        // Avatar and nickname come from AccountInfoUtils' current user, not from mVipInfoEntity.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face), headview);
        nickName.setText(AccountInfoUtils.getCurrentUser().nickname);
        LogUtils.e("asddddddddddddddddddddd" + mData);
    }

    /**
     * The three range checks below run independently. When the level equals the band's highest
     * level, both the in-band block and the at-or-above block run. The in-band block gives a ratio
     * of exactly 1, so the bar ends at 100 either way, and the second block rewrites the same
     * texts.
     */
    public void setVipCardData(VipInitEntity.ResultBean item) {


        YzTextView low_level = findViewById(R.id.low_level); //第几等级vip
        YzTextView high_level = findViewById(R.id.high_level);   //第几等级vip
        SimpleDraweeView vip_rich_gif = findViewById(R.id.vip_rich_anim);
        YzTextView mHotProfitsSavingTips = findViewById(R.id.able_vip_level); //可用
        YzTextView non_vip_openning = findViewById(R.id.non_vip);//未开通
        ProgressBar vip_level_line = findViewById(R.id.vip_level_line);  //vip升级进度条
        YzTextView level_desc = findViewById(R.id.level_desc);      //距离xx开通xx
        YzTextView level_desc_two = findViewById(R.id.level_desc_two);      //距离xx开通xx
        StrokeTextView vip_level_num = findViewById(R.id.header_level);
        YzImageView vip_icon = findViewById(R.id.vip_icon);
        // View-start alignment lets both description lines follow the layout direction.
        level_desc.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        level_desc_two.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        // The animation played is chosen by the band's lowest level, not by the user's own level.
        mVIPlayHelper = new VIPRichAnimPlayHelper(vip_rich_gif);
        mVIPlayHelper.playAnim(item.getLowestLevel());
        low_level.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.vip_low_high_level, item.getLowestLevel() + " "));   //VIP*
        high_level.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.vip_low_high_level, item.getHighestLevel() + " "));   //VIP*
        level_desc.setTextColor(ResourceUtils.getColor(R.color.footseen_vip_desc));
        level_desc_two.setTextColor(ResourceUtils.getColor(R.color.footseen_vip_desc));

        // The band is not reached yet, so the bar is empty and the availability text names the
        // band's lowest level as the level that opens this card.
        if (mVipInfoEntity.getVipInfo().getLevel() < item.getLowestLevel()) {    //当前等级 小于 该卡的最低等级
            setVipLine(vip_level_line);
            vip_level_line.setMax(100);
            vip_level_line.setProgress(0);
            // Both branches set the same availability text. Only the "not opened" label depends on
            // isVip, and it is shown when isVip is 0.
            if (mVipInfoEntity.getVipInfo().getIsVip() == 0) {
                non_vip_openning.setVisibility(VISIBLE);
                mHotProfitsSavingTips.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.open_card_level, item.getLowestLevel() + " "));
            } else {
                non_vip_openning.setVisibility(View.GONE);
                mHotProfitsSavingTips.setText(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.open_card_level, item.getLowestLevel() + " "));
            }

            // The remaining amount is lowestScore - exp. For example, lowestScore 5000 and exp
            // 3200 pass 1800 as the second format argument, with the band's lowest level as the
            // target.
            int lowestScore = item.getLowestScore();
            int exp = mVipInfoEntity.getVipInfo().getExp();
            int level1 = mVipInfoEntity.getVipInfo().getLevel();
            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                // Left-to-right locales use one three-argument string. Right-to-left locales split
                // it into desc_one (level and amount) and desc_two (target level), and only then
                // make the second line visible.
                if (!UiTool.isRTL(mContext)) {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, lowestScore - exp, item.getLowestLevel()));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, lowestScore - exp));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, item.getLowestLevel()));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);
                }
            }
            // At level 52 the amount is fixed at 0 and the target is 52 itself. Levels above 52
            // match neither branch and keep whatever text the view already had.
            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, 0, 52));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, 0));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, 52));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);
                }
            }
        }
        // Inside the band, progress is the share of the band's level span already covered. For
        // example, with lowest 11, highest 20 and level 15, the ratio is 4/9 ≈ 0.444, so the bar
        // shows 44.
        if (item.getLowestLevel() <= mVipInfoEntity.getVipInfo().getLevel() && mVipInfoEntity.getVipInfo().getLevel() <= item.getHighestLevel()) {
            int mProgegssVIP = mVipInfoEntity.getVipInfo().getLevel() - item.getLowestLevel();
            int mProgressVip = item.getHighestLevel() - item.getLowestLevel();
            // Multiplying by 1.0f forces float division. Integer division would round every
            // in-band level below the top down to 0.
            float a = mProgegssVIP * 1.0f / mProgressVip;
            setVipLine(vip_level_line);
            vip_level_line.setMax(100);
            // The cast truncates, so 44.4 becomes 44 rather than rounding.
            vip_level_line.setProgress((int) (a * 100));
            int level1 = mVipInfoEntity.getVipInfo().getLevel();
            // isVip == 1 shows the expiry label followed by the formatted failure time. Any other
            // value hides that text and shows the "not opened" label.
            if (mVipInfoEntity.getVipInfo().getIsVip() == 1) {
                //可用，到期时间
                mHotProfitsSavingTips.setText(ResourceUtils.getString(R.string.vip_failure_time) + " " + TimeUtils.timeParseYearMonthDay(mVipInfoEntity.getVipInfo().getFailureTime()));
                non_vip_openning.setVisibility(View.GONE);
            } else {    //非vip
                mHotProfitsSavingTips.setVisibility(View.GONE);
                non_vip_openning.setVisibility(VISIBLE);
            }
            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                if (!UiTool.isRTL(mContext)) {
                    // Inside the band, the amount comes from getNextLevelExp() and the target is
                    // level + 1. For example, level 15 targets 16.
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, mVipInfoEntity.getVipInfo().getNextLevelExp(), level1 + 1));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, mVipInfoEntity.getVipInfo().getNextLevelExp()));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, level1 + 1));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);

                }
            }
            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, 0, 52));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, 0));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, 52));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);

                }
            }
        }
        // At or above the band's top, the bar is full. The status and description texts follow the
        // same rules as the in-band block.
        if (mVipInfoEntity.getVipInfo().getLevel() >= item.getHighestLevel()) {
            //设置高度等级
            setVipLine(vip_level_line);
            vip_level_line.setMax(100);
            vip_level_line.setProgress(100);
            int level1 = mVipInfoEntity.getVipInfo().getLevel();
            if (mVipInfoEntity.getVipInfo().getIsVip() == 1) {
                //可用，到期时间
                mHotProfitsSavingTips.setText(ResourceUtils.getString(R.string.vip_failure_time) + " " + TimeUtils.timeParseYearMonthDay(mVipInfoEntity.getVipInfo().getFailureTime()));
                non_vip_openning.setVisibility(View.GONE);
            } else {    //非vip
                mHotProfitsSavingTips.setVisibility(View.GONE);
                non_vip_openning.setVisibility(VISIBLE);
            }
            if (mVipInfoEntity.getVipInfo().getLevel() < 52) {
                if (!UiTool.isRTL(mContext)) {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, mVipInfoEntity.getVipInfo().getNextLevelExp(), level1 + 1));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, mVipInfoEntity.getVipInfo().getNextLevelExp()));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, level1 + 1));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);
                }
            }
            if (mVipInfoEntity.getVipInfo().getLevel() == 52) {
                if (!UiTool.isRTL(mContext)) {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.new_vip_desc, level1, 0, 52));   //距离vip**开通 还差**金币
                } else {
                    level_desc.setText(StringUtils.formatHttp(mContext, R.string.desc_one, level1, 0));   //距离vip**开通 还差**金币
                    level_desc_two.setText(StringUtils.formatHttp(mContext, R.string.desc_two, 52));   //距离vip**开通 还差**金币
                    level_desc_two.setVisibility(VISIBLE);

                }
            }
        }
        // Captured once and reused for the icon and the level-badge logic below.
        int level = mVipInfoEntity.getVipInfo().getLevel();
        // The icon depends only on the band's lowest level. A lowest level other than 0, 11, 21,
        // 31, 41, 46, 51 or 52 leaves the icon unchanged.
        if (item.getLowestLevel() == 0) {
            vip_icon.setImageResource(R.mipmap.icon_vip_one);
        }
        if (item.getLowestLevel() == 11) {
            vip_icon.setImageResource(R.mipmap.icon_vip_two);
        }
        if (item.getLowestLevel() == 21) {
            vip_icon.setImageResource(R.mipmap.icon_vip_three);
        }
        if (item.getLowestLevel() == 31) {
            vip_icon.setImageResource(R.mipmap.icon_vip_four);
        }
        if (item.getLowestLevel() == 41) {
            vip_icon.setImageResource(R.mipmap.icon_vip_five);
        }
        if (item.getLowestLevel() == 46) {
            vip_icon.setImageResource(R.mipmap.icon_vip_six);
        }
        if (item.getLowestLevel() == 51) {
            vip_icon.setImageResource(R.mipmap.icon_vip_seven);
        }
        if (item.getLowestLevel() == 52) {
            vip_icon.setImageResource(R.mipmap.icon_vip_eight);
        }

        // The cast requires the badge's parent to be a RelativeLayout. bottomMargin is changed on
        // this same params object further down.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vip_level_num.getLayoutParams();


        // The numeric badge shows only when the user's level lies inside this band and is above
        // 10. For example, level 8 in a band from 0 to 10 hides it, while level 15 in a band from
        // 11 to 20 shows "15".
        if (item.getHighestLevel() >= mVipInfoEntity.getVipInfo().getLevel() && mVipInfoEntity.getVipInfo().getLevel() >= item.getLowestLevel() && level > 10) {
            vip_level_num.setVisibility(View.VISIBLE);
            vip_level_num.setText(level + "");
            vip_level_num.setStrokeWidth(DensityUtil.dip2px(1.0f));
        } else {
            vip_level_num.setVisibility(View.GONE);
        }


        // Each level range gets its own bottom margin in dp and its own text and stroke colours.
        // Level 51 has a branch of its own, and the final else covers every level above 51.
        if (level > 10 && vip_level_num.getVisibility() != View.GONE) {
            if (level > 10 && level <= 20) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 13);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_11_20_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_11_20));
            } else if (level > 20 && level <= 30) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 12);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_21_30_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_21_30));
            } else if (level > 30 && level <= 40) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 13);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_31_40_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_31_40));
            } else if (level > 40 && level <= 45) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 14.5f);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_41_45_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_41_45));
            } else if (level > 45 && level <= 50) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 14.5f);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_46_50_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_46_50));
            } else if (level == 51) {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 10);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_51_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_51));
            } else {
                lp.bottomMargin = DensityUtil.dip2px(mContext, 12);
                vip_level_num.setTextColor(ResourceUtils.getColor(R.color.vip_52_text));
                vip_level_num.setStrokeColor(ResourceUtils.getColor(R.color.vip_52));
            }
        }
    }

    public void setVipIcon(int vipLevel) {
    }

    /**
     * Rebuilds the bar's look: a rounded background plus a horizontally clipped fill, so the
     * visible fill width follows the progress value. In right-to-left locales the fill comes
     * straight from the colour resource, not from the rounded shape.
     */
    public void setVipLine(ProgressBar vip_level_line) {
        GradientDrawable bkg = new GradientDrawable();
        // GradientDrawable takes the corner radius in pixels, so the rounding does not scale with
        // screen density.
        bkg.setCornerRadius(30);
        bkg.setColor(ResourceUtils.getColor(R.color.footseen_vip_line));

        GradientDrawable bkgp = new GradientDrawable();
        bkgp.setCornerRadius(30);
        bkgp.setColor(ResourceUtils.getColor(R.color.footseen_30white));

        vip_level_line.setBackground(bkgp);
        vip_level_line.setIndeterminate(false);
        // A horizontal ClipDrawable shows a share of its width set by its level, which ProgressBar
        // derives from progress / max. Gravity END therefore makes the fill grow from the right in
        // right-to-left layouts, and START makes it grow from the left otherwise.
        if (UiTool.isRTL(BaseApplication.getAppContext())) {
            vip_level_line.setProgressDrawable(new ClipDrawable(ResourceUtils.getDrawable(R.color.footseen_vip_line), Gravity.END, ClipDrawable.HORIZONTAL));
            vip_level_line.setProgress(0);
        } else {
            vip_level_line.setProgressDrawable(new ClipDrawable(bkg, Gravity.START, ClipDrawable.HORIZONTAL));
            vip_level_line.setProgress(0);
        }
        // Progress ends at 0 and max at 100, so callers must set progress after this call, as each
        // caller in setVipCardData does.
        vip_level_line.setMax(100);
    }
}
