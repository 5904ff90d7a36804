/*
 * Turns friend records from a network response into database FriendBean rows. It copies the
 * profile fields, with markname going to remarkName, and attaches the id of the set whose member
 * list holds the friend's uid. The list overload runs each friend through the single-item convert
 * against the same set list and keeps the input order.
 */
package com.live.naicha.entity.adapter;

import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.net.RespFriend;
import com.live.naicha.entity.net.RespSet;

import java.util.ArrayList;
import java.util.List;

public class FriendNetToBizAdapter {
    public static Table.FriendBean convert(RespFriend.FriendsInfo friendsInfo, List<RespSet.SetInfo> setInfo) {
        Table.FriendBean friendBean = new Table.FriendBean();
        friendBean.uid = friendsInfo.uid;
        friendBean.nickname = friendsInfo.nickname;
        friendBean.remarkName = friendsInfo.markname;
        friendBean.face = friendsInfo.face;
        friendBean.sex = friendsInfo.sex;
        friendBean.age = friendsInfo.age;
        friendBean.level = friendsInfo.level;
        friendBean.lev = friendsInfo.lev;
        friendBean.constellation = friendsInfo.constellation;
        // Sets are scanned in list order and the first match wins, so a uid listed in two sets
        // gets the earlier setId. When no set holds the uid, setId is left unassigned.
        for (RespSet.SetInfo each : setInfo) {
            if (each.friends.contains(friendsInfo.uid)) {
                friendBean.setId = each.setId;
                break;
            }
        }
        return friendBean;
    }

    public static List<Table.FriendBean> convert(List<RespFriend.FriendsInfo> friendsInfos, List<RespSet.SetInfo> setInfos) {
        List<Table.FriendBean> friendDBS = new ArrayList<>();
        for (RespFriend.FriendsInfo each : friendsInfos) {
            friendDBS.add(convert(each, setInfos));
        }
        return friendDBS;
    }
}
