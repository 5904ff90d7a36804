/*
 * Returns a new, empty list of image views on each call.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.image.widget.FrescoImageView

internal object MedalViewListFactory : () -> ArrayList<FrescoImageView> {
  override fun invoke(): ArrayList<FrescoImageView> {
    return arrayListOf()
  }
}
