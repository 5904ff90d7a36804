/*
 * Gives a read-only view of a moment's id, title, author, tags, privilege and price state.
 * Implementers must be Parcelable, and parserMomentContent returns the moment's content as a
 * BaseContentBean.
 */
package com.ixtevo.entity.moments

import android.os.Parcelable

import com.ixtevo.entity.Privilege
import com.ixtevo.entity.main.BaseContentBean

interface IVideoMoments : Parcelable {
    val momentId: String
    val momentTitle: String?
    val momentNickname: String
    val momentAvatar: String
    val momentUid: String
    val momentTags: List<Tags>
    val momentPrivilege: Privilege
    val momentRichLevel: Int
    val isPriceMoment: Boolean
    val unlockCount: Int

    fun parserMomentContent(): BaseContentBean
}
