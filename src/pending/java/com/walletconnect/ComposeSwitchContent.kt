/*
 * Packs many three-argument function bodies into one class, picked by the variant number fixed at
 * construction. invoke casts its arguments to the types a variant needs and calls a helper that
 * switches on variant again, so a number reaches the branch it matches or else that helper's else
 * branch. Measure variants return a layout result, orientation variants an Int?, modifier variants
 * a gn7, spec variants an id4, and the rest emit content and return Unit. Composable bodies share
 * one pattern: derive change bits, skip when the bits and composer.G() allow it, otherwise emit.
 * The companion holds prebuilt instances for most variants.
 */
package com.walletconnect

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.ui.state.ToggleableState
import com.telrivio.wallet.R
import java.util.WeakHashMap

/**
 * Three-argument lambdas merged into one class; [variant] selects which body runs.
 */
class ComposeSwitchContent(@JvmField val variant: Int) :
    dj6(3),
    v15 {

    fun measureSized(
        scope: ld7,
        measurable: fd7,
        constraints: Long,
    ): kd7 {
        val map = et3.d
        // Reached from variants 0, 1 and 21; 21 has no branch of its own and takes else.
        return when (variant) {
            0 -> {
                val box = measurable.w(constraints)
                val off = scope.a0(c22.a_2 * 2)
                // Variant 0 shrinks each axis by off and clamps at zero. A box of 100 by 50 with
                // off 8 reports 92 by 42, while a width of 5 reports 0 rather than -3.
                val width = (box.U() - off).coerceAtLeast(0)
                val height = (box.M() - off).coerceAtLeast(0)
                scope.s(
                    width,
                    height,
                    map,
                    xt(box, off, 0),
                )
            }
            1 -> {
                val box = measurable.w(constraints)
                val off = scope.a0(c22.a_2 * 2)
                // Variant 1 grows box.d and box.e by off instead, so 100 and 50 with off 8 report
                // 108 and 58.
                scope.s(
                    box.d + off,
                    box.e + off,
                    map,
                    xt(box, off, 1),
                )
            }
            else -> {
                // The else branch measures with constraints passed through vge.x with twice the
                // offset, then reports box.e cut by that same amount: box.e 60 with offset 10
                // gives 40. Each branch passes box, its offset and its own tag 0, 1 or 2 to xt.
                val offset = scope.a0(n69.a_2)
                val box = measurable.w(
                    vge.x(constraints, 0, offset * 2)
                )
                scope.s(
                    box.d,
                    box.e - offset * 2,
                    map,
                    xt(box, offset, 2),
                )
            }
        }
    }


    fun measureOrientedLayout(
        list: List<*>,
        i: Int,
        i2: Int,
    ): Int? {
        // Variants 2 to 9 differ only in the pair of nx fields and the two orientations passed on;
        // 9 has no explicit branch and takes else. i and i2 are forwarded unchanged.
        return when (variant) {
            2 -> androidx.compose.foundation.layout.c.d(list, nx.L, nx.M, i, i2, LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
            3 -> androidx.compose.foundation.layout.c.d(list, nx.Q, nx.X, i, i2, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
            4 -> androidx.compose.foundation.layout.c.d(list, nx.Y, nx.Z, i, i2, LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
            5 -> androidx.compose.foundation.layout.c.d(list, nx.F0, nx.G0, i, i2, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
            6 -> androidx.compose.foundation.layout.c.d(list, nx.H0, nx.I0, i, i2, LayoutOrientation.Vertical, LayoutOrientation.Vertical)
            7 -> androidx.compose.foundation.layout.c.d(list, nx.J0, nx.K0, i, i2, LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
            8 -> androidx.compose.foundation.layout.c.d(list, nx.L0, nx.M0, i, i2, LayoutOrientation.Vertical, LayoutOrientation.Vertical)
            else -> androidx.compose.foundation.layout.c.d(list, nx.N0, nx.O0, i, i2, LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
        }
    }

    fun rememberDensityModifier(
        modifier: gn7,
        composer: pe2,
    ): gn7 {
        val empty: ub5 = oue.Z
        // Variant 10 takes the first branch, and 11 falls to else, which reads a color from the
        // composer and draws with it.
        return when (variant) {
            10 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(359872873)
                val holders: WeakHashMap<*, *> = h8d.u
                val insetsHolder = androidx.compose.foundation.layout.b.c(composerImpl)
                composerImpl.a0(1157296644)
                val changed = composerImpl.h(insetsHolder)
                var remember = composerImpl.P()
                // Recreate the remembered modifier when the holder changed or nothing is stored yet
                if (changed || remember === empty) {
                    remember = ks5(insetsHolder.c_2)
                    composerImpl.n0(remember)
                }
                composerImpl.t(false)
                val insetsModifier = remember as ks5
                composerImpl.t(false)
                insetsModifier
            }
            else -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-2126899193)
                val color = (composerImpl.m(qyb.a_2) as pyb).a
                val composed = dn7.b
                composerImpl.a0(-1739374137)
                // The drawing lambda is rebuilt only when g reports the color as changed or the
                // slot still holds the value from oue.Z. Otherwise the earlier lambda is reused,
                // so an unchanged color does not allocate a new one.
                val changed = composerImpl.g(color)
                var remember2 = composerImpl.P()
                if (changed || remember2 === empty) {
                    remember2 = `is`(0, color)
                    composerImpl.n0(remember2)
                }
                val drawerLambda = remember2 as g15
                composerImpl.t(false)
                // The lambda is attached to dn7.b through androidx.compose.ui.draw.a.e, and that
                // result is chained onto the incoming modifier with k.
                val result = modifier.k(androidx.compose.ui.draw.a.e(composed, drawerLambda))
                composerImpl.t(false)
                result
            }
        }
    }

    fun createToggleSpec(
        toggleableState: r5c,
        composer: pe2,
    ): id4 {
        return when (variant) {
            17 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-1324481169)
                val initial = toggleableState.a()
                val off = ToggleableState.Off
                // Variant 17 checks a() before c(). If a() is Off it gives iab(0); if a() is On
                // and c() is Off it gives iab(100); if neither is Off it gives wmd.u(100, 0, null,
                // 6).
                val spec: id4 = if (initial == off) iab(0) else if (toggleableState.c() == off) iab(100) else wmd.u(100, 0, null, 6)
                composerImpl.t(false)
                spec
            }
            18 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(1373301606)
                val initial = toggleableState.a()
                val off = ToggleableState.Off
                // Variant 18 changes the outcomes. If a() is Off it gives wmd.u(100, 0, null, 6);
                // if c() is Off it gives iab(100); otherwise it gives wmd.t(0.0f, null, 7).
                val spec: id4 = if (initial == off) wmd.u(100, 0, null, 6)
                else if (toggleableState.c() == off) iab(100) else wmd.t(0.0f, null, 7)
                composerImpl.t(false)
                spec
            }
            19 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-1498621383)
                // Only the first wmd.u argument depends on b(false, true): it is 30 when that call
                // returns true and 75 when false.
                val spec: h8c = wmd.u(if (toggleableState.b(false, true)) 30 else 75, 0, null, 6)
                composerImpl.t(false)
                spec
            }
            else -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-952455731)
                // Variant 20, reached through else, picks wmd.u(120, 0, bp3.b, 2) when b(false,
                // true) is true and wmd.u(1, 74, null, 4) otherwise.
                val spec: h8c = if (toggleableState.b(false, true)) wmd.u(120, 0, bp3.b, 2) else wmd.u(1, 74, null, 4)
                composerImpl.t(false)
                spec
            }
        }
    }

    fun ContentSlot(
        content: t15,
        composer: pe2,
        i: Int,
    ) {
        var dirty = i
        // Variants 12 through 16 run identical bodies, with 16 arriving through else; only the
        // branch taken differs.
        when (variant) {
            12 -> {
                // When the caller left the content bits (0xe) at zero, they are filled in:
                // j(content) returning false adds 2, and true adds 4. With i = 16 and j false,
                // dirty becomes 18, and 18 and 0x5b is 18, so the body may skip. With j true,
                // dirty is 20, and 20 and 0x5b is 16, so content runs.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as ue2).j(content)) 2 else 4
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Only the content bits are forwarded, so with dirty 20 the content receives 4.
                content.invoke(composer, dirty and 0xe)
            }
            13 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as ue2).j(content)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                content.invoke(composer, dirty and 0xe)
            }
            14 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as ue2).j(content)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                content.invoke(composer, dirty and 0xe)
            }
            15 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as ue2).j(content)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                content.invoke(composer, dirty and 0xe)
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as ue2).j(content)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                content.invoke(composer, dirty and 0xe)
            }
        }
    }

    fun CameraGalleryButton(
        scope: o2a,
        composer: pe2,
        i: Int,
    ) {
        when (variant) {
            24 -> {
                // Mask 0x51 keeps the bits 1, 16 and 64. The skip check runs only when 16 is set
                // and both 1 and 64 are clear: i = 16 qualifies, but 17 or 80 do not. When it
                // qualifies and composer.G() is true, U() runs and the method returns early.
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                fyb.b("camera", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070)
            }
            else -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                fyb.b("gallery", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070)
            }
        }
    }

    fun imageLoadingOrErrorBoxContent(
        scope: uv0,
        composer: pe2,
        i: Int,
    ) {
        when (variant) {
            26 -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Variant 26 draws the ic_image_upload drawable in a modifier built from dn7.b
                // with 24f.
                val modifier = androidx.compose.foundation.layout.d.p(dn7.b, 24f)
                androidx.compose.foundation.a.b(t37.F(R.drawable.ic_image_upload, composer), "", modifier, null, null, 0.0f,
                    null, composer, 440, 120)
            }
            // Variants 27, 28 and 29 (the last through else) make the same n69.a call after the
            // same skip check.
            27 -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                n69.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            }
            28 -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                n69.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            }
            else -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                n69.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composed = dn7.b
        // Content variants return this Unit; the others return whatever their helper builds.
        val t = Unit
        return when (variant) {
            // Variants 0, 1 and 21 unwrap p3 as hk2 and pass its field a on as the Long
            // constraints.
            0 -> measureSized(
                scope = p1 as ld7,
                measurable = p2 as fd7,
                constraints = (p3 as hk2).a,
            )
            1 -> measureSized(
                scope = p1 as ld7,
                measurable = p2 as fd7,
                constraints = (p3 as hk2).a,
            )
            // p2 and p3 may be any Number, and toInt truncates, so 3.9 becomes 3.
            2 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            3 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            4 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            5 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            6 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            7 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            8 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            9 -> measureOrientedLayout(
                list = p1 as List<*>,
                i = (p2 as Number).toInt(),
                i2 = (p3 as Number).toInt(),
            )
            // The cast still requires p3 to be a Number; any other type throws ClassCastException
            // here.
            10 -> {
                val modifier = p1 as gn7
                val composer = p2 as pe2
                (p3 as Number).toInt()
                rememberDensityModifier(modifier, composer)
            }
            11 -> {
                val modifier = p1 as gn7
                val composer = p2 as pe2
                (p3 as Number).toInt()
                rememberDensityModifier(modifier, composer)
            }
            12 -> {
                ContentSlot(
                    p1 as t15,
                    p2 as pe2,
                    ((p3 as Number).toInt()),
                )
                t
            }
            13 -> {
                ContentSlot(
                    p1 as t15,
                    p2 as pe2,
                    ((p3 as Number).toInt()),
                )
                t
            }
            14 -> {
                ContentSlot(
                    p1 as t15,
                    p2 as pe2,
                    ((p3 as Number).toInt()),
                )
                t
            }
            15 -> {
                ContentSlot(
                    p1 as t15,
                    p2 as pe2,
                    ((p3 as Number).toInt()),
                )
                t
            }
            16 -> {
                ContentSlot(
                    p1 as t15,
                    p2 as pe2,
                    ((p3 as Number).toInt()),
                )
                t
            }
            // Variants 17 to 20 need an r5c and a composer; the helper picks the spec from
            // variant.
            17 -> {
                val toggleableState = p1 as r5c
                val composer = p2 as pe2
                (p3 as Number).toInt()
                createToggleSpec(toggleableState, composer)
            }
            18 -> {
                val toggleableState = p1 as r5c
                val composer = p2 as pe2
                (p3 as Number).toInt()
                createToggleSpec(toggleableState, composer)
            }
            19 -> {
                val toggleableState = p1 as r5c
                val composer = p2 as pe2
                (p3 as Number).toInt()
                createToggleSpec(toggleableState, composer)
            }
            20 -> {
                val toggleableState = p1 as r5c
                val composer = p2 as pe2
                (p3 as Number).toInt()
                createToggleSpec(toggleableState, composer)
            }
            // Variant 21 takes the same measure arguments and ends in measureSized's else branch.
            21 -> measureSized(
                scope = p1 as ld7,
                measurable = p2 as fd7,
                constraints = (p3 as hk2).a,
            )
            22 -> {
                val number = (p1 as Number).toInt()
                val composer = p2 as pe2
                val flags = (p3 as Number).toInt()
                // Change bits come from f(number) unless the caller already set them, as in
                // ContentSlot. Flags 16 with f false give 18 and may skip; with f true they give
                // 20 and the text is drawn.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(composer as ue2).f(number)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return t
                    }
                }
                // The number is drawn as its decimal text, for example 7 as "7", with
                // AppColors.numberTextColor, size jge.s(16) and the roboto500 font.
                val text = number.toString()
                val modifier = androidx.compose.foundation.layout.c.r(composed, 0.0f, 8f, 0.0f, 0.0f, 13)
                val color = AppColors.numberTextColor
                val font = jge.f(rge.g(R.font.roboto500))
                fyb.b(text, modifier, color, jge.s(16), null, null, font, 0L, null, mvb(3), 0L, 0, false, 0, 0, null, null,
                    composer, 1576368, 0, 130480)
                t
            }
            23 -> {
                val text = p1 as String
                val composer = p2 as pe2
                val flags = (p3 as Number).toInt()
                // Here the change bits come from h(text) on the string: false adds 2 and true adds
                // 4, then the same 0x5b check decides whether to skip.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(composer as ue2).h(text)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return t
                    }
                }
                val modifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.c.r(composed, 0.0f, 8f,
                    0.0f, 0.0f, 13), 88f, 0.0f, 2)
                val color = AppColors.labelTextColor
                val font = jge.f(rge.g(R.font.roboto500))
                // The string's own change bits (dirty and 0xe) are merged into the fixed flags
                // 0x180db0 before being passed on, whereas variant 22 passes a constant.
                fyb.b(text, modifier, color, jge.s(16), null, null, font, 0L, null, mvb(5), 0L, 0, false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0x180db0, 0, 130480)
                t
            }
            // Variants 24 and 25 go to CameraGalleryButton, which shows "camera" for 24 and
            // "gallery" otherwise.
            24 -> {
                CameraGalleryButton(
                    p1 as o2a,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
            25 -> {
                CameraGalleryButton(
                    p1 as o2a,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
            // Variants 26 to 29 go to imageLoadingOrErrorBoxContent, where only 26 draws something
            // different.
            26 -> {
                imageLoadingOrErrorBoxContent(
                    p1 as uv0,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
            27 -> {
                imageLoadingOrErrorBoxContent(
                    p1 as uv0,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
            28 -> {
                imageLoadingOrErrorBoxContent(
                    p1 as uv0,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
            else -> {
                imageLoadingOrErrorBoxContent(
                    p1 as uv0,
                    p2 as pe2,
                    (p3 as Number).toInt()
                )
                t
            }
        }
    }

    companion object {

        /**
         * Each field is a prebuilt instance whose behavior follows from its variant number through
         * invoke.
         */
        @JvmField
        val rowMeasureAlignedStart = ComposeSwitchContent(0)

        @JvmField
        val rowMeasureSpaced = ComposeSwitchContent(1)

        @JvmField
        val columnMeasureStart = ComposeSwitchContent(2)

        @JvmField
        val rowMeasureCentered = ComposeSwitchContent(3)

        @JvmField
        val rowMeasureEnd = ComposeSwitchContent(4)

        @JvmField
        val columnMeasureCentered = ComposeSwitchContent(5)

        @JvmField
        val columnMeasureEnd = ComposeSwitchContent(6)

        @JvmField
        val columnMeasureTop = ComposeSwitchContent(7)

        @JvmField
        val columnMeasureBottom = ComposeSwitchContent(8)

        @JvmField
        val rowMeasureTop = ComposeSwitchContent(9)

        /**
         * Variant 11 reaches rememberDensityModifier's else branch, which draws with the color
         * read from the composer.
         */
        @JvmField
        val rowMeasureBottom = ComposeSwitchContent(11)

        @JvmField
        val columnMeasureSpaced = ComposeSwitchContent(12)

        @JvmField
        val columnMeasureFill = ComposeSwitchContent(13)

        /**
         * Variant 16 runs ContentSlot through its else branch.
         */
        @JvmField
        val rowMeasureFill = ComposeSwitchContent(16)

        /**
         * Variants 17 to 20 return the id4 values chosen in createToggleSpec from the r5c state.
         */
        @JvmField
        val toggleIconSpecOn = ComposeSwitchContent(17)

        @JvmField
        val toggleIconSpecOff = ComposeSwitchContent(18)

        @JvmField
        val toggleBorderSpec = ComposeSwitchContent(19)

        @JvmField
        val toggleTintSpec = ComposeSwitchContent(20)


        /**
         * Variant 21 runs measureSized's else branch and returns a kd7.
         */
        @JvmField
        val toggleFadeSpec = ComposeSwitchContent(21)


        /**
         * Variant 22 draws an Int argument as text.
         */
        @JvmField
        val toggleScaleSpec = ComposeSwitchContent(22)


        /**
         * Variant 23 draws a String argument as a label.
         */
        @JvmField
        val toggleOffsetSpec = ComposeSwitchContent(23)


        /**
         * Variant 24 shows the text "camera", and 25 below shows "gallery".
         */
        @JvmField
        val toggleColorSpec = ComposeSwitchContent(24)


        @JvmField
        val toggleAlphaSpec = ComposeSwitchContent(25)


        /**
         * Variant 26 shows the image upload icon; 27 to 29 each call n69.a in the same way.
         */
        @JvmField
        val imageErrorContent = ComposeSwitchContent(26)


        @JvmField
        val imageLoadingContent = ComposeSwitchContent(27)


        @JvmField
        val imagePlaceholderContent = ComposeSwitchContent(28)


        @JvmField
        val imageFallbackContent = ComposeSwitchContent(29)
    }

}
