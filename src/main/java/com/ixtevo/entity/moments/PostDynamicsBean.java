package com.ixtevo.entity.moments;

import com.ixtevo.base.BaseBean;

public class PostDynamicsBean {
}
