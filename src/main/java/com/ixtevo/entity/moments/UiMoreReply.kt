package com.ixtevo.entity.moments

//UIModel Layer

data class UiMoreReply(val parentComment: Comment)
