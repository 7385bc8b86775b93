/*
 * Wraps a handle to a native crypto client object and forwards each crypto operation to it through
 * the UniffiLib function table. Every method runs inside callWithPointer, which raises
 * callCounter, passes a cloned pointer to the native call and lowers the counter afterwards.
 * destroy or close drops the count of 1 given at creation, and whichever decrement reaches zero
 * runs the registered cleanable, which frees the native object. Synchronous methods lower their
 * arguments, call through uniffiRustCallWithError and lift the returned value. Suspend methods
 * obtain a native future and let uniffiRustCallAsync poll, complete, lift and free it.
 */
package com.mivera.sdk

import com.mivera.core.DeriveKeyConnectorRequest
import com.mivera.core.DerivePinKeyResponse
import com.mivera.core.FfiConverterTypeDeriveKeyConnectorRequest
import com.mivera.core.FfiConverterTypeDerivePinKeyResponse
import com.mivera.core.FfiConverterTypeInitOrgCryptoRequest
import com.mivera.core.FfiConverterTypeInitUserCryptoRequest
import com.mivera.core.FfiConverterTypeUpdatePasswordResponse
import com.mivera.core.InitOrgCryptoRequest
import com.mivera.core.InitUserCryptoRequest
import com.mivera.core.UpdatePasswordResponse
import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class CryptoClient : Disposable, AutoCloseable, CryptoClientInterface {
  /**
   * Null only for objects built with the NoPointer constructor; uniffiClonePointer dereferences it
   * with !!, so any call on such an object throws NullPointerException.
   */
  val pointer: Pointer?
  val cleanable: UniffiCleaner.Cleanable
  /**
   * Ensures the creation count is released once, however many times destroy or close is called.
   */
  private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
  /**
   * Starts at 1 for the owner's reference, and each in-flight call adds 1. Example: 1 at creation,
   * 2 during a call, destroy lowers it to 1, then the call's finally lowers it to 0 and runs
   * clean.
   */
  private val callCounter: AtomicLong = AtomicLong(1L)

  internal constructor(pointer: Pointer) {
    this.pointer = pointer
    this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
  }

  internal constructor(noPointer: NoPointer) {
    this.pointer = null
    // At this point pointer has already been set to null, so the registered clean action has
    // nothing to free.
    this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
  }

  /**
   * Marks this object as destroyed; the Rust object is freed once no call is still using it.
   */
  override fun destroy() {
    // Only allow a single call to this method.
    if (this.wasDestroyed.compareAndSet(false, true)) {
      // This decrement always matches the initial count of 1 given at creation time.
      if (this.callCounter.decrementAndGet() == 0L) {
        // Reached only when no call is running; otherwise the last running call's finally block
        // does the freeing.
        cleanable.clean()
      }
    }
  }

  /**
   * Lets the object be used with use {}, and repeated closes do nothing further because destroy
   * acts only once.
   */
  @Synchronized
  override fun close() {
    this.destroy()
  }

  internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
    // Check and increment the call counter, to keep the object alive.
    // This needs a compare-and-set retry loop in case of concurrent updates.
    do {
      val c = this.callCounter.get()
      // Zero means destroy has released the last reference and the native object may already be
      // freed, so the call is refused.
      if (c == 0L) {
        throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
      }
      // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
      if (c == Long.MAX_VALUE) {
        throw IllegalStateException("${this::class.simpleName} call counter would overflow")
      }
    } while (!this.callCounter.compareAndSet(c, c + 1L))
    // Now we can safely do the method call without the pointer being freed concurrently.
    try {
      // The native function receives a fresh clone of the pointer rather than the stored one.
      return block(this.uniffiClonePointer())
    } finally {
      // This decrement always matches the increment we performed above.
      if (this.callCounter.decrementAndGet() == 0L) {
        // If destroy ran while this call was in flight, this decrement is the one that reaches
        // zero and frees the native object.
        cleanable.clean()
      }
    }
  }

  public override fun `updatePassword`(`newPassword`: kotlin.String): UpdatePasswordResponse =
    callWithPointer {
      // An error reported through the status is raised as MiveraException instead of a value
      // being returned.
      uniffiRustCallWithError(MiveraException) { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_update_password(it,
            FfiConverterString.lower(`newPassword`),
            status)
      }
    }.let {
      // The response is lifted after callWithPointer has already lowered its count.
      FfiConverterTypeUpdatePasswordResponse.lift(it)
    }

  /**
   * Lowers the request, derives through the native client and lifts the result as a string;
   * failures surface as MiveraException.
   */
  public override fun `deriveKeyConnector`(`request`: DeriveKeyConnectorRequest): kotlin.String =
    callWithPointer {
      uniffiRustCallWithError(MiveraException) { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_derive_key_connector(it,
            FfiConverterTypeDeriveKeyConnectorRequest.lower(`request`),
            status)
      }
    }.let {
      FfiConverterString.lift(it)
    }

  /**
   * The PIN is lowered to a native string, and the native result is lifted into a
   * DerivePinKeyResponse.
   */
  public override fun `derivePinKey`(`pin`: kotlin.String): DerivePinKeyResponse =
    callWithPointer {
      uniffiRustCallWithError(MiveraException) { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_key(it,
            FfiConverterString.lower(`pin`),
            status)
      }
    }.let {
      FfiConverterTypeDerivePinKeyResponse.lift(it)
    }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun `getUserEncryptionKey`(): kotlin.String {
    // callWithPointer holds the counter only while the native function creates the future.
    // Polling, completion and freeing of that future happen after the count has been lowered
    // again.
    return uniffiRustCallAsync(
      callWithPointer {
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_get_user_encryption_key(
                        it
                    )
      },
      { future, callback, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation)
      },
      { future, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation)
      },
      { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
      {
        // Turns the completed buffer into the returned string.
        FfiConverterString.lift(it)
      },
      MiveraException
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun `initializeUserCrypto`(`request`: InitUserCryptoRequest) {
    // Uses the void poll, complete and free functions because this future carries no value, so the
    // lift step is empty.
    return uniffiRustCallAsync(
      callWithPointer {
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_user_crypto(
                        it
                    ,
        FfiConverterTypeInitUserCryptoRequest.lower(`request`),)
      },
      { future, callback, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_void(future, callback, continuation)
      },
      { future, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_void(future, continuation)
      },
      { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_void(future) },
      {
        
      },
      MiveraException
    )
  }

  /**
   * Follows the same synchronous path as deriveKeyConnector, taking a public key string and
   * returning the native result as a string.
   */
  public override fun `enrollAdminPasswordReset`(`publicKey`: kotlin.String): kotlin.String =
    callWithPointer {
      uniffiRustCallWithError(MiveraException) { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(
            it,
            FfiConverterString.lower(`publicKey`),
            status)
      }
    }.let {
      com.mivera.crypto.FfiConverterString.lift(it)
    }

  public override fun `derivePinUserKey`(`encryptedPin`: kotlin.String): kotlin.String =
    callWithPointer {
      uniffiRustCallWithError(MiveraException) { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_user_key(it,
            com.mivera.crypto.FfiConverterString.lower(`encryptedPin`),
            status)
      }
    }.let {
      com.mivera.crypto.FfiConverterString.lift(it)
    }

  /**
   * Follows the same void-future path as initializeUserCrypto, with an InitOrgCryptoRequest as the
   * argument.
   */
  public override suspend fun `initializeOrgCrypto`(`request`: InitOrgCryptoRequest) {
    return uniffiRustCallAsync(
      callWithPointer {
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_org_crypto(
                        it
                    ,
        FfiConverterTypeInitOrgCryptoRequest.lower(`request`),)
      },
      { future, callback, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_void(future, callback, continuation)
      },
      { future, continuation ->
        UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_void(future, continuation)
      },
      { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_void(future) },
      {
        
      },
      MiveraException
    )
  }

  /**
   * Asks the native side for a clone of the stored pointer; uniffiRustCall reports any failure
   * through status.
   */
  fun uniffiClonePointer(): Pointer {
    return uniffiRustCall() { status ->
      UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_cryptoclient(pointer!!, status)
    }
  }

  /**
   * A nested, non-inner class that captures only the pointer, so the registered action holds no
   * reference back to the CryptoClient.
   */
  internal class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
    override fun run() {
      // Does nothing for a null pointer, as with objects built through the NoPointer constructor.
      pointer?.let { ptr ->
        uniffiRustCall() { status ->
          UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_cryptoclient(ptr, status)
        }
      }
    }
  }

  public companion object
}
