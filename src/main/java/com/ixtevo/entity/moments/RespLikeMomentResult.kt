/*
 * Response with a single integer, firstUp, which starts at 0.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

class RespLikeMomentResult : BaseBean(){

    var firstUp: Int = 0

}
