package com.bravenex.ralsarix.manager;

/**
 * Empty class with no fields or methods.
 */
public final class RetryMarker {
}
