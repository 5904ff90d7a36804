/*
 * ARouter contract for the main module. It builds the main screen intent and its child fragments,
 * exposes the shared MainHomeViewModel for a given owner, and defines the tab indices and the
 * action and extra keys used to switch tabs.
 */
package com.ixnetor.common.provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.viewmodel.MainHomeViewModel;

public interface IProviderMain extends IProvider {

    /**
     * Tab indices: live 0, followed-live 1, my-info 2, zhaixin 3. INDEX_START_LIVE is set to 1
     * directly, the same value as INDEX_CAREABOUT_LIVE.
     */
    int INDEX_LIVE = 0;
    int INDEX_CAREABOUT_LIVE = INDEX_LIVE + 1;
    int INDEX_START_LIVE = 1;
    int INDEX_MY_INFO = INDEX_CAREABOUT_LIVE + 1;
    int INDEX_ZHAIXIN = INDEX_MY_INFO + 1;

    String UID = "0";
    String KEY_RED_POINT = "KEY_RED_POINT";
    /**
     * Used as a pair: the action names the tab-switch request, and EXTRA_FRAGMENT_INDEX carries
     * one of the INDEX_ values as an int.
     */
    String ACTION_SWITCH_FRAGMENT = "com.live.peach.ACTION_SWITCH_FRAGMENT";
    String EXTRA_FRAGMENT_INDEX = "extra_fragment_index";    //int，fragment索引
    int SHOW_VIDEO_CHAT = 1;

    String MEDAL_MESSAGE_SHOW_AT_MY_TAB = "MEDAL_MESSAGE_SHOW_AT_MY_TAB";

    int FIREFLY_SHARE = 23;

    FragmentIntent getMainFragmentIntent();

    boolean mainFragmentExist();

    Fragment getCareAboutLiveFragment();

    MainHomeViewModel getHomeMainViewModel(ViewModelStoreOwner owner);

    void startDynamicSquareFragment(BaseView baseView);

    /**
     * 动态详情
     *
     * @param userId
     * @param momentId
     * @param messageType
     */
    Fragment getDynamicItemFragment(String userId, int momentId, int messageType);

    /**
     * Argument keys for the followed-live fragment; the sender and the fragment must use these
     * same strings.
     */
    interface ConstantCareAboutLiveFragment {

        String USER_ID = "userId";
        String FROM_ZONE_FLAG = "flag";

    }
}
