/*
 * A deferred action whose variant picks the work. Variant 0 inserts the held collection into a
 * list at index e, variant 1 binds a Long, and any other variant binds a String at position e of a
 * statement.
 */
package com.walletconnect

class ibb(index: Int, variant: Int, value: Any?) : dj6<Any?>(1), g15<Any?, Any?> {
    val d: Int = variant
    val s: Any? = value
    val e: Int = index

    constructor(index: Int, collection: Collection<*>) : this(index, 0, collection)

    fun a(statement: nnb) {
        when (d) {
            1 -> {
                // A null value binds null, and a value of the wrong type throws
                // ClassCastException.
                val number = s as Long?
                if (number == null) {
                    statement.bindNull(e)
                } else {
                    statement.bindLong(e, number)
                }
            }
            else -> {
                val text = s as String?
                if (text == null) {
                    statement.bindNull(e)
                } else {
                    statement.bindString(e, text)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = ihc.a
        return when (d) {
            0 -> {
                val list = p1 as MutableList<Any?>
                // Returns the Boolean from addAll rather than Unit. An index outside 0..list.size
                // throws.
                list.addAll(e, s as Collection<Any?>)
            }
            1 -> {
                a(p1 as nnb)
                unit
            }
            else -> {
                a(p1 as nnb)
                unit
            }
        }
    }
}
