package com.mivera.core

/** Enum carried by FfiConverterTypeDeviceType; the wire tag is ordinal + 1, so the order is fixed. */
enum class DeviceType {
    ANDROID, IOS, CHROME_EXTENSION, FIREFOX_EXTENSION, WINDOWS_DESKTOP, MAC_OS_DESKTOP, LINUX_DESKTOP, SDK;
    companion object
}
