/*
 * An unchecked exception with no message and no fields; only its class tells it apart.
 */
package com.bravenex.xlock.exception

class DelegateTimeoutException : RuntimeException()
