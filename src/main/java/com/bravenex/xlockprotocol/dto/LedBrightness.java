/*
 * Immutable triple of LED id, brightness level and step count. Two instances are equal only when
 * all three bytes match, and the hash is built from the same three bytes, so equal values always
 * hash alike.
 */
package com.bravenex.xlockprotocol.dto;



public final class LedBrightness {
    public final byte id;
    public final byte brightness;
    public final byte steps;

    public LedBrightness(byte id, byte brightness, byte steps) {
        this.id = id;
        this.brightness = brightness;
        this.steps = steps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LedBrightness)) {
            return false;
        } else {
            LedBrightness that = (LedBrightness)other;
            if (this.id != that.id) {
                return false;
            } else if (this.brightness != that.brightness) {
                return false;
            } else {
                return this.steps == that.steps;
            }
        }
    }

    public int hashCode() {
        // Byte.hashCode returns the byte itself, so id 1, brightness 2 and steps 3 give
        // (1*31+2)*31+3 = 1026.
        int result = Byte.hashCode(this.id) * 31;
        result = (result + Byte.hashCode(this.brightness)) * 31;
        return result + Byte.hashCode(this.steps);
    }

    public String toString() {
        return "XLLedBrightness(id=" + this.id + ", brightness=" + this.brightness + ", steps=" + this.steps + ')';
    }
}
