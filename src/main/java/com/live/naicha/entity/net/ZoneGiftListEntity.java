package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Gifts a user has received, shown on the zone page.
 */
public class ZoneGiftListEntity extends BaseBean {
}
