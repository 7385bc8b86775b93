package textfield.saver

class TextFieldValueSaverFactory(arity: Int) : kotlin.jvm.internal.l_2(arity), Function2<
    L0.b_2,
    TextFieldValue,
    Any?
> {
    /**
     * Only the text and selection are saved. The composition region is never written.
     */
    override fun invoke(
        p1: L0.b_2,
        p2: TextFieldValue
    ): Any? = la.n_2.K(
        v1.D.a(p2.text, v1.D.a, p1),
        v1.D.a(p2.selection, v1.D.p, p1)
    )

    companion object {
        @JvmField
        val Instance = TextFieldValueSaverFactory(2)
    }
}
