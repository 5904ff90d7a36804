/*
 * An empty class with no fields or methods, carrying no data.
 */
package com.lanlavia.lib_fix_vip_model.entity

class FreeVipEvent {
}
