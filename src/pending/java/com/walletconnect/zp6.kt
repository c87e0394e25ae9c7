/*
 * Composable lambda that switches on d_2 to one of 29 branches. Each branch casts the stored s, B
 * and H to the types that branch needs and forwards them to a UI function. Most branches pass
 * flags built from the stored e with its lowest bit set. Kind 13 instead lays out two nested nodes
 * inline. invoke unboxes its arguments and calls a, so a wrong kind and field pairing only shows
 * up as a ClassCastException at render time.
 */
package com.walletconnect

import androidx.compose.foundation.text.selection.HandleReferencePoint
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.components.emoji.MessageID
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookFragment
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import org.dalvetec.android.library.Client

class zp6 : dj6, t15 {
    /**
     * Branch selector. Values 0 to 28 pick a named branch, and any other value falls to the last
     * one.
     */
    @JvmField
    val d_2: Int

    /**
     * Receiver or first argument. B and H hold the next two arguments in branch-specific order.
     */
    @JvmField
    val s: Any?

    @JvmField
    val B: Any?

    @JvmField
    val H: Any?

    @JvmField
    val e: Int

    /**
     * The first parameter goes into e and the second into d_2, the reverse of the field order, so
     * keep callers' argument order in sync.
     */
    constructor(changed: Int, kind: Int, receiver: Any?, arg1: Any?, arg2: Any?) : super(2) {
        d_2 = kind
        s = receiver
        B = arg1
        H = arg2
        e = changed
    }

    /**
     * Fixes the kind at 13. Here e is the caller's value and is used as the numerator of the value
     * passed to d.p at the end of that branch.
     */
    constructor(state: s73, changed: Int, positionTarget: xr7, content: t15) : super(2) {
        d_2 = 13
        s = state
        e = changed
        B = positionTarget
        H = content
    }

    /**
     * The changed parameter matters only in branch 13. Every other branch ignores it and forwards
     * flags built from e.
     */
    fun a(composer: pe2, changed: Int) {
        when (d_2) {
            0 -> {
                // e or 1 sets the lowest bit. For example, e = 6 gives 7 and e = 7 stays 7 before
                // mxe.a is applied.
                moe.c(s as wp6, B as dp6, H as ylb, composer, mxe.a(e or 1))
            }

            1 -> {
                (s as pr6).e(B, H as t15, composer, mxe.a(e or 1))
            }

            2 -> {
                gue.b(s as gn7, B as dxb, H as t15, composer, mxe.a(e or 1))
            }

            3 -> {
                cw2.b(s as w38, B as HandleReferencePoint, H as t15, composer, mxe.a(e or 1))
            }

            4 -> {
                sl.a(s as w92, B as t15, H as t15, composer, mxe.a(e or 1))
            }

            5 -> {
                (s as cd2).d(B, H, composer, mxe.a(e) or 1)
            }

            6 -> {
                (s as i5a).e(B, H as t15, composer, mxe.a(e or 1))
            }

            7 -> {
                tf2.a(s as ed8, B as mjc, H as t15, composer, mxe.a(e or 1))
            }

            8 -> {
                ConfirmBackupFragment.a0(s as ConfirmBackupFragment, B as ai2, H as g15, composer, mxe.a(e or 1))
            }

            // This call takes the flags first and the composer second, unlike its neighbors.
            9 -> {
                (s as RestoreFragment).U(mxe.a(e or 1), composer, B as String, H as g15)
            }

            10 -> {
                dh9.f(s as UIEmoji, B as MessageID, H as g15, composer, mxe.a(e or 1))
            }

            11 -> {
                nge.e(s as gn7, B as String, H as Int?, composer, mxe.a(e or 1))
            }

            12 -> {
                (s as ChatFragment).Z(B as qg8, H as g15, composer, mxe.a(e or 1))
            }

            13 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ue2
                    // The branch skips only when ue.G() agrees. ue.U() then runs before the early
                    // return.
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val state = s as s73
                val positionTarget = B as xr7
                val content = H as t15
                val ue = composer as ue2
                ue.a0(-483455358)
                val modifier = dn7.b
                // The outer node's policy comes from v92.a and the inner node's from qv0.c. Both
                // nodes follow the same steps: applier check, node start, then setting policy,
                // locals and hash.
                val columnPolicy = v92.a(k50.c, gy0.I0, ue)
                ue.a0(-1323940314)
                val columnHash = ue.P
                val columnLocals = ue.p()
                val nodeFactory = ke2.b
                val columnContent = androidx.compose.ui.layout.a.j(modifier)
                val validApplier = ue.a is s40
                // An applier that is not an s40 makes gue.r() run, and then an NPE is thrown.
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                ue.d0()
                // ue.O chooses between creating a node through nodeFactory and the q0 path.
                if (ue.O) {
                    ue.o(nodeFactory)
                } else {
                    ue.q0()
                }
                val setPolicy = ke2.f
                i1f.v(ue, columnPolicy, setPolicy)
                val setLocals = ke2.e
                i1f.v(ue, columnLocals, setLocals)
                val setHash = ke2.i
                // The hash setter runs only when ue.O is true or the stored hash differs from
                // columnHash.
                if (ue.O || ue.P() != columnHash) {
                    x04.A(columnHash, ue, columnHash, setHash)
                }
                x04.z(0, columnContent, g7b(ue), ue, 2058660585, 1773666154)
                val stateChanged = ue.h(state)
                var callback = ue.P()
                // The callback is rebuilt only when state changed or the stored slot is identical
                // to oue.Z. Otherwise the cached cv7 is reused, so positionTarget changes alone do
                // not rebuild it.
                if (stateChanged || callback === oue.Z) {
                    callback = cv7(12, positionTarget, state)
                    ue.n0(callback)
                }
                val positionCallback = callback as g15
                ue.t(false)
                val boxModifier = androidx.compose.ui.layout.a.k(modifier, positionCallback)
                ue.a0(733328855)
                val boxPolicy = qv0.c(gy0.B, false, ue)
                ue.a0(-1323940314)
                val boxHash = ue.P
                val boxLocals = ue.p()
                val boxContent = androidx.compose.ui.layout.a.j(boxModifier)
                if (!validApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                ue.d0()
                if (ue.O) {
                    ue.o(nodeFactory)
                } else {
                    ue.q0()
                }
                i1f.v(ue, boxPolicy, setPolicy)
                i1f.v(ue, boxLocals, setLocals)
                if (ue.O || ue.P() != boxHash) {
                    x04.A(boxHash, ue, boxHash, setHash)
                }
                // The box's own content runs first with g7b(ue) and flags 0, then the caller's
                // content with flags 0.
                boxContent.invoke(g7b(ue), ue, 0)
                ue.a0(2058660585)
                content.invoke(ue, 0)
                ue.t(false)
                ue.t(true)
                ue.t(false)
                ue.t(false)
                // The value given to d.p is e divided by state.a(), so it depends on both the
                // stored e and the current state.
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(modifier, e / state.a()), ue)
                ue.t(false)
                ue.t(true)
                ue.t(false)
                ue.t(false)
            }

            14 -> {
                r3f.a(s as String, B as String, H as Currency, composer, mxe.a(e or 1))
            }

            15 -> {
                (s as DialogsFragment).Q(B as Client, H as Avatar, composer, mxe.a(e or 1))
            }

            // Here the list comes from H and the callback from B, the reverse of most branches.
            16 -> {
                (s as DialogsFragment).R(mxe.a(e or 1), composer, H as List<*>, B as g15)
            }

            17 -> {
                DialogsFragment.X(s as DialogsFragment, B as DialogsState, H as g15, composer, mxe.a(e or 1))
            }

            18 -> {
                (s as OnboardingFragment).U(B as bg8, H as e15, composer, mxe.a(e or 1))
            }

            19 -> {
                OnboardingFragment.W(s as OnboardingFragment, B as g88, H as e15, composer, mxe.a(e or 1))
            }

            20 -> {
                ChatRequestListFragment.T(s as ChatRequestListFragment, B as List<*>, H as g15, composer, mxe.a(e or 1))
            }

            21 -> {
                (s as AccountSettingsFragment).U(B as h8, H as g15, composer, mxe.a(e or 1))
            }

            22 -> {
                (s as AddressBookFragment).Q(B as UIContactItem, H as e15, composer, mxe.a(e or 1))
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                (s as AddressBookFragment).R(B as List<UIContactItem>, H as t15, composer, mxe.a(e or 1))
            }

            24 -> {
                SecretPhraseHintFragment.P(
                    s as SecretPhraseHintFragment,
                    B as SecretPhraseHintState,
                    H as g15,
                    composer,
                    mxe.a(e or 1)
                )
            }

            25 -> {
                WalletsFragment.Q(s as WalletsFragment, B as d82, H as g15, composer, mxe.a(e or 1))
            }

            // The callback comes from B and the card data from H, and both come before the
            // composer.
            26 -> {
                (s as WalletsFragment).J(B as g15, H as UIWalletCardData, composer, mxe.a(e or 1))
            }

            27 -> {
                (s as WalletsFragment).L(B as WalletsState, H as g15, composer, mxe.a(e or 1))
            }

            28 -> {
                InvoiceCreationFragment.J(s as InvoiceCreationFragment, B as InvoiceState, H as g15, composer, mxe.a(e or 1))
            }

            else -> {
                // Catches every kind outside 0 to 28, including negative values.
                gle.c(s as String, B as String, H as e15, composer, mxe.a(e or 1))
            }
        }
    }

    /**
     * A non-Number changed throws ClassCastException. The result is always ihc.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        a(composer as pe2, (changed as Number).toInt())
        return ihc.a
    }
}
