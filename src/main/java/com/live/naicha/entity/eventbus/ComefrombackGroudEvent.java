/*
 * Wraps one FragmentIntent in a public data field that the only constructor sets.
 */
package com.live.naicha.entity.eventbus;

import com.allen.fragmentstack.FragmentIntent;

public class ComefrombackGroudEvent {

    public ComefrombackGroudEvent(FragmentIntent data){
        this.data=data;
    }
    public FragmentIntent data;

}
