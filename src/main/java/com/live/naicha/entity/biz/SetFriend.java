/*
 * Describes a friend group with its id, name and member list, plus the string codes used as group
 * ids or actions. equals and hashCode both use friends, setId and setName, so two groups with the
 * same content match in hash-based collections.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.db.Table;

import java.util.List;

public class SetFriend {
    public static final String SET_CLOSE = "1";//亲密
    public static final String SET_FRIEND = "2";//庐山恋
    public static final String SET_FAMILIAR = "3";//熟人
    public static final String SET_ACUQAINTANCE = "4";//泛泛之交
    public static final String SET_NO_NAME = "5";//未命名
    public static final String SET_DELETE = "999";//从好友列表删除
    public static final String SET_DEFRIEND = "666";//解除好友关系删除
    public static final String SET_UNKNOWN = "-1";//未知
    public List<Friend> friends;
    public String setId;
    public String setName;

    /**
     * Copies only the id and name; the friends list is not carried into the table bean.
     */
    public Table.SetBean toSetBean() {
        Table.SetBean setBean = new Table.SetBean();
        setBean.setId = setId;
        setBean.setName = setName;
        return setBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetFriend)) {
            return false;
        }
        SetFriend setFriend = (SetFriend) o;
        // The friends lists match when both are the same reference, including both null, or when
        // List.equals finds the same elements in the same order.
        return (this.friends == setFriend.friends
                || (this.friends != null
                && this.friends.equals(setFriend.friends)))
                && (StringUtils.equals(this.setId, setFriend.setId))
                && (StringUtils.equals(this.setName, setFriend.setName));
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the same three fields as equals, so equal objects give
        // equal hashes; a null friends list counts as 0.
        int hashno = (friends == null ? 0 : friends.hashCode());
        hashno = 31 * hashno + StringUtils.hashCode(setId);
        hashno = 31 * hashno + StringUtils.hashCode(setName);
        return hashno;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetFriend{").append("friends=").append(friends).append(", setId='").append(setId).append('\'').append(", setName='").append(setName).append('\'').append('}');
        return sb.toString();
    }
}
