/*
 * Immutable time zone and daylight flag whose text form depends on kind; the two-argument
 * constructor sets kind to 1.
 */
package ipcam.device;

public final class TimeZoneResponse {

    public final int kind;
    public final String timeZone;
    public final boolean daylight;

    public TimeZoneResponse(String timeZone, boolean daylight, int kind) {
        this.kind = kind;
        this.timeZone = timeZone;
        this.daylight = daylight;
    }

    public TimeZoneResponse(String timeZone, boolean daylight) {
        kind = 1;
        this.daylight = daylight;
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        // Kind 0 gives the labelled form and 2 gives, for example, {UTC}true. Kind 1 or any other
        // value falls back to Object.toString.
        switch (kind) {
            case 0:
                return "TimeZoneResponse{timeZone='" + timeZone + "', daylight=" + daylight + "}";
            case 1:
            default:
                return super.toString();
            case 2:
                return "{" + timeZone + "}" + daylight;
        }
    }
}
