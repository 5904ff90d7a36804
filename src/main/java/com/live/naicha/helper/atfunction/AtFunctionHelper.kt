/*
 * Manages an @-mention at the start of a SenderEditView's input. startAtUerChat clears the field
 * and writes a prefix of a direction mark, the spanned "@nickname", another mark and a space,
 * remembering the user; the check methods compare text against that stored prefix, and
 * removeAtVoText strips the marks and clears the state. A watcher added at construction disables
 * sending for empty input or a bare prefix.
 */
package com.live.naicha.helper.atfunction

import android.text.Editable
import android.text.SpannableStringBuilder
import com.ixtevo.utils.StringUtils
import com.live.naicha.entity.net.room.User
import com.live.naicha.ui.biz.live.widget.SenderEditView
import com.ixnetor.common.ui.widget.SimpleTextWatcher
import com.ixnetor.common.util.UiTool

/**
 * 艾特功能的辅助类
 */
class AtFunctionHelper(private val senderEditView: SenderEditView) {

    //艾特的用户
    var atUser: User? = null
    /**
     * U+200E is the left-to-right mark; in RTL layouts it becomes U+200F, the right-to-left mark.
     */
    var zeroWidthStr: String = "\u200e"//从左到右
    var preFix: String = ""
    init {
        if (UiTool.isRTL(senderEditView.context)) {//表示从右到左
            zeroWidthStr = "\u200f"
        }
        senderEditView.edt_content.setText(null)
        senderEditView.edt_content.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                senderEditView.tv_send.isEnabled = !StringUtils.isEmpty(s.toString()) && !checkIsEmptyAtMsg(s.toString())
            }
        })
    }

    /**
     * 开始艾特某个人
     */
    fun startAtUerChat(toAtUser: User) {
        atUser = toAtUser
        // Clearing first leaves the prefix as the only content, so later startsWith checks line
        // up.
        senderEditView.edt_content.setText(null)
        val spannableStringBuilder = senderEditView.edt_content.text as SpannableStringBuilder
        preFix = "$zeroWidthStr${SpannableDataUtil.getSpannabelData("@${toAtUser.nickname}")}$zeroWidthStr "
        spannableStringBuilder.append(preFix)
    }

    /**
     * 移除艾特用户
     */
    fun removeAtVoText(text: String): String {
        // Removes every direction mark, including any in typed text; the "@nickname" text stays.
        val atMsg = text.replace(zeroWidthStr, "")
        atUser = null
        preFix = ""
        return atMsg
    }

    /**
     * 检查是否有@用户
     */
    fun checkAtVoText(text: String): Boolean {
        return !(atUser == null || !text.startsWith(preFix))
    }

    /**
     * 检查是否艾特消息的内容为空
     */
    private fun checkIsEmptyAtMsg(text: String): Boolean {
        if (atUser == null || !text.startsWith(preFix)) return false
        return text.removePrefix(preFix).trim() == ""
    }

    /**
     * 获取艾特人的ID
     */
    fun getAtUserUid(): Int? {
        // Gives 0 when no user is set, but null when the user has no realUid.
        return if (atUser != null) atUser?.realUid?.toInt() else 0
    }

}
