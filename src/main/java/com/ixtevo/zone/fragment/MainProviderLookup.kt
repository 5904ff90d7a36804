/*
 * Resolves the main provider from the singleton service helper each time it is invoked.
 */
package com.ixtevo.zone.fragment

import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderMain

internal object MainProviderLookup : () -> IProviderMain {
  override fun invoke(): IProviderMain {
    return SingletonServiceHelper.getInstance().getSingleton(IProviderMain::class.java)
  }
}
