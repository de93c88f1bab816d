/*
 * A ServiceType with one shared instance, MONITORING_MODE, whose notification id is 8.
 */
package app.notifications;

public final class MonitoringServiceType extends ServiceType {
    public static final MonitoringServiceType MONITORING_MODE = new MonitoringServiceType("MONITORING_MODE", 8);

    public MonitoringServiceType(String name, int id) {
        super(name, id);
    }
}
