package app.accessory.sync2

import app.backend.BackendRepository
import app.device.DeviceBackend
import app.device.HtpDevice
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry

/*
 * The backend calls of the accessory sessions in the form AccessoryKeypadDevice and
 * AccessoryController call them.
 */

/**
 * The accessory's device record at the backend: the device details query of its id (getDevice).
 * BackendRepository's own getAccessory reads only the access users and links.
 */
internal suspend fun BackendRepository.getAccessoryDevice(accessoryId: AccessoryId): DeviceBackend = getDevice(accessoryId)

/** The kind-specific part of a device record (its htpDevice: keypad, finger scanner, remote...). */
internal val DeviceBackend.properties: HtpDevice? get() = htpDevice

/**
 * Creates the button config [entry] of the hand transmitter [accessoryId] at the backend (its
 * createButtonConfig mutation, saveButtonConfig) and returns the id it was given.
 */
internal suspend fun BackendRepository.createButtonConfig(accessoryId: AccessoryId, entry: ButtonConfigEntry): String =
    saveButtonConfig(accessoryId, entry)

/**
 * Syncs one of a user's left-over button configs to the backend: the backend drops it
 * (deleteButtonConfig), and AccessoryController then deletes the local rows.
 */
internal suspend fun BackendRepository.syncButtonConfig(buttonConfigId: String) = deleteButtonConfig(buttonConfigId)
