/*
 * Packs many unrelated one-argument functions into a single Function1 type. Each shared instance
 * in the companion fixes kind. invoke casts its argument to the type that kind expects and returns
 * the matching result, so an argument of the wrong type throws ClassCastException at that cast.
 * Some pairs of kinds run the same code, such as 8 and 13, 11 and 12, and 16 and 17.
 */
package com.walletconnect

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class SwitchFunction(private val kind: Int) : Function1<Any?, Any?> {

    companion object {
        val CURSOR_CHECK = SwitchFunction(0)
        val IGNORE_RESULT = SwitchFunction(1)
        val CLASS_TO_KOTLIN_TYPE = SwitchFunction(2)
        val NEW_CONCURRENT_MAP = SwitchFunction(3)
        val CLASS_TO_JAVA_TYPE = SwitchFunction(4)
        val NEW_CLASS_WRAPPER_5 = SwitchFunction(5)
        val NEW_CLASS_WRAPPER_6 = SwitchFunction(6)
        val RETURN_TYPE_NAME = SwitchFunction(7)
        val CLASS_NAME_8 = SwitchFunction(8)
        val DESCRIPTOR_SIGNATURE_9 = SwitchFunction(9)
        val DESCRIPTOR_SIGNATURE_10 = SwitchFunction(10)
        val PARAMETER_DESCRIPTION_11 = SwitchFunction(11)
        val PARAMETER_DESCRIPTION_12 = SwitchFunction(12)
        val CLASS_NAME_13 = SwitchFunction(13)
        val MAP_ENTRY_FORMAT = SwitchFunction(14)
        val ITERATOR_OF = SwitchFunction(15)
        val PASS_THROUGH_16 = SwitchFunction(16)
        val PASS_THROUGH_17 = SwitchFunction(17)
        val IS_NULL_CHECK = SwitchFunction(18)
        val LINE_IDENTITY = SwitchFunction(19)
        val TO_STRING_CHARSEQ = SwitchFunction(20)
        val ENTRY_TO_FILE_NAME = SwitchFunction(21)
        val THROWABLE_MESSAGE = SwitchFunction(22)
    }

    /**
     * Kind 2 passes false and every other kind passes true as the third argument; both lists
     * passed are always empty.
     */
    private fun toKotlinType(javaType: Class<*>) = when (kind) {
        2 -> xpd.s(j41.a(javaType), emptyList<Any>(), false, emptyList<Annotation>())

        else -> xpd.s(j41.a(javaType), emptyList<Any>(), true, emptyList<Annotation>())
    }

    private fun describeParameter(parameter: smc): CharSequence = when (kind) {
        11 -> vp9.d((parameter as xmc).type)
        else -> vp9.d((parameter as xmc).type)
    }

    private fun classLabel(clazz: Class<*>): String = when (kind) {
        8 -> fo9.b(clazz)
        else -> fo9.b(clazz)
    }

    override fun invoke(invoke: Any?): Any? = when (kind) {
        // Kind 0 is true only when the value returned for index 0 is exactly 1L; a null there
        // throws NullPointerException from the !! check.
        0 -> {
            val cursor = invoke as ifb
            (cursor as fs).a(0)!! == 1L
        }

        // Kind 1 only checks the argument's type and then discards it.
        1 -> {
            invoke as x2c
            Unit
        }

        2 -> toKotlinType(invoke as Class<*>)
        // Kind 3 ignores the class and returns a new empty map on every call, so no two calls
        // share a map.
        3 -> {
            invoke as Class<*>
            ConcurrentHashMap<Any, Any>()
        }
        4 -> toKotlinType(invoke as Class<*>)
        5 -> v96(invoke as Class<*>)
        6 -> gb6(invoke as Class<*>)
        7 -> fo9.b((invoke as Method).returnType)
        8 -> classLabel(invoke as Class<*>)
        // Kinds 9 and 10 join the same rendered descriptor and a second description with " | ";
        // they differ only in the argument type and in which c3a function builds the second part.
        9 -> {
            val descriptor = invoke as o25
            o93.e.x(descriptor) + " | " + c3a.c(descriptor).a()
        }
        10 -> {
            val descriptor = invoke as v69
            o93.e.x(descriptor) + " | " + c3a.b(descriptor).a()
        }
        11 -> describeParameter(invoke as smc)
        12 -> describeParameter(invoke as smc)
        13 -> classLabel(invoke as Class<*>)
        // Kind 14 renders "key=value". Arrays print their elements through contentToString, so an
        // IntArray of 1 and 2 under key k gives "k=[1, 2]". Other values use toString, and a null
        // value throws.
        14 -> {
            val entry = invoke as Map.Entry<*, *>
            "${entry.key as String?}=${(entry.value!!.run { if (this is BooleanArray) contentToString() else if (this is CharArray) contentToString() else if (this is ByteArray) contentToString() else if (this is ShortArray) contentToString() else if (this is IntArray) contentToString() else if (this is FloatArray) contentToString() else if (this is LongArray) contentToString() else if (this is DoubleArray) contentToString() else if (this is Array<*>) contentToString() else toString() })}"
        }
        15 -> (invoke as gra).iterator()
        // Kinds 16 and 17 return the argument unchanged.
        16, 17 -> invoke
        // Kind 18 is true for null only.
        18 -> invoke == null
        // Kind 19 returns its argument unchanged but throws unless it is a non-null String.
        19 -> invoke as String
        20 -> (invoke as CharSequence).toString()
        21 -> e17.a((invoke as hgd).a)
        else -> n96.a(invoke as m96)
    }
}
