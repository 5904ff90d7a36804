/*
 * Builds a card-style dialog that shows a receiver name, a face icon, a bracketed friend-name line
 * and up to two buttons. The call order is required: first the constructor, then builder() to
 * inflate the layout and hide every optional view, then the setters, then show(). Each setter
 * fills its view and sets a flag, and show() calls setLayout to reveal the flagged views and pick
 * button backgrounds. Calling a setter before builder() fails because the view fields are still
 * null.
 */
package com.live.naicha.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class ChooseZhaiyouDialog {

    private Context context;
    private String mUid;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView recevier_name;
    private YzImageView img_recevier_face_icon;
    private TextView tv_friend_name;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    /**
     * Used only to size the dialog to the screen width in builder().
     */
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean showFaceIcon = false;
    private boolean showName = false;


    public ChooseZhaiyouDialog(Context context, String Uid) {
        this.context = context;
        this.mUid = Uid;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ChooseZhaiyouDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        recevier_name = (TextView) view.findViewById(R.id.tv_recevier_name);
        img_recevier_face_icon = (YzImageView) view.findViewById(R.id.recevier_face_icon);
        img_recevier_face_icon.setVisibility(View.GONE);
        recevier_name.setVisibility(View.GONE);
        tv_friend_name = (TextView) view.findViewById(R.id.tv_friend_name);
        tv_friend_name.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ChooseZhaiyouDialog setTitle(String title) {
        showTitle = true;
        // An empty string falls back to a fixed label. Any other value, including null, is passed
        // straight to setText.
        if ("".equals(title)) {
            txt_title.setText("dialog");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public ChooseZhaiyouDialog setRecevierName(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            recevier_name.setText("Massage");
        } else {
            recevier_name.setText(msg);
        }
        return this;
    }


    public ChooseZhaiyouDialog setFriendname(String friendName) {
        showName = true;
        if ("".equals(friendName)) {
            tv_friend_name.setText("Massage");
        } else {
            // The friend name is prefixed with the item_card_text label in square brackets.
            tv_friend_name.setText("[" + ResourceUtils.getString(R.string.item_card_text) + "]" + friendName);
        }
        return this;
    }

    public ChooseZhaiyouDialog setImageIcon(String faceIcon) {
        showFaceIcon = true;
        // A null or empty URL loads nothing, but the icon view is still made visible by setLayout
        // because the flag is already set.
        if ((faceIcon != null) && !"".equals(faceIcon)) {
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(faceIcon), img_recevier_face_icon);
        }
        return this;
    }

    public ChooseZhaiyouDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ChooseZhaiyouDialog setPositiveButton(String text,
                                                 final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText(R.string.confirm);
        } else {
            btn_pos.setText(text);
            // All-caps is turned off only for custom text. The default label keeps the button's
            // own caps style.
            btn_pos.setAllCaps(false);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss. A null listener throws when the
                // button is tapped.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ChooseZhaiyouDialog setNegativeButton(String text,
                                                 final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText(R.string.cancel);
        } else {
            btn_neg.setText(text);
            btn_neg.setAllCaps(false);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Turns the flags collected from the setters into visibility and backgrounds. Each button
     * combination picks a matching background: a single button gets the single-button background,
     * and a pair gets left and right backgrounds with a divider.
     */
    private void setLayout() {
        // With no title and no receiver name, the title view is still shown with the
        // R.string.empty text, so the dialog keeps a header row.
        if (!showTitle && !showMsg) {
            txt_title.setText(R.string.empty);
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            recevier_name.setVisibility(View.VISIBLE);
        }
        if (showName) {
            tv_friend_name.setVisibility(View.VISIBLE);
        }
        if (showFaceIcon) {
            img_recevier_face_icon.setVisibility(View.VISIBLE);
        }

        // With no buttons configured, a single button labelled R.string.no is added that only
        // dismisses the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText(R.string.no);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * setLayout runs right before display, so setters called in any order after builder() all take
     * effect.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
