package com.bravenex.ralsarix.screen.access.share

import app.screen.ShareAccessStep
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario

/*
 * The keys ShareAccessContent draws the questionnaire's steps under (navigation.BackStackScreen
 * hands it the current one).
 */
const val SHARE_ACCESS_STEP_ACCESSORIES = "accessories"
const val SHARE_ACCESS_STEP_KEYPADCODE = "keypadCode"
const val SHARE_ACCESS_STEP_FINGERPRINT = "fingerprint"
const val SHARE_ACCESS_STEP_ALLOWAPPUSAGE = "allowAppUsage"
const val SHARE_ACCESS_STEP_ADDADMINRIGHTS = "addAdminRights"
const val SHARE_ACCESS_STEP_USAGESCENARIO = "usageScenario"
const val SHARE_ACCESS_STEP_REMOTEACCESS = "remoteAccess"
const val SHARE_ACCESS_STEP_TEMPORARYACCESS = "temporaryAccess"
const val SHARE_ACCESS_STEP_SUMMARY = "summary"
const val SHARE_ACCESS_STEP_SUCCESS = "success"

/**
 * The key of [step] for a lock of [scenario]. The access type step asks for the scenario's way of
 * access: accessories (Hasi), a key garage code (Lanlavel) or a fingerprint (Bordo 6000 AFP); a
 * Mosi lock has none, so its key matches no section.
 */
fun shareAccessStepKey(scenario: Scenario, step: ShareAccessStep): String = when (step) {
    ShareAccessStep.SelectAccessType -> when (scenario) {
        Scenario.Hasi -> SHARE_ACCESS_STEP_ACCESSORIES
        Scenario.Lanlavel -> SHARE_ACCESS_STEP_KEYPADCODE
        Scenario.Bordo6000AFP -> SHARE_ACCESS_STEP_FINGERPRINT
        Scenario.Mosi -> step.name
    }
    ShareAccessStep.SelectUserRights -> SHARE_ACCESS_STEP_ADDADMINRIGHTS
    ShareAccessStep.SelectAppUsage -> SHARE_ACCESS_STEP_ALLOWAPPUSAGE
    ShareAccessStep.SelectAccessTimes -> SHARE_ACCESS_STEP_TEMPORARYACCESS
}
