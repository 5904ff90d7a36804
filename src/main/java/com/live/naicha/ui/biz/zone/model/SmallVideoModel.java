/*
 * Model for the small video contract; it declares no members of its own.
 */
package com.live.naicha.ui.biz.zone.model;

import com.live.naicha.ui.biz.zone.contract.SmallViedoContract;

public class SmallVideoModel implements SmallViedoContract.Model {
}
