/*
 * Builds and configures the app's dialogs through static factory methods. Each method returns
 * either a CustomDialog inflated from a fixed layout or a YzDialogInterface built from the
 * library's MultiButtonDialog, ThreeButtonDialog or SingleButtonDialog. Every CustomDialog goes
 * through createDialog, which attaches a view-created callback; the callback receives the dialog
 * and looks its views up by id to fill in text, visibility, colors and click listeners. Many
 * overloads only supply defaults (confirm or cancel strings, blue_text_color or dialog_back_ok
 * colors, -1 or 0 sentinels) and forward to a fuller variant. A few methods call show themselves;
 * the others return without calling it. The static isJump flag is the only static field.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.lib.ui.dialog.DialogTheme;
import com.ixtevo.lib.ui.dialog.MultiButtonDialog;
import com.ixtevo.lib.ui.dialog.SingleButtonDialog;
import com.ixtevo.lib.ui.dialog.ThreeButtonDialog;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.adapter.FireflyWithdrawDialogAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CustomDialogUtils {

    private Context mContext;

    /**
     * Central constructor for every CustomDialog in this class. It builds the dialog from the
     * layout id and context and registers the callback that fills in the views. It never calls
     * show, so any factory that returns this result directly leaves showing to its own caller.
     */
    private static CustomDialog createDialog(Context context, CustomDialog.OnViewCreatedListener listener, int layoutId) {
        CustomDialog dialog = new CustomDialog<>(layoutId, context);
        dialog.setOnViewCreatedListener(listener);
        return dialog;
    }

    /**
     * The content shows msg in black. The button label is always the i_know string, in blue. The
     * caller's listener is the only click handling attached, so the listener must dismiss the
     * dialog if the tap should close it.
     */
    public static CustomDialog showDeleleZoneVideoDialog(FragmentActivity activity, final String msg, final String tqhzl, View.OnClickListener listener){
        return createDialog(activity, dialog -> {
            YzTextView tqText = (YzTextView) dialog.findViewById(R.id.tv_confirm);
            YzTextView yzTextView = (YzTextView) dialog.findViewById(R.id.tv_content);
            yzTextView.setText(msg);
            tqText.setText(R.string.i_know);
            yzTextView.setTextColor(activity.getResources().getColor(R.color.black));
            tqText.setTextColor(activity.getResources().getColor(R.color.blue_text_color));
            tqText.setOnClickListener(listener);
        },R.layout.dialog_zone_video_in_checking);

    }

    /**
     * Same wiring as the zone-video dialog, but it inflates the call-not-set-up layout and takes
     * the button label from tqhzl instead of a fixed string.
     */
    public static CustomDialog showCallNotOpenDialog(FragmentActivity activity, final String msg, final String tqhzl, View.OnClickListener listener){
        return createDialog(activity, dialog -> {
            YzTextView tqText = (YzTextView) dialog.findViewById(R.id.tv_confirm);
            YzTextView yzTextView = (YzTextView) dialog.findViewById(R.id.tv_content);
            yzTextView.setText(msg);
            tqText.setText(tqhzl);
            yzTextView.setTextColor(activity.getResources().getColor(R.color.black));
            tqText.setTextColor(activity.getResources().getColor(R.color.blue_text_color));
            tqText.setOnClickListener(listener);
        },R.layout.dialog_call_not_set_up_in_checking);

    }



    /**
     * Shows a titled list picker. Each string in items becomes one row through an ArrayAdapter
     * with the dialog_alert_list_item1 row layout. Row taps go straight to onItemClickListener,
     * and the position it receives matches the index in items. Nothing here dismisses the dialog
     * after a pick.
     */
    public static CustomDialog showAlertDialog(final Context context, final String title, final String[] items,
                                               AdapterView.OnItemClickListener onItemClickListener) {
        CustomDialog alertDialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                final TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
                final ListView listView = (ListView) dialog.findViewById(R.id.list_view);
                tvTitle.setText(title);
                listView.setAdapter(new ArrayAdapter<>(context,
                        R.layout.dialog_alert_list_item1, items));
                listView.setOnItemClickListener(onItemClickListener);
            }
        }, R.layout.dialog_alert_layout1);

        if (alertDialog != null) {
            // Width is 90% of the screen width, truncated by the int cast. A 1080-pixel screen
            // gives 972; a 1079-pixel screen gives 971.1, which becomes 971. The width is applied
            // before show is called.
            alertDialog.setWidth((int) (ScreenUtils.getScreenWidth(context) * 0.9));
            alertDialog.show();
        }
        return alertDialog;
    }

    /**
     * Defaults: the confirm label, a blue_text_color button, no fixed content height and
     * isCancelTouchOutside false, so the dialog is not cancelable.
     */
    public static CustomDialog showTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                          View.OnClickListener listener) {
        return showTextSingleButtonDialog(context, title, content,
                context.getString(R.string.confirm), context.getResources().getColor
                        (R.color.blue_text_color), false, listener, false);
    }

    /**
     * Fullest version of the short single-button dialog; the overloads above and below forward
     * here. textColor 0 keeps the layout's button color, so fully transparent black (0x00000000)
     * cannot be requested. A null listener attaches no click handler. isCancelTouchOutside goes to
     * setCancelable, which on an Android Dialog controls the back key as well as outside touches.
     */
    public static CustomDialog showTextSingleButtonDialog(Context activity, CharSequence title, CharSequence content,
                                                          String buttonText, int textColor, boolean isFixHeight, View.OnClickListener listener,boolean isCancelTouchOutside) {

        CustomDialog customDialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                // All three texts are set before the visibility checks, so a view that is then
                // hidden still holds whatever text was passed.
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_title, title);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_confirm);
                RelativeLayout contentLayout = (RelativeLayout) dialog.findViewById(R.id.content_layout);
                // With isFixHeight, the content area is pinned to 120dp converted by DensityUtil
                // (about 360 px at density 3.0). The existing LayoutParams object is changed in
                // place.
                if (isFixHeight) {
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                    layoutParam.height = DensityUtil.dip2px(activity ,120.0F);
                }
                // The title hides for both null and empty text because of TextUtils.isEmpty. The
                // content check below hides only on null, so an empty content string leaves a
                // blank but visible content view.
                if (TextUtils.isEmpty(title)) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }

                // This method uses 0 as its "keep the layout color" sentinel; most other methods
                // in this class use -1.
                if (textColor != 0) {
                    textView.setTextColor(textColor);
                }
                if (listener != null) {
                    textView.setOnClickListener(listener);
                }
            }
        }, R.layout.dialog_text_single_button);
        // Applied directly on the new dialog, outside the view callback, so the setting is in
        // place as soon as the factory returns.
        customDialog.setCancelable(isCancelTouchOutside);
        return customDialog;
    }

    /**
     * Caller-supplied label with the default blue color, no fixed height, not cancelable.
     */
    public static CustomDialog showTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                          String buttonText, View.OnClickListener listener) {
        return showTextSingleButtonDialog(context, title, content,
                buttonText, context.getResources().getColor(R.color.blue_text_color)
                , false, listener, false);
    }

    /**
     * Default confirm label and blue color, not cancelable; only the fixed-height choice comes
     * from the caller.
     */
    public static CustomDialog showTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                          boolean isFixHeight, View.OnClickListener listener) {
        return showTextSingleButtonDialog(context, title, content,
                context.getString(R.string.confirm), context.getResources().getColor(R.color.blue_text_color), isFixHeight, listener, false);
    }


    /**
     * Long-text variant with the confirm label and the blue button color. Sizes, gravity and
     * content color fall back to the defaults supplied by the next overload.
     */
    public static CustomDialog showLongTextSingleButtonDialog(FragmentActivity activity, CharSequence title, CharSequence content,
                                                              View.OnClickListener listener) {
        return showLongTextSingleButtonDialog(activity, title, content,
                activity.getString(R.string.confirm), activity.getResources().getColor
                        (R.color.blue_text_color), listener);
    }
    /**
     * Passes 0 as the title and content sizes and -1 for gravity and content color, so the
     * layout's gravity and content color stay unchanged.
     */
    public static CustomDialog showLongTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                              String buttonText, int textColor, View.OnClickListener listener) {
        return showLongTextSingleButtonDialog(context, title, content, 0, 0, -1, buttonText, textColor, -1, listener);
    }

    /**
     * Fullest long-text variant. The sizes go to CustomDialog.setText together with the text.
     * contentGravity, buttonTextColor and contentTextColor each use -1 to mean "leave as laid
     * out". Because -1 is also the int value of opaque white (0xFFFFFFFF), white cannot be set for
     * the button or the content through this method. The title hides only when null, so an empty
     * title leaves a blank visible view. No cancelable setting is applied here.
     */
    public static CustomDialog showLongTextSingleButtonDialog(Context context, CharSequence title, final CharSequence content,
                                                              int titileSize, final int contentSize, int contentGravity, String buttonText, int buttonTextColor, int contentTextColor, View.OnClickListener listener) {
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content,contentSize);
                com.ixtevo.utils.LogUtils.i("ContentSize:"+contentSize);
                com.ixtevo.utils.LogUtils.i("titleSize:"+titileSize);
                dialog.setText(R.id.tv_title, title,titileSize);
                // The button and content views are looked up after setText so that gravity, color
                // and listener can be applied to the same views that received the text.
                TextView textView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView contentView = (TextView) dialog.findViewById(R.id.tv_content);
                if (contentGravity!=-1){
                     contentView.setGravity(contentGravity);
                }
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                if (buttonTextColor != -1) {
                    textView.setTextColor(buttonTextColor);
                }
                if (contentTextColor != -1) {
                    contentView.setTextColor(contentTextColor);
                }
                if (listener != null) {
                    textView.setOnClickListener(listener);
                }
            }
        }, R.layout.dialog_long_text_single_button);
    }

    /**
     * Caller-supplied label with the blue button color. It forwards through the six-argument
     * overload, so both sizes are 0 and the other settings stay unset.
     */
    public static CustomDialog showLongTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                              String buttonText, View.OnClickListener listener) {
        return showLongTextSingleButtonDialog(context, title, content,
                buttonText, context.getResources().getColor(R.color.blue_text_color), listener
        );
    }

    /**
     * Requires context to be a FragmentActivity; any other Context fails the cast with
     * ClassCastException. It builds a titleless cancel/confirm dialog with dialog_back_ok on both
     * buttons, then makes the right (confirm) button bold.
     */
    public static CustomDialog showTextBoldDialog(Context context, CharSequence content,
                                                  View.OnClickListener cancelListener, View.OnClickListener confirmListener) {

        CustomDialog dialog = showTextTwoButtonDialog((FragmentActivity) context, null, content,
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string
                        .confirm), cancelListener, confirmListener, ResourceUtils.getColor(R
                        .color.dialog_back_ok), context.getResources().getColor(R.color
                        .dialog_back_ok),
                -1);
        // This lookup runs on the dialog returned by the overload chain, which has already called
        // show because the shorter overload passes show = true. It relies on tv_right_button
        // existing in dialog_text_two_button.
        TextView textView = (TextView) dialog.findViewById(R.id.tv_right_button);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return dialog;
    }

    /**
     * Always shows the dialog: it forwards with show = true.
     */
    public static CustomDialog showTextTwoButtonDialog(final Context context, final CharSequence title, final CharSequence content,
                                                       final String begText, final String endText, final View.OnClickListener startListener, final View.OnClickListener endListener, final int startColor, final int endColor, int layoutResource) {
        return showTextTwoButtonDialog(true, context, title, content, begText, endText, startListener, endListener, startColor, endColor, layoutResource);

    }

    /**
     * Fullest two-button variant. Title and content each hide only when null. startColor and
     * endColor use -1 as "keep layout color", with the same white limitation as the long-text
     * dialog.
     */
    public static CustomDialog showTextTwoButtonDialog(final boolean show, final Context context, final CharSequence title, final CharSequence content,
                                                       final String begText, final String endText, final View.OnClickListener startListener, final View.OnClickListener endListener, final int startColor, final int endColor, int layoutResource) {
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_title, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                final TextView startTextView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView endTextView = (TextView) dialog.findViewById(R.id.tv_right_button);
                // A null listener is replaced by one that only dismisses, so passing null gives a
                // plain close button. A supplied listener replaces that default completely and
                // must dismiss the dialog itself if needed.
                if (startListener != null) {
                    startTextView.setOnClickListener(startListener);
                } else {
                    startTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                if (endListener != null) {
                    endTextView.setOnClickListener(endListener);
                } else {
                    endTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // Labels are set without null checks, so a null begText or endText clears the
                // layout's label instead of keeping it.
                startTextView.setText(begText);
                endTextView.setText(endText);

                if (startColor != -1) {
                    startTextView.setTextColor(startColor);
                }

                if (endColor != -1) {
                    endTextView.setTextColor(endColor);
                }

            }
        }, R.layout.dialog_text_two_button);
        // With show false, the caller gets a configured dialog that has not been shown and must
        // call show later.
        if ((show) && (dialog != null)) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Adapts the library MultiButtonDialog (NORMAL theme) to the View.OnClickListener style used
     * elsewhere in this class. The label providers ignore their FireflyButton argument and return
     * the fixed leftText and rightText. The caller is responsible for showing the returned dialog.
     */
    public static YzDialogInterface showTitleContentTwoButtonDialog(final boolean show, final Context context, final CharSequence title, final CharSequence content,
                                                                    final String leftText, final String rightText, final View.OnClickListener leftListener, final View.OnClickListener rightListener, final int startColor, final int endColor) {

        MultiButtonDialog dialog = new MultiButtonDialog(context, title, content, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return leftText;
            }
        }, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return rightText;
            }
        }, DialogTheme.MultiButtonDialogTheme.NORMAL);

        // The start button maps to leftListener and the end button to rightListener. A null
        // listener makes the click a no-op, and no dismiss is added here. null is returned as the
        // Unit result of the Kotlin function type.
        dialog.setStartButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(leftListener!=null)
                leftListener.onClick(view);
                return null;
            }
        });
        dialog.setEndButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(rightListener!=null)
                rightListener.onClick(view);
                return null;
            }
        });

        return dialog;
    }

    /**
     * Same adapter pattern for ThreeButtonDialog: firstText and firstListener map to the top
     * button, secondText and secondListener to the middle one, and thirdText and thirdListener to
     * the bottom one. A null listener leaves its button with no added action.
     */
    public static YzDialogInterface showTitleContentThreeButtonDialog(final boolean show, final Context context, final CharSequence title, final CharSequence content,
                                                                    final String firstText, final String secondText, final String thirdText,final View.OnClickListener firstListener, final View.OnClickListener secondListener, final View.OnClickListener thirdListener, final int firstColor, final int secondColor,final int thirdColor) {

        ThreeButtonDialog dialog = new ThreeButtonDialog(context,title,content,new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return firstText;
            }
        }, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return secondText;
            }
        }, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return thirdText;
            }
        });

        dialog.setTopButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(firstListener!=null)
                    firstListener.onClick(view);
                return null;
            }
        });
        dialog.setMiddleButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(secondListener!=null)
                    secondListener.onClick(view);
                return null;
            }
        });
        dialog.setBottomButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(thirdListener!=null)
                    thirdListener.onClick(view);
                return null;
            }
        });
        return dialog;
    }


    /**
     * Same wiring as the two-button dialog, including dismiss-on-null listeners and the -1 color
     * sentinels. It inflates dialog_more_raw_text_two_button and returns without calling show.
     */
    public static CustomDialog showMoreRowTextTwoButtonDialog(final Context context, final CharSequence title, final CharSequence content,
                                                              final String begText, final String endText, final View.OnClickListener startListener, final View.OnClickListener endListener, final int startColor, final int endColor, int layoutResource) {
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_title, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                final TextView startTextView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView endTextView = (TextView) dialog.findViewById(R.id.tv_right_button);
                if (startListener != null) {
                    startTextView.setOnClickListener(startListener);
                } else {
                    startTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                if (endListener != null) {
                    endTextView.setOnClickListener(endListener);
                } else {
                    endTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                startTextView.setText(begText);
                endTextView.setText(endText);

                if (startColor != -1) {
                    startTextView.setTextColor(startColor);
                }

                if (endColor != -1) {
                    endTextView.setTextColor(endColor);
                }
            }
        }, R.layout.dialog_more_raw_text_two_button);
    }

    /**
     * Titleless cancel/confirm dialog with dialog_back_ok on both buttons, shown immediately
     * through the show = true path.
     */
    public static CustomDialog showTextTwoButtonDialog(Context context, CharSequence content,
                                                       View.OnClickListener begListener, View.OnClickListener endListener) {

        return showTextTwoButtonDialog(context, null, content, ResourceUtils.getString(R.string
                .cancel), ResourceUtils.getString(R.string.confirm), begListener, endListener, ResourceUtils
                .getColor(R.color.dialog_back_ok), context.getResources().getColor(R.color
                .dialog_back_ok), -1);

    }

    /**
     * Titleless dialog with caller-supplied labels and dialog_back_ok on both buttons, also shown
     * immediately.
     */
    public static CustomDialog showTextTwoButtonDialog(Context context, CharSequence content,
                                                       String begText, String endText, View.OnClickListener begListener, View.OnClickListener endListener) {

        return showTextTwoButtonDialog(context, null, content, begText, endText, begListener, endListener, context.getResources().getColor(R.color
                .dialog_back_ok), context.getResources().getColor(R.color
                .dialog_back_ok), -1);

    }

    /**
     * Built on baseView's context. res is set as the image on yiv_currency through
     * setImageResrouce. The top and bottom content lines hide independently when null. Unlike the
     * two-button dialogs, a null listener leaves its button with no dismiss fallback. Colors use
     * -1 as "keep layout color". Returned without calling show.
     */
    public static CustomDialog showTextThreeButtonDialog(BaseView baseView, final CharSequence title, final CharSequence topContent, final CharSequence bottomContent,
                                                         final String firstText, final String secondText, final String lastText, final View.OnClickListener firstListener, final View.OnClickListener secondListener, final View.OnClickListener lastListener, final int firstColor, final int secondColor, final int lastColor, final int res) {
        return createDialog(baseView.getContext(), new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setImageResrouce(R.id.yiv_currency, res);
                dialog.setText(R.id.tv_content_top, topContent);
                dialog.setText(R.id.tv_content_bottom, bottomContent);
                dialog.setText(R.id.tv_title, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_content_bottom).setVisibility(View.GONE);
                }
                TextView firstTextView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView secondTextView = (TextView) dialog.findViewById(R.id.tv_center_button);
                TextView lastTextView = (TextView) dialog.findViewById(R.id.tv_right_button);
                if (firstListener != null) {
                    firstTextView.setOnClickListener(firstListener);
                }
                if (secondListener != null) {
                    secondTextView.setOnClickListener(secondListener);
                }
                if (lastListener != null) {
                    lastTextView.setOnClickListener(lastListener);
                }
                firstTextView.setText(firstText);
                secondTextView.setText(secondText);
                lastTextView.setText(lastText);

                if (firstColor != -1) {
                    firstTextView.setTextColor(firstColor);
                }
                if (secondColor != -1) {
                    secondTextView.setTextColor(secondColor);
                }
                if (lastColor != -1) {
                    lastTextView.setTextColor(lastColor);
                }
            }
        }, R.layout.dialog_text_three_button);
    }

    /**
     * Each of the title, top and bottom rows is hidden only when its text is null; nothing makes a
     * row visible again, so otherwise each row keeps its inflated visibility. Only the two content
     * rows receive listeners. The dialog is shown before the method returns.
     */
    public static CustomDialog showEditPhotoDialog(FragmentActivity activity, final CharSequence title, final CharSequence topContent, final CharSequence bottomContent,
                                                   final View.OnClickListener topContentListener, final View.OnClickListener bottomContentListener) {
        CustomDialog customDialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_title, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }
                // Text is set even when it is null, and the hide happens afterwards, so the view's
                // text is cleared before it is hidden.
                dialog.setText(R.id.tv_content_top, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }
                dialog.setText(R.id.tv_content_bottom, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_content_bottom).setVisibility(View.GONE);
                }
                TextView topContentTV = (TextView) dialog.findViewById(R.id.tv_content_top);
                TextView bottomContentTV = (TextView) dialog.findViewById(R.id.tv_content_bottom);
                if (topContentListener != null) {
                    topContentTV.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomContentTV.setOnClickListener(bottomContentListener);
                }
            }
        }, R.layout.dialog_edit_photo);
        if (customDialog != null) {
            customDialog.show();
        }
        return customDialog;
    }

    /**
     * Bottom sheet with two labelled action rows and a cancel row. The two action listeners are
     * attached exactly as given; only the cancel row dismisses on its own. Returned without
     * calling show.
     */
    public static CustomDialog addPhotoAndVideoDialog(Context context, final String firstTitle, final String secondTitle,
                                                      final View.OnClickListener takePhotoListener, final View.OnClickListener choosePhotoListener) {
        CustomDialog customDialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                ((TextView) dialog.findViewById(R.id.tabke_photo)).setText(firstTitle);
                ((TextView) dialog.findViewById(R.id.choose_photo_album)).setText(secondTitle);
                dialog.findViewById(R.id.tabke_photo).setOnClickListener(takePhotoListener);
                dialog.findViewById(R.id.choose_photo_album).setOnClickListener(choosePhotoListener);
                // Cancel only dismisses; it never calls either action listener.
                dialog.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            }
        }, R.layout.dialog_add_photo_layout);

        // show the dialog at the bottom of the screen
        Window window = customDialog.getWindow();
        // Copying the current window attributes first keeps the width, flags and other values the
        // window already has. Only gravity is then changed, and setAttributes writes the whole set
        // back.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        return customDialog;
    }

    /**
     * Forwards to showVerticalTextThreeDialog, so the dialog is shown immediately. The title row
     * uses titleListener, the top row shows a fixed literal label bound to reportListener, and
     * bottomContent is null. The bottom row is therefore hidden, while bottomListener is still
     * attached to it when non-null.
     */
    public static CustomDialog showMoreOperateDialog(FragmentActivity activity, View.OnClickListener titleListener,
                                                     View.OnClickListener reportListener, View.OnClickListener bottomListener, String title) {
        return showVerticalTextThreeDialog(activity, title, "\u4e3e\u62a5", null, titleListener, reportListener, bottomListener);
    }

    /**
     * Three tappable rows stacked vertically. A null title hides the title row and makes
     * line_first INVISIBLE rather than GONE, so the divider keeps its space in the layout. Each
     * row's listener is attached whenever it is non-null, even if that row is hidden. The dialog
     * is shown before the method returns.
     */
    public static CustomDialog showVerticalTextThreeDialog(Context context, final CharSequence title, final CharSequence topContent, final CharSequence bottomContent,
                                                           final View.OnClickListener titleContentListener, final View.OnClickListener topContentListener, final View.OnClickListener bottomContentListener) {
        CustomDialog customDialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_title, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                    dialog.findViewById(R.id.line_first).setVisibility(View.INVISIBLE);
                }
                dialog.setText(R.id.tv_content_top, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }
                dialog.setText(R.id.tv_content_bottom, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_content_bottom).setVisibility(View.GONE);
                }
                TextView titleTV = (TextView) dialog.findViewById(R.id.tv_title);
                TextView topContentTV = (TextView) dialog.findViewById(R.id.tv_content_top);
                TextView bottomContentTV = (TextView) dialog.findViewById(R.id.tv_content_bottom);
                if (titleContentListener != null) {
                    titleTV.setOnClickListener(titleContentListener);
                }
                if (topContentListener != null) {
                    topContentTV.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomContentTV.setOnClickListener(bottomContentListener);
                }
            }
        }, R.layout.dialog_more_operate);
        if (customDialog != null) {
            customDialog.show();
        }
        return customDialog;
    }

    /**
     * The application context is used only to resolve the default loading string; the dialog
     * itself is built on the caller's context.
     */
    public static CustomDialog showCommonLoadingDialog(Context context) {
        return showCommonLoadingDialog(context, BaseApplication.getAppContext().getString(R.string.loading));
    }

    /**
     * A null loadingTip keeps the layout's own text. Both progress backgrounds are started inside
     * the view callback. Outside touches are disabled on the returned dialog; no setCancelable
     * call is made here.
     */
    public static CustomDialog showCommonLoadingDialog(Context context, final String loadingTip) {
        CustomDialog customDialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                if (loadingTip != null) {
                    dialog.setText(R.id.tv_loading_tip, loadingTip);
                }
                // The cast below assumes the layout gives
                // both progress views an AnimationDrawable background; any other drawable type
                // throws ClassCastException.
                Drawable progressBg = dialog.findViewById(R.id.iv_Progress).getBackground();
                // Casting a null reference is legal in Java, so a missing background still reaches
                // the null check below. Only a non-null background of another type throws.
                AnimationDrawable dotBackground = (AnimationDrawable) dialog.findViewById(R.id.dot_progress).getBackground();
                if (progressBg != null) {
                    ((AnimationDrawable) progressBg).start();
                }
                if (dotBackground != null) {
                    dotBackground.start();
                }
            }
        }, R.layout.dialog_common_loading);
        customDialog.setCanceledOnTouchOutside(false);
        return customDialog;
    }

    /**
     * Being static, a single value is shared across the whole process and every caller sees the
     * last write. Being public, it can also be written directly, without going through setIsJump.
     */
    public static boolean isJump;

    public static boolean isJump() {
        return isJump;
    }

    public static void setIsJump(boolean isJump) {
        CustomDialogUtils.isJump = isJump;
    }

    /**
     * The left button always dismisses, and the right button goes to mClickListener. When
     * isShowTitle is true, title must be non-null because of title.length(). An empty title keeps
     * the layout's text in tv_name. A null begText or endText keeps the layout's label, while
     * content is set unconditionally.
     */
    public static CustomDialog showTitleVisibleTwoBtnDialog(Context context,final boolean isShowTitle,final String title,final String content,final String begText,final String endText,View.OnClickListener mClickListener){
        CustomDialog dialog;
        dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {

                TextView textviewContent = (TextView) dialog.findViewById(R.id.tv_content);
                TextView textviewTitle = (TextView) dialog.findViewById(R.id.tv_name);

                if(isShowTitle)
                {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                    if(title.length() > 0)
                    {
                        textviewTitle.setText(title);
                    }
                }
                else
                {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                }

                textviewContent.setText(content);

                TextView mTextLeft = (TextView)dialog.findViewById(R.id.tv_left_button);
                TextView mTextRight = (TextView)dialog.findViewById(R.id.tv_right_button);

                if(begText!=null)
                {
                    mTextLeft.setText(begText);
                }
                if(endText!=null)
                {
                    mTextRight.setText(endText);
                }
                mTextLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                mTextRight.setOnClickListener(mClickListener);
            }
        }, R.layout.dialog_single_call_end);
        // Outside touches do not close this dialog; only a button or the dialog's back-key
        // handling can close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The left button gets the dismiss fallback because begListener is passed as null.
     */
    public static CustomDialog sureAndCancleCommonDialog(Context context, CharSequence content, final String begText, final String endText,
                                                         final View.OnClickListener endListener, int layoutResource) {
        return sureAndCancleCommonDialog(context, content, begText, endText, null, endListener, layoutResource);
    }

    /**
     * Content hides when null, and each button falls back to dismiss when its listener is null.
     * Labels are set without null checks. The layout is dialog_buy_vip, and the dialog is returned
     * without calling show.
     */
    public static CustomDialog sureAndCancleCommonDialog(Context context, final CharSequence content, final String begText, final String endText, final View.OnClickListener begListener, final View.OnClickListener endListener,
                                                         int layoutResource) {
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_content, content);
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                final TextView startTextView = (TextView) dialog.findViewById(R.id.tv_left_button);
                final TextView endTextView = (TextView) dialog.findViewById(R.id.tv_right_button);
                if (begListener != null) {
                    startTextView.setOnClickListener(begListener);
                } else {
                    startTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                if (endListener != null) {
                    endTextView.setOnClickListener(endListener);
                } else {
                    endTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                startTextView.setText(begText);
                endTextView.setText(endText);
            }
        }, R.layout.dialog_buy_vip);
    }

    /**
     * Content plus a single right-side confirm button. The caller's listener is the only handler,
     * so closing the dialog on tap is up to that listener.
     */
    public static CustomDialog fireflyTipsDialog(Context context, final String content, View.OnClickListener listener){
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_right_button);
                tvContent.setText(content);
                tvConfirm.setOnClickListener(listener);
            }
        }, R.layout.dialog_vip_tips);
    }

    /**
     * Lists the currencies vertically with a LinearLayoutManager. The adapter receives
     * currencyInfo and the selected currencyType through refreshData before it is attached to the
     * RecyclerView. Item taps go to onItemClickListener, and nothing here closes the dialog after
     * a pick.
     */
    public static CustomDialog selectCurrencyTypeDialog(Context context, final List<WithdrawFireflyEntity.CurrercyInfoBean> currencyInfo, final String currencyType, BaseRecyclerAdapter.OnItemClickListener onItemClickListener){
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                FireflyWithdrawDialogAdapter adapter = new FireflyWithdrawDialogAdapter(context);
                adapter.refreshData(currencyInfo,currencyType);
                adapter.setOnItemClickListener(onItemClickListener);
                recyclerView.setAdapter(adapter);
            }
        }, R.layout.dialog_select_currency_typy);
    }

    /**
     * Same adapter as showTitleContentTwoButtonDialog with a null title. The parameter order
     * differs: the listeners come first, then content, then the labels.
     */
    public static YzDialogInterface showWithOutTitleTwoBtnDialog(final Context context, final View.OnClickListener leftListener, final View.OnClickListener rightListener, final CharSequence content, final String leftText, final String rightText) {
        MultiButtonDialog dialog = new MultiButtonDialog(context, null, content, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return leftText;
            }
        }, new Function1<FireflyButton, String>() {
            @Override
            public String invoke(FireflyButton fireflyButton) {
                return rightText;
            }
        }, DialogTheme.MultiButtonDialogTheme.NORMAL);

        dialog.setStartButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(leftListener!=null)
                    leftListener.onClick(view);
                return null;
            }
        });
        dialog.setEndButtonClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if(rightListener!=null)
                    rightListener.onClick(view);
                return null;
            }
        });

        return dialog;
    }




    /**
     * Spanned content keeps its styling spans. The title is always hidden. A null label or
     * listener keeps the layout's default for that button, and nothing here dismisses the dialog.
     */
    public static CustomDialog showGoRoomDialog(FragmentActivity activity, final View.OnClickListener leftListener, final View.OnClickListener rightListener, final Spanned content, final String leftText, final String rightText){
        return createDialog(activity, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(CustomDialog dialog) {
                TextView textView = (TextView) dialog.findViewById(R.id.tv_content);
                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                textView.setText(content);
                TextView leftText1 = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView rightText2 = (TextView) dialog.findViewById(R.id.tv_right_button);
                if (leftText != null) {
                    leftText1.setText(leftText);
                }
                if (rightText != null) {
                    rightText2.setText(rightText);
                }
                if(leftListener!=null){
                    leftText1.setOnClickListener(leftListener);
                }
                if(rightListener!=null){
                    rightText2.setOnClickListener(rightListener);
                }
            }
        },R.layout.dialog_diamond_not_enough);
    }

    /**
     * Library single-button dialog in the ORI theme with no title. Content and button text come
     * from lambdas that ignore their argument and resolve strings on the caller's context. The
     * click adapter forwards to listener only when it is non-null.
     */
    public static YzDialogInterface showZoneCallingHintDialog(Context context, final View.OnClickListener listener) {
        SingleButtonDialog sgDialog = new SingleButtonDialog(
                DialogTheme.SingleButtonDialogTheme.ORI,
                context,
                null,
                informationDialog -> context.getString(R.string.zone_calling_hint_text),
                button1 -> context.getString(R.string.ok)
        );
        sgDialog.setOnClick(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            return null;
        });
        return sgDialog;
    }

    /**
     * Same as the calling hint, except that the content string comes from ResourceUtils instead of
     * the caller's context.
     */
    public static YzDialogInterface showZoneCallingOneToOnetDialog(Context context, final View.OnClickListener listener) {
        SingleButtonDialog sgDialog = new SingleButtonDialog(
                DialogTheme.SingleButtonDialogTheme.ORI,
                context,
                null,
                informationDialog -> ResourceUtils.getString(R.string.not_set_up_call),
                button1 -> context.getString(R.string.ok)
        );
        sgDialog.setOnClick(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            return null;
        });
        return sgDialog;
    }



    /**
     * Forwards with an empty title and a null left label; only the right label and content come
     * from the caller.
     */
    public static YzDialogInterface showZhaiQuanNotEnoughDialog(BaseView baseView, View.OnClickListener leftListener, final View.OnClickListener rightListener, final String content,final String rightText) {
        return showDiamondNotEnoughDialog(baseView, "", leftListener, rightListener, content, null,
                rightText);
    }

    /**
     * Every diamond-not-enough overload ends here. It passes baseView's context and all texts and
     * listeners straight to DialogUtils2.INSTANCE.getMultiButtonDialog, together with the constant
     * true.
     */
    public static YzDialogInterface showDiamondNotEnoughDialog(BaseView baseView, String title, View.OnClickListener leftListener, final View.OnClickListener rightListener, final String content,final String leftText,final String rightText) {
        return DialogUtils2.INSTANCE.getMultiButtonDialog(baseView.getContext(), title, content, leftText, rightText, leftListener, rightListener, true);
    }

    /**
     * Passes null for both button labels and an empty title.
     */
    public static YzDialogInterface showDiamondNotEnoughDialogWithoutTitle(BaseView baseView, View.OnClickListener leftListener, final View.OnClickListener rightListener, final String content) {
        return showDiamondNotEnoughDialog(baseView, "", leftListener, rightListener, content, null, null);
    }
    /**
     * Same as above, but with caller-supplied labels.
     */
    public static YzDialogInterface showDiamondNotEnoughDialogWithoutTitle(BaseView baseView, View.OnClickListener leftListener, final View.OnClickListener rightListener, final String content,final String leftText,final String rightText) {
        return showDiamondNotEnoughDialog(baseView, "", leftListener, rightListener, content, leftText, rightText);
    }

    /**
     * The right button always opens the recharge page (appIntent, INTENT_TYPE_RECHARGE) before
     * running the caller's listener, so the listener runs after that navigation request. Labels
     * are fixed to "not money" and "recharge".
     */
    public static YzDialogInterface showDiamondNotEnoughDialog(BaseView baseView, final View.OnClickListener leftListener, final View.OnClickListener rightListener, final String content) {
        return showDiamondNotEnoughDialog(baseView, null, leftListener, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IProviderApp is looked up through SingletonServiceHelper on each click, not
                // captured when the dialog is built.
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null);
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        }, content, ResourceUtils.getString(R.string.not_money), ResourceUtils.getString(R.string.recharge));
    }

    /**
     * The top content is the result of StringUtils.processColor, given the no_enough_yinbi
     * message, firefly_text_color and a one-element array holding the no_enough phrase. The left
     * button is relabelled cancel and dismisses. The right button shows orange_diamond_exchange
     * and goes only to diamondExchageListener, so that listener decides whether the dialog closes.
     */
    public static CustomDialog showYinbiNotEnoughDialogInRoom(final Context context, final View.OnClickListener diamondExchageListener) {
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_content_top, StringUtils.processColor(BaseApplication.getAppContext().getString(R.string.no_enough_yinbi), context.getResources().getColor(R.color.firefly_text_color), new String[]{BaseApplication.getAppContext().getString(R.string.no_enough)}));
                TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView tvExchange = (TextView) dialog.findViewById(R.id.tv_right_button);
                tvCancel.setText(BaseApplication.getAppContext().getString(R.string.cancel));
                tvExchange.setText(R.string.orange_diamond_exchange);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvExchange.setOnClickListener(diamondExchageListener);
            }
        }, R.layout.dialog_yinbi_not_enough);
    }

    /**
     * Content is always set at size 16. Title, content and button are each hidden when null or
     * empty. Returned without calling show.
     */
    public static CustomDialog showLiveWarningDialog(Context context, CharSequence title, CharSequence content,
                                                          String buttonText, View.OnClickListener listener) {

        return createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content,16);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView contentView = (TextView) dialog.findViewById(R.id.tv_content);
                if (TextUtils.isEmpty(title)) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(content)) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
                }
                // Outside touches are disabled only when a button label is present. This call sits
                // inside the view callback, while other methods call it on the returned dialog.
                if (TextUtils.isEmpty(buttonText)) {
                    dialog.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
                }else{
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    textView.setOnClickListener(listener);
                }
            }
        }, R.layout.dialog_live_waring);
    }

    /**
     * Bottom sheet with two options and a cancel row. The bottom option is always red. A null text
     * hides its row, but that row's listener is still attached when given. Cancel only dismisses.
     */
    public static CustomDialog zoneAudioOptionDialog(FragmentActivity activity, CharSequence topContent, CharSequence
            bottomContent, View.OnClickListener topContentListner, View.OnClickListener bottomListener) {
        CustomDialog customDialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setText(R.id.tv_photograph, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_photograph).setVisibility(View.GONE);
                }
                dialog.setText(R.id.tv_select_album, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_select_album).setVisibility(View.GONE);
                }
                TextView topContentTV = (TextView) dialog.findViewById(R.id.tv_photograph);
                TextView bottonContentTV = (TextView) dialog.findViewById(R.id.tv_select_album);
                bottonContentTV.setTextColor(Color.RED);
                TextView cancle = (TextView) dialog.findViewById(R.id.tv_cancel);

                if (topContentListner != null) {
                    topContentTV.setOnClickListener(topContentListner);
                }
                if (bottomListener != null) {
                    bottonContentTV.setOnClickListener(bottomListener);
                }
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }, R.layout.dialog_select_photo_button);

        // Gravity and the dialogstyle window animations are set on the dialog's window before the
        // method returns, so they apply whenever the caller shows it.
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        return customDialog;
    }

    /**
     * Single-button variant with caller-chosen content gravity, applied without a sentinel check.
     * The title hides only when null. textColor 0 keeps the layout color. A null listener leaves
     * the button without a handler.
     */
    public static CustomDialog showTextSingleButtonDialog(Context context, CharSequence title, CharSequence content,
                                                          int gravity, String buttonText, int textColor, View.OnClickListener listener) {
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_title, title);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView textView1 = (TextView) dialog.findViewById(R.id.tv_content);
                textView1.setGravity(gravity);
                if (title == null) {
                    dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                }else{
                    dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                }
                if (textColor != 0) {
                    textView.setTextColor(textColor);
                }
                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                if (listener != null) {
                    textView.setOnClickListener(listener);
                }
            }
        }, R.layout.dialog_text_single_button);
        // Always not cancelable, whatever the caller passes; the only way out is the button's
        // listener.
        dialog.setCancelable(false);
        return dialog;
    }


}
