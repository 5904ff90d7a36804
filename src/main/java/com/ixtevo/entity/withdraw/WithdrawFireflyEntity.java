package com.ixtevo.entity.withdraw;

import com.ixtevo.base.BaseBean;

public class WithdrawFireflyEntity {
}
