/*
 * Event whose type tells listeners that phone login failed or that the feedback float should hide.
 * It defaults to the failure value.
 */
package com.ixtevo.entity.eventbus

class PhoneLoginFeedbackEvent(var type: Int? = login_fail) {

    companion object{
        //登录失败
        const val login_fail : Int = 1
        //关闭浮标
        const val login_feedback_hide : Int = 2
    }

}
