/*
 * Immutable acceleration setting that pairs a type with minimum, actual and maximum values and a
 * grid, all stored as shorts. Equality and hashing both cover all five fields, so two configs
 * holding the same numbers can stand in for each other as map keys.
 */
package com.bravenex.xlockprotocol.dto;



public final class AccelerationConfig {
    public final AccelerationType type;
    public final short minimum;
    public final short actual;
    public final short maximum;
    public final short grid;

    public AccelerationConfig(AccelerationType type, short minimum, short actual, short maximum, short grid) {
        this.type = type;
        this.minimum = minimum;
        this.actual = actual;
        this.maximum = maximum;
        this.grid = grid;
    }

    /**
     * Compares type by reference first, then each short field in turn, and returns false at the
     * first field that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccelerationConfig)) {
            return false;
        } else {
            AccelerationConfig that = (AccelerationConfig)other;
            if (this.type != that.type) {
                return false;
            } else if (this.minimum != that.minimum) {
                return false;
            } else if (this.actual != that.actual) {
                return false;
            } else if (this.maximum != that.maximum) {
                return false;
            } else {
                return this.grid == that.grid;
            }
        }
    }

    public int hashCode() {
        // Folds the fields left to right with multiplier 31. Type must be non-null here, or a
        // NullPointerException is thrown. Short.hashCode gives the short itself, so minimum 1,
        // actual 2, maximum 3 and grid 4 give (((T*31+1)*31+2)*31+3)*31+4, where T is the type's
        // hash.
        int result = this.type.hashCode() * 31;
        result = (result + Short.hashCode(this.minimum)) * 31;
        result = (result + Short.hashCode(this.actual)) * 31;
        result = (result + Short.hashCode(this.maximum)) * 31;
        return result + Short.hashCode(this.grid);
    }

    public String toString() {
        return "AccelerationConfig(type=" + this.type + ", minimum=" + this.minimum + ", actual=" + this.actual + ", maximum=" + this.maximum + ", grid=" + this.grid + ')';
    }
}
