/*
 * Contract for types that reduce to a single short value.
 */
package com.bravenex.xlockprotocol.dto;

public abstract interface ShortValued {
    public abstract short getValue();
}
