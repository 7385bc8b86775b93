package vaultmanager

/** Export settings kept on the device. */
class ExportDiskSource
