package com.live.naicha.ui.biz.verify.contract;

import android.app.Activity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * Contract for the credit verification screen, grouping the model, view and presenter roles so
 * each side depends only on these interfaces.
 */
public interface VerifyCreditContact {
    /**
     * Each call returns an ObservableWrapper of BaseBean, so callers read success or failure from
     * the bean rather than from a typed payload.
     */
    interface Model extends BaseModel {
        /**
         * 检查身份证号码
         */
        ObservableWrapper<BaseBean> checkIdCardMsg(String idCard);

        /**
         * 获得短信验证码
         */
        ObservableWrapper<BaseBean> getVerifyCodeMsg(String phoneNum);

        /**
         * 提交输入的信息
         */
        ObservableWrapper<BaseBean> checksubinfoMsg(String userName, String idCard, String phoneNum, String verifyCode);
    }

    /**
     * Results come back as int codes, and the same View receives both the first credit submission
     * and any later ones.
     */
    interface View extends BaseView {
        /**
         * 检查身份证号码
         */
        void onCheckIdCardResult(int result);

        /**
         * 获得短信验证码
         */
        void onGetVerifyCodeResult(int result);

        /**
         * 提交输入的信息
         */
        void onChecksubinfoResult(int result);

        /**
         * 信用认证第一次提交的结果
         *
         * @param username
         * @param idCard
         * @param phoneNum
         * @param verifyCode
         */
        void onCreditSubmitResult(String username, String idCard, String phoneNum, String verifyCode);

        /**
         * 后续获取信用认证
         */
        void onCreditSubmitAgainResult();

    }

    /**
     * The presenter is bound to this contract's Model and View through BasePresenter's type
     * parameters.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 检查身份证号码
         *
         * @param idCard
         */
        public abstract void checkIdCard(String idCard);

        /**
         * 获得短信验证码
         *
         * @param phoneNum
         */
        public abstract void getVerifyCode(String phoneNum);

        /**
         * 第一次提交信息
         *
         * @param mUsername
         * @param mCardNum
         * @param mPhone
         * @param verifyCode
         * @param iscontinue
         */
        public abstract void checksubinfo(String mUsername, String mCardNum, String mPhone, String verifyCode, boolean iscontinue);

        /**
         * 走信用认证第一次获取
         *
         * @param activity
         * @param mUsername
         * @param mCardNum
         * @param mPhone
         */
        public abstract void creditSubmit(Activity activity, String mUsername, String mCardNum, String mPhone);


        /**
         * 走信用认证再次获取
         *
         * @param mUsername
         * @param mCardNum
         * @param mPhone
         * @param verifyCode
         */
        public abstract void creditSubmitAgain(String mUsername, String mCardNum, String mPhone, String verifyCode);
    }
}
