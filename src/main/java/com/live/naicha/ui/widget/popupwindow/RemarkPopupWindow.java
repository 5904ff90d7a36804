/*
 * Edits a friend remark. The class extends PopupWindow, but showing and dismissing go to an inner
 * mPopupImpl built by PopupWindowUtils around a data-bound layout. A text watcher keeps a length
 * counter up to date and cuts the text back to the configured limit. A title bar click with flag 3
 * sends the uid and the current text to RemarkEventListener. The back button and empty_view both
 * close the inner popup. Callers set the uid and remark before showing; showAtLocation also opens
 * the keyboard after a delay.
 */
package com.live.naicha.ui.widget.popupwindow;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.PopupRemarkBinding;
import com.live.naicha.util.PopupWindowUtils;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class RemarkPopupWindow extends PopupWindow {
	private PopupWindow mPopupImpl;
	private PopupRemarkBinding binding;
	private String mUid;
	private String mRemark;
	
	private RemarkEventListener mListener;
	/**
	 * Only empty_view is given this listener, so its switch has a single case, and a tap there
	 * dismisses the inner popup.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()) {
			case R.id.empty_view:
				mPopupImpl.dismiss();
				break;
			}
		}
	};
	private YZTitleBar.OnTitlebarClickListener titlebarClickListener = new YZTitleBar.OnTitlebarClickListener() {
		
		@Override
		public void onTitlebarClick(View v, int flag) {
			// Only flag 3 saves; every other flag is ignored. The popup is not dismissed here.
			// mUid is sent as stored, so it is null if setUid was never called.
			if(flag == 3) {
				if(mListener != null) {
					mListener.onSave(mUid, binding.edtRemark.getText().toString()
							);
				}
			}
		}
	};
	private YZTitleBar.OnBackPressListener backPressListener = new YZTitleBar.OnBackPressListener() {
		
		@Override
		public boolean onBackClick() {
			dismiss();
			return true;
		}
	};
	public RemarkPopupWindow(Context mContext) {
		super();
		binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_remark, null, false);
		binding.emptyView.setOnClickListener(onClickListener);
		binding.yzTitleBar.setOnTitlebarClickListener(titlebarClickListener);
		binding.yzTitleBar.setOnBackClickListener(backPressListener);
		binding.edtRemark.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The counter shows the length measured by StringUtils.getStringLength against the
				// limit from R.integer.length_friend_remark, for example "5/" followed by that
				// limit.
				int nums = Math.round(StringUtils.getStringLength(s.toString())*1.0f);
				binding.infoCountTv.setText(nums + "/" + ResourceUtils.getInteger(R.integer.length_friend_remark));
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				String allow = StringUtils.getLimitSubString(str, ResourceUtils.getInteger(R.integer.length_friend_remark));
				// When the measured length goes over the limit, the text is replaced by the
				// allowed prefix and the cursor moves to its end. The setText call runs this
				// watcher again, and the text is only replaced while its length is still over the
				// limit.
				if(StringUtils.getStringLength(s.toString()) > ResourceUtils.getInteger(R.integer.length_friend_remark)) {
					binding.edtRemark.setText(allow);
					binding.edtRemark.setSelection(allow.length());
				}
			}
		});
		
		// The inner popup hosts the binding's root view. The counter starts at "0/" plus the limit
		// because the field starts empty.
		mPopupImpl = PopupWindowUtils.getPopupWindow(mContext, true, binding.getRoot(), null);
		binding.infoCountTv.setText("0/"+ResourceUtils.getInteger(R.integer.length_friend_remark));
	}
	
	public void showAtLocation(View parent, int gravity, int x, int y) {
		mPopupImpl.showAtLocation(parent, gravity, x, y);
		// new Handler() uses the calling thread's looper, so this must run on the UI thread. The
		// keyboard is requested 400 ms after the window is shown, not at once.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				UiTool.showKeyboard(binding.edtRemark);
			}
		}, 400);
	}
	
	public void showAsDropDown(View anchor) {
		mPopupImpl.showAsDropDown(anchor);
	}
	
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		mPopupImpl.showAsDropDown(anchor, xoff, yoff);
	}
	
	/**
	 * setText runs the text watcher, so a remark that is too long is trimmed and the counter
	 * updates straight away.
	 */
	public void setRemark(String s) {
		mRemark = s;
		binding.edtRemark.setText(mRemark);
	}
	
	public void setUid(String id) {
		mUid = id;
	}
	
	/**
	 * Moves the cursor to the end of the current text and focuses the field. Call it after
	 * setRemark so the position counts the new text.
	 */
	public void setRemarkSelection() {
		binding.edtRemark.setSelection(binding.edtRemark.getText().length());
		binding.edtRemark.requestFocus();
	}

	public void dismiss() {
		mPopupImpl.dismiss();
	}
	
	public void setRemarkEventListener(RemarkEventListener listener) {
		mListener = listener;
	}
	
	public interface RemarkEventListener {
		public void onSave(String uid, String remark);
	}
}
