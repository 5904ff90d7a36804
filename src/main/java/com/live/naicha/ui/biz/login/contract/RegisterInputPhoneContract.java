/*
 * Declares the model–view–presenter contract for registering by phone: SMS code request,
 * registration, inviter lookup, recommendation list and driver registration. The presenter drives
 * each step through the model's ObservableWrapper requests and reports back through paired
 * success/failure view callbacks. The view can also show or hide the invite-code input.
 */
package com.live.naicha.ui.biz.login.contract;

import android.widget.EditText;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.AgentInfoBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.DriverRegisterBean;
import com.live.naicha.entity.net.NotifyReconmmendAnchorEntity;
import com.live.naicha.entity.net.RespRegisterV2;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface RegisterInputPhoneContract {

    interface Model extends BaseModel {
        /**
         * Confirms the registration on the server with the phone number and the SMS code the user
         * received.
         */
        ObservableWrapper<BaseBean> requestRegisterSuccess(String phoneNo, String smsCode);

        /**
         * Takes only the user id and yields NotifyReconmmendAnchorEntity. This is a different
         * result type from the AfterRegisterContract call of the same name.
         */
        ObservableWrapper<NotifyReconmmendAnchorEntity> requestRecommendRegister(String userId);

        ObservableWrapper<DriverRegisterBean> requestDriverRegister();

        /**
         * Resolves a recommend id into inviter data. The presenter is expected to answer with
         * onGetInviterNameSuccess or onGetInviterNameFailed.
         */
        ObservableWrapper<AgentInfoBean> requestInvitName(String recommendId);
    }


    interface View extends BaseView {
        void onGetSmsCodeSuccess(BaseBean baseBean);

        /**
         * Carries a numeric error code along with the text so the view can tell failure kinds
         * apart.
         */
        void onGetSmsCodeFailed(int errorCode, String errorString);

        void goneInviteEditView();

        void showInviteEditView();

        void onGetInviterNameSuccess(String recommendName);

        void onGetInviterNameFailed();
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 获取短信验证码
         * @param phoneNo
         * @param phoneCountryId
         */
        public abstract void getSmsCode(String phoneNo, String phoneCountryId);

        /**
         * 获取短信验证码
         * @param phoneNo
         * @param phoneCountryId
         */
        public abstract void getSmsCodeV2(String phoneNo, String phoneCountryId);

        /**
         * 检测输入的手机是否符合要求
         *
         * @param phone
         */
        public abstract void next(String phone);

        public abstract String getEditTextString(EditText edittext);

        /**
         * 检测输入的手机号能够注册成功
         *
         * @param phone
         * @param smsCode
         */
        public abstract void completeRegisteration(String phone, String smsCode);

        /**
         * 跳转到登陆界面
         */
        public abstract void goLogin();


        /**
         * 选择国家
         */
        public abstract void chooseCountry();

        /**
         * 获取推荐人名字
         *
         * @param recommendId
         */
        public abstract void requestInvitName(String recommendId);

        /**
         * Takes the full registration in one call: phone, country id, SMS code, password, agent
         * code, nation, photo and sex.
         */
        public abstract void registerV2(String phoneNo, String phoneCountryId, String smsCode, String password, String agentCode,
                                      String nation, String photo, String sex);

        /**
         * Takes the registration response along with the uid so that data from it can be used when
         * the list comes back.
         */
        public abstract void requestGetRecommendList(String uid, RespRegisterV2 respRegisterV2);

        public abstract void requestDriverRegister();
    }
}
