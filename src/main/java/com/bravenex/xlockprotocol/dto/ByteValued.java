/*
 * Contract for types that reduce to a single byte value.
 */
package com.bravenex.xlockprotocol.dto;

public abstract interface ByteValued {
    public abstract byte getValue();
}
