/*
 * Two shared marker instances, CONNECTING and SCANNING, told apart only by identity.
 */
package com.bravenex.xlock.dto;

public final class TransitionalState extends ConnectionState {
    public static final TransitionalState CONNECTING = new TransitionalState();
    public static final TransitionalState SCANNING = new TransitionalState();
}
