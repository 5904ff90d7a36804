/*
 * Holds a diamond count as a nullable Integer, so an absent value stays null.
 */
package com.live.naicha.entity.base;

public class CvEntity {
    public Integer diamond;
}
