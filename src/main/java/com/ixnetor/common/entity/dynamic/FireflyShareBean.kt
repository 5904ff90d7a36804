/*
 * Plain holder for a share's type code, topic id and content text.
 */
package com.ixnetor.common.entity.dynamic

class FireflyShareBean {

    var type: Int = 0

    var topicId: String = ""

    var content: String = ""
}
