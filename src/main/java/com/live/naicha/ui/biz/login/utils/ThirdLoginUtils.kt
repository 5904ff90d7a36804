/*
 * Runs third-party sign-in and reports each step to several analytics helpers. A caller binds the
 * result callback with bindOnCreateLoginCallBack and then calls startLogin. startLogin picks the
 * sign-in implementation for the login type, shows a loading dialog and hands off to a
 * LoginHelper. Later the callback dismisses that dialog and, for an existing account, opens the
 * main screen. loginType and mCustomDialog are shared between startLogin and the callback, so the
 * callback reflects the most recent start. The companion object keeps one shared instance.
 */
package com.live.naicha.ui.biz.login.utils

import android.content.Context
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.facebook.FaceBookLoginHelper
import com.ixtevo.login.LoginInter
import com.ixtevo.widget.CustomDialog
import com.live.naicha.analytics.FALogEvenHelper
import com.live.naicha.helper.LoginHelper
import com.live.naicha.helper.StatisticsHelper
import com.live.naicha.helper.ThirdLogRecorderHelper
import com.live.naicha.helper.google.GoogleSignInHelper
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseActivity
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderMain
import com.ixnetor.common.util.CustomDialogUtils

class ThirdLoginUtils {

    var loginHelper: LoginHelper? = null
    var loginInter: LoginInter<*>? = null
    private var mLoginCallBack: LoginHelper.LoginCallBack? = null
    private var loginType: Int = 0
    private var mCustomDialog: CustomDialog<*>? = null


    /**
     * Creates the LoginHelper once; later calls point the same helper at the new view, so one
     * helper is reused while its view follows the latest caller.
     */
    fun getloginHelper(baseView: BaseView): LoginHelper {
        if (loginHelper == null) {
            loginHelper = LoginHelper(baseView)
        } else {
            loginHelper!!.setBaseView(baseView)
        }
        return loginHelper!!
    }

    /**
     * Must run before startLogin, because startLogin passes mLoginCallBack to the helper as it
     * stands. The callback reads loginType when it fires, not when it is bound.
     */
    fun bindOnCreateLoginCallBack(view: BaseView, context: Context) {
        mLoginCallBack = object : LoginHelper.LoginCallBack {
            override fun onSuccess(hasAccount: Boolean) {
                //登录成功
                FALogEvenHelper.logLoginSuccessEvent(context, loginType, AccountInfoUtils.getCurrentUid())
                StatisticsHelper.Instance.sendSucess(3)
                mCustomDialog!!.dismiss()
                // Only an existing account moves on to the main fragment and finishes this view;
                // otherwise only the dialog is dismissed.
                if (hasAccount) {
                    view.startFragment(SingletonServiceHelper.getInstance()
                        .getSingleton(IProviderMain::class.java)
                        .getMainFragmentIntent())
                    view.finish()
                }
            }

            override fun onFailed(faileMsg: String) {
                // Codes 4, 5, 6 and 8 each get their own TalkingData failure event (Google,
                // Twitter, Facebook, LINE by the event names), and any other code is counted as
                // OTHER.
                when (loginType) {
                    4 -> {
                        TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GOOGLE_AUTH_FAIL")
                    }
                    5 -> {
                        TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_TWITTER_AUTH_FAIL")
                    }
                    6 -> {
                        TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_FACEBOOK_AUTH_FAIL")
                    }
                    8 -> {
                        TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_LINE_AUTH_FAIL")
                    }
                    else -> {
                        TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_OTHER_FAIL")
                    }
                }
                //第三方登陆结果报失败
                ThirdLogRecorderHelper.getInstance().loginThirdFail(context, 2, loginType)
                StatisticsHelper.Instance.sendFailure(3, 0, faileMsg)
                mCustomDialog!!.dismiss()
                YzToastUtils.show(faileMsg)
                FALogEvenHelper.logLoginFailEvent(context, loginType)
            }
        }
    }


    /**
     * loginType is stored first so the callback can read it later. Type 6 selects the Facebook
     * helper and type 4 the Google helper. When Google Play is unavailable, a notice and two
     * events are sent instead of selecting Google.
     */
    fun startLogin(loginType: Int, baseActivity: BaseActivity<*, *, *>?, context: Context, baseView: BaseView, from: Int) {
        this.loginType = loginType
        // The report code is computed from the entry point and the type before anything starts,
        // and it is passed on to the helper.
        val yzLogReport = getRealYzLogReport(from, loginType);

        YzLogReporter.logStart(yzLogReport, null, null)

        var strLoginName = ""
        when (loginType) {
            6 -> {
                TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GO_NEXT_CLICK_FACEBOOK")
                loginInter = FaceBookLoginHelper.getInstances()
                strLoginName = "facebook"
            }
            4 -> {
                if (GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(baseActivity)) {
                    loginInter = GoogleSignInHelper.INSTANCE
                    TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GO_NEXT_CLICK_GOOGLE")
                } else {
                    GoogleSignInHelper.INSTANCE.notSupportGoogleServices(baseActivity)
                    //// 如果不支持google进行统计
                    TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GO_NEXT")
                    TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GOOGLE_NOT_SUPPORT")
                }
                strLoginName = "google"
            }
            else -> {
            }
        }

        // The remaining steps run only when an implementation is set. They record the click, show
        // a loading dialog for every type except 7, and start the login with the bound callback.
        if (loginInter != null) {
            TalkingDataHelper.getINSTANCE().onEvent(context, "ANDROID_USER_GUIDE_GO_NEXT")
            //第三方登陆点击按钮
            ThirdLogRecorderHelper.getInstance().loginThird(context, 1, loginType)
            if (7 != loginType) {
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(context, "")
                mCustomDialog?.show()
            }
            val helper = getloginHelper(baseView)
            helper.startThirdLogin(loginType, loginInter, mLoginCallBack, true, yzLogReport)
            // login_name is "facebook" or "google", taken from the branch above.
            val map = HashMap<String, String>()
            map["login_name"] = strLoginName
            TalkingDataHelper.getINSTANCE().onEvent(context, "loing", map)
        }
    }

    /**
     * Looks up a position code from the login type and the entry point. For example, type 4 coming
     * from FROM_REGISTER gives "3-16", and type 6 coming from FROM_LOGIN gives "2-9". Other types,
     * or an unmatched from value, return the initial value unchanged.
     */
    private fun getRealYzLogReport(from: Int, loginType: Int): String {
        var strTypePosition = "";
        when (loginType) {
            6 -> {
                when (from) {
                    FROM_LOGIN_OR_REGISTER -> {
                        strTypePosition = "4-7"
                    }
                    FROM_LOGIN -> {
                        strTypePosition = "2-9"
                    }
                    FROM_REGISTER -> {
                        strTypePosition = "3-15"
                    }
                    FROM_REGISTER_DIALOG -> {
                        strTypePosition = "3-19"
                    }
                }

            }

            4 -> {
                when (from) {
                    FROM_LOGIN_OR_REGISTER -> {
                        strTypePosition = "4-8"
                    }
                    FROM_LOGIN -> {
                        strTypePosition = "2-10"
                    }
                    FROM_REGISTER -> {
                        strTypePosition = "3-16"
                    }
                    FROM_REGISTER_DIALOG -> {
                        strTypePosition = "3-20"
                    }
                }
            }
        }
        return strTypePosition
    }

    companion object {
        var thirdLoginUtils: ThirdLoginUtils? = null

        /**
         * Created on first access and then reused, so every caller shares the same loginType,
         * helper and dialog.
         */
        val instance: ThirdLoginUtils
            get() {
                if (thirdLoginUtils == null) {
                    thirdLoginUtils = ThirdLoginUtils()
                }
                return thirdLoginUtils!!
            }

        /**
         * These are the from values that callers pass to startLogin and that getRealYzLogReport
         * matches.
         */
        const val FROM_LOGIN_OR_REGISTER: Int = 0;
        const val FROM_LOGIN: Int = 1;//登录
        const val FROM_REGISTER: Int = 2;//注册
        const val FROM_REGISTER_DIALOG: Int = 3;//弹窗
    }
}
