/*
 * Exception type that carries only a message, for internal failures.
 */
package com.mivera.send

class InternalException(message: String) : kotlin.Exception(message)
