/*
 * Empty BaseModel for screens that need no model.
 */
package com.ixnetor.common.base;

public class NullModel extends Object implements BaseModel {

}
