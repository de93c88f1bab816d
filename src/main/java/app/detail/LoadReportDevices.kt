/*
 * Builds one Device list from the device, accessory and bridge DAOs, mapping each entry to its id,
 * its name and the product from its serial. It then stores that list in state, along with the
 * devices an existing report names as affected.
 */
package app.detail

import app.ui3.toProduct

suspend fun loadReportDevices(viewModel: ReportViewModel) {
    val allDevices = buildList {
        addAll(viewModel.deviceDao.deleteAll().map {
            Device(
                id = it.id.value,
                name = it.name,
                xlProduct = it.xlUser.serial.toProduct()
            )
        })
        addAll(viewModel.accessoryDao.observeAccessories().keys.map {
            Device(
                id = it.id.value,
                name = it.name,
                xlProduct = it.serial.toProduct()
            )
        })
        addAll(viewModel.bridgeDao.getAllBridges().map {
            Device(
                id = it.id.value,
                name = it.name,
                xlProduct = it.serial.toProduct()
            )
        })
    }

    // Keeps the devices whose id is in the report's affectedDevices; a new report, or one listing
    // none, gives an empty list.
    val affectedDevices = viewModel.liveState.value.existingReport?.affectedDevices
        ?.takeIf { it.isNotEmpty() }
        ?.let { serialNumbers -> allDevices.filter { it.id in serialNumbers } }
        .orEmpty()

    viewModel.setState(
        viewModel.liveState.value.copy(
            allDevices = allDevices,
            affectedDevices = affectedDevices
        )
    )
}
