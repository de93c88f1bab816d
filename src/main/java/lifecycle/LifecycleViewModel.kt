package lifecycle

import app.event.DeviceLockViewModel

/**
 * The device component built from the app's lifecycle state alone (DeviceLockViewModel's
 * AppLifecycle setup, which syncs the device when it may), under the name the dependency component
 * (AppComponent.lifecycleViewModel) builds it by.
 */
typealias LifecycleViewModel = DeviceLockViewModel
