/*
 * Rounded-rectangle corner style whose radius in dip is converted to pixels.
 */
package com.ixtevo.image

class RoundCorner(val cornerDip: Float) : ImageCorner
