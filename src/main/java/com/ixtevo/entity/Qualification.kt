/*
 * Extends BaseBean with two mutable Int fields, and both start at zero.
 */
package com.ixtevo.entity

import com.ixtevo.base.BaseBean

class Qualification : BaseBean(){
    var status = 0
    var nickUpdate = 0
}
