/*
 * Shows a bottom menu for the user's own zone. The constructor inflates the layout and finds four
 * action rows plus a cancel row. It wraps the view in a PopupWindowHelper and sets itself as the
 * click listener on all five rows. setVoiceState chooses which voice actions are visible, and
 * showPopupWindow opens the menu. onClick closes the menu and then sends the tapped row to the
 * MyZoneSettingChooseLisenter callback. The listener can be set at any time before a click; while
 * it is null, taps only close the menu.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class MyZoneSettingPopupWindow implements View.OnClickListener{

    private boolean isBlack;
    private View view;
    private YzTextView mEditInfo;
    private YzTextView mReplaceVoice;
    private YzTextView mDeletVoice;
    private YzTextView mUpLoadVoice;
    private YzTextView cancelBtn;
    private PopupWindowHelper popupWindowHelper;
    /**
     * Callback for the four action rows. It stays null until setMyZoneSettingChooseLisenter is
     * called, and in that case onClick only dismisses.
     */
    MyZoneSettingChooseLisenter lisenter;

    /**
     * Inflates with a null root and attachToRoot false, so the view has no parent until the helper
     * shows it. Each findViewById result is used right away, so every id must exist in this
     * layout.
     */
    public MyZoneSettingPopupWindow(Context activity) {
        isBlack = false;
        view = LayoutInflater.from(activity).inflate(R.layout.view_my_zone_setting_popupwindow, null, false);
        mEditInfo = (YzTextView) view.findViewById(R.id.edit_info);
        mReplaceVoice = (YzTextView) view.findViewById(R.id.zone_replace_voice);
        mDeletVoice = (YzTextView) view.findViewById(R.id.zone_delete_voice);
        mUpLoadVoice = (YzTextView) view.findViewById(R.id.zone_upload_voice);
        cancelBtn = (YzTextView) view.findViewById(R.id.cancel_btn);
        popupWindowHelper = new PopupWindowHelper(activity, view);
        mEditInfo.setOnClickListener(this);
        mReplaceVoice.setOnClickListener(this);
        mDeletVoice.setOnClickListener(this);
        mUpLoadVoice.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Upload and replace/delete never show together. With a voice present, only replace and delete
     * are visible; without one, only upload is. The rows keep their last state until this is
     * called again.
     */
    public void setVoiceState(boolean hasVoice) {
        if (hasVoice) {
            mUpLoadVoice.setVisibility(View.GONE);
            mReplaceVoice.setVisibility(View.VISIBLE);
            mDeletVoice.setVisibility(View.VISIBLE);
        } else {
            mReplaceVoice.setVisibility(View.GONE);
            mDeletVoice.setVisibility(View.GONE);
            mUpLoadVoice.setVisibility(View.VISIBLE);
        }
    }

    public void setMyZoneSettingChooseLisenter(MyZoneSettingChooseLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public void onClick(View v) {
        // Dismissal runs first for every id. cancel_btn has no case of its own and falls through
        // to default, so closing is all it does.
        dismissPopupWindow();
        switch (v.getId()){
            case R.id.edit_info:
                if (lisenter != null) {
                    lisenter.editInfo();
                }
                break;
            case R.id.zone_replace_voice:
                if (lisenter != null) {
                    lisenter.replaceVoice();
                }
                break;
            case R.id.zone_delete_voice:
                if (lisenter != null) {
                    lisenter.deletVoice();
                }
                break;
            case R.id.zone_upload_voice:
                if (lisenter != null) {
                    lisenter.upLoadVocie();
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

    public interface MyZoneSettingChooseLisenter{
        void editInfo();
        void replaceVoice();
        void deletVoice();
        void upLoadVocie();
    }

}
