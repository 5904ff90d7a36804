package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

public class RespStartPageBean extends BaseBean {
}
