/*
 * Model for the album zone contract; it declares no members of its own.
 */
package com.live.naicha.ui.biz.zone.model;

import com.live.naicha.ui.biz.zone.contract.AlbumZoneContract;

public class AlbumZoneModel implements AlbumZoneContract.Model {
}
