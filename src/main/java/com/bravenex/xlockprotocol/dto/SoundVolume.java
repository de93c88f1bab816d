/*
 * Immutable sound volume setting made of an id, the current value and the number of available
 * steps. It is compared and hashed over all three bytes, so equal settings hash alike.
 */
package com.bravenex.xlockprotocol.dto;



public final class SoundVolume {
    public final byte id;
    public final byte value;
    public final byte steps;

    public SoundVolume(byte id, byte value, byte steps) {
        this.id = id;
        this.value = value;
        this.steps = steps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SoundVolume)) {
            return false;
        } else {
            SoundVolume that = (SoundVolume)other;
            if (this.id != that.id) {
                return false;
            } else if (this.value != that.value) {
                return false;
            } else {
                return this.steps == that.steps;
            }
        }
    }

    public int hashCode() {
        // Uses the same 31-based fold as the other value types. Id 0, value 5 and steps 10 give
        // (0*31+5)*31+10 = 165.
        int result = Byte.hashCode(this.id) * 31;
        result = (result + Byte.hashCode(this.value)) * 31;
        return result + Byte.hashCode(this.steps);
    }

    public String toString() {
        return "XLSoundVolume(id=" + this.id + ", value=" + this.value + ", steps=" + this.steps + ')';
    }
}
