package A6

/** The spotlight's back handler: while the overlay is visible, Back is taken and nothing else happens. */
class a_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
