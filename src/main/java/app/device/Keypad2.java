/*
 * Immutable value holder for a keypad GraphQL fragment: two identifiers, three int settings and a
 * PIN mapping list, compared, hashed and printed over all six fields.
 */
package app.device;



import java.util.ArrayList;

public final class Keypad2 implements com.apollographql.apollo.api.Fragment.Data {

    public final String deviceId;

    public final String serial;

    public final int acousticSignal;

    public final int displayLightTime;

    public final int language;

    public final ArrayList pinMappings;

    public Keypad2(String deviceId, String serial, int acousticSignal, int displayLightTime, int language, ArrayList pinMappings) {
        this.deviceId = deviceId;
        this.serial = serial;
        this.acousticSignal = acousticSignal;
        this.displayLightTime = displayLightTime;
        this.language = language;
        this.pinMappings = pinMappings;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The int settings compare by ==, while the strings and the list use equals, so those
            // three must be non-null.
            return (obj instanceof Keypad2) && this.deviceId.equals(((Keypad2) obj).deviceId) && this.serial.equals(((Keypad2) obj).serial) && this.acousticSignal == ((Keypad2) obj).acousticSignal && this.displayLightTime == ((Keypad2) obj).displayLightTime && this.language == ((Keypad2) obj).language && this.pinMappings.equals(((Keypad2) obj).pinMappings);
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with multiplier 31 and int arithmetic wraps on overflow; if
        // every field hash is 1, the result is 29583456.
        return this.pinMappings.hashCode() + ((((this.deviceId.hashCode() * 31 + this.serial.hashCode()) * 31 + this.acousticSignal) * 31 + this.displayLightTime) * 31 + this.language) * 31;
    }

    public final String toString() {
        // The printed label is Keypad rather than the class name, so output reads
        // Keypad(deviceId=..., ...).
        StringBuilder sb = new StringBuilder("Keypad(deviceId=");
        sb.append(this.deviceId);
        sb.append(", serial=");
        sb.append(this.serial);
        sb.append(", acousticSignal=");
        sb.append(this.acousticSignal);
        sb.append(", displayLightTime=");
        sb.append(this.displayLightTime);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", pinMappings=");
        return sb.append(this.pinMappings).append(")").toString();
    }
}
