/*
 * Chat input bar for a live room that switches between plain chat and a barrage mode with three
 * styles: normal, fluorescence and global. The toggle icon flips the mode, swaps the text-length
 * limit between 100 and 40 characters and shows or hides the style row. Picking a style keeps
 * exactly one of the three style views selected, and that selection drives the hint, the badge
 * being updated and the type passed to send. Card counts and prices live in respBarrageCardBean,
 * which comes from setBarragePrice or refreshBulletInfo for the room id and is updated by account
 * events from the event bus. setCallback must run before any click or refresh, because those paths
 * call the callback without a null check.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.room.RespBarrageCardBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.widget.danmaku.DanmakuItemViewFactory;
import com.ixnetor.common.ui.widget.BadgeView;
import com.ixnetor.common.ui.widget.SimpleTextWatcher;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

public class SenderEditView extends FrameLayout implements View.OnClickListener {
    public EditText edt_content;
    public YzImageView tv_send;
    private ImageView iv_toggle;
    /**
     * Becomes true after rtlScorllview first schedules its RTL scroll, so that scroll is scheduled
     * only once per view.
     */
    private boolean firstTime;

    private BadgeView ordinaryBadgeView;
    private BadgeView florescenceBadgeView;
    private BadgeView platformBadgeView;
    private TextView normalBarrage;
    private TextView lightBarrage;
    private TextView allBarrage;
    private RelativeLayout cBarrageStyle;
    private LinearLayout bg_toggle;
    private SendCallback callback;
    /**
     * Length-limit watcher currently attached to edt_content; kept so the toggle can remove it
     * before installing a different limit.
     */
    private TextWatcher watcher;
    private String lastEdit;
    /**
     * Last computed style; getBarrageStyle returns this unchanged if none of the three style views
     * is selected.
     */
    private int barrageStyle;
    /**
     * Last computed hint number; getBarrageHint returns this unchanged if no style view is
     * selected.
     */
    private int barrageHint;
    private int rommId;
    /**
     * Per-style card counts and prices; null until setBarragePrice or a successful refresh, and
     * getBarrageHint needs it non-null.
     */
    private RespBarrageCardBean respBarrageCardBean;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Chooses between the stream_ and room_ analytics event names on send and on toggle.
     */
    boolean isAnchor;

    public void setRommId(int rommId) {
        this.rommId = rommId;
    }

    public void setIsAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public SenderEditView(Context context) {
        super(context);
        init();
    }

    public SenderEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns the bar to plain chat mode: empty text, default hint, toggle off, normal style, row
     * scrolled to its start and style row hidden.
     */
    public void reset() {
        edt_content.setText("");
        edt_content.setHint(ResourceUtils.getString(R.string.room_edittext_hint_tv));
        iv_toggle.setSelected(false);
        bg_toggle.setSelected(false);
        setNormalBarrage();
        moveToFirst();
        cBarrageStyle.setVisibility(GONE);
    }

    /**
     * In RTL layouts the start of the row is the right edge, so the scroll target is the view
     * width; in LTR it is 0.
     */
    public void moveToFirst() {
        if (UiTool.isRTL(getContext())) {
            horizontalScrollView.smoothScrollTo(horizontalScrollView.getWidth(), 0);
        } else {
            horizontalScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Mirror of moveToFirst: the end of the row is x = 0 in RTL and the view width in LTR.
     */
    public void moveToEnd() {
        if (UiTool.isRTL(getContext())) {
            horizontalScrollView.smoothScrollTo(0, 0);
        } else {
            horizontalScrollView.smoothScrollTo(horizontalScrollView.getWidth(), 0);
        }
    }

    /**
     * Enters barrage mode with the style matching level; a level that matches none of the three
     * types leaves the current style selected. The hint set here uses the card data already held,
     * and refreshBulletInfo sets it again when fresh data arrives.
     */
    public void bagToBarrage(int level) {
        if (level == DanmakuItemViewFactory.DanmakuType.NORMAL.getBarrageType()) {
            setNormalBarrage();
            moveToFirst();
        } else if (level == DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.getBarrageType()) {
            setLightBarrage();
        } else if (level == DanmakuItemViewFactory.DanmakuType.GLOBAL.getBarrageType()) {
            setAllBarrage();
            moveToEnd();
        }
        refreshBulletInfo();
        edt_content.setText("");
        // When the callback forbids barrage, no new hint is set, so the hint is left as it was.
        if (callback.canSendBarrage()) {
            edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
        }

        iv_toggle.setSelected(true);
        bg_toggle.setSelected(true);
        cBarrageStyle.setVisibility(VISIBLE);
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_send_edit, this);
        tv_send = (YzImageView) findViewById(R.id.tv_send);
        // Send stays disabled until the text watcher below sees non-empty text.
        tv_send.setEnabled(false);
        iv_toggle = (ImageView) findViewById(R.id.iv_toggle);
        edt_content = (EditText) findViewById(R.id.edt_content);
        normalBarrage = (TextView) findViewById(R.id.normal_barrage);
        normalBarrage.setSelected(true);
        lightBarrage = (TextView) findViewById(R.id.light_barrage);
        lightBarrage.setSelected(false);
        allBarrage = (TextView) findViewById(R.id.for_all_barrage);
        allBarrage.setSelected(false);
        cBarrageStyle = (RelativeLayout) findViewById(R.id.change_barrage_style);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.send_scroll_view);
        normalBarrage.setOnClickListener(this);
        lightBarrage.setOnClickListener(this);
        allBarrage.setOnClickListener(this);
        bg_toggle = (LinearLayout) findViewById(R.id.bg_toggle);
        iv_toggle.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        iv_toggle.setSelected(false);
        ordinaryBadgeView = findViewById(R.id.normal_badge);
        florescenceBadgeView = findViewById(R.id.light_badge);
        platformBadgeView = findViewById(R.id.all_badge);
        bg_toggle.setSelected(false);
        // Plain chat mode starts with a 100-character limit; the toggle swaps this to 40 in
        // barrage mode and back.
        watcher = ViewUtils.setTextLength(edt_content, 100);
        edt_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the programmatic clears after send and in
                // reset, so clearing the text also disables send.
                if (StringUtils.isEmpty(edt_content.getText())) {
                    tv_send.setEnabled(false);
                } else {
                    tv_send.setEnabled(true);
                }
            }
        });
        if(UiTool.isRTL(getContext())){
            edt_content.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        // Registration lets onEventMainThread receive account updates.
        EventBus.get().register(this);
    }

    /**
     * Maps the selected style view to its DanmakuType barrage type; for example, with lightBarrage
     * selected it returns the FLUORESCENCE type.
     */
    public int getBarrageStyle() {
        if (normalBarrage.isSelected()) {
            barrageStyle = DanmakuItemViewFactory.DanmakuType.NORMAL.getBarrageType();
        } else if (lightBarrage.isSelected()) {
            barrageStyle = DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.getBarrageType();
        } else if (allBarrage.isSelected()) {
            barrageStyle = DanmakuItemViewFactory.DanmakuType.GLOBAL.getBarrageType();
        }
        return barrageStyle;
    }

    /**
     * Only for the normal style in RTL and only once per view: posts a scroll to the right edge,
     * which is the start of the row in RTL, on the shared handler after 20 ms.
     */
    public void rtlScorllview() {

        if (normalBarrage.isSelected()) {
            if (UiTool.isRTL(getContext()) && !firstTime) {
                YzApplication.commonHandler.postDelayed(() -> horizontalScrollView.scrollTo(horizontalScrollView.getWidth(), 0), 20);
                firstTime = true;
            }
        }

    }

    /**
     * Picks the hint format resource for the selected style: remain_barrage when that style still
     * has cards, otherwise its price text, which is send_barrage_tips for normal and fluorescence
     * and all_barrage_desc for global. Without card data it falls back to remain_barrage.
     */
    public int getHintStyle() {
        if (respBarrageCardBean != null) {
            if (normalBarrage.isSelected()) {
                if (respBarrageCardBean.getOrdinaryCard().getNum() != 0) {
                    return R.string.remain_barrage;
                } else {
                    return R.string.send_barrage_tips;
                }
            } else if (lightBarrage.isSelected()) {
                if (respBarrageCardBean.getFlorescenceCard().getNum() != 0) {
                    return R.string.remain_barrage;
                } else {
                    return R.string.send_barrage_tips;
                }
            } else if (allBarrage.isSelected()) {
                if (respBarrageCardBean.getPlatformCard().getNum() != 0) {
                    return R.string.remain_barrage;
                } else {
                    return R.string.all_barrage_desc;
                }
            } else {
                return R.string.remain_barrage;
            }
        }
        return R.string.remain_barrage;

    }

    /**
     * Gives the number that fills the format from getHintStyle: the card count if non-zero, else
     * the card's worth. For example, normal style with 0 cards and worth 10 yields 10, shown with
     * send_barrage_tips.
     */
    public int getBarrageHint() {
        if (normalBarrage.isSelected()) {
            if (respBarrageCardBean.getOrdinaryCard().getNum() != 0) {
                barrageHint = respBarrageCardBean.getOrdinaryCard().getNum();
            } else {
                barrageHint = respBarrageCardBean.getOrdinaryCard().getWorth();
            }
        } else if (lightBarrage.isSelected()) {
            if (respBarrageCardBean.getFlorescenceCard().getNum() != 0) {
                barrageHint = respBarrageCardBean.getFlorescenceCard().getNum();
            } else {
                barrageHint = respBarrageCardBean.getFlorescenceCard().getWorth();
            }
        } else if (allBarrage.isSelected()) {
            if (respBarrageCardBean.getPlatformCard().getNum() != 0) {
                barrageHint = respBarrageCardBean.getPlatformCard().getNum();
            } else {
                barrageHint = respBarrageCardBean.getPlatformCard().getWorth();
            }
        }
        return barrageHint;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each style button selects its style, refreshes the hint only if barrage is allowed,
            // and normal and global also scroll the row to its matching end.
            case R.id.normal_barrage:
                setNormalBarrage();
                if (callback.canSendBarrage()) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
                }
                moveToFirst();
                break;
            case R.id.light_barrage:
                setLightBarrage();
                if (callback.canSendBarrage()) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
                }
                break;
            case R.id.for_all_barrage:
                setAllBarrage();
                if (callback.canSendBarrage()) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
                }
                moveToEnd();
                break;
            case R.id.tv_send:
                // Logged before sending, with the event name chosen by isAnchor.
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), isAnchor ? "stream_comment_send" : "room_comment_send");

                // The barrage flag is 1 when the toggle is on, else 0; the style type is sent in
                // both modes. Clearing the text afterwards also disables send through the watcher.
                callback.send(edt_content.getText().toString(), iv_toggle.isSelected() ? 1 : 0, getBarrageStyle());
                edt_content.setText("");
                break;
            case R.id.iv_toggle:
                // The watcher from the previous setTextLength call is removed first so the limit
                // installed below replaces it.
                edt_content.removeTextChangedListener(watcher);
                boolean toggle = iv_toggle.isSelected();
                iv_toggle.setSelected(!toggle);
                bg_toggle.setSelected(!toggle);
                if (iv_toggle.isSelected()) {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), isAnchor ? "stream_comment_bulletscreen" : "room_comment_bulletscreen");

                    //刷新下限制状态
                    if (!callback.canSendBarrage()) {
                        // The tag on the EditText records whether barrage sending is currently
                        // allowed: false here, true in the other branches.
                        edt_content.setTag(false);
                        edt_content.setHint(TipsMsg.getBarrageSendTips().getColorfulString(edt_content, true,null));

                    }else{
                        edt_content.setTag(true);
                        edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
                        refreshBulletInfo();
                    }

                    edt_content.setHintTextColor(ResourceUtils.getColor(R.color.gray25_color));
                    // Barrage mode uses a 40-character limit.
                    watcher = ViewUtils.setTextLength(edt_content, 40);
                    cBarrageStyle.setVisibility(VISIBLE);
                    rtlScorllview();
                } else {
                    edt_content.setHint(ResourceUtils.getString(R.string.room_edittext_hint_tv));
                    edt_content.setTag(true);
                    // Plain chat mode restores the 100-character limit and hides the style row.
                    watcher = ViewUtils.setTextLength(edt_content, 100);
                    cBarrageStyle.setVisibility(GONE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Handles only event type 602 and only in barrage mode: the selected style's badge and stored
     * card count take the current user's inventory. With inventory above 0 the hint shows that
     * count; otherwise it shows the style's price, e.g. fluorescence with inventory 0 gives
     * send_barrage_tips with the fluorescence worth.
     */
    @Subscribe
    public void onEventMainThread(UpdateAccountEvent updateAccountEvent) {
        if (updateAccountEvent.eventType == 602) {
            if (iv_toggle.isSelected() && normalBarrage.isSelected()) {
                ordinaryBadgeView.setBadgeCount(AccountInfoUtils.getCurrentUser().inventory);
                respBarrageCardBean.getOrdinaryCard().setNum(AccountInfoUtils.getCurrentUser().inventory);
                if (AccountInfoUtils.getCurrentUser().inventory > 0) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), AccountInfoUtils.getCurrentUser().inventory));
                } else {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), R.string.send_barrage_tips, respBarrageCardBean.getOrdinaryCard().getWorth()));
                }

            } else if (iv_toggle.isSelected() && lightBarrage.isSelected()) {
                florescenceBadgeView.setBadgeCount(AccountInfoUtils.getCurrentUser().inventory);
                respBarrageCardBean.getFlorescenceCard().setNum(AccountInfoUtils.getCurrentUser().inventory);
                if (AccountInfoUtils.getCurrentUser().inventory > 0) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), AccountInfoUtils.getCurrentUser().inventory));
                } else {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), R.string.send_barrage_tips, respBarrageCardBean.getFlorescenceCard().getWorth()));
                }

            } else if (iv_toggle.isSelected() && allBarrage.isSelected()) {
                platformBadgeView.setBadgeCount(AccountInfoUtils.getCurrentUser().inventory);
                respBarrageCardBean.getPlatformCard().setNum(AccountInfoUtils.getCurrentUser().inventory);
                if (AccountInfoUtils.getCurrentUser().inventory > 0) {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), AccountInfoUtils.getCurrentUser().inventory));
                } else {
                    edt_content.setHint(StringUtils.formatHttp(getContext(), R.string.all_barrage_desc, respBarrageCardBean.getPlatformCard().getWorth()));
                }
            }

        }
    }

    /**
     * When this view becomes visible in barrage mode with empty text, the hint and the allowed tag
     * are recomputed as in the toggle branch. The null checks make it return early if called
     * before init has assigned the views or before setCallback.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (changedView == this && visibility == VISIBLE && edt_content != null && tv_send != null && callback != null) {
            if (iv_toggle.isSelected()&&TextUtils.isEmpty(edt_content.getText().toString())) {
                if (!callback.canSendBarrage()) {
                    edt_content.setTag(false);
                    edt_content.setHint(TipsMsg.getBarrageSendTips().getColorfulString(edt_content, true,null));

                } else {
                    edt_content.setTag(true);
                    edt_content.setHint(StringUtils.formatHttp(getContext(), getHintStyle(), getBarrageHint()));
                }
                edt_content.setHintTextColor(ResourceUtils.getColor(R.color.gray25_color));
            }
        }
    }

    /**
     * A null bean clears the stored card data but leaves the badges showing their previous counts.
     */
    public void setBarragePrice(RespBarrageCardBean bean) {
        this.respBarrageCardBean = bean;
        if (bean != null) {
            setLastNum(respBarrageCardBean.getOrdinaryCard().getNum(), normalBarrage);
            setLastNum(respBarrageCardBean.getFlorescenceCard().getNum(), lightBarrage);
            setLastNum(respBarrageCardBean.getPlatformCard().getNum(), allBarrage);
        }
    }

    /**
     * Resets to plain chat mode first, then puts key in the input, which enables send through the
     * watcher.
     */
    public void setGemBoxKeySecret(String key) {
        reset();
        edt_content.setText(key);
    }

    /**
     * Chooses the badge by comparing textView by identity with the three style views; any other
     * view changes nothing.
     */
    private void setLastNum(int num, TextView textView) {
        if (ordinaryBadgeView != null && textView == normalBarrage) {
            ordinaryBadgeView.setBadgeCount(num);
            ordinaryBadgeView.setBackground(20, Color.parseColor("#E64E92"));
        } else if (florescenceBadgeView != null && textView == lightBarrage) {
            florescenceBadgeView.setBadgeCount(num);
            florescenceBadgeView.setBackground(20, Color.parseColor("#E64E92"));
        } else if (platformBadgeView != null && textView == allBarrage) {
            platformBadgeView.setBadgeCount(num);
            platformBadgeView.setBackground(20, Color.parseColor("#E64E92"));
        }
    }


    /**
     * Requests card info for rommId. On success it updates all three badges, replaces the stored
     * bean and, in barrage mode where sending is allowed, rebuilds the hint from the new counts.
     * Failure gets only the default handling.
     */
    public void refreshBulletInfo() {
        HttpUtils.getBarrageCardInfo(rommId).subscribeUiHttpRequest(
            new HttpRxCallbackSubscriber<RespBarrageCardBean>() {
                @Override
                public void onSuccess(RespBarrageCardBean respBarrageCardBean) {
                    ordinaryBadgeView.setBadgeCount(respBarrageCardBean.getOrdinaryCard().getNum());
                    florescenceBadgeView.setBadgeCount(respBarrageCardBean.getFlorescenceCard().getNum());
                    platformBadgeView.setBadgeCount(respBarrageCardBean.getPlatformCard().getNum());
                    SenderEditView.this.respBarrageCardBean = respBarrageCardBean;
                    if (iv_toggle.isSelected()) {
                        if (callback.canSendBarrage()) {
                            edt_content.setHint(StringUtils.formatHttp(SenderEditView.this.getContext(), getHintStyle(), getBarrageHint()));
                        }
                    }
                }

                @Override
                public void onFailed(Throwable t) {
                    super.onFailed(t);

                }
            }
        );

    }


    /**
     * send receives the text, the barrage flag (1 on, 0 off) and the style type; canSendBarrage
     * decides whether barrage hints are shown or the restriction tips are shown instead.
     */
    public interface SendCallback {
        void send(String content, int barrage, int type);

        boolean canSendBarrage();
    }

    /**
     * Each of these three setters selects one style view and clears the other two, keeping exactly
     * one style selected.
     */
    public void setNormalBarrage() {
        normalBarrage.setSelected(true);
        lightBarrage.setSelected(false);
        allBarrage.setSelected(false);
    }

    public void setLightBarrage() {
        lightBarrage.setSelected(true);
        normalBarrage.setSelected(false);
        allBarrage.setSelected(false);
    }

    public void setAllBarrage() {
        allBarrage.setSelected(true);
        normalBarrage.setSelected(false);
        lightBarrage.setSelected(false);
    }
}
