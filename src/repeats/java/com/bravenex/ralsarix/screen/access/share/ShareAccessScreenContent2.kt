/*
 * Draws one step of the share-access questionnaire as a composable with an x_2 receiver. The step
 * chooses which section is shown, and for the user-rights step the lock's scenario chooses again.
 * Each section gets productCode, the one PermissionState field it displays, one answer callback
 * and onDismiss. All inputs are private vals, so showing a new uiState takes a new instance.
 */
package com.bravenex.ralsarix.screen.access.share

import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario
import e0.x_2
import screen.FlagItemF
import app.screen.PermissionState

internal class ShareAccessScreenContent2(
    private val step: FlagItemF,
    private val scenario: Scenario,
    private val productCode: String,
    private val uiState: PermissionState,
    private val onSelectUserRights: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onLanlavelAction: (Boolean) -> Unit,
    private val onBordoAction: (Boolean) -> Unit,
    private val onScenarioSelected: (Boolean) -> Unit,
    private val onFingerAction: (Boolean) -> Unit,
    private val onAccessTypeAction: (Boolean) -> Unit,
) : @Composable x_2.() -> Unit {

    @Composable
    override fun invoke(columnScope: x_2) {
        with(columnScope) {
            // Reads the scenario once into a local so that every comparison below sees the same
            // value.
            val scenario = scenario
            when (step) {
                FlagItemF.SelectUserRights -> {
                    // Hasi shows the accessory question, while Mosi draws nothing at this step and
                    // leaves the column empty.
                    if (scenario == Scenario.Hasi) {
                        AdminAccessSection(
                            productCode = productCode,
                            useAccessories = uiState.useAccessories,
                            onSelectUserRights = onSelectUserRights,
                            onDismiss = onDismiss,
                        )
                    } else if (scenario == Scenario.Mosi) {
                        // Nothing is shown for this scenario
                    } else if (scenario == Scenario.Lanlavel) {
                        RemoteAccessSection(
                            productCode = productCode,
                            useLanlaVelCode = uiState.useLanlaVelCode,
                            onLanlavelAction = onLanlavelAction,
                            onDismiss = onDismiss,
                        )
                    } else if (scenario == Scenario.Bordo6000AFP) {
                        // Only this section gets bordoEnrolledFingerprintCount, which
                        // ShareAccessViewModel2 loads from the fingerprint store for this scenario
                        // only.
                        TemporaryAccessSection(
                            productCode = productCode,
                            useFingerprint = uiState.useFingerprint,
                            bordoEnrolledFingerprintCount = uiState.bordoEnrolledFingerprintCount,
                            onBordoAction = onBordoAction,
                            onDismiss = onDismiss,
                        )
                    } else {
                        // Reached only for a scenario other than the four compared above.
                        throw NoWhenBranchMatchedException()
                    }
                }
                FlagItemF.SelectScenario -> {
                    // Unlike the other sections, this one also receives the scenario, together
                    // with allowAppUsage.
                    ScenarioAccessSection(
                        productCode = productCode,
                        allowTemporaryAccess = uiState.allowAppUsage,
                        onScenarioSelected = onScenarioSelected,
                        onDismiss = onDismiss,
                        scenario = scenario
                    )
                }
                // Callback names do not follow the step: this step answers through onFingerAction,
                // and the access-type step answers through onAccessTypeAction.
                FlagItemF.SelectFullAccess -> {
                    AppAccessSection(
                        productCode = productCode,
                        adminRightsGranted = uiState.adminRightsGranted,
                        onFingerAction = onFingerAction,
                        onDismiss = onDismiss
                    )
                }
                FlagItemF.SelectAccessType -> {
                    PinAccessSection(
                        productCode = productCode,
                        permanentAccessSelected = uiState.permanentAccessGranted,
                        onAccessTypeAction = onAccessTypeAction,
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}
