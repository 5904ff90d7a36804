/*
 * Launches ThirdWebActivity for an AuthRequest and turns its result into an AuthResultBean.
 * createIntent stores the request so parseResult can read its authType. parseResult starts from a
 * failed bean and fills it from the returned URI's id, secret, token, name and profileImageUrl
 * query values. backupUri is shared with ThirdWebActivity through the companion and lets a
 * RESULT_CANCELED result still succeed.
 */
package com.ixtevo.web.thrid.party

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.ixtevo.utils.URLEncodeUtils
import com.ixtevo.entity.ThirdUserInfoBean
import com.ixtevo.utils.LogUtils

class WebAuthResultContract:ActivityResultContract<AuthRequest,AuthResultBean> (){
    /**
     * Must be set by createIntent or from the result extra before buildAuthBean reads it;
     * otherwise reading it throws.
     */
    private lateinit var authRequest:AuthRequest

    override fun createIntent(context: Context, input: AuthRequest): Intent {
        authRequest = input
        return Intent(context,ThirdWebActivity::class.java).apply {
            putExtra(EXTRA_AUTH_REQUEST, input)
        }
    }

   override fun parseResult(resultCode: Int, intent: Intent?): AuthResultBean {
        // Returned unchanged as a failure when no usable URI comes back.
        val authResultBean = AuthResultBean(
            AuthResultBean.RESULT_AUTH_FAIL,null,
          0,"",0
        )
       Thread.dumpStack()
       // a contract made anew (its activity recreated) never ran createIntent: the page's result names its request
       intent?.getParcelableExtra<AuthRequest>(EXTRA_AUTH_REQUEST)?.let { authRequest = it }
       // the query carries auth secrets and tokens, so it is left out of the log
       LogUtils.i("intent->" + intent?.data?.buildUpon()?.clearQuery()?.build())
        if ( resultCode == Activity.RESULT_OK){
            intent?.data?.let {
                buildAuthBean(it, authResultBean)
            }

        }else {
            // For a non-OK code, only RESULT_CANCELED with a stored backupUri is parsed; any other
            // code stays a failure.
            backupUri?.let {
                if (resultCode == Activity.RESULT_CANCELED){
                    buildAuthBean(it, authResultBean)

                }
            }
        }
        return authResultBean
    }

    private fun buildAuthBean(dataUri: Uri, authResultBean: AuthResultBean) {
        // Cleared first, so a stored URI yields at most one result.
        backupUri = null
        // The whole URI string is decoded before parsing, and the query values are read from the
        // decoded form.
        val uri = Uri.parse(URLEncodeUtils.decodeURL(dataUri.toString()))
        val id = uri.getQueryParameter("id")
        val secret = uri.getQueryParameter("secret")
        val token = uri.getQueryParameter("token")
        val name = uri.getQueryParameter("name")
        val photo = uri.getQueryParameter("profileImageUrl")
        val tInfoBean = ThirdUserInfoBean.Builder()
            .authSecret(secret)
            .authToken(token)
            .nickName(name)
            .netUrlFace(photo)
            .openType(authRequest.authType)
            .openId(id)
            .buildThirdInfoBean()
        // openType is assigned again on the built bean, directly from the request.
        tInfoBean.openType = authRequest.authType
        authResultBean.result = AuthResultBean.RESULT_AUTH_SUCCESS
        authResultBean.thirdUserInfoBean = tInfoBean
    }

    companion object{
        /**
         * A process-wide mutable value written by ThirdWebActivity and consumed by buildAuthBean.
         */
        var backupUri:Uri?=null
        const val EXTRA_AUTH_REQUEST = "AuthRequest"

    }
}
