/*
 * Thrown by uniffiCheckCallStatus for native panics and for unknown call statuses.
 */
package com.mivera.generators

class InternalException(message: String) : kotlin.Exception(message)
