package app.ui2

/**
 * The state transforms of [SettingsEditLambda] under the name the log screen's actions use
 * (StateTransform(7): the logs cleared and refreshing stopped).
 */
typealias StateTransform = SettingsEditLambda
