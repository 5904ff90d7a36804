/*
 * Marks exclusive gifts as a separate GiftBean subtype with no added members.
 */
package com.ixtevo.resource.entity

class ExclusiveGiftBean : GiftBean()
