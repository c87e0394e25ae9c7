/*
 * Composable lambdas for a wallets fragment, chosen by kind. Kinds 0 to 4 draw the fragment's
 * content through WalletsFragment.renderContent. Any other kind observes the wallets state and the
 * coins flow, keeps a remembered channel and a sender callback, starts a job that collects from
 * the channel, and lays out the screen with WalletsContent. Both paths skip their work when the
 * composer reports nothing changed.
 */
@file:Suppress("UNCHECKED_CAST")

package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.WalletsFragment

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

class WalletsComposable(val fragment: WalletsFragment, val kind: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                // Skip recomposition when nothing changed
                if ((p2 and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                WalletsFragment.renderContent(fragment, composer, 8)
            }

            else -> {
                // The same check as above: when the masked flags equal 2 (bit 1 set, bits 0 and 3
                // clear) and the composer is skipping, the whole group is skipped.
                if ((p2 and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val walletsState = rge.q(fragment.viewModel.walletsState, composer)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-307729751)
                var rememberedValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The channel is created only on the first composition, while the slot still holds
                // Composer.Empty, and is then stored so that later recompositions reuse the same
                // instance.
                if (rememberedValue == empty) {
                    // A capacity of Int.MAX_VALUE makes the channel unbounded, so sends to it
                    // never suspend.
                    rememberedValue = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val channel = rememberedValue as Channel<Any?>
                composerImpl.t(false)
                FlowEffects.observe(
                    fragment.viewModel.coinsFlow,
                    arrayOf<Any>(),
                    null,
                    null,
                    FragmentEffectJob(fragment, null, 7),
                    composerImpl,
                    32840,
                    6,
                )
                composerImpl.startReplaceableGroup(-307704953)
                val rememberedValue2 = composerImpl.rememberedValue()
                // The sender callback is built from the remembered channel and later passed to
                // WalletsContent as onAction.
                val onAction = (
                    if (rememberedValue2 == empty) {
                        ChannelCallbacks.rememberSender(channel, 13, composerImpl)
                    } else {
                        rememberedValue2
                    }
                    ) as Function1<*, *>
                composerImpl.t(false)
                // ChannelCollectJob is given the same remembered channel that the sender callback
                // was built from.
                tp3.c(Unit, ChannelCollectJob(channel, fragment, null), composerImpl)
                n6a.b(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    b92.k,
                    0L,
                    null,
                    gue.l(composerImpl, 1700202442, WalletsContent(7, fragment, onAction, walletsState)),
                    composerImpl,
                    806879232,
                    447,
                )
            }
        }
    }
}
