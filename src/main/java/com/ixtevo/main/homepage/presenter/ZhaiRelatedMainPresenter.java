/*
 * Empty subclass of the contract's Presenter, adding no members.
 */
package com.ixtevo.main.homepage.presenter;

import com.ixtevo.main.homepage.contract.ZhaiRelatedMainContract;

public class ZhaiRelatedMainPresenter extends ZhaiRelatedMainContract.Presenter {
}
