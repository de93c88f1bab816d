package infostream

/**
 * The page of the info stream notification screen (app.ui3.InfoStreamRoute): the overview
 * ([Idle]), or the result of switching the notifications on ([Enabled]) or off ([Disabled]); back
 * from a result returns to the overview.
 */
enum class InfoStreamStatus { Idle, Enabled, Disabled }
