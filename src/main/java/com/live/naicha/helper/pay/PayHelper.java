/*
 * Picks the recharge price tier that applies to the device's default country code, read from
 * DefaultAccountUtils. The lookup takes the first entry with that code, then falls back to code 1,
 * then to code 86, and finally to the list's first entry. Null comes back only when the list has
 * no entries.
 */
package com.live.naicha.helper.pay;

import com.ixtevo.entity.hotdata.entity.RechargeHotData.DataEntity.PriceEntity;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.util.DefaultAccountUtils;

import java.util.List;

public class PayHelper {

	/**
	 * Example: with tiers for countries {86, 44}, a device code of 44 gets the 44 tier. A device
	 * code of 81 gets the 86 tier, because there is no tier for 1. With tiers {44} alone, code 81
	 * gets the 44 tier through the first-entry fallback.
	 */
	public static PriceEntity getPriceEntityByCurrentCountry(List<PriceEntity> priceEntityList) {
		int targetCountryCode = DefaultAccountUtils.getDefaultCountryCodeInt();
		LogUtils.e("target country-->>" + targetCountryCode);
		PriceEntity priceEntity = getPriceEntityByCountryCode(targetCountryCode, priceEntityList);
		if (priceEntity == null) {
			if (CollectionsUtils.isNotEmpty(priceEntityList)) {
				for (PriceEntity entity : priceEntityList) {
					LogUtils.e("country-->>" + entity.country);
					if (entity.country == targetCountryCode) {
						priceEntity = entity;
						break;
					}
				}
			}
			if (priceEntity == null) {
				priceEntity = getPriceEntityByCountryCode(1, priceEntityList);
				if (priceEntity == null) {
					priceEntity = getPriceEntityByCountryCode(86, priceEntityList);
				}
				if (!CollectionsUtils.isEmpty(priceEntityList) && priceEntity == null) {// 如果没有价格档位
					priceEntity = priceEntityList.get(0);
				}
			}
		}
		return priceEntity;
	}

	private static PriceEntity getPriceEntityByCountryCode(int targetCountryCode, List<PriceEntity> priceEntityList) {
		PriceEntity priceEntity = null;
		LogUtils.e("target country-->>" + targetCountryCode);
		if (CollectionsUtils.isNotEmpty(priceEntityList)) {
			for (PriceEntity entity : priceEntityList) {
				LogUtils.e("country-->>" + entity.country);
				if (entity.country == targetCountryCode) {
					priceEntity = entity;
					break;
				}
			}
		}
		return priceEntity;
	}

	/**
	 * Because of the fallbacks, this is true for any non-empty list, not only when the current
	 * country has its own tier.
	 */
	public static boolean isCurrentCountryInPriceList(List<PriceEntity> priceEntityList) {
		return getPriceEntityByCurrentCountry(priceEntityList) != null;
	}
}
