package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

public class BannerHotData {
}
