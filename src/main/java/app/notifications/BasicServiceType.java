/*
 * A ServiceType that hands its name and id straight to the base constructor.
 */
package app.notifications;

public final class BasicServiceType extends ServiceType {
    public BasicServiceType(String name, int id) {
        super(name, id);
    }
}
