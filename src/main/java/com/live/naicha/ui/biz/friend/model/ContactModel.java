/*
 * Empty model for the contacts screen; the contract's model declares nothing this class must
 * implement.
 */
package com.live.naicha.ui.biz.friend.model;

import com.live.naicha.ui.biz.friend.contract.ContactContract;

public class ContactModel implements ContactContract.Model{
}
