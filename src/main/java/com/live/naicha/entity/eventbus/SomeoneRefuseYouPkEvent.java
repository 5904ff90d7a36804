/*
 * Event wrapping one PushPkSomeoneRefuseYou push object, stored as given in a public field by the
 * only constructor.
 */
package com.live.naicha.entity.eventbus;

import com.live.naicha.entity.im.pk.PushPkSomeoneRefuseYou;

public class SomeoneRefuseYouPkEvent {

    public SomeoneRefuseYouPkEvent(PushPkSomeoneRefuseYou someoneRefuseYou){
        this.someoneRefuseYou=someoneRefuseYou;
    }

    public PushPkSomeoneRefuseYou someoneRefuseYou;
}
