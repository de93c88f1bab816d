/*
 * Immutable value holder for a fingerprint-scanner GraphQL fragment: fingerprint list, security
 * level, device id and serial, with equality, hashing and text over all four fields.
 */
package app.device;



import java.util.ArrayList;

public final class FingerprintScanner implements com.apollographql.apollo.api.Fragment.Data {

    public final ArrayList fingerprints;

    public final int securityLevel;

    public final String deviceId;

    public final String serial;

    public FingerprintScanner(ArrayList fingerprints, int securityLevel, String deviceId, String serial) {
        this.fingerprints = fingerprints;
        this.securityLevel = securityLevel;
        this.deviceId = deviceId;
        this.serial = serial;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the list is compared first, then securityLevel
        // by ==, then deviceId and serial, and any mismatch falls through to false.
        if (this != obj) {
            if ((obj instanceof FingerprintScanner) && this.fingerprints.equals(((FingerprintScanner) obj).fingerprints)) {
                FingerprintScanner fingerprintScanner = (FingerprintScanner) obj;
                if (this.securityLevel == fingerprintScanner.securityLevel && this.deviceId.equals(fingerprintScanner.deviceId) && this.serial.equals(fingerprintScanner.serial)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fingerprints, securityLevel, deviceId and serial in that order with multiplier 31;
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4, which is 31810.
        return this.serial.hashCode() + ((this.fingerprints.hashCode() * 31 + Integer.hashCode(this.securityLevel)) * 31 + this.deviceId.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FingerprintScanner(fingerprints=");
        sb.append(this.fingerprints);
        sb.append(", securityLevel=");
        sb.append(this.securityLevel);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", serial=");
        return sb.append(this.serial).append(")").toString();
    }
}
