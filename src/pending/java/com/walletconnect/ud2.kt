/*
 * Bundles many small, unrelated functions into one class, and the integer d, fixed at
 * construction, picks which branch invoke(Any?) runs. Some branches test or read their argument: a
 * non-empty string check, type and value tests on an `a` field, a coin comparison key, and reading
 * column 0 of a cursor as a Long or String. One branch binds the add-coin screen's views. Branches
 * 11 through 21, and any d from 29 up, fill a Koin module with singleton definitions and JSON-RPC
 * method mappings for the auth and sign clients. invoke(Any?) casts its argument and hands it to
 * the typed helpers, which branch on d again, so a helper's result always depends on the same d
 * that chose it.
 */
package com.walletconnect

import android.content.ClipData
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.utils.views.CustomSearchLine
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.walletconnect.android.internal.common.signing.cacao.CacaoVerifier
import com.walletconnect.auth.common.json_rpc.AuthRpc.AuthRequest
import com.walletconnect.auth.json_rpc.domain.GetPendingJsonRpcHistoryEntriesUseCaseInterface
import com.walletconnect.auth.use_case.calls.FormatMessageUseCaseInterface
import com.walletconnect.auth.use_case.calls.GetListOfVerifyContextsUseCaseInterface
import com.walletconnect.auth.use_case.calls.GetVerifyContextUseCaseInterface
import com.walletconnect.auth.use_case.calls.RespondAuthRequestUseCaseInterface
import com.walletconnect.auth.use_case.calls.SendAuthRequestUseCaseInterface
import com.walletconnect.foundation.di.FoundationDITags
import com.walletconnect.foundation.util.Logger
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionDelete
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionEvent
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionExtend
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionPing
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionPropose
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionRequest
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionSettle
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionUpdate
import com.walletconnect.sign.engine.use_case.calls.ApproveSessionUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.EmitEventUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.ExtendSessionUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.GetPairingsUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.GetSessionsUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.PairUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.PingUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.ProposeSessionUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.RejectSessionUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.SessionRequestUseCaseInterface
import com.walletconnect.sign.engine.use_case.calls.SessionUpdateUseCaseInterface
import com.walletconnect.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface
import com.walletconnect.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface
import org.koin.core.definition.Kind

// One function object shared by many call sites; [d] selects the behaviour.
class ud2(@JvmField val d: Int) : dj6(1), g15 {

    /**
     * Called with d 7 or 8. d 7 compares item.a to the single value mt6.b by equality. Any other d
     * only checks that item.a is a pt6, so every pt6 instance matches.
     */
    fun a(item: vy3): Boolean {
        return when (d) {
            7 -> item.a == mt6.b
            else -> item.a is pt6
        }
    }

    /**
     * Returns a Comparable so either result can act as a comparison key. For d 1 it yields a
     * Boolean that is true when m52.f finds something for the coin's keyId. For any other d, such
     * as 2, it returns the coin's `short` field.
     */
    fun d(details: CoinDetails): Comparable<*> {
        return when (d) {
            1 -> m52.f(details.keyId) != null
            else -> details.short
        }
    }

    /**
     * Every branch reads column 0 of the cursor as a Long, so d 26, 27 and 29 give the same
     * result. The cast fails with ClassCastException if the cursor is not an fs, and !! throws a
     * NullPointerException when the column is null.
     */
    fun invoke(cursor: ifb): Long {
        return when (d) {
            26 -> (cursor as fs).a(0)!!
            27 -> (cursor as fs).a(0)!!
            else -> (cursor as fs).a(0)!!
        }
    }

    /**
     * The argument's type must match what the chosen branch casts to, or a ClassCastException is
     * thrown before any work is done. Branches that exist only for their side effect return ihc.a.
     */
    override fun invoke(o: Any?): Any? {
        return when (d) {
            0 -> {
                // The cast only checks that the argument is a Boolean; its value is ignored, and
                // the shared ihc.a is returned.
                o as Boolean
                ihc.a
            }
            // d 1 and d 2 share the same helper; it tells them apart by d, giving a Boolean for 1
            // and the `short` field for 2.
            1 -> d(o as CoinDetails)
            2 -> d(o as CoinDetails)
            3 -> {
                // requireView throws IllegalStateException if the fragment has no view yet, so
                // this branch only works after the fragment's view has been created.
                val fragment = o as Fragment
                val view = fragment.requireView()
                // Binds the add-coin screen; the id of the first missing view is reported.
                var id = R.id.addCoinPrimaryText
                // The primary text view is looked up only to confirm it exists; it is not passed
                // on to l64.
                if ((jge.o(view, R.id.addCoinPrimaryText) as TextView?) != null) {
                    id = R.id.back
                    // Before each lookup, id is set to the view about to be searched, so a null
                    // result leaves id naming exactly that view for the error below.
                    val back = jge.o(view, R.id.back) as ImageView?
                    if (back != null) {
                        id = R.id.balance
                        val balance = jge.o(view, R.id.balance) as TextView?
                        if (balance != null) {
                            id = R.id.buyBtn
                            val buyBtn = jge.o(view, R.id.buyBtn) as TextView?
                            if (buyBtn != null) {
                                id = R.id.coinsRecycler
                                val coinsRecycler = jge.o(view, R.id.coinsRecycler) as RecyclerView?
                                if (coinsRecycler != null) {
                                    id = R.id.emptyListMessageGroup
                                    val emptyListMessageGroup = jge.o(view, R.id.emptyListMessageGroup) as Group?
                                    if (emptyListMessageGroup != null) {
                                        id = R.id.line
                                        // Like the primary text, the line container is only
                                        // checked for presence and is not kept.
                                        if ((jge.o(view, R.id.line) as FrameLayout?) != null) {
                                            id = R.id.progress
                                            val progress = jge.o(view, R.id.progress) as ProgressBar?
                                            if (progress != null) {
                                                id = R.id.search
                                                val search = jge.o(view, R.id.search) as CustomSearchLine?
                                                if (search != null) {
                                                    // The root must be a ConstraintLayout; any other
                                                    // root type fails here with ClassCastException even
                                                    // when every child was found.
                                                    view as ConstraintLayout
                                                    // The argument order differs from the lookup order:
                                                    // back, progress, balance, buyBtn, the empty-list
                                                    // group, the recycler, then search.
                                                    return l64(back, progress, balance, buyBtn, emptyListMessageGroup, coinsRecycler, search)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, if balance is missing, id
                // still holds R.id.balance, and the message carries that resource's full name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            4 -> {
                // A null WalletData and a WalletData with null selectedCoins both give the
                // fallback kt3.d, so this branch never returns null.
                val data = o as WalletData?
                val selectedCoins: Set<CoinKey>? = data?.selectedCoins
                selectedCoins ?: kt3.d
            }
            5 -> {
                // Returns false for both null and "", and true for any string of length 1 or more,
                // whitespace included.
                val value = o as String?
                value != null && value.length > 0
            }
            6 -> {
                // Only checks that the argument is a ClipData.Item; the item's content is not
                // read.
                o as ClipData.Item
                ihc.a
            }
            // d 7 and d 8 go through the same helper: 7 tests for equality with mt6.b, and 8 tests
            // the type pt6.
            7 -> a(o as vy3)
            8 -> a(o as vy3)
            9 -> {
                // Wraps the state in a pi2 with the constant 3, then registers that handler
                // through state.b under a whb built from bz3's class. The same state object is
                // both the handler's input and its registry.
                val state = o as uhb
                val handler = pi2(state, 3)
                state.b(whb(bz3::class.java), handler)
                ihc.a
            }
            10 -> {
                // True only when the item's `a` field is a g5d; a null `a` gives false.
                val item = o as az3
                item.a is g5d
            }
            11 -> {
                // Branches 11 through 21 all run the module-building overload, which branches on d
                // again to choose which definitions to add, and then return ihc.a.
                invoke(o as sn7)
                ihc.a
            }
            12 -> {
                invoke(o as sn7)
                ihc.a
            }
            13 -> {
                invoke(o as sn7)
                ihc.a
            }
            14 -> {
                invoke(o as sn7)
                ihc.a
            }
            15 -> {
                invoke(o as sn7)
                ihc.a
            }
            16 -> {
                invoke(o as sn7)
                ihc.a
            }
            17 -> {
                invoke(o as sn7)
                ihc.a
            }
            18 -> {
                invoke(o as sn7)
                ihc.a
            }
            19 -> {
                invoke(o as sn7)
                ihc.a
            }
            20 -> {
                invoke(o as sn7)
                ihc.a
            }
            21 -> {
                invoke(o as sn7)
                ihc.a
            }
            // Rethrows the argument, so these branches never return. A non-Throwable argument
            // fails the cast and throws ClassCastException instead.
            22 -> throw o as Throwable
            23 -> throw o as Throwable
            24 -> {
                // Reads column 0 as a Long and yields true only for exactly 1L, so 0, 2 and
                // negative values all give false. A null column throws via !!.
                val cursor = o as ifb
                (cursor as fs).a(0)!! == 1L
            }
            // d 25 and d 28 both read column 0 as a non-null String through readString.
            25 -> readString(o as ifb)
            // d 26, d 27 and every d not matched above (29 and up) read column 0 as a Long.
            26 -> invoke(o as ifb)
            27 -> invoke(o as ifb)
            28 -> readString(o as ifb)
            else -> invoke(o as ifb)
        }
    }

    /**
     * Both branches read column 0 of an fs cursor as a String and throw a NullPointerException
     * through !! when it is null.
     */
    fun readString(cursor: ifb): String {
        return when (d) {
            25 -> (cursor as fs).getString(0)!!
            else -> (cursor as fs).getString(0)!!
        }
    }

    /**
     * Each branch adds definitions to the module passed in and returns nothing. Every definition
     * is built the same way: to0 takes the root qualifier c8a.c, the Koin class reference from
     * qp9.a, an optional qualifier, the definition body and Kind.Singleton, and x04.r then binds
     * the result to the module.
     */
    fun invoke(module: sn7) {
        when (d) {
            11 -> {
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                var factory = x04.r(to0(rootQualifier, qp9.a(SendAuthRequestUseCaseInterface::class.java), null, t11.W0, kind), module)
                // module.a is read once and reused for every definition in the branch. When it is
                // true, each factory is also passed to module.c before eh6 is constructed for it.
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                // eh6 is built from the module and the factory after each definition, and the
                // result is not kept, so leaving this out changes more than a stored value.
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(RespondAuthRequestUseCaseInterface::class.java), null, t11.X0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(FormatMessageUseCaseInterface::class.java), null, n61.e, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetVerifyContextUseCaseInterface::class.java), null, n61.s, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetListOfVerifyContextsUseCaseInterface::class.java), null, n61.B, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            12 -> {
                // Pulls in the modules built by companion instances F0, I0 and J0, which hold d
                // 11, 14 and 15, before adding this branch's own singletons.
                module.a(p5f.k(F0), p5f.k(I0), p5f.k(J0))
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                var factory = x04.r(to0(rootQualifier, qp9.a(GetPendingJsonRpcHistoryEntriesUseCaseInterface::class.java), null, n61.H, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(q55::class.java), null, n61.L, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(r55::class.java), null, n61.M, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(CacaoVerifier::class.java), null, n61.Q, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(ta0::class.java), null, n61.X, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            13 -> {
                // Registers AuthRequest with ew5.h, then pairs the method string "wc_authRequest"
                // with the same class through ew5.g. The string and the class must stay paired.
                ew5.h(module, qp9.a(AuthRequest::class.java))
                ew5.g(module, "wc_authRequest", qp9.a(AuthRequest::class.java))
            }
            14 -> {
                // d 14 and d 15 each add a single singleton, for s58 and p58 respectively, using
                // the same create-at-start check.
                val factory = x04.r(to0(c8a.c, qp9.a(s58::class.java), null, n61.Y, Kind.Singleton), module)
                if (module.a) module.c(factory)
                eh6(module, factory)
            }
            15 -> {
                val factory = x04.r(to0(c8a.c, qp9.a(p58::class.java), null, n61.Z, Kind.Singleton), module)
                if (module.a) module.c(factory)
                eh6(module, factory)
            }
            16 -> {
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                var factory = x04.r(to0(rootQualifier, qp9.a(KotlinJsonAdapterFactory::class.java), null, n61.F0, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                // Only Moshi is given a qualifier. A lookup must use the same
                // FoundationDITags.MOSHI tag through r5f.o, or it will not match this definition.
                val moshiQualifier = r5f.o(FoundationDITags.MOSHI)
                factory = x04.r(to0(rootQualifier, qp9.a(Moshi::class.java), moshiQualifier, nx4.d, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(Logger::class.java), null, n61.G0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            17 -> {
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                // Adds one singleton per sign use-case interface, fifteen in all. Each has its own
                // body from n61, so a new interface needs its own matching body.
                var factory = x04.r(to0(rootQualifier, qp9.a(ProposeSessionUseCaseInterface::class.java), null, n61.Q0, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(PairUseCaseInterface::class.java), null, n61.R0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(ApproveSessionUseCaseInterface::class.java), null, n61.S0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(RejectSessionUseCaseInterface::class.java), null, n61.T0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(SessionUpdateUseCaseInterface::class.java), null, n61.U0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(SessionRequestUseCaseInterface::class.java), null, n61.V0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(RespondSessionRequestUseCaseInterface::class.java), null, n61.W0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(PingUseCaseInterface::class.java), null, n61.X0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(EmitEventUseCaseInterface::class.java), null, n61.Y0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(ExtendSessionUseCaseInterface::class.java), null, n61.H0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(DisconnectSessionUseCaseInterface::class.java), null, n61.I0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetSessionsUseCaseInterface::class.java), null, n61.J0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetPairingsUseCaseInterface::class.java), null, n61.K0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetPendingRequestsUseCaseByTopicInterface::class.java), null, n61.L0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetPendingSessionRequestByTopicUseCaseInterface::class.java), null, n61.M0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetSessionProposalsUseCaseInterface::class.java), null, n61.N0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(GetVerifyContextByIdUseCaseInterface::class.java), null, n61.O0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                // The fully qualified name is needed because the auth package's
                // GetListOfVerifyContextsUseCaseInterface is already imported under the same
                // simple name.
                factory = x04.r(
                    to0(
                        rootQualifier,
                        qp9.a(com.walletconnect.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface::class.java),
                        null, n61.P0, kind
                    ), module
                )
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            18 -> {
                // Includes the modules of L0, N0 and O0, which hold d 17, 19 and 20, so this
                // module carries the sign use cases and the two branches below along with x55, p55
                // and z1b.
                module.a(p5f.k(L0), p5f.k(N0), p5f.k(O0))
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                var factory = x04.r(to0(rootQualifier, qp9.a(x55::class.java), null, tv3.e, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(p55::class.java), null, tv3.s, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(z1b::class.java), null, tv3.B, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            19 -> {
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                // Adds eight singletons whose bodies all come from tv3; no definition here has a
                // qualifier.
                var factory = x04.r(to0(rootQualifier, qp9.a(m78::class.java), null, tv3.H, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(v78::class.java), null, tv3.L, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(r78::class.java), null, tv3.M, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(c78::class.java), null, tv3.Q, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(e78::class.java), null, tv3.X, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(z78::class.java), null, tv3.Y, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(g78::class.java), null, tv3.Z, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(v68::class.java), null, tv3.F0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            20 -> {
                val rootQualifier = c8a.c
                val kind = Kind.Singleton
                // Adds four more singletons with bodies from tv3; the companion instance O0 (d 20)
                // is the one included by d 18.
                var factory = x04.r(to0(rootQualifier, qp9.a(j78::class.java), null, tv3.G0, kind), module)
                val createdAtStart = module.a
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(t78::class.java), null, tv3.H0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(x78::class.java), null, tv3.I0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
                factory = x04.r(to0(rootQualifier, qp9.a(o78::class.java), null, tv3.J0, kind), module)
                if (createdAtStart) module.c(factory)
                eh6(module, factory)
            }
            else -> {
                // Reached for d 29, which is X0, and any higher d. It first registers each of the
                // eight sign RPC classes with ew5.h.
                ew5.h(module, qp9.a(SessionPropose::class.java))
                ew5.h(module, qp9.a(SessionPing::class.java))
                ew5.h(module, qp9.a(SessionEvent::class.java))
                ew5.h(module, qp9.a(SessionUpdate::class.java))
                ew5.h(module, qp9.a(SessionRequest::class.java))
                ew5.h(module, qp9.a(SessionDelete::class.java))
                ew5.h(module, qp9.a(SessionSettle::class.java))
                ew5.h(module, qp9.a(SessionExtend::class.java))
                // Then it pairs each of the eight method strings with its class. Each string must
                // name the class it sits beside, or a message is mapped to the wrong type.
                ew5.g(module, "wc_sessionPropose", qp9.a(SessionPropose::class.java))
                ew5.g(module, "wc_sessionSettle", qp9.a(SessionSettle::class.java))
                ew5.g(module, "wc_sessionRequest", qp9.a(SessionRequest::class.java))
                ew5.g(module, "wc_sessionDelete", qp9.a(SessionDelete::class.java))
                ew5.g(module, "wc_sessionPing", qp9.a(SessionPing::class.java))
                ew5.g(module, "wc_sessionEvent", qp9.a(SessionEvent::class.java))
                ew5.g(module, "wc_sessionUpdate", qp9.a(SessionUpdate::class.java))
                ew5.g(module, "wc_sessionExtend", qp9.a(SessionExtend::class.java))
                // The adapter entry is registered under a qualifier named after itself.
                val adapterEntry = c66()
                // A new c66 is made on each call, and the qualifier text comes from that
                // instance's toString, so a lookup must use the same string to find it.
                val qualifier = qkb(adapterEntry.toString())
                // The definition body is a tva built from the constant 14 and the same c66
                // instance.
                val definition = tva(14, adapterEntry)
                val factory = x04.r(to0(c8a.c, qp9.a(c66::class.java), qualifier, definition, Kind.Singleton), module)
                if (module.a) module.c(factory)
                eh6(module, factory)
            }
        }
    }

    /**
     * Holds one shared, stateless instance for each d from 0 to 29 except 3. Field names do not
     * follow d: for example, H holds 4 and X0 holds 29.
     */
    companion object {
        @JvmField val e = ud2(0)
        @JvmField val s = ud2(1)
        @JvmField val B = ud2(2)
        @JvmField val H = ud2(4)
        @JvmField val L = ud2(5)
        @JvmField val M = ud2(6)
        @JvmField val Q = ud2(7)
        @JvmField val X = ud2(8)
        @JvmField val Y = ud2(9)
        @JvmField val Z = ud2(10)
        /**
         * F0 through O0 (d 11 to 20) are module builders. G0 and M0 include other builders among
         * them by passing them to module.a.
         */
        @JvmField val F0 = ud2(11)
        @JvmField val G0 = ud2(12)
        @JvmField val H0 = ud2(13)
        @JvmField val I0 = ud2(14)
        @JvmField val J0 = ud2(15)
        @JvmField val K0 = ud2(16)
        @JvmField val L0 = ud2(17)
        @JvmField val M0 = ud2(18)
        @JvmField val N0 = ud2(19)
        @JvmField val O0 = ud2(20)
        @JvmField val P0 = ud2(21)
        @JvmField val Q0 = ud2(22)
        @JvmField val R0 = ud2(23)
        @JvmField val S0 = ud2(24)
        @JvmField val T0 = ud2(25)
        @JvmField val U0 = ud2(26)
        @JvmField val V0 = ud2(27)
        @JvmField val W0 = ud2(28)
        @JvmField val X0 = ud2(29)
    }
}
