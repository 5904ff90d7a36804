/*
 * Keeps one shared list of user ids pending friend deletion, reached through a lazily created
 * singleton. Ids are queried and removed here, and each removal notifies the registered listener
 * of a re-add; clearing sends no notification.
 */
package com.live.naicha.util;

import java.util.ArrayList;
import java.util.List;

public class DeletFriendListUtils {

    public List<String> Friend_delet_list = new ArrayList<>();
    public DelectFriendListener delectFriendListener;
    public static DeletFriendListUtils instance;

    /**
     * The second null check, inside the class lock, stops a racing caller from creating another
     * instance.
     */
    public static DeletFriendListUtils getInstance(){
        if(instance == null){
            synchronized (DeletFriendListUtils.class){
                if(instance==null){
                    instance = new DeletFriendListUtils();
                }
            }
        }
        return instance;
    }

    public void setFriendDeletListListener(DelectFriendListener listener){
        this.delectFriendListener = listener;
    }

    public boolean isToBeDeletFriend(String user_id){
        return Friend_delet_list.contains(user_id);
    }

    /**
     * The listener fires only when the id was present, so removing an absent id is silent.
     */
    public void removeDeletItem(String user_id){
        if(Friend_delet_list.contains(user_id)){
            Friend_delet_list.remove(user_id);
            if(delectFriendListener!=null){
                delectFriendListener.ReAddFriend(user_id);
            }
        }
    }

    public void clearList(){
        Friend_delet_list.clear();
    }

    public interface DelectFriendListener{
        void DeletFriendList(List<String> list);
        void ReAddFriend(String userId);
    }
}
