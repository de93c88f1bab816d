package app.camera.ui;

/**
 * Shared C0.g_2 instances created once when the class loads; each pairs a content value with false
 * and a fixed integer.
 */
public abstract class FeatureFlags {
    public static final C0.g_2 audioFlag;
    public static final C0.g_2 cameraFlag;
    public static final C0.g_2 lockFlag;
    public static final C0.g_2 notifyFlag;
    public static final C0.g_2 permissionFlag;
    public static final C0.g_2 recordFlag;
    public static final C0.g_2 storageFlag;

    static {
        permissionFlag = new C0.g_2(CameraIconContent.Icon, false, -197096926);
        cameraFlag = new C0.g_2(CameraSheetContent.SheetContent, false, -849342693);
        recordFlag = new C0.g_2(CameraSheetContent.ModalSheet, false, 1722055864);
        storageFlag = new C0.g_2(CameraSheetContent.CameraLabel, false, 506420298);
        audioFlag = new C0.g_2(CameraIconContent.LabelSpacer, false, 1580593514);
        lockFlag = new C0.g_2(CameraIconContent.IconWithLabel, false, -477969178);
        notifyFlag = new C0.g_2(CameraSheetContent.Tooltip, false, 470589176);
    }
}
