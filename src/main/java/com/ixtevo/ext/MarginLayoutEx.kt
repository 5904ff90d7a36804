package com.ixtevo.ext

/**
 * Has no subclasses here, so no instance can be made.
 */
sealed class MarginLayoutEx
