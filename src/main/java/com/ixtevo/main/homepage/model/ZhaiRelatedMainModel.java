/*
 * Empty implementation of the contract's Model interface, adding no members.
 */
package com.ixtevo.main.homepage.model;

import com.ixtevo.main.homepage.contract.ZhaiRelatedMainContract;

public class ZhaiRelatedMainModel implements ZhaiRelatedMainContract.Model {
}
