/*
 * Supplies a set of values through one zero-argument function whose result is picked by the
 * instance's index: a reflective field handle, a class object, a lookup map, curve parameters, and
 * a series of pre-sized lists filled by helper objects. The companion holds one shared instance
 * per index, so code can pass a ready function instead of creating one. invoke keeps no cache of
 * its own, so each call builds its result again; only the curve branch reuses state, and that
 * state lives in the registry's holder.
 */
package com.walletconnect

import android.view.LayoutInflater
import kotlin.jvm.internal.Lambda
import kotlin.text.CharDirectionality

// Lazily computed values, selected by index.
class LazyConstants(private val index: Int) : Lambda<Any>(0), Function0<Any> {
    companion object {
        /**
         * Indexes 0 to 29 map one-to-one onto the branches of invoke; any index not matched there,
         * including one outside this range, falls into the final branch, the same as 29.
         */
        @JvmField val inflaterConstructorArgsField = LazyConstants(0)
        @JvmField val objectClass = LazyConstants(1)
        @JvmField val directionalityByValue = LazyConstants(2)
        @JvmField val secp256k1Parameters = LazyConstants(3)
        @JvmField val entryFillersList24 = LazyConstants(4)
        @JvmField val itemFillersList7 = LazyConstants(5)
        @JvmField val listFillersList21 = LazyConstants(6)
        @JvmField val groupFillersList27 = LazyConstants(7)
        @JvmField val setFillersList6 = LazyConstants(8)
        @JvmField val collectionFillersList16 = LazyConstants(9)
        @JvmField val entryFillersList12 = LazyConstants(10)
        @JvmField val setFillersList12 = LazyConstants(11)
        @JvmField val entryAppendersList22 = LazyConstants(12)
        @JvmField val itemFillersList66 = LazyConstants(13)
        @JvmField val soleItemList = LazyConstants(14)
        @JvmField val groupFillersList16 = LazyConstants(15)
        @JvmField val listFillersList8 = LazyConstants(16)
        @JvmField val entryAppendersList8 = LazyConstants(17)
        @JvmField val leadMiddleTailList = LazyConstants(18)
        @JvmField val itemAppendersList258 = LazyConstants(19)
        @JvmField val groupFillersList20 = LazyConstants(20)
        @JvmField val setFillersList7 = LazyConstants(21)
        @JvmField val listAppendersList5 = LazyConstants(22)
        @JvmField val groupAppendersList14 = LazyConstants(23)
        @JvmField val setAppendersList18 = LazyConstants(24)
        @JvmField val entryFillersList17 = LazyConstants(25)
        @JvmField val itemAppendersList34 = LazyConstants(26)
        @JvmField val listFillersList20 = LazyConstants(27)
        @JvmField val itemFillersList10 = LazyConstants(28)
        @JvmField val collectionAppendersList6 = LazyConstants(29)
    }

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val declaredField = LayoutInflater::class.java.getDeclaredField("mConstructorArgs")
                requireNotNull(declaredField) { "No constructor arguments field found in LayoutInflater!" }
                // Turning off access checks lets callers read and write this private field through
                // the returned handle.
                declaredField.isAccessible = true
                declaredField
            }
            1 -> Any::class.java
            // Keys each directionality entry by its int value, so a raw directionality code looks
            // up its enum entry.
            2 -> CharDirectionality.entries.associateBy { it.value }
            3 -> {
                // The curve is looked up under its lower-cased name; a missing entry gives a null
                // holder.
                val holder = CurveRegistry.curvesByName[AsciiStrings.toLowerCase("secp256k1")] as CurveParametersHolder?
                // The holder creates its parameters once, on first use.
                val parameters = if (holder == null) {
                    null
                } else {
                    // Locking on the holder makes the check-then-create step run at most once even
                    // when several threads arrive together, and all of them then get the same
                    // parameters object.
                    synchronized(holder) {
                        if (holder.parameters == null) {
                            holder.parameters = holder.createParameters()
                        }
                        holder.parameters
                    }
                }
                // A missing curve, or a null left in the holder, ends in a NullPointerException
                // here.
                parameters!!
            }
            // Each list's initial capacity equals the number in the name of the helper that fills
            // it, 24 here for addItems24, so the backing array is sized for that count.
            4 -> ArrayList<Any>(24).also { EntryFillers.addItems24(it) }
            5 -> ArrayList<Any>(7).also { ItemFillers.addItems7(it) }
            6 -> ArrayList<Any>(21).also { ListFillers.addItems21(it) }
            7 -> ArrayList<Any>(27).also { GroupFillers.addItems27(it) }
            8 -> ArrayList<Any>(6).also { SetFillers.addItems6(it) }
            9 -> ArrayList<Any>(16).also { CollectionFillers.addItems16(it) }
            10 -> ArrayList<Any>(12).also { EntryFillers.addItems12(it) }
            11 -> ArrayList<Any>(12).also { SetFillers.addItems12(it) }
            12 -> ArrayList<Any>(22).also { EntryAppenders.addItems22(it) }
            13 -> ArrayList<Any>(66).also { ItemFillers.addItems66(it) }
            14 -> {
                // A one-element list holding the single shared item, built inline with no helper.
                val list = ArrayList<Any>(1)
                list.add(SoleItem)
                list
            }
            15 -> ArrayList<Any>(16).also { GroupFillers.addItems16(it) }
            16 -> ArrayList<Any>(8).also { ListFillers.addItems8(it) }
            17 -> ArrayList<Any>(8).also { EntryAppenders.addItems8(it) }
            18 -> {
                // Three fixed items in lead, middle, tail order; the list's order is the order of
                // these adds.
                val list = ArrayList<Any>(3)
                list.add(LeadItem)
                list.add(MiddleItem)
                list.add(TailItem)
                list
            }
            19 -> ArrayList<Any>(258).also { ItemAppenders.addItems258(it) }
            20 -> ArrayList<Any>(20).also { GroupFillers.addItems20(it) }
            21 -> ArrayList<Any>(7).also { SetFillers.addItems7(it) }
            22 -> ArrayList<Any>(5).also { ListAppenders.addItems5(it) }
            23 -> ArrayList<Any>(14).also { GroupAppenders.addItems14(it) }
            24 -> ArrayList<Any>(18).also { SetAppenders.addItems18(it) }
            25 -> ArrayList<Any>(17).also { EntryFillers.addItems17(it) }
            26 -> ArrayList<Any>(34).also { ItemAppenders.addItems34(it) }
            27 -> ArrayList<Any>(20).also { ListFillers.addItems20(it) }
            // Index 28 gets ten items; every other unmatched index takes the final branch, six
            // items from CollectionAppenders.
            28 -> ArrayList<Any>(10).also { ItemFillers.addItems10(it) }
            else -> ArrayList<Any>(6).also { CollectionAppenders.addItems6(it) }
        }
    }
}
