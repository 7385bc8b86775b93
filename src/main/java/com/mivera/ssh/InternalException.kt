/*
 * Plain exception type whose only content is its message string.
 */
package com.mivera.ssh

class InternalException(message: String) : kotlin.Exception(message)
