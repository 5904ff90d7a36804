/*
 * Response bean for owned medals: a result list of RespMedalAdornResult entries plus a tips
 * string. The slot queries read only the first three entries of result, copied into a fresh list
 * on each call, and they match medals by mid. getAdornJson puts the chosen medal and index into a
 * MedalAdorn2Json. When getAdornInfoTypeFromList reports 4, it also adds the first one or two
 * entries at indexes 2 and 3, then serialises the whole wrapper through JsonUtils. Each method
 * calls result.size() directly, so result must be non-null first.
 */
package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
  * Description:   我已经拥有的勋章数据实体
  */
public class RespAlreadyHaveMedalBean extends BaseBean
{

    private List<RespMedalAdornResult> result;

    public List<RespMedalAdornResult> getResult()
    {
        return result;
    }

    public void setResult(List<RespMedalAdornResult> result)
    {
        this.result = result;
    }

    //底部的文字描述
    private String manageTips;

    public String getManageTips()
    {
        return manageTips;
    }

    public void setManageTips(String manageTips)
    {
        this.manageTips = manageTips;
    }

    //获取当前勋章所在的位置类型
    public int getAdornInfoTypeFromList()
    {
        // The copy is capped at three entries, so only the first three slots are ever examined.
        List<RespMedalAdornResult> respMedalAdornResults = new ArrayList<>();
        int size = result.size();
        if (size > 3)
        {
            List<RespMedalAdornResult> respMedalAdornResults1 = result.subList(0, 3);
            respMedalAdornResults.addAll(respMedalAdornResults1);
        } else
        {
            respMedalAdornResults.addAll(result);
        }
        // The loop stops at the first slot whose mid is 0 or less. For example, mids [5, 0, 7]
        // give poi 1 and the method returns 1, while [0, 5, 7] give poi 0 and return 0.
        int poi = 0;
        //进行遍历，找出第一个空位
        for (int i = 0; i < respMedalAdornResults.size(); i++)
        {
            if (result.get(i).getMid() > 0)
            {
                continue;
            }
            else
            {
                poi = i;
                break;
            }
        }

        // poi is still 0 both when slot 0 is empty and when no empty slot exists, and this check
        // tells the two apart. For example, [5, 8, 7] leave poi at 0 with mid 5 > 0, so the method
        // returns 4. The check reads entry 0, so result needs at least one entry.
        if (poi == 0 && respMedalAdornResults.get(poi).getMid() > 0)
        {
            return 4;
        }
        else
        {
            return poi;
        }
    }

    //获取当前勋章所在的位置
    public int getAdornCurrentMedalPoi(long midCurrent)
    {
        List<RespMedalAdornResult> respMedalAdornResults = new ArrayList<>();
        int size = result.size();
        if (size > 3)
        {
            List<RespMedalAdornResult> respMedalAdornResults1 = result.subList(0, 3);
            respMedalAdornResults.addAll(respMedalAdornResults1);
        } else
        {
            respMedalAdornResults.addAll(result);
        }
        //遍历集合
        for (int i = 0; i < respMedalAdornResults.size(); i++)
        {
            // Returns the slot index (0 to 2) of the first entry whose mid equals midCurrent. A
            // matching medal at the fourth entry or later is not found, and the method returns -1.
            if (respMedalAdornResults.get(i).getMid() == midCurrent)
            {
                return i;
            }
        }
        //找不到
        return -1;
    }

    //判断当前勋章是不是已经佩戴了
    public boolean isCurrentMedalAdorned(long midCurrent)
    {
        List<RespMedalAdornResult> respMedalAdornResults = new ArrayList<>();
        int size = result.size();
        if (size > 3)
        {
            List<RespMedalAdornResult> respMedalAdornResults1 = result.subList(0, 3);
            respMedalAdornResults.addAll(respMedalAdornResults1);
        } else
        {
            respMedalAdornResults.addAll(result);
        }
        // Runs the same three-slot scan as getAdornCurrentMedalPoi, so this is true exactly when
        // that method would return something other than -1.
        boolean adornH = false;
        //遍历集合
        for (int i = 0; i < respMedalAdornResults.size(); i++)
        {
            if (respMedalAdornResults.get(i).getMid() == midCurrent)
            {
                adornH = true;
                break;
            }
            else
            {
                continue;
            }
        }
        return adornH;
    }

    //解析组装json数据
    public String getAdornJson(long midCurrent,int poi)
    {
        // The current medal always goes first, carrying the caller's poi as its index.
        MedalAdorn2Json medalAdorn2Json = new MedalAdorn2Json();
        List<MedalAdorn2Json.MedalJsonData> medalJsonDataList = new ArrayList<>();
        //首先添加当前勋章的mid和poi
        MedalAdorn2Json.MedalJsonData medalJsonData = new MedalAdorn2Json.MedalJsonData();
        medalJsonData.setMid(midCurrent);
        medalJsonData.setIndex(poi);
        medalJsonDataList.add(medalJsonData);

        //判断poi以及已经展示的数据
        int poiType = getAdornInfoTypeFromList();
        // For any type other than 4, the json carries only the current medal. For type 4, fixed
        // indexes 2 and 3 are written whatever poi was passed.
        if (poiType == 4)
        {
            //获取前2个的对象
            MedalAdorn2Json.MedalJsonData medalJsonData1 = new MedalAdorn2Json.MedalJsonData();
            // Type 4 only means no empty slot was found, so result may hold a single entry;
            // the second entry is added only when it exists.
            medalJsonData1.setMid(result.get(0).getMid());
            medalJsonData1.setIndex(2);
            medalJsonDataList.add(medalJsonData1);
            if (result.size() > 1)
            {
                MedalAdorn2Json.MedalJsonData medalJsonData2 = new MedalAdorn2Json.MedalJsonData();
                medalJsonData2.setMid(result.get(1).getMid());
                medalJsonData2.setIndex(3);
                medalJsonDataList.add(medalJsonData2);
            }
        }
        //组装完成，设置数据到json的model
        medalAdorn2Json.setJsonData(medalJsonDataList);

        return JsonUtils.formatToJson(medalAdorn2Json);
    }


}
