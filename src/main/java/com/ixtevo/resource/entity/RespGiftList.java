package com.ixtevo.resource.entity;

/**
 * 礼物实体  新的接口返回结果中的gift字段实体对应的类
 */

public class RespGiftList extends BaseRespGiftList<GiftBean> {
}
