/*
 * Lists the interest topics a user can pick, each tied to the string resource for its label.
 */
package com.bravenex.ralsarix.dto

import androidx.annotation.StringRes
import com.bravenex.ralsarix.R

/**
 * Each entry holds only its label's resource id, and reordering the entries changes their
 * ordinals.
 */
enum class Interest(@StringRes val stringRes: Int) {
    Bicycles(R.string.interest_bicycles),
    IPCameras(R.string.interest_ip_cameras),
    Security(R.string.interest_security),
    Motorcycles(R.string.interest_motorcycles),
    HomeSecurity(R.string.interest_home_security),
    Technology(R.string.interest_technology),
    Smartlocks(R.string.interest_smartlocks),
    SecuritySystems(R.string.interest_security_systems),
    AlarmSystems(R.string.interest_alarm_systems),
    SmartHome(R.string.interest_smart_home)
}
