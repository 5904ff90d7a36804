/*
 * Maps network set records to database SetBean rows by copying the id and the name. The list
 * overload converts each entry in order, giving one bean per input element.
 */
package com.live.naicha.entity.adapter;

import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.net.RespSet;

import java.util.ArrayList;
import java.util.List;

public class SetNetToDbAdapter {
    public static Table.SetBean convert(RespSet.SetInfo setInfo) {
        Table.SetBean setBean = new Table.SetBean();
        setBean.setId = setInfo.setId;
        setBean.setName = setInfo.setName;
        return setBean;
    }

    public static List<Table.SetBean> convert(List<RespSet.SetInfo> setDtoList) {
        List<Table.SetBean> setDbs = new ArrayList<>();
        for (RespSet.SetInfo setDto : setDtoList) {
            setDbs.add(convert(setDto));
        }
        return setDbs;
    }
}
