/*
 * Acts as a callable member reference that reports a name, owner and JVM signature and forwards
 * each call to kn6.v or kn6.w, chosen by kind.
 */
package com.walletconnect

// One class serves two member references; kind picks which one.
class MethodSearchReference(private val kind: Int, receiver: Any?) : s25(1, receiver), (rt7) -> Collection<*> {
    override fun getName(): String =
        when (kind) {
            0 -> "searchMethodsByNameWithoutBuiltinMagic"
            else -> "searchMethodsInSupertypesWithoutBuiltinMagic"
        }

    override fun getOwner(): da6 =
        when (kind) {
            0 -> qp9.a(kn6::class.java)
            else -> qp9.a(kn6::class.java)
        }

    override fun getSignature(): String =
        when (kind) {
            0 -> "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
            else -> "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
        }

    /**
     * The receiver must be a kn6, or the cast throws ClassCastException.
     */
    override fun invoke(p0: rt7): Collection<*> {
        return when (kind) {
            0 -> kn6.v(receiver as kn6, p0)
            else -> kn6.w(receiver as kn6, p0)
        }
    }
}
