/*
 * Holds observable state shared by a comment and reply screen: the reply target and counts, the
 * chosen photo, emoji, keyboard and editor flags, the loaded comments and the moment id. It has no
 * methods, so callers set the fields directly.
 */
package com.ixtevo.post.viewmodel

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespCommentList
import com.ixnetor.common.base.BaseViewModel

class CommonViewModel : BaseViewModel() {
    val replyCount = MutableLiveData<Int>(0)
    val replyComment = MutableLiveData<Comment?>()
    val photoCurrentChoice = MutableLiveData<AlbumMediaEntity?>()
    val sendPictureDrawable = MutableLiveData<Drawable?>()
    val emojiIsShow = MutableLiveData<Boolean>(false)
    val keyboardShowing = MutableLiveData<Boolean>(false)
    val commentEditorController = MutableLiveData<Boolean>(false)
    /**
     * Starts with an empty list and zero counts so the first observer never receives null.
     */
    val respCommonList = MutableLiveData<RespCommentList>(RespCommentList(listOf(), 0, 0, 0L))
    val momentId = MutableLiveData<String>("")
    val allReplyCount = MutableLiveData<Long>(0)
}
