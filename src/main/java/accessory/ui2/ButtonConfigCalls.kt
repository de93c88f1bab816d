package accessory.ui2

import app.accessory.sync2.AccessoryController
import com.bravenex.xlockprotocol.dto.ClickPattern

/**
 * AccessoryController.setButtonConfig in the form the button assignment job calls it
 * (ClearPressLocks): the accessory user whose buttons are written named deviceUserId.
 */
suspend fun AccessoryController.setButtonConfig(clickPattern: ClickPattern, deviceUserId: Byte): Result<Unit> =
    setButtonConfig(clickPattern, deviceUserIdOnAccessory = deviceUserId)
