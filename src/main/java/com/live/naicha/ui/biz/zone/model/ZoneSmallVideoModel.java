/*
 * Model for the zone small video contract; it declares no members.
 */
package com.live.naicha.ui.biz.zone.model;

import com.live.naicha.ui.biz.zone.contract.ZoneSmallVideoContract;

public class ZoneSmallVideoModel  implements ZoneSmallVideoContract.Model {

}
