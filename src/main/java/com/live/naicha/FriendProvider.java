/*
 * Exposes friend and chat features through a router-registered provider. Unread counts and
 * blacklist checks are delegated to the recent-conversation and blacklist managers, and friend
 * screens are returned as new fragments.
 */
package com.live.naicha;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.ui.biz.friend.fragment.IntimacyFriendFragment;
import com.live.naicha.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.common.provider.IProviderFriend;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.FRIEND_PROVIDER)
public class FriendProvider implements IProviderFriend {

    @Override
    public void init(Context context) {

    }

    @Override
    public int getAllUnreadCount() {
        return RecentManger.INSTANCE.getAllUnreadCount();
    }

    @Override
    public boolean isBlackUser(String chatUid) {
        return BlacklistManager.INSTANCE.isBlackUser(chatUid);
    }

    @Override
    public Fragment getZhaixinFragment(boolean showAll) {
        // Only showAll is passed through; the three remaining string arguments are always empty.
        return ZhaixinFragment.Companion.getFragment(showAll, "", "", "");
    }

    @Override
    public Fragment getZhaiYouFragment() {
        return new IntimacyFriendFragment();
    }

    @Override
    public int getKefuUnreadCount() {
        // The recent entry for arguments 0 and "1000" is looked up twice: once to test for null
        // and once to read its count. When no entry exists the count is 0.
        if (RecentManger.INSTANCE.getRecent(0, "1000") != null) {
            return RecentManger.INSTANCE.getRecent(0, "1000").getUnreadCount();
        }
        return 0;
    }
}
