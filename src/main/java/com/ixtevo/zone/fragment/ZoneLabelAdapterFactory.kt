/*
 * Creates a new flow adapter for zone labels on each call.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.zone.adapter.ZoneFlowAdapter

internal object ZoneLabelAdapterFactory : () -> ZoneFlowAdapter {
  override fun invoke(): ZoneFlowAdapter {
    return ZoneFlowAdapter()
  }
}
