/*
 * RxException subtype, so the instanceof RxException checks also handle it.
 */
package com.ixtevo.rx;

public class YzException extends RxException {

    public YzException(Object object) {
        super(object);
    }

    public YzException(String msg) {
        super(msg);
    }

}
