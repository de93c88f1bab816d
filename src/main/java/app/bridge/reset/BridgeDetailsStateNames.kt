package app.bridge.reset

import com.bravenex.ralsarix.core.dto.ObteLioDto

/*
 * The bridge details state under the names the bound view model callbacks (ScreenCallbacks, kinds 25
 * and 26) use, as BridgeDetailsViewModel.onNameEntered and onAssignedLockClicked read and set it.
 */

/** The bridge the details are shown for, as the remote access users screen takes it. */
val BridgeDetailsState.bridgeId: ObteLioDto
    get() = bridgeDto

/** A copy with the name typed for the bridge replaced. */
fun BridgeDetailsState.copy(name: String): BridgeDetailsState = copy(userEnteredBridgeName = name)


/** The details screen's title (showDetailsLayout): the stored name of the bridge shown. */
val BridgeDetailsState.title: String
    get() = bridgeDto.name
