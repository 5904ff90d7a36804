/*
 * Wraps a LevelProgressLineView with a level icon and a gift-value label, turning wealth values
 * into percentages. setData computes how far the current value sits between the previous and next
 * level and fills the first layer. setFocusGiftData computes the same with a pending gift added
 * and fills the second layer. setAddLevelNum shows the gift amount and, when there is none, resets
 * the second layer. preRichNum stores the last gift value and is shared by both gift methods, so
 * repeated calls with the same gift skip the redraw.
 */
package com.live.naicha.ui.widget.giftLevelProgress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * the view contains levelProgressLineView and levelIcon
 */
public class LevelProgressView extends LinearLayout {
    private Context context;
    private LinearLayout linearLayout;
    private LevelProgressLineView levelProgressLineView;
    private YzImageView levelIcon;
    private YzTextView uplevelNum;
    private YzTextView tvLevelZero;

    /**
     * Set by setData or setMaxLevel and reused when the gift layer changes.
     */
    private float currentRichPrecent;
    /**
     * Starts at -1 so the first gift update always passes the change checks.
     */
    public long preRichNum = -1;
    private float focusGiftAddPrecent;

    public LevelProgressView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LevelProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LevelProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * init method for view
     */
    private void init() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_level_progress_container, this, true);
        levelProgressLineView = (LevelProgressLineView) layout.findViewById(R.id.level_progress_line_view);
        levelIcon = (YzImageView) layout.findViewById(R.id.level_icon);
        uplevelNum = (YzTextView) layout.findViewById(R.id.current_gift_rich);
        linearLayout = (LinearLayout) layout.findViewById(R.id.update_tips);
        tvLevelZero = (YzTextView) layout.findViewById(R.id.tv_level_zero);

        // The second layer starts empty.
        updatePercent_grag(0);//初始化
    }

    /**
     * set the percent
     *
     * @param Percent the Percent of the progress
     */
    public void updatePercent(float Percent) {
        if (levelProgressLineView != null) {
            levelProgressLineView.updatePercent(Percent);
        }
    }

    /**
     * 设置二级进度条进度
     */
    public void updatePercent_grag(float Percent) {
        if (levelProgressLineView != null) {
            levelProgressLineView.updatePercent_grag(Percent);
        }
    }


    /**
     * set the distence to next level
     */
    public void setAddLevelNum(long num) {
        if (uplevelNum != null) {
            if (num > 0) {
                uplevelNum.setText("+" + num);
            } else {
                uplevelNum.setText("");
                // The reset runs only on a change of value, so repeated calls without a gift do no
                // work.
                if (preRichNum != num) {//从有礼物值到无礼物值只刷新一次
                    preRichNum = num;

                    updatePercent_grag(0);//设置集中显示进度
                    updatePercent(currentRichPrecent);
                }
            }
        }
    }

    /**
     * set the level icon
     */
    public void setLevelIcon(int level) {
        // Levels above 0 show the provider's icon; level 0 or below shows the zero-level text
        // instead. tvLevelZero is used without a null check.
        if (levelIcon != null) {
            if (level > 0) {
                tvLevelZero.setVisibility(GONE);
                levelIcon.setVisibility(VISIBLE);
                SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, levelIcon);
            } else {
                tvLevelZero.setVisibility(VISIBLE);
                levelIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * Writes the plain number, without a plus sign, into the same label setAddLevelNum uses.
     */
    public void setUpdateLevelNum(int i) {
        if (uplevelNum != null) {
            uplevelNum.setText("" + i);
        }
    }

    public void setData(long currentRich, long nextRich, long beforeRich, int level) {
        LogUtils.e("yaoshi --->levelprogress:" + "currentRich" + currentRich + "   " + "nextRich:" + nextRich + "  " + "level" + level);
        setLevelIcon(level);
        // Example: beforeRich 1000, nextRich 2000 and currentRich 1250 give 100 - (750 * 100) /
        // 1000 = 25.
        currentRichPrecent = 100 - (float) ((nextRich - currentRich) * 100) / (nextRich - beforeRich);
        LogUtils.e("yaoshi --->levelprogress:" + "currentRichPrecent:" + currentRichPrecent);
        updatePercent(currentRichPrecent);
    }

    public void setFocusGiftData(long currentRich, long nextRich, long beforeRich, long giftRich) {
        // Called first, so preRichNum may already match giftRich below. Going from a gift of 50 to
        // 0, setAddLevelNum resets the layers and stores 0. The check below then fails, so the
        // reset happens only once.
        setAddLevelNum(giftRich);
        float preGiftAddPrecent = focusGiftAddPrecent;
        // Example: with the values above and a gift of 300, 100 - (450 * 100) / 1000 = 55.
        focusGiftAddPrecent = 100 - (float) ((nextRich - currentRich - giftRich) * 100) / (nextRich - beforeRich);

        LogUtils.e("yaoshi --->levelprogress:" + "nextRich:" + nextRich + ", currentRich:" + currentRich + ", giftRich:" + giftRich + ", beforeRich:" + beforeRich);

        // Only redraw when the gift value or the resulting percent changes, so repeated calls with
        // the same values do no work.
        if (preRichNum != giftRich || (giftRich > 0 && preGiftAddPrecent != focusGiftAddPrecent)) {
            preRichNum = giftRich;

            updatePercent(currentRichPrecent);
            updatePercent_grag(focusGiftAddPrecent);//设置集中显示进度
        }
        LogUtils.e("yaoshi --->levelprogress:" + "Giftprecent:" + focusGiftAddPrecent);
    }

    public void setMaxLevel(int maxLevel) {
        LogUtils.e("setMaxLevel--->" + maxLevel);

        // A first percent of 100 also fills the second layer in the line view. The zero-level
        // text's visibility is not changed here.
        currentRichPrecent = 100;
        updatePercent(currentRichPrecent);
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(maxLevel, levelIcon);
    }
}
