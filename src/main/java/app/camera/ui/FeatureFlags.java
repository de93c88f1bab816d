/*
 * Exposes seven prebuilt composable wrappers as static fields, each wrapping content taken from
 * CameraIconContentKt or CameraSheetContentKt. The field names do not follow from the content: for
 * example, permissionFlag wraps the camera icon content and cameraFlag wraps the sheet content.
 */
package app.camera.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared ComposableLambdaImpl instances created once when the class loads; each pairs a content value with false
 * and a fixed integer.
 */
public abstract class FeatureFlags {
    public static final ComposableLambdaImpl audioFlag;
    public static final ComposableLambdaImpl cameraFlag;
    public static final ComposableLambdaImpl lockFlag;
    public static final ComposableLambdaImpl notifyFlag;
    public static final ComposableLambdaImpl permissionFlag;
    public static final ComposableLambdaImpl recordFlag;
    public static final ComposableLambdaImpl storageFlag;

    static {
        // Each content getter is read exactly once, here. Later changes to what a getter returns
        // never reach these final fields, and every caller shares the same wrapper instance.
        permissionFlag = new ComposableLambdaImpl(-197096926, false, CameraIconContentKt.getCameraIconContent());
        cameraFlag = new ComposableLambdaImpl(-849342693, false, CameraSheetContentKt.getSheetContent());
        recordFlag = new ComposableLambdaImpl(1722055864, false, CameraSheetContentKt.getModalSheet());
        storageFlag = new ComposableLambdaImpl(506420298, false, CameraSheetContentKt.getCameraLabel());
        audioFlag = new ComposableLambdaImpl(1580593514, false, CameraIconContentKt.getLabelSpacer());
        lockFlag = new ComposableLambdaImpl(-477969178, false, CameraIconContentKt.getIconWithLabel());
        notifyFlag = new ComposableLambdaImpl(470589176, false, CameraSheetContentKt.getTooltip());
    }
}
