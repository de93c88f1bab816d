package app.permissions;

public interface PermissionHelper {
    /**
     * Interface fields are implicitly static final, so this is one shared instance.
     */
    public static final PermissionResultFactory Companion = PermissionResultFactory.INSTANCE;
}
