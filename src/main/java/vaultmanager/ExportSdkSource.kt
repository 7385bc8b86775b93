package vaultmanager

/** The exporters of the SDK. */
class ExportSdkSource
