/*
 * A message-only exception that the call helpers throw for panics and unexpected statuses.
 */
package com.mivera.vault

class InternalException(message: String) : kotlin.Exception(message)
