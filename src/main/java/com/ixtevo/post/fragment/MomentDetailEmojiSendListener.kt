/*
 * Appends a chosen emoji to the moment detail comment box. When the expression panel reports a
 * selection, the listener reads the fragment's current input text and writes it back with the
 * emoji added.
 */
package com.ixtevo.post.fragment

import com.ixtevo.post.databinding.FragmentMomentDetailBinding
import com.ixtevo.utils.StringUtils
import com.ixnetor.common.ui.widget.ChatEmojiExpressionView
import com.ixnetor.common.ui.widget.EmojiBean

internal class MomentDetailEmojiSendListener(private val fragment: MomentDetailFragment) :
    ChatEmojiExpressionView.OnSendExpressionListener {

    /**
     * The whole text is rebuilt instead of inserting at the cursor, so the emoji always goes at
     * the end, followed by one space.
     */
    override fun sendExpression(emojiBean: EmojiBean) {
        (fragment.binding as FragmentMomentDetailBinding).bottomMomentEditFunction.edtComment.setText(
            (StringUtils.getNotNullString((fragment.binding as FragmentMomentDetailBinding).bottomMomentEditFunction.edtComment.text.toString()) + emojiBean.emojiString + " ")
        )
    }

}
