/*
 * Mutable pair of a route and a NavTarget; both fields start null.
 */
package app.bridge.admin;

public final class NavEntry {
    public PendingResult route;
    public NavTarget target;
}
