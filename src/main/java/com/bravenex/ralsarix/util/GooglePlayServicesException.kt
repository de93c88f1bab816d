package com.bravenex.ralsarix.util

/**
 * Wraps a Google Play services failure together with its error code.
 */
class GooglePlayServicesException(val errorCode: Int, e: Throwable) : RuntimeException(e)
