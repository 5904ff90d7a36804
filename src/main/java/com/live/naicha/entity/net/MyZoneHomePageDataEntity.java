/*
 * Declares no members of its own, so it behaves exactly as ZoneHomeDataEntity.
 */
package com.live.naicha.entity.net;

import com.ixtevo.entity.zone.ZoneHomeDataEntity;

public class MyZoneHomePageDataEntity extends ZoneHomeDataEntity{
}
