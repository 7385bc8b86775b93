/*
 * Converts Fido2UserInterface to a pointer by inserting it into handleMap and using the returned
 * handle as the address. Lift instead wraps a received pointer in Fido2UserInterfaceImpl.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFido2UserInterface: FfiConverter<Fido2UserInterface, Pointer> {
  /**
   * Holds Kotlin implementations that lower has inserted.
   */
  internal val handleMap = UniffiHandleMap<Fido2UserInterface>()

  override fun lower(value: Fido2UserInterface): Pointer = Pointer(handleMap.insert(value))

  override fun lift(value: Pointer): Fido2UserInterface = Fido2UserInterfaceImpl(value)

  override fun read(buf: ByteBuffer): Fido2UserInterface = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: Fido2UserInterface) = 8UL

  override fun write(value: Fido2UserInterface, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
