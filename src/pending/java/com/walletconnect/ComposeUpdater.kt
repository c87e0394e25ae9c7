/*
 * Gathers stateless static helpers that bundle short call sequences: composer writes, null checks,
 * Sp and pixel conversion, lazy list registration, hash mixing and string joining. Each works only
 * on its arguments, so call order matters only inside a helper. The file-level suppression lets it
 * use internal declarations such as noImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.walletconnect

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.noImpl
import java.math.BigDecimal
import kotlin.jvm.internal.Intrinsics

abstract class ComposeUpdater {
    companion object {
        @JvmStatic
        fun setIntAndSetter(value: Int, composer: ue2, key: Int, setter: ComposeSetter?) {
            composer.n0(value)
            composer.c(key, setter)
        }

        @JvmStatic
        fun checkNoView(view: View?) {
            // Only null passes: any non-null view throws ClassCastException.
            view ?: return
            throw ClassCastException()
        }

        /**
         * Null-checks four values, each against the parameter name that follows it.
         */
        @JvmStatic
        fun checkStringPairs(
            value1: String?, name1: String?,
            value2: String?, name2: String?, value3: String?,
            name3: String?, value4: String?, name4: String?,
        ) {
            // Each check throws NullPointerException naming its parameter, so the first null stops
            // the later checks.
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
            Intrinsics.checkNotNullParameter(value4, name4)
        }

        @JvmStatic
        fun checkFragmentArgs(
            isValid: Boolean, s: String,
            objects: Array<Any?>, fragment: BaseFragment2,
        ) {
            BooleanSink.n(isValid, s, *objects)
            fragment.O()
            fragment.P()
        }

        @JvmStatic
        fun checkDialogArgs(
            isValid: Boolean, s: String,
            objects: Array<Any?>, dialog: BaseDialogFragment,
        ) {
            BooleanSink.n(isValid, s, *objects)
            dialog.H()
            dialog.I()
        }

        @JvmStatic
        fun getDynamicRange(scope: CompositionScope): DynamicRangeProfile {
            val copyRef: Any?
            copyRef = scope.M(jm5.r, DynamicRangeProfile.c)
            // Throws ClassCastException if M returns anything other than a DynamicRangeProfile.
            return copyRef as DynamicRangeProfile
        }

        /**
         * Converts an Sp value to pixels, using a font scale converter when the font scale is at least 1.03.
         */
        @JvmStatic
        fun spToPx(l: Long, density: s73): Float {
            // check throws IllegalStateException with this message when the unit taken from l does
            // not match, so only Sp input gets past.
            check(zyb.a(yyb.c(l), 4294967296L)) { "Only Sp can convert to Px" }
            // The converter path needs a font scale of at least 1.03 and bw4.a false. Example: 14
            // sp at scale 2.0 with no converter gives 2.0 * 14 = 28 px, and at scale 1.0 the
            // linear path below gives 14 px.
            if (density.N() >= 1.03f && !(bw4.a.value as Boolean)) {
                val converter = FontScaleTable.a(density.N())
                val value = yyb.d(l)
                return if (converter == null) density.N() * value else converter.b(value)
            }
            val value = yyb.d(l)
            return density.N() * value
        }

        /**
         * Converts pixels to an Sp value, using a font scale converter when the font scale is at least 1.03.
         */
        @JvmStatic
        fun pxToSp(f: Float, density: s73): Long {
            if (density.N() >= 1.03f && !(bw4.a.value as Boolean)) {
                val converter = FontScaleTable.a(density.N())
                // Inverse of spToPx: with no converter, 28 px at scale 2.0 becomes 28 / 2.0 = 14,
                // packed as Sp with 4294967296L.
                return jge.v(4294967296L, if (converter != null) converter.a(f) else f / density.N())
            }
            return jge.v(4294967296L, f / density.N())
        }

        /**
         * Throws ClassCastException for any Host that is not a vt4.
         */
        @JvmStatic
        fun refreshHost(host: Host) {
            (host as vt4).a(false, true)
        }

        /**
         * Registers one item with the given content in the list.
         */
        @JvmStatic
        fun addItem(scope: ItemSource, content: cd2) {
            // Registers exactly one item: the interval is added with a count of 1, and a scope
            // other than kq6 throws ClassCastException.
            val listContent = scope as kq6
            val key = gx(2, null)
            val itemContent = jq6(0, content)
            val wrapped = cd2(true, -1010194746, itemContent)
            val interval = iq6(null, key, wrapped)
            listContent.a.a(1, interval)
        }

        /**
         * Passes count, a null key argument and bnc.T0 to kq6.d, and scopes other than kq6 throw
         * ClassCastException.
         */
        @JvmStatic
        fun addKeyedItem(
            scope: ItemSource,
            count: Int,
            content: cd2,
        ) {
            (scope as kq6).d(count, null, bnc.T0, content)
        }

        /**
         * Int arithmetic wraps: 1.0f (bits 1065353216) with hash 0 and prime 31 gives -1333788672.
         */
        @JvmStatic
        fun mixFloatHash(f: Float, hash: Int, prime: Int): Int =
            (f.toBits() + hash) * prime

        @JvmStatic
        fun mixIntHash(
            first: Int, second: Int, third: Int,
            other: Int, addend: Int,
        ): Int =
            m27.n(first + second + third, other) + addend

        /**
         * BigDecimal.hashCode depends on scale, so 1.0 and 1.00 mix to different values.
         */
        @JvmStatic
        fun mixDecimalHash(
            decimal: BigDecimal,
            startValue: Int, hash: Int,
        ): Int =
            (decimal.hashCode() + startValue) * hash

        /**
         * Long arithmetic wraps on overflow, and the product is taken before both addends.
         */
        @JvmStatic
        fun mixLongHash(
            startValue: Long, megaphoneHash: Long,
            hash: Long, o: Long,
        ): Long =
            (megaphoneHash * startValue) + hash + o

        /**
         * Returns a new inflater whose context is a ComponentContext built from this inflater and
         * the fragment, which may be null. The original inflater is left unchanged.
         */
        @JvmStatic
        fun cloneInflaterFor(inflater: LayoutInflater, fragment: BaseFragment2?): LayoutInflater =
            inflater.cloneInContext(ComponentContext(inflater, fragment))

        @JvmStatic
        fun cloneInflaterFor(inflater: LayoutInflater, dialog: BaseDialogFragment?): LayoutInflater =
            inflater.cloneInContext(ComponentContext(inflater, dialog))

        @JvmStatic
        fun createReflectedType(
            owner: Class<*>?, s: String?,
            s1: String?, i: Int,
        ): sb6 =
            qp9.c(c79(owner, s, s1, i))

        @JvmStatic
        fun wrapPadded(
            modifier: dn7, f: Float, composer: ue2,
            other: dn7,
        ): Modifier2 {
            // The result of this call is discarded, and the returned modifier is built only from
            // other.
            androidx.compose.foundation.layout.c.c(
                androidx.compose.foundation.layout.d.h(
                    modifier, f,
                ),
                composer,
            )
            return androidx.compose.foundation.layout.d.g(other)
        }

        @JvmStatic
        fun rememberCallback(i: Int, callback: Function1<*, *>, composer: ue2): IntentLambda {
            // The same IntentLambda passed to n0 is returned, so the caller holds that instance.
            val b = IntentLambda(i, callback)
            composer.n0(b)
            return b
        }

        @JvmStatic
        fun createPlaceholder(i: Int): la8 {
            noImpl()
            return la8(i)
        }

        @JvmStatic
        fun rememberHolder(i: Int, factory: Function0<*>, composer: ue2): jaa {
            val holder = jaa(i, factory)
            composer.n0(holder)
            return holder
        }

        @JvmStatic
        fun createSetFactory(key: InstanceKey, module: DiModule): SetFactory {
            // The factory is registered with the module before it is returned.
            val factory = SetFactory(key)
            module.b(factory)
            return factory
        }

        /**
         * Suspends until flow completes, forwarding each value through a SwitchingFlowCollector
         * built from collector and i.
         */
        @JvmStatic
        suspend fun collectIndexed(
            collector: FlowCollector<Any?>,
            i: Int, flow: Flow<Any?>,
        ): Unit =
            flow.collect(SwitchingFlowCollector(collector, i))

        /**
         * Makes the same padding call as wrapPadded on composer, then returns text produced by
         * ComposerUtils.x with the separate textComposer.
         */
        @JvmStatic
        fun padAndCompose(
            modifier: dn7, f: Float, composer: ue2,
            i: Int, textComposer: ue2,
        ): String {
            androidx.compose.foundation.layout.c.c(
                androidx.compose.foundation.layout.d.h(
                    modifier, f,
                ),
                composer,
            )
            return ComposerUtils.x(i, textComposer)
        }

        /**
         * A null s1 appends "null", so ("a", 1, null, 2) gives "a1null2".
         */
        @JvmStatic
        fun buildString4(s: String, i: Int, s1: String?, i1: Int): String {
            val p1 = StringBuilder(s)
            p1.append(i)
            p1.append(s1)
            p1.append(i1)
            return p1.toString()
        }

        @JvmStatic
        fun joinWithFragment(
            s: String,
            fragment: androidx.fragment.app.l?,
            s1: String?,
        ): String {
            // The fragment is appended by its toString, and a null fragment or s1 appends "null".
            val p1 = StringBuilder(s)
            p1.append(fragment)
            p1.append(s1)
            return p1.toString()
        }

        /**
         * Null parts appear as "null" in the template, so (null, "a", "b") gives "nullab".
         */
        @JvmStatic
        fun concat3(
            s: String?,
            s1: String?,
            s2: String?,
        ): String =
            "$s$s1$s2"

        @JvmStatic
        fun concat4(
            s: String, s1: String?,
            s2: String?, s3: String?,
        ): String =
            s + s1 + s2 + s3

        /**
         * Mutates the caller's builder and returns all of its text, including anything it held
         * before.
         */
        @JvmStatic
        fun appendAll(
            builder: StringBuilder,
            s: String?, s1: String?,
            s2: String?, s3: String?,
        ): String {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
            return builder.toString()
        }

        @JvmStatic
        fun invokeWithParams(
            changed: Int, content: cd2,
            scope: ComposeMeasureScope, composer: ue2,
            first: Int, second: Int,
        ) {
            // content runs first with changed, then a0 receives first and second in that order.
            content.invoke(scope, composer, changed)
            composer.a0(first)
            composer.a0(second)
        }
    }
}
