package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher of the runtime permission request (RequestMultiplePermissions) that the onboarding
 * steps hand to PermissionRequester.
 */
typealias PermissionLauncher = ActivityResultLauncher<Array<String>>
