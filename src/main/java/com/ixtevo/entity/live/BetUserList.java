package com.ixtevo.entity.live;

import com.ixtevo.base.BaseBean;

public class BetUserList {
}
