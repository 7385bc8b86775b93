package app.util

/**
 * Function that always returns null.
 */
object NullProvider : () -> Any? {
  /**
   * No state is kept, so the single instance serves every caller.
   */
  override fun invoke(): Any? = null
}
