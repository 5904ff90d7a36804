/*
 * ARouter provider contract through which other modules get the friend module's two fragments,
 * check whether a user is blacklisted and read unread-message counts.
 */
package com.ixnetor.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProviderFriend extends IProvider {

    Fragment getZhaiYouFragment();

    Fragment getZhaixinFragment(boolean showSchedual);

    boolean isBlackUser(String uuid);

    int getKefuUnreadCount();

    int getAllUnreadCount();
}
