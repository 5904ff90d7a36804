package com.ixtevo.entity.common;

import com.ixtevo.base.BaseBean;

public class UserEntity {
}
