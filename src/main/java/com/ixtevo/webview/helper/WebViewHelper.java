/*
 * Turns the share and help flags of a WebViewBeanShareOrHelp response into toolbar state.
 * isShowShareOrHelpView says whether any button is needed. getRightClickType builds a map from the
 * keys share and help to RightClickType values, and setRightClickViewState reads that map to show
 * one or two YzImageView icons. checkAppIsExits maps the numeric type in a WebViewBeanJudgeApp to
 * an installed-app check and answers 1 or 0. The class is reached through a lazily created
 * singleton and keeps no other state.
 */
package com.ixtevo.webview.helper;

import android.content.Context;
import android.view.View;

import com.ixtevo.entity.WebViewBeanJudgeApp;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.R;

import java.util.HashMap;
import java.util.Map;

public class WebViewHelper {
    /*
    分享，帮助两个情况处理
    * */
    //帮助
    public static final String RIGTH_CLICK_TYPE_HELP = "help";
    //分享
    public static final String RIGTH_CLICK_TYPE_SHARE = "share";

    /**
     * A shareType or helpType equal to 1 turns that button on; any other value leaves it off.
     */
    public static final int SHARE_OR_HELP_OPEN = 1;

    /**
     * Compared with the map size: a size of exactly 1 shows a single icon, and a larger size shows
     * both.
     */
    public static final int RIGHT_CLICK_TYPE_AMOUNT = 1;

    private static WebViewHelper instance;

    public static enum RightClickType {
        SHARE, HELP
    }

    private WebViewHelper() {
    }

    public static WebViewHelper getInstance() {
        if (instance == null) {
            instance = new WebViewHelper();
        }
        return instance;
    }

    /**
     * 是否显示分享或帮助按钮
     */
    public boolean isShowShareOrHelpView(WebViewBeanShareOrHelp status) {
        if (status == null)
            return false;
        // True when either flag is 1, so this agrees with getRightClickType returning a non-empty
        // map.
        if (status.data.shareType == SHARE_OR_HELP_OPEN || status.data.helpType == SHARE_OR_HELP_OPEN)
            return true;
        return false;
    }

    public Map<String, RightClickType> getRightClickType(WebViewBeanShareOrHelp status) {
        // Returns null rather than an empty map, which setRightClickViewState treats as leaving
        // the views untouched.
        if (status == null)
            return null;

        // Map size is 0 when neither flag is 1, 1 when one is, and 2 when both are.
        Map<String, RightClickType> map = new HashMap<String, RightClickType>();
        if (status.data.shareType == SHARE_OR_HELP_OPEN)
            map.put(RIGTH_CLICK_TYPE_SHARE, RightClickType.SHARE);
        if (status.data.helpType == SHARE_OR_HELP_OPEN)
            map.put(RIGTH_CLICK_TYPE_HELP, RightClickType.HELP);

        return map;
    }

    /**
     * 设置分享或者帮助view显示状态
     *
     * @param rightImag  帮助
     * @param rightTitle 分享
     */
    public void setRightClickViewState(Map<String, RightClickType> map, YzImageView rightImag, YzImageView
            rightTitle) {
        if (map == null)
            return;

        // An empty map matches neither branch and changes no view. With one entry, rightImag is
        // hidden and rightTitle shows the help icon if the entry is help, otherwise the share
        // icon.
        if (map.size() == RIGHT_CLICK_TYPE_AMOUNT) {
            rightImag.setVisibility(View.GONE);
            rightTitle.setVisibility(View.VISIBLE);
            if (map.get(RIGTH_CLICK_TYPE_HELP) == RightClickType.HELP) {
                rightTitle.setImageResource(R.mipmap.icon_webview_help);
            } else if (map.get(RIGTH_CLICK_TYPE_SHARE) == RightClickType.SHARE) {
                rightTitle.setImageResource(R.mipmap.icon_webview_share);
            }
        } else if (map.size() > RIGHT_CLICK_TYPE_AMOUNT) {
            // With both entries, help goes on rightImag and share on rightTitle, and both are made
            // visible.
            rightImag.setImageResource(R.mipmap.icon_webview_help);
            rightTitle.setImageResource(R.mipmap.icon_webview_share);
            rightImag.setVisibility(View.VISIBLE);
            rightTitle.setVisibility(View.VISIBLE);
        }
    }

    public static final String share_or_help_bean_key = "share_help_bean_key";

    public static final int MESSAGE_TYPE_SHARE_OR_HELP = 0;

    public int checkAppIsExits(WebViewBeanJudgeApp beanJudgeApp, Context context) {
        // A null bean gives 0, as does any type outside 1 to 7. Each type from 1 to 7 checks its
        // own SystemTool package constant and answers 1 only if that package is installed.
        if (beanJudgeApp == null)
            return 0;

        switch (beanJudgeApp.data.type) {
            case 1:
                return SystemTool.isAppInstalled(context, SystemTool.WECHAT_PAGENMAE) ? 1 : 0;
            case 2:
                return SystemTool.isAppInstalled(context, SystemTool.LINE_PAGENMAE) ? 1 : 0;
            case 3:
                return SystemTool.isAppInstalled(context, SystemTool.FACEBOOK_PAGENMAE) ? 1 : 0;
            case 4:
                return SystemTool.isAppInstalled(context, SystemTool.TWITTER_PAGENMAE) ? 1 : 0;
            case 5:
                return SystemTool.isAppInstalled(context, SystemTool.WHATAPP_PAGENMAE) ? 1 : 0;
            case 6:
                return SystemTool.isAppInstalled(context, SystemTool.SINA_PAGENMAE) ? 1 : 0;
            case 7:
                return SystemTool.isAppInstalled(context, SystemTool.QQ_PAGENMAE) ? 1 : 0;
        }

        return 0;
    }
}
