/*
 * Builds one device list from lock devices, accessories and bridges, mapping each row to a Device
 * whose product comes from its serial, and stores the list in the view model's state.
 */
package app.devicelist.ui

import app.detail.Device
import app.ui3.ProductComposables

internal suspend fun DevicesViewModel.loadDevices() {
    val loadDevices = deviceDao.deleteAll().map { deviceEntity ->
        Device(id = deviceEntity.id.value, name = deviceEntity.name, product = ProductComposables.toProduct(deviceEntity.xlUser.serial))
    }

    val newDevices = accessoryDao.loadAccessoryDevices().map { accessoryEntity ->
        Device(id = accessoryEntity.id.value, name = accessoryEntity.name, product = ProductComposables.toProduct(productId = accessoryEntity.serial))
    }

    val wifiDevices = bridgeDao.getAllBridges().map { obteLioEntity ->
        Device(id = obteLioEntity.id.value, name = obteLioEntity.name, product = ProductComposables.toProduct(productId = obteLioEntity.serial))
    }

    // The order is lock devices, then accessories, then bridges; duplicate ids are kept.
    val allDevices = loadDevices + newDevices + wifiDevices

    // Copying the current state keeps the reports field.
    setState((state.value as ReportsState).copy(allDevices = allDevices))
}
