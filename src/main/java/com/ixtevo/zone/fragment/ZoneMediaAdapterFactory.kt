/*
 * Creates a new photo adapter on each call, never sharing one.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.zone.adapter.ZonePhotoAdapter

internal object ZoneMediaAdapterFactory : () -> ZonePhotoAdapter {
  override fun invoke(): ZonePhotoAdapter {
    return ZonePhotoAdapter()
  }
}
