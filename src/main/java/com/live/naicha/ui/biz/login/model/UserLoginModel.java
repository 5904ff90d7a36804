/*
 * Empty model that only fills the login contract's model slot.
 */
package com.live.naicha.ui.biz.login.model;

import com.live.naicha.ui.biz.login.contract.UserLoginContract;

public class UserLoginModel implements UserLoginContract.Model {
}
