/*
 * Open runtime exception that wraps the cause of a network failure.
 */
package com.bravenex.ralsarix.network.exception

open class NetworkException(cause: Throwable) : RuntimeException(cause)
