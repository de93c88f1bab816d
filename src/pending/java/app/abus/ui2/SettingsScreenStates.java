package app.abus.ui2;

import C0.g_2;

public abstract class SettingsScreenStates {
    public static final g_2 connectionState;
    public static final g_2 resetState;

    static {
        // Both holders are built once when the class loads and shared by every reader.
        connectionState = new g_2(SettingsContentLambdas.connectionStateContent, false, -391291078);
        resetState = new g_2(SettingsContentLambdas.resetStateContent, false, 1876899092);
    }
}
