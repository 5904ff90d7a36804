/*
 * Subclass of SharedPrefUtils that adds and overrides nothing.
 */
package com.live.naicha.util;

import com.ixtevo.utils.SharedPrefUtils;

public class YzSharedPrefUtils extends SharedPrefUtils {

}
