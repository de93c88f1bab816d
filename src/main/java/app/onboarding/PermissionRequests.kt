package app.onboarding

import app.launcher.PermissionLauncher

/** Asks the system for all of [permissions] at once; the result goes to the launcher's callback. */
fun PermissionLauncher.requestAll(permissions: Array<String>) {
    launch(permissions)
}
