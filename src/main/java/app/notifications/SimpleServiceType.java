/*
 * A ServiceType that forwards its name and id to the base constructor as given.
 */
package app.notifications;

public final class SimpleServiceType extends ServiceType {
    public SimpleServiceType(String name, int id) {
        super(name, id);
    }
}
