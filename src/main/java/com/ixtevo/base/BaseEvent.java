/*
 * Empty base type with no fields or methods of its own.
 */
package com.ixtevo.base;

public class BaseEvent {
}
