package app.notifications;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base for notification service types: the name gives the notification tag, the id its number.
 */
public abstract class ServiceType {
    /** Lowercase hex SHA-256 of the name: the tag its notifications are posted and cancelled under. */
    public final String digest;

    public final int notificationId;

    public ServiceType(String name, int id) {
        this.notificationId = id;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            this.digest = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
