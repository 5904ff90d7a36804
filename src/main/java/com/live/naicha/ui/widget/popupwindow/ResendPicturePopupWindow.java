/*
 * Shows a two-row bottom menu for resending a picture, with each row reported to ResendListener.
 * Cancel closes the menu itself before calling back. Resend leaves the menu open, so the caller
 * has to call dismiss() once it has handled the resend.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.widget.PopupWindowHelper;
import com.live.naicha.R;
import com.live.naicha.ui.widget.MemberPopupWindowItemView;

public class ResendPicturePopupWindow implements View.OnClickListener {

	private View view;
	private PopupWindowHelper popupWindowHelper;
	private MemberPopupWindowItemView itemResend, itemCancel;
	private ResendListener listener;
	private Context context;
	
	public ResendPicturePopupWindow(Context activity){
		context = activity;
		view = LayoutInflater.from(activity).inflate(R.layout.popup_resend_picture, null);

		popupWindowHelper = new PopupWindowHelper(activity, view);
		itemResend = (MemberPopupWindowItemView) view.findViewById(R.id.resend_view);
		itemCancel = (MemberPopupWindowItemView) view.findViewById(R.id.cancel_view);
		itemResend.setOnClickListener(this);
		itemCancel.setOnClickListener(this);
	}
	
	private String getString(int id) {
		return context.getResources().getString(id);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.resend_view:
				// No dismissal here. With no listener set, a tap on resend does nothing.
				if(listener != null) listener.onClickResend();
				break;
			case R.id.cancel_view:
				// The menu closes even when no listener is set, and it closes before onClickCancel
				// runs.
				popupWindowHelper.dismiss();
				if(listener != null) listener.onClickCancel();
				break;
		}
	}
	
	public void setListener(ResendListener listener) {
		this.listener = listener;
	}

	public void show() {
		popupWindowHelper.showFromBottom(view);
	}
	
	public void dismiss() {
		popupWindowHelper.dismiss();
	}

	public interface ResendListener {
		void onClickResend();
		void onClickCancel();
	}

}
