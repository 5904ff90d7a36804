/*
 * Extends EditText to keep its text horizontally centred on the screen, cap its length after each
 * edit, show a tappable clear icon and optionally refuse committed runs of CJK ideographs.
 * Attributes read once in init decide which behaviours are active. When centring is on, the left
 * padding is recomputed in a one-time pre-draw listener and on every text change. The isFocus
 * flag, set by the focus listener, controls both drawing the clear icon and hit-testing it, and
 * ideograph filtering works by wrapping the input connection.
 */
package com.live.naicha.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.UiTool;

/**
 *
 * 文本水平居中的输入框, 可显示清除按钮
 * 
 */
public class CenterEditText extends EditText {
	private Drawable mClearDrawable;
	/**
	 * Updated by the focus listener; onDraw and onTouchEvent show or react to the clear icon only
	 * while this is true.
	 */
	private boolean isFocus = false;
	private boolean display_clear_btn;
	private boolean isInputChinese = true;
	/**
	 * Text length just before an edit, as measured by StringUtils.getStringLength;
	 * afterTextChanged uses it as the truncation target.
	 */
	private int mBeforeChangeLength = 0;
	/**
	 * Zero or less disables the limit, because afterTextChanged only checks when it is positive.
	 */
	private int mMax_text_length = 0;
	/**
	 * Zero means the default clear icon resource is decoded instead.
	 */
	private int clearBitmapId = 0;
	private Bitmap clearBitmap;

	public CenterEditText(Context context) {
		super(context);
		init(null);
	}

	public CenterEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.CenterEditText);
		// Styleable indices: 3 enables centring (default true), 1 shows the clear icon, 2 allows
		// ideograph input, 4 is the length limit and 0 a custom icon resource.
		final boolean canCenter = ta.getBoolean(3, true);
		setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				isFocus = hasFocus;
			}
		});
		display_clear_btn = ta.getBoolean(1, false);
		isInputChinese = ta.getBoolean(2, true);
		mMax_text_length = ta.getInt(4, 0);
		clearBitmapId = ta.getResourceId(0, 0);
		ta.recycle();

		// Without centring, neither the pre-draw listener nor the text watcher is registered, so
		// the length limit is not enforced either.
		if (!canCenter) {
			return;
		}

		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removes itself so the padding is computed once from the pre-draw pass; returning
				// false cancels this frame so it is drawn again with the new padding.
				getViewTreeObserver().removeOnPreDrawListener(this);
				setEditTextPadding();
				return false;
			}
		});

		this.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setEditTextPadding();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				mBeforeChangeLength = StringUtils.getStringLength(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Example: limit 10, 8 characters before a paste that brings the text to 14, so it
				// is cut back to 8; setText then runs this watcher again on the shorter text.
				if (mMax_text_length > 0 && StringUtils.getStringLength(s.toString()) > mMax_text_length) {
					String t = StringUtils.getLimitSubString(s.toString(), Math.min(mBeforeChangeLength, mMax_text_length));
					setText(t);
					setSelection(t.length());
				}
			}
		});
	}

	/**
	 * 运行时,动态设置editext前面的填充大小, 使得文本左右居中
	 */
	private void setEditTextPadding() {
		// Centres relative to the screen, not the view: left padding is half the screen width
		// minus half the text width minus the view's x offset in the window, e.g. 540 - 100 - 40 =
		// 400 for a 1080 screen, 200-wide text and a view at x 40.
		Rect bounds = new Rect();
		// 获取输入的文本
		String input = getText().toString();
		// 获取hint, 没有hint时按空串处理
		String hint = getHint() == null ? "" : getHint().toString();
		// 根据输入的长度,获取填充文本或者hint的大小
		if (input.length() == 0) {
			getPaint().getTextBounds(hint, 0, hint.length(), bounds);
		} else {
			getPaint().getTextBounds(input, 0, input.length(), bounds);
		}
		// 获取填充的文字的宽度
		int textWidth = bounds.width();
		// 获取屏幕的宽度
		int screenWidth = ScreenUtils.getScreenWidth(getContext());

		// 获取edittext相对于整个window的偏移
		int[] locations = new int[2];
		getLocationInWindow(locations);

		// 获取到适应的左填充宽度
		int paddingLeft = screenWidth / 2 - textWidth / 2 - locations[0];

		// A zero or negative result keeps the previous left padding, so text too wide to centre
		// starts at the current padding.
		if (paddingLeft > 0) {
			setPadding(paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The icon sits clearBtnPaddingRight pixels from the right edge and is vertically centred:
		// in a 300x100 view with a 40x40 icon it is drawn at (250, 30).
		if (display_clear_btn && isFocus && StringUtils.isNotEmpty(getText().toString().trim())) {
			canvas.drawBitmap(getClearBitmap(), getWidth() - getClearBitmap().getWidth() - clearBtnPaddingRight, getHeight() / 2 - getClearBitmap().getHeight() / 2, null);
		}
	}

	private Bitmap getClearBitmap() {
		// Decoded on first use and cached for both drawing and hit-testing.
		if (clearBitmap == null) {
			Resources res = getResources();
			clearBitmap = BitmapFactory.decodeResource(res, clearBitmapId == 0 ? R.mipmap.icon_clear_btn : clearBitmapId);
		}
		return clearBitmap;
	}

	/**
	 * 点击clear btn
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clears only on release inside the icon while it is visible; the event still goes to
		// EditText so normal cursor handling continues.
		if (event.getAction() == MotionEvent.ACTION_UP && pointOnBitmap(event.getX(), event.getY()) && display_clear_btn && isFocus && StringUtils.isNotEmpty(getText().toString().trim())) {
			setText("");
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Uses the same rectangle as onDraw with exclusive bounds: for the 300x100 example, x between
	 * 250 and 290 and y between 30 and 70.
	 */
	private boolean pointOnBitmap(float x, float y) {
		if (UiTool.isRTL(getContext())) {
			// In right-to-left layouts the hit area is also on the right, matching where onDraw
			// draws the icon.
			if (x < getWidth() - clearBtnPaddingRight && x > getWidth() - clearBtnPaddingRight - getClearBitmap().getWidth() && y > getHeight() / 2 - getClearBitmap().getHeight() / 2 && y < getHeight() / 2 + getClearBitmap().getHeight() / 2) {
				return true;
			}
		} else {
			if (x < getWidth() - clearBtnPaddingRight && x > getWidth() - clearBtnPaddingRight - getClearBitmap().getWidth() && y > getHeight() / 2 - getClearBitmap().getHeight() / 2 && y < getHeight() / 2 + getClearBitmap().getHeight() / 2) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, type);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Wraps the connection only when ideograph input is disabled.
		if (!isInputChinese) {
			return new MInputConnection(super.onCreateInputConnection(outAttrs), false);
		}
		return super.onCreateInputConnection(outAttrs);
	}

	class MInputConnection extends InputConnectionWrapper implements InputConnection {
		public MInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean commitText(CharSequence text, int newCursorPosition) {
			// 是否输入中文
			String kw = text.toString();
			// The whole committed run must be CJK unified ideographs to be dropped by returning
			// false; text mixing in any other character passes through unchanged.
			if (kw.matches("[\u4e00-\u9fa5]+")) {
				return false;
			}
			return super.commitText(text, newCursorPosition);
		}
	}

	public void correlationView(final int id) {
		// Replaces the focus listener set in init, so it also keeps isFocus updated; it mirrors
		// focus into the selected state of the view with this id, looked up through the context
		// cast to an Activity.
		setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				isFocus = hasFocus;
				((Activity) getContext()).findViewById(id).setSelected(hasFocus);
			}
		});
	}

	public static final int clearBtnPaddingLeft = 40;
	public static final int clearBtnPaddingRight = 10;

	/**
	 * Takes effect on the next edit and only when centring is enabled; text already longer is not
	 * cut until it changes.
	 */
	public void setMaxLength(int max) {
		mMax_text_length = max;
	}

}
