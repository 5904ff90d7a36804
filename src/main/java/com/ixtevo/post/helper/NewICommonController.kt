/*
 * Declares the actions a controller offers for comments, the text field, the emoji panel and
 * keyboard, refresh and paging, and sharing.
 */
package com.ixtevo.post.helper

interface NewICommonController {

    fun clickComment()

    fun clickEditText()

    fun showEmojisPop()

    fun refresh()
    fun loadMore()

    fun hidePanel()

    fun hideKeyBroad()

    fun onKeyboardSwitch(show: Boolean)

    fun showShare()

    fun hideKeyboardAndEmojiPanel()
}
