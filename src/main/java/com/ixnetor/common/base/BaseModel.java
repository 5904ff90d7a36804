package com.ixnetor.common.base;

/**
 * @Description model基类
 */

public interface BaseModel {

}
