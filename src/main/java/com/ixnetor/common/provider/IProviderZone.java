/*
 * ARouter contract for the user zone. It opens a user's page, supplies the my-info fragment and
 * the edit-info intent, and reads the unread count of fans and follows.
 */
package com.ixnetor.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;

public interface IProviderZone extends IProvider{

    /**
     * View modes: follow view is 1 and tran view is 2.
     */
    public static final int SHOW_FOLLOW_VIEW=1;
    public static final int SHOW_TRAN_VIEW=2;

    Fragment getMyInfoFragment();
    void goZoneFromWhere(BaseView baseView, String uuid, int i);

    void goZonePage(BaseView baseView,String uid);

    FragmentIntent getZoneEditInfoIntent(boolean isNewUser);

    //获取粉丝关注未读消息条数
    int getFansFollowUnReadNum();
}
