package app.abus.ui

/*
 * The bridge's mount types as the mount-type tutorial picks them (ConfigureLockBlock): the items
 * that the mount-type screen offers (BridgeMountTypeScreen), each with its picture and label.
 */
typealias MountType = ResourcePair
typealias WallMount = ResourcePairA
typealias FrameMount = ResourcePairC
typealias DoorMount = ResourcePairB
