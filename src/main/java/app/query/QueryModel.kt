package app.query

/** Maps each upstream value to the listing state that is emitted. */
fun interface QueryModel {
    fun map(value: Any?): Any?
}
