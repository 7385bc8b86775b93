/*
 * Error cases for the FIDO2 callback. Only Unknown carries a reason. The companion handler lifts a
 * native error buffer into one of these cases through FfiConverterTypeFido2CallbackError.
 */
package com.mivera.sdk

sealed class Fido2CallbackException: Exception() {
        
    class Unknown(
        val reason: String
    ) : Fido2CallbackException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    class UserInterfaceRequired(
        
    ) : Fido2CallbackException() {
        /**
         * Cases without fields give an empty message.
         */
        override val message
            get() = ""
    }
    
    class OperationCancelled(
        
    ) : Fido2CallbackException() {
        override val message
            get() = ""
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Fido2CallbackException> {
        override fun lift(error_buf: RustBuffer.ByValue): Fido2CallbackException = FfiConverterTypeFido2CallbackError.lift(error_buf)
    }
}
