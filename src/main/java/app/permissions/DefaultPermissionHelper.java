/*
 * A stateless PermissionHelper shared through one static instance.
 */
package app.permissions;

public final class DefaultPermissionHelper implements PermissionHelper {
    public static final DefaultPermissionHelper instance = new DefaultPermissionHelper();
}
