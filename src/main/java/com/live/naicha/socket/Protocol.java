/*
 * Constants for the YZ frame codec; the 46-byte header is 2 magic bytes, seven ints and two longs.
 */
package com.live.naicha.socket;

public interface Protocol {
    int PROTOCOL_EXTEND_LEN =8; //扩展字段大小
    int PROTOCOL_HEAD_LEN = 46; //协议头大小
    int PROTOCOL_VERSION = 1; //协议版本

    char MAGICNUMBER_1 = 'Y';
    char MAGICNUMBER_2 = 'Z';

}
