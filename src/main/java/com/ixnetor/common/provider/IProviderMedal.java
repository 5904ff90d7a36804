/*
 * ARouter contract for opening either the medal wall of a given user, with that user's details
 * passed in, or the medal adorn screen.
 */
package com.ixnetor.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixnetor.common.base.BaseView;

public interface IProviderMedal extends IProvider {

    void toMedalWallFragment(BaseView baseView, String uid, boolean isSelf, String nickName, String headUrl);

    void toMedalAdornFragment(BaseView baseView);

}
