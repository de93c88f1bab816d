package app.calibration;

/**
 * Static and shared, so every use gets the same instance, built once at class load.
 */
public abstract class CalibrationDefaults {
    public static final C0.g_2 defaultTimer = new C0.g_2(ScreenHeadlineAnimatedTitle.instance, false, 1327242104);
}
