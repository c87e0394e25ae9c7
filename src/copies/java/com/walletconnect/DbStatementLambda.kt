/*
 * A function object whose kind picks one of several bodies. It can read one of two fields from an
 * item at a list index, attach an accessibility action (with an optional marker) to a semantics
 * receiver, or bind a flag and a string into a statement's first two parameters.
 */
package com.walletconnect

class DbStatementLambda(
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : LambdaBase(1), UnaryFunction {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                NullChecks.throwIfNotNull(obj)
                throw NullPointerException()
            }
            1 -> {
                // The argument is used as an index into the payload list, so it must lie within
                // the list's bounds or the lookup throws.
                val i = (obj as Number).toInt()
                val item = (payload as List<*>)[i] as MeasuredItem
                if (flag) item.primary else item.secondary
            }
            2 -> {
                val receiver = obj as SemanticsReceiver
                if (!flag) {
                    (receiver as SemanticsConfig).set(SemanticsProps.markerKey, UnitValue.INSTANCE)
                }
                val action = TargetActionLambda(payload as ActionTarget, 0)
                val holder = AccessibilityActionHolder(null, action)
                (receiver as SemanticsConfig).set(SemanticsActionKeys.actionKey, holder)
                UnitValue.INSTANCE
            }
            else -> {
                val statement = obj as StatementBinder
                // The flag is stored as 1 or 0 at parameter 1, and the payload, which may be null,
                // is bound at parameter 2.
                statement.bindLong(1, if (flag) 1L else 0L)
                statement.bindString(2, payload as String?)
                UnitValue.INSTANCE
            }
        }
    }
}
