/*
 * Exception type that carries only a message string.
 */
package com.mivera.exporters

class InternalException(message: String) : kotlin.Exception(message)
