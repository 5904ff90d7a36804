/*
 * Builds the JSON request bodies for wearing, replacing or swapping medals, and groups medal lists
 * into MedalBean rows. Each builder fills a MedalAdorn2Json with one or two (mid, index) entries
 * and serializes it with JsonUtils. Each builder turns zero-based list positions into one-based
 * indexes. getMedalList cuts score data into rows of three. getMedalList1 makes one row per
 * distinct pid, in the order each pid first appears.
 */
package com.ixtevo.medal.ui;

import com.ixtevo.medal.ui.model.bean.MedalBean;
import com.ixtevo.utils.JsonUtils;
import com.ixnetor.common.entity.medal.entity.MedalAdorn2Json;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;
import com.ixnetor.common.entity.medal.entity.RespScoreOrGloryDataBean;

import java.util.ArrayList;
import java.util.List;

public class MedalDataUtil {
  /**
   *获取穿戴json
   * checkIndex 点击的穿戴位置
   */
  public static String getJsonFromAdornMedalType(long processMid,long targetMid,int processIndex, int checkIndex) {
    MedalAdorn2Json medalAdornRequsetJson = new MedalAdorn2Json();
    List<MedalAdorn2Json.MedalJsonData> medalDataList = new ArrayList<>();
    // There are two outcomes. If processMid is zero or less, or checkIndex is -1, one entry puts
    // targetMid at processIndex+1. Otherwise a second entry also moves processMid to checkIndex+1.
    // Example: processMid 7, targetMid 9, processIndex 0, checkIndex 2 gives [(9,1),(7,3)].
    if (processMid <= 0) {
      MedalAdorn2Json.MedalJsonData jsonData = new MedalAdorn2Json.MedalJsonData();
      jsonData.setMid(targetMid);
      // The +1 turns the zero-based slot position into the one-based index that is sent, so
      // position 0 goes out as 1.
      jsonData.setIndex(processIndex + 1);
      medalDataList.add(jsonData);
    } else {
      if (checkIndex == -1) {
        MedalAdorn2Json.MedalJsonData jsonData = new MedalAdorn2Json.MedalJsonData();
        jsonData.setMid(targetMid);
        jsonData.setIndex(processIndex + 1);
        medalDataList.add(jsonData);
      } else {
        //穿戴新
        MedalAdorn2Json.MedalJsonData jsonData = new MedalAdorn2Json.MedalJsonData();
        jsonData.setMid(targetMid);
        jsonData.setIndex(processIndex + 1);
        medalDataList.add(jsonData);
        //替换旧
        MedalAdorn2Json.MedalJsonData jsonData2 = new MedalAdorn2Json.MedalJsonData();
        jsonData2.setMid(processMid);
        jsonData2.setIndex(checkIndex + 1);
        medalDataList.add(jsonData2);
      }
    }
    medalAdornRequsetJson.setJsonData(medalDataList);
    return JsonUtils.formatToJson(medalAdornRequsetJson);

  }

  /**
   *获取交换穿戴json
   */
  public static String getJsonFromExchangeAdornType(long bewornMid,long wearMid,int bewornIndex, int wearIndex) {
    // If bewornMid is zero or less, only wearMid is placed, at bewornIndex+1. Otherwise the two
    // medals trade slots: wearMid goes to bewornIndex+1 and bewornMid goes to wearIndex+1.
    // Example: bewornMid 5 at index 0 and wearMid 8 at index 2 gives [(8,1),(5,3)].
    String wearMedalData;
    //第一个勋章不为空时交换 -->1.wearMid,bewornIndex 2.bewornMid,wearIndex
    if (bewornMid<=0){
      MedalAdorn2Json medalAdornRequsetJson = new MedalAdorn2Json();
      //只剩下穿戴 -->1.wearMid,bewornIndex
      MedalAdorn2Json.MedalJsonData medalJsonData = new MedalAdorn2Json.MedalJsonData();
      medalJsonData.setMid(wearMid);
      medalJsonData.setIndex(bewornIndex+1);
      List<MedalAdorn2Json.MedalJsonData> medalDataList = new ArrayList<>();
      medalDataList.add(medalJsonData);
      medalAdornRequsetJson.setJsonData(medalDataList);
      wearMedalData = JsonUtils.formatToJson(medalAdornRequsetJson);
    }else{
      MedalAdorn2Json medalAdornRequsetJson = new MedalAdorn2Json();
      MedalAdorn2Json.MedalJsonData medalJsonData1 = new MedalAdorn2Json.MedalJsonData();
      medalJsonData1.setMid(wearMid);
      medalJsonData1.setIndex(bewornIndex+1);
      MedalAdorn2Json.MedalJsonData medalJsonData2 = new MedalAdorn2Json.MedalJsonData();
      medalJsonData2.setMid(bewornMid);
      medalJsonData2.setIndex(wearIndex+1);

      List<MedalAdorn2Json.MedalJsonData> medalDataList = new ArrayList<>();
      medalDataList.add(medalJsonData1);
      medalDataList.add(medalJsonData2);

      medalAdornRequsetJson.setJsonData(medalDataList);
      wearMedalData = JsonUtils.formatToJson(medalAdornRequsetJson);
    }
    return wearMedalData;

  }


  /**
   * Returns an empty list when score data is null or empty. Otherwise it fills full rows of three
   * first, then one shorter row for any leftover.
   */
  public static List<MedalBean> getMedalList(RespMedalListBean medalListBean) {
      List<MedalBean> medalBeanList = new ArrayList<>();
      if (medalListBean.getResult().getScoreData()==null||medalListBean.getResult().getScoreData().isEmpty()
      ){
        return medalBeanList;
      }
      List<RespScoreOrGloryDataBean> medal = medalListBean.getResult().getScoreData();/** 积分 勋章 */

      // Example: 7 items give listCount 2 and modCount 1, so the rows hold indices 0-2, 3-5 and
      // then 6 alone.
      int listCount = medal.size() / 3;
      int modCount=medal.size()%3;
      for (int i = 0; i < listCount; i++) {
          MedalBean medalBean = new MedalBean();
          List<RespScoreOrGloryDataBean> list = new ArrayList<>();
          for (int j = i *3; j < (i + 1) *3; j++) {
              list.add(medal.get(j));
          }
          medalBean.setMedalList(list);
          medalBeanList.add(medalBean);
      }
      if (modCount>0){
          MedalBean medalBean = new MedalBean();
          List<RespScoreOrGloryDataBean> list = new ArrayList<>();
          for (int i=listCount*3;i<medal.size();i++){
              list.add(medal.get(i));
          }
          medalBean.setMedalList(list);
          medalBeanList.add(medalBean);
      }

      return medalBeanList;
  }

    /**
     * 获取穿戴json
     * mid1 穿戴mid1
     * index1 位置1
     * mid2 穿戴mid2
     * index2 位置2
     */
    public static String getJsonFromAdornMedalType1(long mid1, long mid2, int index1, int index2) {
        // Always emits two entries in this order, mid1 then mid2, and shifts each index by one.
        // Neither mid is checked, so a zero or negative mid is sent as it is.
        MedalAdorn2Json medalAdornRequsetJson = new MedalAdorn2Json();
        MedalAdorn2Json.MedalJsonData jsonData = new MedalAdorn2Json.MedalJsonData();
        jsonData.setMid(mid1);
        jsonData.setIndex(index1 + 1);
        MedalAdorn2Json.MedalJsonData jsonData2 = new MedalAdorn2Json.MedalJsonData();
        jsonData2.setMid(mid2);
        jsonData2.setIndex(index2 + 1);
        List<MedalAdorn2Json.MedalJsonData> medalDataList = new ArrayList<>();
        medalDataList.add(jsonData);
        medalDataList.add(jsonData2);
        medalAdornRequsetJson.setJsonData(medalDataList);
        return JsonUtils.formatToJson(medalAdornRequsetJson);
    }

    /**
     * Works in two passes. The first collects distinct pids in the order they first appear. The
     * second builds one MedalBean per pid, holding every item with that pid in the original order.
     * Example: pids [4,2,4] give rows [[item0,item2],[item1]]. An empty score list gives an empty
     * result.
     */
    public static List<MedalBean> getMedalList1(RespMedalListBean medalListBean) {
        List<MedalBean> medalBeanList = new ArrayList<>();
        List<Long> pid = new ArrayList<>(); //礼包id集合
        for (int i=0;i<medalListBean.getResult().getScoreData().size();i++){//用于添加集合数组
            if (!pid.contains(medalListBean.getResult().getScoreData().get(i).getPid())){
                pid.add(medalListBean.getResult().getScoreData().get(i).getPid());
            }
        }
        for (int i = 0; i < pid.size(); i++) {
            MedalBean medalBean = new MedalBean();
            List<RespScoreOrGloryDataBean> list = new ArrayList<>();
            for (int j = 0; j < medalListBean.getResult().getScoreData().size(); j++) {
                if (pid.get(i) == medalListBean.getResult().getScoreData().get(j).getPid()){
                    list.add(medalListBean.getResult().getScoreData().get(j));
                }
            }
            medalBean.setMedalList(list);
            medalBeanList.add(medalBean);
        }
        return medalBeanList;
    }
}
