package com.bravenex.xlock

import com.bravenex.xlock.util.MovingAverage

/** Empties the RSSI window (no samples, a zero sum), so a new connection starts its average afresh. */
fun MovingAverage.reset() {
    samples.clear()
    sum = 0
}
