/*
 * Adapts a web-based third-party authorization flow to the LoginInter contract. Construction
 * registers an activity-result launcher on the host activity. login stores the listener and
 * launches the prepared authRequest. The contract's result is then sent back to that listener as
 * completion or failure.
 */
package com.live.naicha.helper

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.ixtevo.login.LoginInter
import com.ixtevo.login.ThirdLoginAuthListener
import com.ixtevo.web.thrid.party.AuthRequest
import com.ixtevo.web.thrid.party.AuthResultBean
import com.ixtevo.web.thrid.party.WebAuthResultContract
import com.ixnetor.common.base.BaseView

class IWebAuthLogin(private val fragmentOrActivity: BaseView) : LoginInter<BaseView> {

    /**
     * Must be assigned before login is called, or the lateinit access throws.
     */
    lateinit var authRequest: AuthRequest
    private val authLauncher: ActivityResultLauncher<AuthRequest>
    var authType: Int = 0
    private var listener: ThirdLoginAuthListener? = null

    override fun getLoginType(): Int {
        return 4081
    }

    init {
        // Registration happens in init because AndroidX requires result launchers to be registered
        // before the host reaches STARTED; the cast requires the base activity to be an
        // AppCompatActivity.
        authLauncher = (this.fragmentOrActivity.baseActivity as AppCompatActivity).registerForActivityResult(
            WebAuthResultContract()
        ) { authResult: AuthResultBean ->
            if (authResult.result == 1) {
                listener?.onAuthCompleted(getLoginType(), authResult.thirdUserInfoBean)
            } else {
                listener?.onAuthFail(authType, 1, authResult.msg, authResult.code)
            }
        }
    }

    override fun login(
        fragmentOrActivity: BaseView,
        loginType: Int,
        listener: ThirdLoginAuthListener?
    ) {
        this.listener = listener
        authLauncher.launch(authRequest)
    }

}
