package com.ixtevo.entity.eventbus;

import com.ixtevo.base.BaseEvent;

/**
 * @Description:   重新加载
 */

public class ReloadWebViewEvent extends BaseEvent {
}
