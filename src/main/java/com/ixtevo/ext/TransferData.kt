package com.ixtevo.ext

/**
 * Holds the value produced by yes for otherwise to return.
 */
class TransferData<T>(val data: T) : BooleanExt<T>()
