/*
 * Implements several unrelated one-argument callbacks in one class, choosing behaviour by kind and
 * reading the untyped fields state, extra and owner differently for each. Kind 1 places measured
 * items, 2 draws an image when owner allows, 3 builds a sheet state, 4 and 5 fill a lazy list
 * through buildContent, and other kinds return null. The secondary constructors fix which argument
 * lands in which field, so a kind paired with the wrong arguments fails with ClassCastException in
 * invoke.
 */
package com.walletconnect

import androidx.compose.material.ModalBottomSheetValue
import com.telrivio.wallet.ui.main.wallets.WalletsFragment

class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val owner: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * For kind 2, image goes to state, colorFilter to extra, isVisible to owner and mirrored to
     * enabled.
     */
    constructor(
        isVisible: Function0<*>, mirrored: Boolean, image: xs,
        colorFilter: ColorFilter2,
    ) : this(image, colorFilter, isVisible, mirrored, 2)

    /**
     * For kind 1, results goes to state, measure to extra, the ss7 to owner and reverseLookahead
     * to enabled.
     */
    constructor(
        results: ArrayList<*>, measure: ar6?, reverseLookahead: Boolean,
        state: ss7,
    ) : this(results, measure, state, reverseLookahead, 1)

    /**
     * A null result becomes an empty list in buildContent, giving zero items.
     */
    constructor(
        result: List<*>?, enabled: Boolean, callback: Any?,
        listener: Function<*>, kind: Int,
    ) : this(result, callback, listener, enabled, kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val placementScope = p1 as PlacementUtils
                @Suppress("UNCHECKED_CAST")
                val results = state as List<ar6>
                val current = extra as ar6?
                for (item in results) {
                    // Every item other than current is placed first and current last. A null
                    // current is skipped, and a current missing from results is still placed once.
                    if (item !== current) item.d(placementScope, enabled)
                }

                current?.d(placementScope, enabled)
                (owner as ss7).value
                Unit
            }

            2 -> {
                val drawScope = p1 as DrawScope3
                drawScope.b()
                // Nothing is drawn when owner returns false, though b has already run.
                if ((owner as Function0<*>).invoke() as Boolean) {
                    val image = state as ImageSource2
                    val colorFilter = extra as ColorFilter2
                    if (enabled) {
                        // Draws mirrored horizontally around the center.
                        val center = drawScope.d0()
                        val drawContext = drawScope.d.e
                        val size = drawContext.b()
                        drawContext.a().c()
                        drawContext.a.d(-1f, 1f, center)
                        gl3.e(drawScope, image, colorFilter)
                        drawContext.a().p()
                        drawContext.c(size)
                    } else {
                        // The unmirrored path draws the same image with no transform.
                        gl3.e(drawScope, image, colorFilter)
                    }
                }
                Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val sheetState = zl7(
                    p1 as ModalBottomSheetValue, extra as yy,
                    enabled, owner as Function1<Any?, Any?>,
                )
                // c is set after construction from state, which holds an s73 for this kind.
                sheetState.c = state as s73
                sheetState
            }

            4 -> {
                // Kinds 4 and 5 share buildContent, which switches on kind again to choose keys,
                // types and item content.
                buildContent(p1 as ItemSource)
                Unit
            }

            5 -> {
                buildContent(p1 as ItemSource)
                Unit
            }

            else -> {
                // Always returns null, and the descriptor only decides whether the cast to ii6 is
                // made.
                val refiner = p1 as ji6
                val descriptor = (state as yac).a()
                if (descriptor != null) {
                    refiner as ii6
                }
                null
            }
        }
    }

    fun buildContent(scope: ItemSource) {
        @Suppress("UNCHECKED_CAST")
        val list = (state as List<Any?>? ?: emptyList())

        val count: Int
        val keys: KeyedListLambda
        val types: ListLambda
        val content: cd2

        @Suppress("UNCHECKED_CAST")
        when (kind) {
            4 -> {
                count = list.size
                // Kind 4 expects extra as a Function1 and owner as a Function0. Any other kind
                // reaching the else branch expects extra as a WalletsFragment and owner as a
                // Function1.
                keys = KeyedListLambda(ComposeSlotLambda.coinDataPicker, list, 3)
                types = ListLambda(list, 12)
                content = cd2(
                    true, -1091073711,
                    CoinListItemLambda(
                        list, enabled,
                        extra as Function1<Any?, Any?>,
                        owner as Function0<Any?>,
                    ),
                )
                (scope as kq6).d(count, keys, types, content)
            }

            else -> {
                count = list.size
                keys = KeyedListLambda(CoinDataIdentity.INSTANCE, list, 8)
                types = ListLambda(list, 18)
                content = cd2(
                    true, -1091073711,
                    CoinListItemLambda(
                        list, enabled,
                        extra as WalletsFragment,
                        owner as Function1<Any?, Any?>,
                    ),
                )
                (scope as kq6).d(count, keys, types, content)
            }
        }
    }
}
