/*
 * ARouter provider contract that builds the anchor recommendation fragment and gives it a listener
 * it can call to make its host refresh followed-anchor data.
 */
package com.ixnetor.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProviderAnchorRecommend extends IProvider {

    String DATA_KEY = "data_key";
    Fragment getAnchorRecommendFragment(RefreshCareAnchorLayoutListener listener);

    interface RefreshCareAnchorLayoutListener{
         void refreshCareAnchorData();
    }
}
