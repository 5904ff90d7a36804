/*
 * Wraps one rxbus Bus usable from any thread, keeping its own set of subscribers so an object
 * already in the set is not registered again and one absent from it is not unregistered; after
 * each register or unregister it logs every class still registered.
 */
package com.common.event.bus;

import com.ixtevo.utils.LogUtils;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

import java.util.HashSet;
import java.util.Set;

public class EventBus {

    private static EventBus instance;
    private Bus rxBus = new Bus(ThreadEnforcer.ANY);
    /**
     * Mirrors what has been handed to rxBus; as a HashSet, membership follows each subscriber's
     * equals and hashCode.
     */
    private Set<Object> eventBusRecorder = new HashSet<>();

    public static EventBus get() {
        if (null == instance) {
            synchronized (EventBus.class) {
                instance = new EventBus();
            }
        }
        return instance;
    }


    public void register(Object subscriber) {
        if (eventBusRecorder.contains(subscriber)) {
            LogUtils.i("has registered event bus!");
        } else {
            eventBusRecorder.add(subscriber);
            rxBus.register(subscriber);
            LogUtils.i("register：" + subscriber.getClass().getSimpleName());
        }
        // Runs on both branches, so each call logs the full remaining set.
        logEventStack();
    }

    public void unregister(Object subscriber) {
        if (eventBusRecorder.contains(subscriber)) {
            rxBus.unregister(subscriber);
            eventBusRecorder.remove(subscriber);
            LogUtils.i("unregister：" + subscriber.getClass().getSimpleName());
        } else {
            LogUtils.i("needn't register");
        }
        // Logs the set left after removal, showing which classes were never unregistered.
        logEventStack();
    }

    private void logEventStack() {
        for (Object object : eventBusRecorder) {
            LogUtils.i("eventbus剩余未解注的类：" + object.getClass().getSimpleName());
        }
    }

    public void post(Object event) {
        rxBus.post(event);
    }

    /**
     * Hands desc to the bus as a tag alongside the event.
     */
    public void post(String desc,Object event){
        rxBus.post(desc,event);
    }
}
