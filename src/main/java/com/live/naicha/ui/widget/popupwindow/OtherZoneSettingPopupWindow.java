/*
 * Shows a bottom menu for another user's zone with a block toggle, a report action and cancel.
 * setBlackmark decides whether the block row appears and which label it shows, and it stores the
 * current block state in isBlack. onClick closes the menu and then passes the choice to
 * OtherZoneSettingChooseLisenter, if one is set.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

public class OtherZoneSettingPopupWindow implements View.OnClickListener {

    private boolean isBlack;
    private View view;
    private YzTextView mBlackMark;
    private YzTextView mReport;
    private YzTextView cancelBtn;
    private PopupWindowHelper popupWindowHelper;
    OtherZoneSettingChooseLisenter lisenter;

    public OtherZoneSettingPopupWindow(Context activity) {
        isBlack = false;
        view = LayoutInflater.from(activity).inflate(R.layout.view_other_zone_setting_popupwindow, null, false);
        mBlackMark = (YzTextView) view.findViewById(R.id.black_mark);
        mReport = (YzTextView) view.findViewById(R.id.report);
        cancelBtn = (YzTextView) view.findViewById(R.id.cancel_btn);
        popupWindowHelper = new PopupWindowHelper(activity, view);

        mBlackMark.setOnClickListener(this);
        mReport.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * When fromChat is false, the block row is hidden and the method returns early, so isBlack and
     * the label keep their earlier values. Otherwise the label names the opposite of the current
     * state: blocked shows cancel_black, not blocked shows black_mark.
     */
    public void setBlackmark(boolean blackmark, boolean fromChat) {
    	if(!fromChat) {
    		mBlackMark.setVisibility(View.GONE);
    		return;
    	}
        isBlack = blackmark;
        if (isBlack) {
            mBlackMark.setText(ResourceUtils.getString(R.string.cancel_black));
        } else {
            mBlackMark.setText(ResourceUtils.getString(R.string.black_mark));
        }
    }

    public void setOtherZoneSettingChooseLisenter(OtherZoneSettingChooseLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the switch, so it covers every row. cancel_btn falls to default
        // and only closes the menu.
        dismissPopupWindow();
        switch (v.getId()) {
            case R.id.black_mark:
                if (lisenter != null) {
                    // Sends the requested new state, which is the inverse of isBlack. For example,
                    // after setBlackmark(true, true) a tap sends false.
                    lisenter.chooseBlackMark(!isBlack);
                }
                break;
            case R.id.report:
                if (lisenter != null) {
                    lisenter.chooseReport();
                }
                break;
            default:
                break;
        }
    }

    public void showPopupWindow() {
        popupWindowHelper.showFromBottom(this.view);
    }

    public void dismissPopupWindow() {
        popupWindowHelper.dismiss();
    }

    public interface OtherZoneSettingChooseLisenter {
        void chooseReport();
        void chooseBlackMark(boolean isChange);
    }

}
