/*
 * One-argument function object whose body depends on id. Id 0 places target at the packed position
 * value. Id 2 moves an owner by the difference between an animation's current packed offset and
 * value. Any other id binds value and target as the first two parameters of an SQL statement.
 * Every branch returns Unit.
 */
package com.walletconnect

// id selects which of the merged lambda bodies runs.
class DatabaseStatementLambda : LambdaBase, SingleArgFunction {
    val id: Int
    val value: Long
    val target: Any?

    constructor(value: Long, target: Any?) : super(1) {
        // Fixes id at 3, which falls into the else branch, so this constructor always builds the
        // SQL binding body.
        id = 3
        this.value = value
        this.target = target
    }

    constructor(target: Any?, value: Long, id: Int) : super(1) {
        this.id = id
        this.target = target
        this.value = value
    }

    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> PlacementUtils.placeAtLongDefault(o as PlacementUtils, target as PlaceableItem, value)
            2 -> {
                val animation = o as AnimatedOffset
                val owner = target as LazyItemOwner
                val current = (animation.getValue() as PackedOffset).packedValue
                // The x part comes from the upper 32 bits of each packed value and y from
                // PackedOffset.getY. For example, current x 100 and value x 30 give x 70.
                val offset = OffsetUtils.pack(
                    (current shr 32).toInt() - (value shr 32).toInt(),
                    PackedOffset.getY(current) - PackedOffset.getY(value)
                )
                owner.updateOffset(offset)
            }
            else -> {
                val statement = o as SqlStatement
                statement.bindLong(1, value)
                statement.bindString(2, target as String?)
            }
        }
        return Unit
    }
}
