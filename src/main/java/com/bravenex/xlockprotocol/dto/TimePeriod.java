/*
 * Immutable time period setting: a byte typeId plus minimumMs, currentMs, maximumMs and step
 * stored as shorts. Equality and the hash both cover all five fields, so equal periods always hash
 * alike and can serve as map or set keys.
 */
package com.bravenex.xlockprotocol.dto;



public final class TimePeriod {
    public final byte typeId;
    public final short minimumMs;
    public final short currentMs;
    public final short maximumMs;
    public final short step;

    public TimePeriod(byte typeId, short minimumMs, short currentMs, short maximumMs, short step) {
        this.typeId = typeId;
        this.minimumMs = minimumMs;
        this.currentMs = currentMs;
        this.maximumMs = maximumMs;
        this.step = step;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimePeriod)) {
            return false;
        } else {
            TimePeriod that = (TimePeriod)other;
            if (this.typeId != that.typeId) {
                return false;
            } else if (this.minimumMs != that.minimumMs) {
                return false;
            } else if (this.currentMs != that.currentMs) {
                return false;
            } else if (this.maximumMs != that.maximumMs) {
                return false;
            } else {
                return this.step == that.step;
            }
        }
    }

    public int hashCode() {
        // Byte.hashCode and Short.hashCode return the value itself. For example, typeId 1 with all
        // four shorts at 0 gives 1*31*31*31*31 = 923521.
        int result = Byte.hashCode(this.typeId) * 31;
        result = (result + Short.hashCode(this.minimumMs)) * 31;
        result = (result + Short.hashCode(this.currentMs)) * 31;
        result = (result + Short.hashCode(this.maximumMs)) * 31;
        return result + Short.hashCode(this.step);
    }

    public String toString() {
        // The typeId field is printed under the label id.
        return "XLTimePeriod(id=" + this.typeId + ", minimumMs=" + this.minimumMs + ", currentMs=" + this.currentMs + ", maximumMs=" + this.maximumMs + ", step=" + this.step + ')';
    }
}
