/*
 * Wraps a temporary access-key credential: key id, secret, expiration and security token, all
 * nullable.
 */
package com.ixtevo.entity

import com.ixtevo.base.BaseBean

class AliAuthBean : BaseBean() {
    var result:ResultBean? = null

    class ResultBean{
        var accessKeySecret:String? = null
        var accessKeyId:String? = null
        var expiration:String? = null
        var securityToken:String? = null
    }
}
