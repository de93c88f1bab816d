package app.proto.descriptor

/** One row of the device tutorial prompt (app.ui3.tutorialPrompt): the group's [name], handed on when tapped. */
data class DeviceGroupInfo(val name: String)
