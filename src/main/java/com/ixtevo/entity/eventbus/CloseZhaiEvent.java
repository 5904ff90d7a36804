/*
 * Empty event class; receivers react to its type, as it carries no fields.
 */
package com.ixtevo.entity.eventbus;

public class CloseZhaiEvent {
}
