package app.permissions;

public interface PermissionHelper {
    /**
     * Interface fields are implicitly static final, so this is one shared instance.
     */
    public static final PermissionResultFactory Companion = PermissionResultFactory.INSTANCE;

    /**
     * The result of a permission request (PermissionResultFactory.buildPermissionResult), as the
     * permission callbacks call it on this type.
     */
    static PermissionHelper buildPermissionResult(java.util.Map<String, Boolean> results, android.content.Context context) {
        return PermissionResultFactory.INSTANCE.buildPermissionResult(results, context);
    }
}
