/* Stand-in for a library's failure callback: the one member the app calls. */
package failure

fun interface FailureHandler {
    fun onFailure(error: Throwable?)
}
