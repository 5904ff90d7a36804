package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Room task list (/task/list.html).
 */
public class TaskEntity extends BaseBean {
}
