package details

/** The item detail screen's edit action. */
fun interface DetailsHandler {
    fun invoke()
}
