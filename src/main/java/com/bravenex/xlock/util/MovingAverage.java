/*
 * Holds a sample list and a running sum, but equals, hashCode and toString depend only on a fixed
 * window size of 10.
 */
package com.bravenex.xlock.util;

import java.util.LinkedList;

public final class MovingAverage {

    public final LinkedList<Integer> samples = new LinkedList<>();

    public int sum;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovingAverage)) {
            return false;
        }
        // The comparison is always true, so any two MovingAverage objects are equal whatever their
        // samples; hashCode is always 10.
        return 10L == 10L;
    }

    public int hashCode() {
        return Long.hashCode(10L);
    }

    public String toString() {
        return "MovingAverage(size=10)";
    }
}
