// The rest of class fx (every selector but 14 and the buy/sell request, any other, which are in
// src/main/java/com/walletconnect/fx.kt):
// these need Compose internals that no file holds yet. Move them back into fx.kt once they compile.
package com.walletconnect

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.unit.LayoutDirection

import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxData
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.coin.BuySellCoinKey
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.components.ButtonState
import com.telrivio.wallet.ui.main.settings.SettingsFragment
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Three-argument lambda shared by several call sites; [d_2] selects the behaviour
 * and [e] holds the captured value.
 */
class fx(
    @JvmField val d_2: Int,
    @JvmField val e: Any?,
) : dj6<Any?>(3), v15<Any?, Any?, Any?, Any?> {

    /**
     * invoke calls this for selectors 3, 4, 5, 7, 8, 9 and 11, and 11 is the one that lands in the
     * else branch. Each branch casts composer to ue2 and e to the type that branch expects, so a
     * mismatched captured value fails with ClassCastException.
     */
    fun a(modifier: gn7, composer: pe2): gn7 {
        // Every branch compares P() with oue.Z by identity. A match, or h(...) returning true for
        // one of the branch's keys, makes it build a new object and pass that to n0; otherwise the
        // object returned by P() is reused.
        val empty = oue.Z
        return when (d_2) {
            // Selectors 3, 4 and 5 share one shape: e is cast to pe8, g15 or d7d, wrapped in qe8,
            // rk2 or ks5, and that wrapper is returned. Passing a different e through h leads to a
            // new wrapper.
            3 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(114694318)
                val padding = e as pe8
                composerImpl.a0(1157296644)
                val changed = composerImpl.h(padding)
                var cached: Any? = composerImpl.P()
                if (changed || cached === empty) {
                    cached = qe8(padding)
                    composerImpl.n0(cached)
                }
                composerImpl.t(false)
                val result = cached as qe8
                composerImpl.t(false)
                result
            }
            4 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-1608161351)
                val block = e as g15
                composerImpl.a0(1157296644)
                val changed = composerImpl.h(block)
                var cached: Any? = composerImpl.P()
                if (changed || cached === empty) {
                    cached = rk2(block)
                    composerImpl.n0(cached)
                }
                composerImpl.t(false)
                val result = cached as rk2
                composerImpl.t(false)
                result
            }
            5 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-1415685722)
                val source = e as d7d
                composerImpl.a0(1157296644)
                val changed = composerImpl.h(source)
                var cached: Any? = composerImpl.P()
                if (changed || cached === empty) {
                    cached = ks5(source)
                    composerImpl.n0(cached)
                }
                composerImpl.t(false)
                val result = cached as ks5
                composerImpl.t(false)
                result
            }
            // Selector 7 reads three values through composerImpl.m (tf2.e, tf2.h, tf2.k), resolves
            // e's style against the layout direction and asks the font resolver for a typeface
            // state. It keeps an hxb holder with a computed size and returns a layout modifier
            // built on fx(6, holder), which measures through d's else branch.
            7 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(1582736677)
                val density = composerImpl.m(tf2.e) as s73
                val fontResolver = composerImpl.m(tf2.h) as ev4
                val layoutDirection = composerImpl.m(tf2.k) as LayoutDirection
                val style = e as uyb
                composerImpl.a0(511388516)
                // On Booleans, or evaluates both h calls, unlike ||, so the second call still runs
                // when the first returns true.
                val styleChanged = composerImpl.h(style) or composerImpl.h(layoutDirection)
                var cachedStyle: Any? = composerImpl.P()
                if (styleChanged || cachedStyle === empty) {
                    cachedStyle = wdc.E(style, layoutDirection)
                    composerImpl.n0(cachedStyle)
                }
                composerImpl.t(false)
                val resolvedStyle = cachedStyle as uyb
                composerImpl.a0(511388516)
                val fontChanged = composerImpl.h(fontResolver) or composerImpl.h(resolvedStyle)
                var cachedTypeface: Any? = composerImpl.P()
                if (fontChanged || cachedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Unset span properties fall back to defaults before the resolver is asked:
                    // weight to gw4.L, style to 0 and synthesis to 1.
                    val fontWeight = weight ?: gw4.L
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    cachedTypeface = (fontResolver as gv4).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composerImpl.n0(cachedTypeface)
                }
                composerImpl.t(false)
                val typefaceState = cachedTypeface as jhb
                composerImpl.a0(-492369756)
                var cachedHolder: Any? = composerImpl.P()
                // The holder is created only when P() gives oue.Z, with no change keys. Later
                // changes are written into its fields below rather than replacing it, so the
                // instance captured by fx(6, holder) stays the same.
                if (cachedHolder === empty) {
                    cachedHolder = hxb(layoutDirection, density, fontResolver, style, typefaceState.value)
                    composerImpl.n0(cachedHolder)
                }
                composerImpl.t(false)
                val holder = cachedHolder as hxb
                val typeface = typefaceState.value
                // Recompute the cached size only when one of its inputs changed
                if (layoutDirection != holder.a || density != holder.b || fontResolver != holder.c ||
                    resolvedStyle != holder.d || typeface != holder.e
                ) {
                    holder.a = layoutDirection
                    holder.b = density
                    holder.c = fontResolver
                    holder.d = resolvedStyle
                    holder.e = typeface
                    // f is the only derived field. d's else branch reads it as a packed size,
                    // taking the width from the upper 32 bits and the height through kt5.b.
                    holder.f = mwb.a(resolvedStyle, density, fontResolver, mwb.a, 1)
                }
                val result = androidx.compose.ui.layout.a.h(dn7.b, fx(6, holder))
                composerImpl.t(false)
                result
            }
            // Selectors 8 and 9 differ only in e's type (bja or dxb), the ru4 kind (6 or 7) and
            // the dja kind (1 or 3). Each keeps a state that starts from kt5(0L) and builds a
            // handler and a callback over it. It then joins the passed modifier with op5(2,
            // handler, callback) through gue.m.
            8 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(-1914520728)
                val density = composerImpl.m(tf2.e) as s73
                composerImpl.a0(-492369756)
                var cachedSize: Any? = composerImpl.P()
                if (cachedSize === empty) {
                    cachedSize = ew5.U(kt5(0L))
                    composerImpl.n0(cachedSize)
                }
                composerImpl.t(false)
                val sizeState = cachedSize as ss7
                // The handler is rebuilt on every call, unlike the callback below, which is
                // rebuilt only when h reports a change in the state or the density.
                val sizeHandler = ru4(6, e as bja, sizeState)
                composerImpl.a0(-1347892975)
                val changed = composerImpl.h(sizeState) or composerImpl.h(density)
                var cachedCallback: Any? = composerImpl.P()
                if (changed || cachedCallback === empty) {
                    cachedCallback = dja(density, sizeState, 1)
                    composerImpl.n0(cachedCallback)
                }
                val callback = cachedCallback as g15
                composerImpl.t(false)
                uia.a
                val result = gue.m(modifier, op5(2, sizeHandler, callback))
                composerImpl.t(false)
                result
            }
            9 -> {
                val composerImpl = composer as ue2
                composerImpl.a0(1980580247)
                val density = composerImpl.m(tf2.e) as s73
                composerImpl.a0(-492369756)
                var cachedSize: Any? = composerImpl.P()
                if (cachedSize === empty) {
                    cachedSize = ew5.U(kt5(0L))
                    composerImpl.n0(cachedSize)
                }
                composerImpl.t(false)
                val sizeState = cachedSize as ss7
                val sizeHandler = ru4(7, e as dxb, sizeState)
                composerImpl.a0(-753410549)
                val changed = composerImpl.h(sizeState) or composerImpl.h(density)
                var cachedCallback: Any? = composerImpl.P()
                if (changed || cachedCallback === empty) {
                    cachedCallback = dja(density, sizeState, 3)
                    composerImpl.n0(cachedCallback)
                }
                val callback = cachedCallback as g15
                composerImpl.t(false)
                uia.a
                val result = gue.m(modifier, op5(2, sizeHandler, callback))
                composerImpl.t(false)
                result
            }
            else -> {
                // Selector 11 keeps a ButtonState in state, starting at Idle. Pressed sets the
                // target handed to yw.b to 1.5 and every other state sets it to 1.0, and the
                // resulting value is given to nt2 and applied through graphics.a.m. The modifier
                // is then made clickable with km5 wrapping e, and npb.a adds the current state and
                // a press handler.
                val composerImpl = composer as ue2
                var cachedState: Any? = w8.m(composerImpl, -298288782, 706642797)
                if (cachedState === empty) {
                    cachedState = ew5.U(ButtonState.Idle)
                    composerImpl.n0(cachedState)
                }
                val buttonState = cachedState as ss7
                composerImpl.t(false)
                val scale = yw.b(
                    if (buttonState.value as ButtonState == ButtonState.Pressed) 1.5f else 1.0f,
                    null, null, composerImpl, 0, 30
                )
                composerImpl.a0(706648257)
                val scaleChanged = composerImpl.h(scale)
                var cachedLayer: Any? = composerImpl.P()
                if (scaleChanged || cachedLayer === empty) {
                    cachedLayer = nt2(scale, 2)
                    composerImpl.n0(cachedLayer)
                }
                val layerBlock = cachedLayer as g15
                composerImpl.t(false)
                val scaled = androidx.compose.ui.graphics.a.m(modifier, layerBlock)
                composerImpl.a0(706652007)
                val cachedSource = composerImpl.P()
                // When P() gives oue.Z, a new interaction source comes from w8.h; otherwise the
                // stored one is used.
                val interactionSource = (if (cachedSource === empty) w8.h(composerImpl) else cachedSource) as yr7
                composerImpl.t(false)
                composerImpl.a0(706655017)
                val onClick = e as e15
                val clickChanged = composerImpl.h(onClick)
                var cachedClick: Any? = composerImpl.P()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = km5(25, onClick)
                    composerImpl.n0(cachedClick)
                }
                val clickHandler = cachedClick as e15
                composerImpl.t(false)
                val clickable = androidx.compose.foundation.a.i(scaled, interactionSource, null, false, null, clickHandler, 28)
                val currentState = buttonState.value as ButtonState
                composerImpl.a0(706658102)
                var cachedPressHandler: Any? = composerImpl.P()
                if (cachedPressHandler === empty) {
                    // jn7 gets the same state object whose value picks the scale target, and it is
                    // built only once.
                    cachedPressHandler = jn7(buttonState, null)
                    composerImpl.n0(cachedPressHandler)
                }
                val pressHandler = cachedPressHandler as t15
                composerImpl.t(false)
                val result = npb.a(clickable, currentState, pressHandler)
                composerImpl.t(false)
                result
            }
        }
    }

    /**
     * Handles measuring for selectors 0, 1 and 6, and 6 lands in the else branch. Each measures
     * the child with w and reports the placeable's d and e to scope.s, with et3.d as the third
     * argument.
     */
    fun d(scope: ld7, measurable: fd7, constraints: Long): kd7 {
        val noAlignmentLines = et3.d
        return when (d_2) {
            // Selector 0 places through ux(1, placeable, e as hm2), so e must be an hm2.
            0 -> {
                val placeable = measurable.w(constraints)
                scope.s(placeable.d, placeable.e, noAlignmentLines, ux(1, placeable, e as hm2))
            }
            1 -> {
                val placeable = measurable.w(constraints)
                g01.v(e)
                // e can only be null (g01.v), so reading the condition from it throws, as LambdaAdapter's kind 6 does.
                if ((e as Boolean?)!!) {
                    val width = placeable.d
                    throw NullPointerException()
                }
                scope.s(placeable.d, placeable.e, noAlignmentLines, iy(placeable, 0))
            }
            else -> {
                val fill: FillElement = androidx.compose.foundation.layout.d.a
                val size = (e as hxb).f
                val placeable = measurable.w(
                    hk2.a(
                        constraints,
                        ixe.c((size shr 32).toInt(), hk2.j(constraints), hk2.h(constraints)),
                        0,
                        ixe.c(kt5.b(size), hk2.i(constraints), hk2.g(constraints)),
                        0,
                        10
                    )
                )
                scope.s(placeable.d, placeable.e, noAlignmentLines, iy(placeable, 8))
            }
        }
    }

    /**
     * Dispatches on d_2. Selectors 0, 1 and 6 go to d with the raw constraints taken from hk2.a,
     * selectors 3 to 5, 7 to 9 and 11 go to a, and 2, 10, 12 and 13 are handled inline.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyList: List<Nothing> = ct3.d
        val unit = ihc.a
        return when (d_2) {
            0 -> d(p1 as ld7, p2 as fd7, (p3 as hk2).a)
            1 -> d(p1 as ld7, p2 as fd7, (p3 as hk2).a)
            // Selector 2 returns the captured id4 as it stands, between the a0 and t calls on the
            // composer.
            2 -> {
                p1 as r5c
                val composer = p2 as pe2
                (p3 as Number).toInt()
                val composerImpl = composer as ue2
                composerImpl.a0(438406499)
                val value = e as id4
                composerImpl.t(false)
                value
            }
            3, 4, 5 -> {
                val modifier = p1 as gn7
                val composer = p2 as pe2
                (p3 as Number).toInt()
                a(modifier, composer)
            }
            6 -> d(p1 as ld7, p2 as fd7, (p3 as hk2).a)
            7, 8, 9 -> {
                val modifier = p1 as gn7
                val composer = p2 as pe2
                (p3 as Number).toInt()
                a(modifier, composer)
            }
            // Selector 10 reads P from the inner composer in p2 and turns e's modifier into a
            // value through gue.s. It writes that value into the composer unwrapped from p1
            // through i1f.v with ke2.c. When O is set or P() differs from the hash, it calls
            // x04.A.
            10 -> {
                val outerComposer = (p1 as g7b).a
                val composer = p2 as pe2
                (p3 as Number).toInt()
                val hash = (composer as ue2).P
                val materialized = gue.s(composer, e as gn7)
                val composerImpl = outerComposer as ue2
                composerImpl.a0(509942095)
                i1f.v(composerImpl, materialized, ke2.c)
                val setCompositeHash = ke2.i
                if (composerImpl.O || composerImpl.P() != hash) {
                    x04.A(hash, composerImpl, hash, setCompositeHash)
                }
                composerImpl.t(false)
                unit
            }
            11 -> {
                val modifier = p1 as gn7
                val composer = p2 as pe2
                (p3 as Number).toInt()
                a(modifier, composer)
            }
            12 -> {
                val padding = p1 as pe8
                val composer = p2 as pe2
                var changed = (p3 as Number).toInt()
                // When the bits in 0xe are clear, they are filled with 4 if h reports a changed
                // padding and 2 otherwise. For example, changed 0 with an unchanged padding
                // becomes 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ue2).h(padding)) 4 else 2)
                }
                // Skipping needs exactly bits 2 and 16 among those in 0x5b. So 18 returns after
                // U() when G() is true, while a changed padding makes 20, which masks to 16 and
                // always draws.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // Only the padding bits (changed and 0xe) are passed on, with 0x40 added.
                SettingsFragment.ScreenContent(e as SettingsFragment, padding, composer, (changed and 0xe) or 0x40)
                unit
            }
            // Selector 13 draws one row for e's UIWalletConnectNetworkData: the network icon, a
            // spacer and the network name.
            13 -> {
                p1 as ym6
                val composer = p2 as pe2
                val changed = (p3 as Number).toInt()
                // Skipping needs bit 16 set with bits 1 and 64 clear. For example, changed 16
                // returns after U() when G() is true, while 17 or 80 goes on to draw.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // dn7.b is the base for both the row and the icon. spacing (8) goes to c.p on the
                // row modifier and also sets the d.s size of the spacer after the icon.
                val base = dn7.b
                val fillWidth = androidx.compose.foundation.layout.d.g(base)
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.c.p(fillWidth, 0.0f, spacing, 1)
                val alignment = gy0.G0
                val network = e as UIWalletConnectNetworkData
                val composerImpl = composer as ue2
                composerImpl.a0(693286680)
                val measurePolicy = n2a.a(k50.a, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val hash = composerImpl.P
                val locals = composerImpl.p()
                val nodeFactory = ke2.b
                val content = androidx.compose.ui.layout.a.j(rowModifier)
                if (composerImpl.a !is s40) {
                    gue.r()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                i1f.v(composerImpl, measurePolicy, ke2.f)
                i1f.v(composerImpl, locals, ke2.e)
                val setCompositeHash = ke2.i
                if (composerImpl.O || composerImpl.P() != hash) {
                    x04.A(hash, composerImpl, hash, setCompositeHash)
                }
                // content receives the composer wrapped in g7b, the same type that selector 10
                // unwraps from its first argument.
                content.invoke(g7b(composerImpl), composerImpl, 0)
                composerImpl.a0(2058660585)
                // A network with no icon falls back to R.drawable.ic_chain_ethereum_colored. The
                // image modifier is sized with 48 through d.p and then passed to draw.a.b with
                // f2a.a.
                val icon = network.icon
                androidx.compose.foundation.a.b(
                    t37.F(icon ?: R.drawable.ic_chain_ethereum_colored, composerImpl), null,
                    androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d.p(base, 48f), f2a.a), null,
                    null, 0.0f, null, composerImpl, 56, 120
                )
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(base, spacing), composerImpl)
                val name = network.name
                // The name is drawn with a uyb style built from b92.l, jge.s(16) and eyb.d_2. It
                // is passed 2, false and 1 where the other parameters keep their defaults.
                val fontSize = jge.s(16)
                val fontWeight = eyb.d_2
                val color = b92.l
                dyb.b(
                    name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    uyb(color, fontSize, null, fontWeight, null, 0, 0L, 16777180), composerImpl, 0, 3120, 55294
                )
                s37.D(composerImpl, false, true, false, false)
                unit
            }
        }
    }
}
