package com.live.naicha.util;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 礼物动画队列：一个线程 take() 阻塞等待，其他线程 put() 放入
 */
public class ConditionLinkedBlockingDeque<E> extends LinkedBlockingDeque<E> {
}
