/*
 * Shares a RoomEntity and an unlock room id as LiveData; the id starts at 0 and the room has no
 * value until set.
 */
package com.ixnetor.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixtevo.entity.main.RoomEntity
import com.ixnetor.common.base.BaseViewModel

class ViewMiddleViewModel : BaseViewModel() {
    //房间信息在viewmidle中viewmodel实现
    var roomEntity: MutableLiveData<RoomEntity> = MutableLiveData<RoomEntity>()
    var updateUnLockRoomId: MutableLiveData<Int> = MutableLiveData(0)
}
