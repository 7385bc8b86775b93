/*
 * Binds the native library's exported functions so the Kotlin wrappers can call them through one
 * lazily loaded INSTANCE. Synchronous functions take a UniffiRustCallStatus as their last argument
 * and return their result directly. Functions that return a Long without a status start a native
 * future, whose handle is then driven through the poll, complete and free functions for its result
 * type. Object wrappers call the clone function before each method and the free function from
 * their clean action, and uniffiCheckApiChecksums reads the argument-free checksum functions while
 * INSTANCE is being built.
 */
package com.mivera.sdk

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The functions of the native library mivera_uniffi that the bindings call. JNA binds each method
 * to the exported symbol of the same name; a buffer's package only names its Kotlin type, all share
 * one layout.
 */
internal interface UniffiLib : Library {
    companion object {
        // Loads the library once, checks its contract version and checksums, and registers the
        // app-side callback tables. If a check throws, INSTANCE stays unset.
        internal val INSTANCE: UniffiLib by lazy {
            // loadIndirect maps this interface onto the native library named by componentName.
            loadIndirect<UniffiLib>(componentName = "mivera_uniffi")
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // Runs after the contract version check and before any callback table is
                    // registered, so a library that fails either check never receives app
                    // callbacks.
                    uniffiCheckApiChecksums(lib)
                    // Kotlin's lazy runs this whole block again on the next access after an
                    // exception, so a failed load or check is retried rather than cached.
                    uniffiCallbackInterfaceFido2CredentialStore.register(lib)
                    uniffiCallbackInterfaceFido2UserInterface.register(lib)
                }
        }

        // The cleaner that frees each object's handle once it is unreachable.
        internal val CLEANER: UniffiCleaner by lazy {
            // Built on first use by a wrapper constructor and kept separate from INSTANCE, so
            // registering an object does not by itself load the native library.
            UniffiCleaner.create()
        }
    }

    /**
     * Takes no status argument; INSTANCE setup reads it before anything else touches the library.
     */
    fun ffi_mivera_uniffi_uniffi_contract_version(): Int

    /**
     * Allocates a native buffer of size bytes. RustBuffer.alloc converts its ULong size with
     * toLong and rejects a result whose data pointer is null.
     */
    fun ffi_mivera_uniffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Releases a buffer allocated on the native side. RustBuffer.free passes the struct by value,
     * so the Kotlin copy still holds the freed data pointer afterwards.
     */
    fun ffi_mivera_uniffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * poll registers callback with callbackData so it runs when the future can make progress.
     * complete then reads the result and fills status, cancel stops the future, and free releases
     * its handle. The void and i8 families below repeat the same four steps.
     */
    fun ffi_mivera_uniffi_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    fun ffi_mivera_uniffi_rust_future_cancel_rust_buffer(handle: Long): Unit

    fun ffi_mivera_uniffi_rust_future_free_rust_buffer(handle: Long): Unit

    /**
     * Returns the finished future's result as a buffer by value, filling status on failure.
     */
    fun ffi_mivera_uniffi_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun ffi_mivera_uniffi_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    fun ffi_mivera_uniffi_rust_future_cancel_void(handle: Long): Unit

    fun ffi_mivera_uniffi_rust_future_free_void(handle: Long): Unit

    /**
     * Void futures report only through status, so this call returns Unit.
     */
    fun ffi_mivera_uniffi_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit

    fun ffi_mivera_uniffi_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    fun ffi_mivera_uniffi_rust_future_cancel_i8(handle: Long): Unit

    fun ffi_mivera_uniffi_rust_future_free_i8(handle: Long): Unit

    /**
     * An i8 future returns a Byte, the same width the I8 completion callback in
     * UniffiCallbackInterfaces carries for foreign futures.
     */
    fun ffi_mivera_uniffi_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    /**
     * Every clone/free pair takes an object handle. clone returns a handle to one more reference
     * to the same native object, as uniffiClonePointer uses before every method call. free drops
     * one handle, as UniffiCleanAction does.
     */
    fun uniffi_mivera_uniffi_fn_clone_client(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_client(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_cryptoclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_cryptoclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_vaultclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_vaultclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_sshclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_sshclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientfido2authenticator(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientfido2authenticator(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientfido2client(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientfido2client(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_fido2userinterface(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_fido2userinterface(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_fido2credentialstore(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_fido2credentialstore(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_authclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_authclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_exporterclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_exporterclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_generatorclients(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_generatorclients(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_platformclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_platformclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientfido2(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientfido2(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientciphers(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientciphers(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientfolders(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientfolders(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientcollections(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientcollections(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientpasswordhistory(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientpasswordhistory(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_clientattachments(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_clientattachments(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_mivera_uniffi_fn_clone_sendclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_free_sendclient(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * The only constructor bound here: it takes one buffer argument, returns the handle of a new
     * client and reports failure through status.
     */
    fun uniffi_mivera_uniffi_fn_constructor_client_new(arg0: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * These accessors take the client's handle and return a Pointer for another object, the same
     * shape as platformclient_fido2, whose result fido2() lifts into a ClientFido2.
     */
    fun uniffi_mivera_uniffi_fn_method_client_auth(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_crypto(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_exporters(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_generators(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_platform(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_sends(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_ssh(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_client_vault(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * Same shape for the vault client's sub-clients: the vault handle goes in and a sub-client
     * handle comes out.
     */
    fun uniffi_mivera_uniffi_fn_method_vaultclient_attachments(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_vaultclient_ciphers(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_vaultclient_collections(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_vaultclient_folders(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_vaultclient_password_history(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * A synchronous round trip: one buffer in, one buffer out, with errors reported in status.
     */
    fun uniffi_mivera_uniffi_fn_method_client_echo(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Returns a future handle rather than a result. It has no status argument, so failures come
     * out only when the future is completed.
     */
    fun uniffi_mivera_uniffi_fn_method_client_http_get(arg0: Pointer, arg1: RustBuffer.ByValue): Long

    /**
     * Its argument uses the sdk buffer type and its result the core one, so the converters on
     * either side must produce and read exactly those Kotlin types.
     */
    fun uniffi_mivera_uniffi_fn_method_cryptoclient_update_password(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.core.RustBuffer.ByValue

    /**
     * The types are the reverse of update_password: a core buffer goes in and an sdk buffer comes
     * out.
     */
    fun uniffi_mivera_uniffi_fn_method_cryptoclient_derive_key_connector(arg0: Pointer, arg1: com.mivera.core.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_key(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.core.RustBuffer.ByValue

    /**
     * Takes only the handle; the result is delivered later through the future this Long
     * identifies.
     */
    fun uniffi_mivera_uniffi_fn_method_cryptoclient_get_user_encryption_key(arg0: Pointer): Long

    /**
     * Both initializers take a core buffer and return a future handle, so their work finishes only
     * when the caller completes that future.
     */
    fun uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_user_crypto(arg0: Pointer, arg1: com.mivera.core.RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_org_crypto(arg0: Pointer, arg1: com.mivera.core.RustBuffer.ByValue): Long

    /**
     * Returns a buffer of the crypto package, the same type derive_pin_user_key below takes as
     * input.
     */
    fun uniffi_mivera_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.crypto.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_user_key(arg0: Pointer, arg1: com.mivera.crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.crypto.RustBuffer.ByValue

    /**
     * Its argument buffer is declared in the ssh package and its result in the vault package, the
     * same packages as KeyAlgorithm and SshKeyView in SshClientInterface.
     */
    fun uniffi_mivera_uniffi_fn_method_sshclient_generate_ssh_key(arg0: Pointer, arg1: com.mivera.ssh.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    /**
     * Takes two sdk buffers and returns a vault buffer, matching the two arguments and the
     * SshKeyView result of SshClientInterface.importSshKey.
     */
    fun uniffi_mivera_uniffi_fn_method_sshclient_import_ssh_key(arg0: Pointer, arg1: RustBuffer.ByValue, arg2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    /**
     * Differs from the cipher-view variant below only in taking an sdk buffer as its first
     * argument instead of a vault buffer.
     */
    fun uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp(arg0: Pointer, arg1: RustBuffer.ByValue, arg2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp_cipher_view(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, arg2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    /**
     * All four authenticator methods start futures; only credentials_for_autofill takes no
     * argument besides the handle.
     */
    fun uniffi_mivera_uniffi_fn_method_clientfido2authenticator_credentials_for_autofill(arg0: Pointer): Long

    fun uniffi_mivera_uniffi_fn_method_clientfido2authenticator_get_assertion(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_clientfido2authenticator_make_credential(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_clientfido2authenticator_silently_discover_credentials(arg0: Pointer, arg1: RustBuffer.ByValue): Long

    /**
     * Both client methods take three buffers and return a future handle, with the fido and sdk
     * buffer types in the same positions.
     */
    fun uniffi_mivera_uniffi_fn_method_clientfido2client_authenticate(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue, arg2: RustBuffer.ByValue, arg3: com.mivera.fido.RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_clientfido2client_register(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue, arg2: RustBuffer.ByValue, arg3: com.mivera.fido.RustBuffer.ByValue): Long

    /**
     * The argument types match the Fido2UserInterface callback slots in UniffiCallbackInterfaces.
     * check_user matches Method0 (fido then sdk buffer), pick_credential_for_authentication
     * matches Method1 (one sdk buffer), check_user_and_pick_credential_for_creation matches
     * Method2 (fido then vault buffer), and is_verification_enabled matches Method3 (handle only,
     * byte result).
     */
    fun uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue, arg2: RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user_and_pick_credential_for_creation(arg0: Pointer, arg1: com.mivera.fido.RustBuffer.ByValue, arg2: com.mivera.vault.RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_fido2userinterface_is_verification_enabled(arg0: Pointer): Long

    fun uniffi_mivera_uniffi_fn_method_fido2userinterface_pick_credential_for_authentication(arg0: Pointer, arg1: RustBuffer.ByValue): Long

    /**
     * The store methods match the Fido2CredentialStore slots by argument types. find_credentials
     * matches Method0 (two sdk buffers), all_credentials matches Method1 (handle only) and
     * save_credential matches Method2 (one vault buffer), whose Void completion fits a call that
     * returns nothing.
     */
    fun uniffi_mivera_uniffi_fn_method_fido2credentialstore_find_credentials(arg0: Pointer, arg1: RustBuffer.ByValue, arg2: RustBuffer.ByValue): Long

    fun uniffi_mivera_uniffi_fn_method_fido2credentialstore_all_credentials(arg0: Pointer): Long

    fun uniffi_mivera_uniffi_fn_method_fido2credentialstore_save_credential(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue): Long

    /**
     * Passes the native side a callback table by value; INSTANCE setup registers the credential
     * store table before the user interface table.
     */
    fun uniffi_mivera_uniffi_fn_init_callback_vtable_fido2userinterface(arg0: UniffiVTableCallbackInterfaceFido2UserInterface.UniffiByValue): Unit

    fun uniffi_mivera_uniffi_fn_init_callback_vtable_fido2credentialstore(arg0: UniffiVTableCallbackInterfaceFido2CredentialStore.UniffiByValue): Unit

    /**
     * Takes two sdk buffers and an exporters buffer and returns an sdk buffer synchronously, with
     * errors reported in status.
     */
    fun uniffi_mivera_uniffi_fn_method_exporterclient_export_vault(arg0: Pointer, arg1: RustBuffer.ByValue, arg2: RustBuffer.ByValue, arg3: com.mivera.exporters.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * password and passphrase return their result at once, while username below starts a future
     * from the same generators buffer type.
     */
    fun uniffi_mivera_uniffi_fn_method_generatorclients_password(arg0: Pointer, arg1: com.mivera.generators.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_generatorclients_passphrase(arg0: Pointer, arg1: com.mivera.generators.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Returns a future handle instead of a buffer, unlike the other two generators.
     */
    fun uniffi_mivera_uniffi_fn_method_generatorclients_username(arg0: Pointer, arg1: com.mivera.generators.RustBuffer.ByValue): Long

    /**
     * Returns the handle that PlatformClient.fido2() lifts into a ClientFido2; failures are
     * reported in status.
     */
    fun uniffi_mivera_uniffi_fn_method_platformclient_fido2(arg0: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * authenticator and client each take the ClientFido2 handle plus two more object handles, and
     * return the handle of a further object.
     */
    fun uniffi_mivera_uniffi_fn_method_clientfido2_authenticator(arg0: Pointer, arg1: Pointer, arg2: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_mivera_uniffi_fn_method_clientfido2_client(arg0: Pointer, arg1: Pointer, arg2: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * encrypt and decrypt map one vault buffer to another; the list and fido2 credential variants
     * return an sdk buffer instead.
     */
    fun uniffi_mivera_uniffi_fn_method_clientciphers_encrypt(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientciphers_decrypt(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_fido2_credentials(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_list(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Folders follow the same pattern: single items use vault buffers, while decrypt_list takes
     * and returns sdk buffers.
     */
    fun uniffi_mivera_uniffi_fn_method_clientfolders_encrypt(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientfolders_decrypt(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientfolders_decrypt_list(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Collections and password history expose list decryption from an sdk buffer, and password
     * history also encrypts a single vault buffer.
     */
    fun uniffi_mivera_uniffi_fn_method_clientcollections_decrypt_list(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientpasswordhistory_decrypt_list(arg0: Pointer, arg1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_clientpasswordhistory_encrypt(arg0: Pointer, arg1: com.mivera.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.vault.RustBuffer.ByValue

    /**
     * SendClient lowers a SendView into the send buffer type taken here and lifts the returned
     * send buffer into a Send; decrypt uses the same types in reverse.
     */
    fun uniffi_mivera_uniffi_fn_method_sendclient_encrypt(arg0: Pointer, arg1: com.mivera.send.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.send.RustBuffer.ByValue

    fun uniffi_mivera_uniffi_fn_method_sendclient_decrypt(arg0: Pointer, arg1: com.mivera.send.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.mivera.send.RustBuffer.ByValue

    /**
     * Each checksum function returns a Short tied to one exported method or constructor. They take
     * neither arguments nor a status, so they can run before any object or buffer exists.
     */
    fun uniffi_mivera_uniffi_checksum_method_authclient_approve_auth_request(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_hash_password(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_make_key_connector_keys(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_make_register_keys(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_make_register_tde_keys(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_new_auth_request(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_password_strength(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_satisfies_policy(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_trust_device(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_validate_password(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_validate_password_user_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_authclient_validate_pin(): Short

    /**
     * The client-level checksums cover the sub-client accessors as well as the echo and http_get
     * functions bound above.
     */
    fun uniffi_mivera_uniffi_checksum_method_client_auth(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_crypto(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_echo(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_exporters(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_generators(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_http_get(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_platform(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_sends(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_ssh(): Short

    fun uniffi_mivera_uniffi_checksum_method_client_vault(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_buffer(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_file(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_buffer(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_file(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_fido2_credentials(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_list(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientciphers_encrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientciphers_move_to_organization(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt_list(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2_authenticator(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2_client(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2_decrypt_fido2_autofill_credentials(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_credentials_for_autofill(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_get_assertion(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_make_credential(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_silently_discover_credentials(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2client_authenticate(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfido2client_register(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt_list(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientfolders_encrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_decrypt_list(): Short

    fun uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_encrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_key_connector(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_user_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_enroll_admin_password_reset(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_get_user_encryption_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_org_crypto(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_user_crypto(): Short

    fun uniffi_mivera_uniffi_checksum_method_cryptoclient_update_password(): Short

    fun uniffi_mivera_uniffi_checksum_method_exporterclient_export_cxf(): Short

    fun uniffi_mivera_uniffi_checksum_method_exporterclient_export_organization_vault(): Short

    fun uniffi_mivera_uniffi_checksum_method_exporterclient_export_vault(): Short

    fun uniffi_mivera_uniffi_checksum_method_exporterclient_import_cxf(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2credentialstore_find_credentials(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2credentialstore_all_credentials(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2credentialstore_save_credential(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2userinterface_pick_credential_for_authentication(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user_and_pick_credential_for_creation(): Short

    fun uniffi_mivera_uniffi_checksum_method_fido2userinterface_is_verification_enabled(): Short

    fun uniffi_mivera_uniffi_checksum_method_generatorclients_passphrase(): Short

    fun uniffi_mivera_uniffi_checksum_method_generatorclients_password(): Short

    fun uniffi_mivera_uniffi_checksum_method_generatorclients_username(): Short

    fun uniffi_mivera_uniffi_checksum_method_platformclient_fido2(): Short

    fun uniffi_mivera_uniffi_checksum_method_platformclient_fingerprint(): Short

    fun uniffi_mivera_uniffi_checksum_method_platformclient_load_flags(): Short

    fun uniffi_mivera_uniffi_checksum_method_platformclient_user_fingerprint(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_decrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_buffer(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_file(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_list(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_encrypt(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_buffer(): Short

    fun uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_file(): Short

    fun uniffi_mivera_uniffi_checksum_method_sshclient_generate_ssh_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_sshclient_import_ssh_key(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_attachments(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_ciphers(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_collections(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_folders(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp_cipher_view(): Short

    fun uniffi_mivera_uniffi_checksum_method_vaultclient_password_history(): Short

    /**
     * The constructor checksum is read like the method ones, so a mismatch in client_new's
     * signature fails INSTANCE setup.
     */
    fun uniffi_mivera_uniffi_checksum_constructor_client_new(): Short
}
