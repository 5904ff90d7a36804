/*
 * Empty model that only fills the ID-login contract's model slot.
 */
package com.live.naicha.ui.biz.login.model;

import com.live.naicha.ui.biz.login.contract.UserIDLoginContract;

public class UserIdLoginModel implements UserIDLoginContract.Model {
}
