package app.lock.logs

/** A titled section of the logs list (the day heading the logs under it), as its header shows it (ScreenLambda kind 0). */
data class LogSection(val title: String)
