/*
 * BaseBean response holding one Props, non-null from construction.
 */
package com.ixtevo.entity.zone

import com.ixtevo.base.BaseBean

class NicknamePropBean : BaseBean() {
    var props = Props()
}
