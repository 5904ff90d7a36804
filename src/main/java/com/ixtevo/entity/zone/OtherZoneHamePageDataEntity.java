/*
 * Subtype of ZoneHomeDataEntity that adds no fields or methods, so it holds exactly the same data.
 */
package com.ixtevo.entity.zone;

public class OtherZoneHamePageDataEntity extends ZoneHomeDataEntity {

}
