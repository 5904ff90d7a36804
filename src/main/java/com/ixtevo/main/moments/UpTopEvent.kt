package com.ixtevo.main.moments

/**列表状态：列表置顶*/
class UpTopEvent
