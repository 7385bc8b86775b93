/*
 * Defines an exception type that carries only a message and no cause.
 */
package com.mivera.sdk

class InternalException(message: String) : kotlin.Exception(message)
