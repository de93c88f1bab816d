/*
 * A RuntimeException subclass that carries only a caller-supplied message and has no state of its
 * own.
 */
package com.bravenex.xlock.exception

class NotConnectedException(message: String) : RuntimeException(message)
