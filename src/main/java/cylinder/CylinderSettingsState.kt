package cylinder

import app.lock.control.State

/** The cylinder screen state (app.lock.control.State, LockViewModel's; cylinder is its member) under the name the LED and coupling rows read it by. */
internal typealias CylinderSettingsState = State
