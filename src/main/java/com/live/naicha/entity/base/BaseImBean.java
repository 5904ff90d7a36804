/*
 * Has no accessors: code is a public field that is read and written directly.
 */
package com.live.naicha.entity.base;

/**
 * Common part of an IM socket message body: the server's result code.
 */
public class BaseImBean {

    public int code;
}
