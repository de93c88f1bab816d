package bridgesettings

/**
 * The keyless row of a device's settings (ScreenContentLambda arity 26): [enabled] picks the row's
 * on/off value text.
 */
data class BridgeSettingsState(val enabled: Boolean)
