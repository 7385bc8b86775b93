package platformmanager

/** Identifies this device to the server. */
interface DeviceInfoProvider
