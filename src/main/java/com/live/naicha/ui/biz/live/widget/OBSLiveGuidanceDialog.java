/*
 * Shows a dialog that guides the user through OBS streaming setup. It holds a pager of three
 * inflated guidance pages with a dot indicator, and the pager advances every 4 seconds and wraps
 * back to the first page. It also has buttons to close the dialog, copy the push URL and open a
 * web guide. Auto-advance runs through one Runnable posted on the shared application handler: page
 * selection, touch down and up, and detaching each cancel or repost it, while the field page
 * tracks the index it advances from. Call setPushUrl before the user taps copy.
 */
package com.live.naicha.ui.biz.live.widget;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.widget.BaseViewPagerAdapter;
import com.live.naicha.ui.widget.WrapHeightChildViewViewPager;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Implements the pager's MotionEventListener so that touches on the pager pause and resume
 * auto-advance.
 */
public class OBSLiveGuidanceDialog extends CustomDialog implements View.OnClickListener, WrapHeightChildViewViewPager.MotionEventListener {

    /**
     * Host view that supplies the dialog's context, closes the dialog by its ID and launches the
     * web guide.
     */
    private BaseView mBaseView;

    private WrapHeightChildViewViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private CircleNavigator circleNavigator;
    private YzTextView mTvCopy,mTvGuidance;
    private YzImageView mImgClose;
    protected ArrayList<View> mViews = new ArrayList<>();

    /**
     * False while a drag is in progress and true once the pager settles or after each idle check;
     * the idle branch reads it to spot a drag that ended without settling.
     */
    private boolean mIsScrolled;
    /**
     * Index the auto-advance Runnable steps from, overwritten on every page selection.
     */
    private int page = 0;
    /**
     * Auto-advance interval in milliseconds (4000 ms, 4 seconds), used by every postDelayed of the
     * Runnable.
     */
    private int DELAY_CHANGE_PAGE_TIME = 4000;
    private String mPushUrl;//推流地址

    /**
     * Builds the dialog with the fixed guidance layout and style; the context comes from the host
     * view.
     */
    public static OBSLiveGuidanceDialog getInstance(BaseView baseView) {
        return new OBSLiveGuidanceDialog(R.layout.fragment_obs_live_dialog, R.style.style_obs_live_dialog, baseView);
    }

    public OBSLiveGuidanceDialog(int layoutId, int styleId, BaseView baseView) {
        super(layoutId, baseView.getContext(), styleId);
        mBaseView = baseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Order matters: pages must be in mViews before initIndicator reads its size for the dot
     * count, and before the adapter is built from that list.
     */
    private void init() {
        initViews();
        initGuidanceItemView();
        initIndicator();//圆点Indicator
        BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(mViews);
        mViewPager.setAdapter(mAdapter);
        //循环播放
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.debug("yaoshi ----->onPageScrolled:" + position);
            }

            @Override
            public void onPageSelected(int position) {
                BaseApplication.commonHandler.removeCallbacks(delay2SencondChangeViewRunnale);//每次界面切换 重置自动切换逻辑
                // Keeps page in step with manual swipes and dot taps, so the next automatic step
                // starts from the page now shown.
                page = position;
                BaseApplication.commonHandler.postDelayed(delay2SencondChangeViewRunnale, DELAY_CHANGE_PAGE_TIME);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag that goes straight to idle, with no settling phase, leaves mIsScrolled
                // false at idle. On the last page (index 2 of 3), that case jumps to page 0 and
                // restarts the timer.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING: {
                        mIsScrolled = false;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_SETTLING: {
                        mIsScrolled = true;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_IDLE: {
                        // 在最后一页拖动未翻页时回到第一页
                        if (!mIsScrolled && page >= mViews.size() - 1) {
                            page = 0;
                            changePageInLastpageAction();
                        }
                        // Set after each idle so that a later idle not preceded by a drag cannot
                        // trigger the jump.
                        mIsScrolled = true;
                        break;
                    }
                }
            }
        });
        mViewPager.setMotionEventListener(this);
    }

    /**
     * ----循环播放效果 切换到当前页  --并重新开启自动切换
     */
    private void changePageInLastpageAction() {
        mViewPager.setCurrentItem(page);
        BaseApplication.commonHandler.postDelayed(delay2SencondChangeViewRunnale, DELAY_CHANGE_PAGE_TIME);
    }


    protected void initViews() {
        mViewPager = findViewById(R.id.obs_viewPager);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvGuidance = findViewById(R.id.tv_guidance);
        mImgClose = findViewById(R.id.img_close);
        mTvGuidance.setOnClickListener(this);
        mImgClose.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mTvGuidance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        // In right-to-left layouts the web guide link is hidden entirely.
        if (UiTool.isRTL(getContext())){
            mTvGuidance.setVisibility(View.GONE);
        }
    }
    private void initGuidanceItemView() {
         // Each page inflates the same layout and fills its title, explanation and picture from
         // its own resources. To add a page, inflate another one and add it to mViews, because the
         // dot count and the wrap logic both use mViews.size().
         View pageOne = View.inflate(getContext(), R.layout.fragment_obs_live_guidance, null);
         YzTextView tvTitle = pageOne.findViewById(R.id.tv_title);
         tvTitle.setText(ResourceUtils.getString(R.string.obs_live_guidance_title_tips1));
         YzTextView tvExplain = pageOne.findViewById(R.id.tv_explain);
        tvExplain.setText(ResourceUtils.getString(R.string.obs_live_guidance_explain_tips1));
        YzImageView imgPicture = pageOne.findViewById(R.id.img_picture);
        imgPicture.setImageResource(R.mipmap.icon_obs_guidance_picture1);

        View pageTwo = View.inflate(getContext(), R.layout.fragment_obs_live_guidance, null);
        YzTextView tvTitle1 = pageTwo.findViewById(R.id.tv_title);
        tvTitle1.setText(ResourceUtils.getString(R.string.obs_live_guidance_title_tips2));
        YzTextView tvExplain1 = pageTwo.findViewById(R.id.tv_explain);
        tvExplain1.setText(ResourceUtils.getString(R.string.obs_live_guidance_explain_tips2));
        YzImageView imgPicture1 = pageTwo.findViewById(R.id.img_picture);
        imgPicture1.setImageResource(R.mipmap.icon_obs_guidance_picture2);

        View pageThree = View.inflate(getContext(), R.layout.fragment_obs_live_guidance, null);
        YzTextView tvTitle2 = pageThree.findViewById(R.id.tv_title);
        tvTitle2.setText(ResourceUtils.getString(R.string.obs_live_guidance_title_tips3));
        YzTextView tvExplain2 = pageThree.findViewById(R.id.tv_explain);
        tvExplain2.setText(ResourceUtils.getString(R.string.obs_live_guidance_explain_tips3));
        YzImageView imgPicture2 = pageThree.findViewById(R.id.img_picture);
        imgPicture2.setImageResource(R.mipmap.icon_obs_guidance_picture3);


        mViews.add(pageOne);
        mViews.add(pageTwo);
        mViews.add(pageThree);
    }
    /**
     * 初始化Indicator
     */
    private void initIndicator() {
        circleNavigator = new CircleNavigator(getContext());
        // The dot count follows mViews.size(); tapping a dot moves the pager, and the resulting
        // page selection resets the auto-advance timer.
        circleNavigator.setFollowTouch(true)
                .setCircleCount(mViews.size())
                .setCircleColor(ResourceUtils.getColor(R.color.obs_live_dialog_tips_color))
                .setStrokecirClecolor(ResourceUtils.getColor(R.color.gray40_color))
                .setStrokecircle(false)
                .setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                    @Override
                    public void onClick(int index) {
                        mViewPager.setCurrentItem(index);
                    }
                });
        mMagicIndicator.setNavigator(circleNavigator);
        // Binding makes the dots follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Starts the first auto-advance from onCreate; the timer keeps rescheduling until
        // onDetachedFromWindow removes it.
        BaseApplication.commonHandler.postDelayed(delay2SencondChangeViewRunnale, DELAY_CHANGE_PAGE_TIME);
    }


    /**
     * ----循环播放效果 自动切换到下一页
     */
    private Runnable delay2SencondChangeViewRunnale = new Runnable() {
        @Override
        public void run() {
            page++;
            if (page > mViews.size() - 1) {
                page = 0;
            }
            changePageInLastpageAction();
        }

    };


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Closing goes through the host by dialog ID rather than dismissing the dialog
                // directly.
                mBaseView.cancelDialog(DialogID.OBS_GUIDANCE_DIALOG);
                break;
            case R.id.tv_copy:
                // A null or empty push URL shows the failure toast and copies nothing.
                if (TextUtils.isEmpty(mPushUrl)) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.copy_push_url_fail));
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.copy_push_url_suc));
                    SystemTool.copyToClipboard(mBaseView.getContext(),mPushUrl);
                }
                break;
            case R.id.tv_guidance:
                // Opens the OBS help page through the host view; the URL helper resolves it from a
                // relative path.
                GoWebHelper.getInstance().goWebDefault(mBaseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/obs/index.html"),true);
                break;

        }
    }

    /**
     * Read only when copy is tapped, so it can be set before or after the dialog is shown.
     */
    public void setPushUrl(String pushUrl) {
        mPushUrl = pushUrl;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The shared handler outlives the dialog; removing the Runnable here stops it from paging
        // a detached pager.
        BaseApplication.commonHandler.removeCallbacks(delay2SencondChangeViewRunnale);
    }
    @Override
    public void actionUp() {
        // Finger lifted from the pager: auto-advance resumes after a full interval.
        BaseApplication.commonHandler.postDelayed(delay2SencondChangeViewRunnale, DELAY_CHANGE_PAGE_TIME);
    }

    @Override
    public void antionDown() {
        // Finger down: the pending auto-advance is cancelled so the page does not change under the
        // touch.
        BaseApplication.commonHandler.removeCallbacks(delay2SencondChangeViewRunnale);
    }

}
