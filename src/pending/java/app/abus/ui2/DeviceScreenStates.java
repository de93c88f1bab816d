package app.abus.ui2;

import C0.g_2;

public abstract class DeviceScreenStates {
    public static final g_2 deviceStateHolder;

    static {
        // Built once when the class loads and shared by every reader.
        deviceStateHolder = new g_2(SettingsContentLambdas.deviceStateContent, false, -151892711);
        new g_2(DeviceScreenLambda.INSTANCE, false, -2020816263);
    }
}
