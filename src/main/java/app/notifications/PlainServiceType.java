/*
 * A ServiceType whose constructor passes name and id to the base unchanged.
 */
package app.notifications;

public final class PlainServiceType extends ServiceType {
    public PlainServiceType(String name, int id) {
        super(name, id);
    }
}
