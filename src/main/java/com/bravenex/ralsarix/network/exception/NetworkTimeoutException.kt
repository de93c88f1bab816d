/*
 * Wraps a timeout cause; extends RuntimeException, not NetworkException.
 */
package com.bravenex.ralsarix.network.exception

class NetworkTimeoutException(cause: Throwable) : RuntimeException(cause)
