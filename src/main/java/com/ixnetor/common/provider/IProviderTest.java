/*
 * ARouter contract for test setup: initialising service settings, which returns a boolean, and
 * initialising the test provider.
 */
package com.ixnetor.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProviderTest extends IProvider {

     boolean initServiceSettings();

     void initTestProvider();
}
