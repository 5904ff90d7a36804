/*
 * Marker type for corner styles accepted by showImageWithSampleDraweeViewTwo.
 */
package com.ixtevo.image

interface ImageCorner
