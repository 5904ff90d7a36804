/*
 * Runtime exception that carries either a message, which also becomes the Throwable message, or an
 * arbitrary object; the field the chosen constructor skips stays null.
 */
package com.ixtevo.rx;

public class RxException extends RuntimeException {


    private String msg;
    private Object obj;

    public RxException(Object object) {
        this.obj = object;
    }

    public RxException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg(){
        return msg;
    }

    public Object getObject(){
        return obj;
    }
}
