/*
 * Reports the result of a third-party account bind: success with a type and user info, or failure
 * with error text.
 */
package com.ixtevo.share;

import com.ixtevo.entity.ThirdUserInfoBean;

public interface ThirdBindCallBack {

    void bindSuccess(int type, ThirdUserInfoBean thirdUserInfoBean);

    void bindFail(String error);

}
