/*
 * Turns nullable boxed values into an Instant or a protocol enum, and a null input always gives
 * null.
 */
package app.convert;

import com.bravenex.xlockprotocol.dto.MonitoringMode;
import com.bravenex.xlockprotocol.dto.XLTrackingMode;

import java.time.Instant;
import java.util.Iterator;

/**
 * Converts raw nullable values into protocol types.
 */
public final class EnumConverters {

    /**
     * Reads the value as milliseconds since the Unix epoch, so 1500 gives an instant 1.5 seconds
     * after the epoch.
     */
    public static Instant toInstant(Long epochMs) {
        return (epochMs == null
            ? (Instant) null
            : Instant.ofEpochMilli(epochMs));
    }

    /**
     * Unknown codes map to {@link MonitoringMode#None}.
     */
    public static MonitoringMode findValueByCode(Byte code) {
        if (code == null) return null;
        byte value = code;
        // Scans the entries linearly in declaration order and returns the first whose value byte
        // equals the code, so if two constants share a code, the earlier one wins.
        Iterator iterator = MonitoringMode.getEntries().iterator();
        while (iterator.hasNext()) {
            MonitoringMode mode = (MonitoringMode) iterator.next();
            if (mode.value == value) return mode;
        }
        return MonitoringMode.None;
    }

    /**
     * Unknown codes map to {@link XLTrackingMode#Transport}.
     */
    public static XLTrackingMode findTrackingModeByCode(Byte code) {
        if (code == null) return null;
        byte value = code;
        // Works like findValueByCode, but falls back to Transport instead of None.
        Iterator iterator = XLTrackingMode.getEntries().iterator();
        while (iterator.hasNext()) {
            XLTrackingMode mode = (XLTrackingMode) iterator.next();
            if (mode.value == value) return mode;
        }
        return XLTrackingMode.Transport;
    }
}
