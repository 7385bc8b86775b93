/*
 * Passes Fido2CredentialStore objects across JNA. Outgoing ones are stored in handleMap and sent
 * as their handle, while incoming pointers are wrapped in Fido2CredentialStoreImpl.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFido2CredentialStore: FfiConverter<Fido2CredentialStore, Pointer> {
  internal val handleMap = UniffiHandleMap<Fido2CredentialStore>()

  /**
   * The handle returned by handleMap.insert becomes the pointer's address, so write stores that
   * handle.
   */
  override fun lower(value: Fido2CredentialStore): Pointer = Pointer(handleMap.insert(value))

  override fun lift(value: Pointer): Fido2CredentialStore = Fido2CredentialStoreImpl(value)

  override fun read(buf: ByteBuffer): Fido2CredentialStore = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: Fido2CredentialStore) = 8UL

  override fun write(value: Fido2CredentialStore, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
