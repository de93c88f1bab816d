/*
 * A ServiceType with one shared instance, FOREGROUND_SERVICE, built from that name with
 * notification id 7.
 */
package app.notifications;

public final class ForegroundServiceType extends ServiceType {
    public static final ForegroundServiceType FOREGROUND_SERVICE = new ForegroundServiceType("FOREGROUND_SERVICE", 7);

    public ForegroundServiceType(String name, int id) {
        super(name, id);
    }
}
