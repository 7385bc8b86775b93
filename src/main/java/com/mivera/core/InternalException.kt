/*
 * An Exception that carries only a message, with no cause attached.
 */
package com.mivera.core

class InternalException(message: String) : kotlin.Exception(message)
