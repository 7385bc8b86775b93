/*
 * Raised for panics, unknown status codes and calls failing without a typed error.
 */
package com.mivera.fido

class InternalException(message: String) : kotlin.Exception(message)
