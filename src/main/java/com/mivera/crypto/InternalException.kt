/*
 * Exception for native panics and unexpected call statuses, carrying a message.
 */
package com.mivera.crypto

class InternalException(message: String) : kotlin.Exception(message)
