/*
 * Holds a list of rooms in a field named list. The accessors are named for anchors instead, and
 * they hand the same ArrayList in and out.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.list.Room;

import java.util.ArrayList;

public class NotifyReconmmendAnchorEntity extends BaseBean{

    private ArrayList<Room> list;

    public ArrayList<Room> getAnchorList() {
        return list;
    }

    public void setAnchorList(ArrayList<Room> list) {
        this.list = list;
    }

}
