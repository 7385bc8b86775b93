/*
 * Loads the mivera_uniffi native library through JNA and checks that it matches these bindings. It
 * also provides the helpers used to call into Rust and to run Kotlin trait implementations for it.
 * The library name can be overridden by a system property. Two check functions compare a contract
 * version and one checksum per exported method and constructor, and throw RuntimeException at the
 * first mismatch. A synchronous call passes a fresh UniffiRustCallStatus to the native function
 * and inspects it afterwards, turning expected errors, panics and unknown codes into exceptions.
 * An async call polls a native future, parking the suspended continuation in a handle map between
 * polls, then completes the future and always frees it. The trait-interface helpers run Kotlin
 * code and record any exception either in a status or through a job registered in a second handle
 * map.
 */
package com.mivera.sdk

import android.os.Build
import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    return libOverride ?: "mivera_uniffi"
}

/**
 * Lib is reified because the inline body needs Lib::class.java at run time to tell JNA which
 * interface to bind the native symbols to. Callers name that interface only as a type argument.
 */
internal inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    // The name goes to JNA unchanged, and JNA adds the platform prefix and suffix. For example,
    // "mivera_uniffi" is looked up as libmivera_uniffi.so on Android. A missing library
    // makes this call throw.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

// Picks the system cleaner where available (API 34+), otherwise falls back to the JNA cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    if (Build.VERSION.SDK_INT >= 34) {
        // The SDK level is read on every call to create(), so each cleaner is chosen for the
        // device it runs on.
        AndroidSystemCleaner()
    } else {
        UniffiJnaCleaner()
    }

/**
 * Asks the loaded library for its contract version and compares it with the constant below. When
 * the two differ, the calling conventions on each side cannot be assumed to agree, so a
 * RuntimeException stops any further use of this library object.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 26
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_mivera_uniffi_uniffi_contract_version()
    // Any difference, higher or lower, fails: there is no range of compatible versions, only exact
    // equality.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Calls each exported checksum function of the library and compares its Short result with the
 * value these bindings expect. It throws RuntimeException at the first mismatch, so later checks
 * never run. There is one independent check per method plus one for the Client constructor, so
 * their order carries no meaning beyond which mismatch is reported first.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each block pairs one native checksum function with one literal. Adding or changing an
    // exported method means adding or changing exactly its own block, with the literal that
    // function returns.
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_approve_auth_request() != 13213.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 62158 does not fit in a signed Short, so toShort() keeps the low 16 bits. 62158 - 65536 =
    // -3378, and the native return must equal that signed value.
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_hash_password() != 62158.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_make_key_connector_keys() != 27013.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_make_register_keys() != 40755.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_make_register_tde_keys() != 23772.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_new_auth_request() != 19097.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_password_strength() != 22685.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_satisfies_policy() != 62787.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_trust_device() != 6930.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_validate_password() != 57088.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_validate_password_user_key() != 36731.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_authclient_validate_pin() != 64836.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The Client accessor checks start here and follow the same pattern. The Short comparison
    // works on signed values, so for example 36308 below is compared as 36308 - 65536 = -29228.
    if (lib.uniffi_mivera_uniffi_checksum_method_client_auth() != 4128.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_crypto() != 36308.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_echo() != 61009.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_exporters() != 15812.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_generators() != 32887.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_http_get() != 31705.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_platform() != 7178.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_sends() != 40143.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_ssh() != 22745.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_client_vault() != 46726.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_buffer() != 780.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_file() != 10409.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_buffer() != 62018.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_file() != 37551.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt() != 40270.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_fido2_credentials() != 26766.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_list() != 32397.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientciphers_encrypt() != 52392.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientciphers_move_to_organization() != 55923.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt() != 36056.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt_list() != 34441.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2_authenticator() != 50893.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2_client() != 33583.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2_decrypt_fido2_autofill_credentials() != 12395.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_credentials_for_autofill() != 13813.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 30 fits in a Short, so toShort() leaves it unchanged.
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_get_assertion() != 30.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_make_credential() != 60687.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_silently_discover_credentials() != 47262.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2client_authenticate() != 36920.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfido2client_register() != 29872.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt() != 1331.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt_list() != 47737.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientfolders_encrypt() != 16835.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_decrypt_list() != 33793.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_encrypt() != 22092.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_key_connector() != 29705.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_key() != 33066.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_user_key() != 36786.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_enroll_admin_password_reset() != 58145.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_get_user_encryption_key() != 18343.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_org_crypto() != 40659.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_user_crypto() != 14921.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_cryptoclient_update_password() != 3984.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_exporterclient_export_cxf() != 54193.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_exporterclient_export_organization_vault() != 6628.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_exporterclient_export_vault() != 34958.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_exporterclient_import_cxf() != 25169.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2credentialstore_find_credentials() != 37125.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2credentialstore_all_credentials() != 34338.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2credentialstore_save_credential() != 55817.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user() != 19175.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2userinterface_pick_credential_for_authentication() != 7910.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user_and_pick_credential_for_creation() != 20994.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_fido2userinterface_is_verification_enabled() != 40866.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_generatorclients_passphrase() != 3861.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_generatorclients_password() != 34649.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_generatorclients_username() != 5151.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_platformclient_fido2() != 21208.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_platformclient_fingerprint() != 40869.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_platformclient_load_flags() != 42830.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Underscores in numeric literals are only digit separators: 48_707 is 48707, which wraps to
    // 48707 - 65536 = -16829 as a Short.
    if (lib.uniffi_mivera_uniffi_checksum_method_platformclient_user_fingerprint() != 48_707.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_decrypt() != 52806.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_buffer() != 27082.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_file() != 59566.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_list() != 22125.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_encrypt() != 13864.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_buffer() != 18315.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_file() != 15411.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sshclient_generate_ssh_key() != 17409.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_sshclient_import_ssh_key() != 34814.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_attachments() != 22493.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_ciphers() != 24280.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_collections() != 59300.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_folders() != 889.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp() != 64427.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp_cipher_view() != 29623.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_mivera_uniffi_checksum_method_vaultclient_password_history() != 48802.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The Client constructor has its own checksum and is checked last, so a mismatch in any method
    // above throws before this one is reached.
    if (lib.uniffi_mivera_uniffi_checksum_constructor_client_new() != 59311.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Rust call status codes
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
/**
 * Set by uniffiTraitInterfaceCallWithError and its async form when the thrown exception is of the
 * declared error type. The buffer then holds the lowered error, not a message string.
 */
internal const val UNIFFI_CALL_ERROR = 1.toByte()
/**
 * Set for every other exception caught by the trait-interface helpers. The buffer then holds
 * e.toString() lowered as a string.
 */
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Runs a native call with a fresh status, then checks that status. The value the call produced is
 * returned only when the check passes; otherwise the exception from uniffiCheckCallStatus replaces
 * it. Being inline, the callback lambda is inlined at each call site, with no allocation for it.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // A new status per call means a code left by an earlier call can never be mistaken for this
    // call's outcome.
    val status = UniffiRustCallStatus()
    val return_value = callback(status)
    // Checked only after the callback returns. The native side fills code and error_buf during the
    // call, so an earlier check would see only the initial state.
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

/**
 * Maps a status to an outcome. Success returns normally. An expected error is lifted by the
 * handler into E and thrown. A panic becomes InternalException, carrying the panic message when
 * one was sent. Any code none of the three checks accepts becomes InternalException naming that
 * code.
 */
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler receives the raw error buffer and decides the exception type; this line
        // throws whatever it returns.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // With a zero-length buffer there is nothing to lift, so a fixed message is used instead.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a Rust function that cannot return an error
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Every status is still checked, so panics and unknown codes throw InternalException here too.
    // Only the expected-error branch depends on the null handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Async support
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
/**
 * Any poll result other than READY, this one included, makes uniffiRustCallAsync poll the future
 * again.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

/**
 * Holds each suspended continuation under a Long handle between a poll and its wake-up. That
 * handle is what pollFunc receives alongside the continuation callback.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * Drives a native future to completion from a coroutine: poll, suspend until resumed with a poll
 * result, and repeat until READY. It then fetches the result with completeFunc, checks its status
 * and lifts it. The same rustFuture handle is passed to every step, and freeFunc receives it once,
 * at the end.
 */
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>
): T {
    try {
        do {
            // Each poll registers a new continuation, and the Byte it is resumed with becomes
            // pollResult. If the coroutine is cancelled while suspended, this call throws
            // CancellationException, skipping the remaining polls and going straight to the
            // finally block.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                    uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);

        // completeFunc runs only after a READY poll. Its status is checked through errorHandler
        // before liftFunc sees the value, so an error status throws and liftFunc is never called.
        return liftFunc(
            uniffiRustCallWithError(errorHandler, { status -> completeFunc(rustFuture, status) })
        )
    } finally {
        // Runs on success, error and cancellation alike, so the native future is released on every
        // path. rustFuture must not be used after this function returns.
        freeFunc(rustFuture)
    }
}

// Runs a synchronous trait method; any exception is reported as an unexpected error.
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // writeReturn is reached only when makeCall returns normally. On failure nothing is written,
    // and only code and error_buf change.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Only Exception subclasses are caught, including any thrown by writeReturn. An Error
        // leaves the status untouched and propagates to the caller.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // e.toString() gives the class name followed by the message, if any, for example
        // "java.lang.IllegalStateException: bad state".
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

// Like uniffiTraitInterfaceCall, but exceptions of type E are lowered as expected errors.
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    // Because E is reified, the is-check below tests against the real error class at run time,
    // while the catch clause itself still covers every Exception.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        if (e is E) {
            // For an expected error the buffer holds lowerError's encoding of e, not a text
            // message.
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            // An exception that is not of type E is recorded exactly as uniffiTraitInterfaceCall
            // records it.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

// Callback return codes
internal const val UNIFFI_CALLBACK_SUCCESS = 0
internal const val UNIFFI_CALLBACK_ERROR = 1
internal const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

// Callback index constants
internal const val IDX_CALLBACK_FREE = 0

// ForeignFuture support
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * Reports how many async jobs are currently stored in the foreign-future handle map.
 */
internal fun uniffiForeignFutureHandleCount() = uniffiForeignFutureHandleMap.size

// Runs an async trait method in its own job; the job is registered so the Rust side can cancel it.
internal inline fun <T> uniffiTraitInterfaceCallAsync(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: (T) -> Unit,
    crossinline handleError: (UniffiRustCallStatus) -> Unit,
): UniffiForeignFuture {
    // launch returns at once, and makeCall runs on GlobalScope's default dispatcher. So this
    // function hands back the future while the work may still be pending. handleSuccess and
    // handleError are called from that coroutine, not from the caller's thread.
    val job = GlobalScope.launch {
        try {
            // If handleSuccess itself throws an Exception, the catch below also reports it through
            // handleError.
            handleSuccess(makeCall())
        } catch (e: Exception) {
            // Cancelling the job while makeCall is suspended throws CancellationException, which
            // is an Exception. Cancellation is therefore also reported here as an unexpected
            // error.
            handleError(UniffiRustCallStatus.create(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower(e.toString())))
        }
    }
    // The handle is created only after launch, so it identifies the job whether or not the job has
    // already finished.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    // The future carries the map handle together with uniffiForeignFutureFreeImpl.INSTANCE, the
    // same callback instance for every call.
    return UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl.INSTANCE)
}

// Like uniffiTraitInterfaceCallAsync, but exceptions of type E are lowered as expected errors.
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallAsyncWithError(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: (T) -> Unit,
    crossinline handleError: (UniffiRustCallStatus) -> Unit,
    crossinline lowerError: (E) -> RustBuffer.ByValue,
): UniffiForeignFuture {
    // Uses the same launch-then-register order as uniffiTraitInterfaceCallAsync, with the same
    // dispatcher and the same threading for the handlers.
    val job = GlobalScope.launch {
        try {
            handleSuccess(makeCall())
        } catch (e: Exception) {
            // The reified check sends expected errors, lowered with lowerError, under
            // UNIFFI_CALL_ERROR, and everything else under UNIFFI_CALL_UNEXPECTED_ERROR.
            if (e is E) {
                handleError(UniffiRustCallStatus.create(
                    UNIFFI_CALL_ERROR,
                    lowerError(e),
                ))
            } else {
                handleError(UniffiRustCallStatus.create(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower(e.toString())))
            }
        }
    }
    // The job is stored whatever its outcome, so the returned handle stays valid even if the job
    // has already completed.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    return UniffiForeignFuture(handle, uniffiForeignFutureFreeImpl.INSTANCE)
}

// Runs the block and always destroys the receiver afterwards, ignoring errors from destroy().
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        // The receiver may be null: block still runs, receiving null, and the destroy call below
        // is skipped.
        block(this)
    } finally {
        // Throwables from destroy are swallowed. An exception from block is therefore the one that
        // propagates, and a normal result from block is always returned.
        try {
            // destroy runs after block on every path, including when block throws, so the receiver
            // is not left alive after use returns.
            this?.destroy()
        } catch (e: Throwable) {
        }
    }
