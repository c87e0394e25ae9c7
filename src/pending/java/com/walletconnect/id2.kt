/*
 * Implements a shared four-argument function whose behavior is chosen by d_2: 0 lays out a row
 * with a number and a text, 1 and 2 draw onboarding text, 3 to 11 combine nullable screen values
 * into flags, error results, transaction rows or an exchange min/max request, and 12 and up build
 * proposal results from a key and three string lists. Callers pass the arguments as Any? in a
 * fixed order per branch, and each branch casts them, so a wrong type throws ClassCastException.
 * The companion keeps one ready instance for each code from 1 to 17; code 0 is only reached
 * through the constructor.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequestData
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.MinMaxAmountData
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.walletconnect.sign.common.model.vo.clientsync.common.NamespaceVO.Proposal
import java.math.BigDecimal
import java.util.Locale

class id2(@JvmField val d_2: Int) : dj6(4), x15 {

    companion object {
        @JvmField
        val e = id2(1)

        @JvmField
        val s = id2(2)

        @JvmField
        val B = id2(3)

        @JvmField
        val H = id2(4)

        @JvmField
        val L = id2(5)

        @JvmField
        val M = id2(6)

        @JvmField
        val Q = id2(7)

        @JvmField
        val X = id2(8)

        @JvmField
        val Y = id2(9)

        @JvmField
        val Z = id2(10)

        @JvmField
        val F0 = id2(11)

        @JvmField
        val G0 = id2(12)

        @JvmField
        val H0 = id2(13)

        @JvmField
        val I0 = id2(14)

        @JvmField
        val J0 = id2(15)

        @JvmField
        val K0 = id2(16)

        @JvmField
        val L0 = id2(17)
    }

    /**
     * Builds a Proposal from methods, list and events, in that order rather than the parameter
     * order, and pairs it with key in a qg8; both branches do the same, so d_2 does not change the
     * result.
     */
    fun a(key: String, list: List<String>?, methods: List<String>, events: List<String>): qg8 {
        return when (d_2) {
            14,
            15,
            16,
            -> {
                val proposal = Proposal(methods, list, events)
                qg8(key, proposal)
            }

            else -> {
                val proposal = Proposal(methods, list, events)
                qg8(key, proposal)
            }
        }
    }

    /**
     * Draws one onboarding line: index 0 selects the first string and any other index the second,
     * while d_2 1 uses the title strings at 32 sp in a92.c and every other code the description
     * strings at 16 sp in b92.o; scope is not read.
     */
    fun d(scope: qx, index: Int, composer: pe2) {
        when (d_2) {
            1 -> {
                dyb.b(
                    gue.x(
                        if (index == 0) R.string.ui_chats_onboarding_title_1 else R.string.ui_chats_onboarding_title_2,
                        composer,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    mvb(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    uyb(a92.c, jge.s(32), null, eyb.a_2, null, 0, 0L, 16777180),
                    composer,
                    0,
                    1572864,
                    65022,
                )
            }

            else -> {
                dyb.b(
                    gue.x(
                        if (index == 0) R.string.ui_chats_onboarding_description_1 else R.string.ui_chats_onboarding_description_2,
                        composer,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    mvb(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    uyb(b92.o, jge.s(16), null, eyb.c_2, null, 0, 0L, 16777180),
                    composer,
                    0,
                    1572864,
                    65022,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val unit = ihc.a
        return when (d_2) {
            0 -> {
                val number = (p1 as Number).toInt()
                var text = p2 as String
                val composer = p3 as pe2
                val changed = (p4 as Number).toInt()
                // Only when the caller left the bits for number in changed clear does this call
                // f(number), adding 4 if it returns true and 2 otherwise; text gets 32 or 16 from
                // h the same way. For example changed = 128 with both calls returning false gives
                // 130, then 146.
                val dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as ue2).f(number)) 4 else 2) or changed
                } else {
                    changed
                }
                val dirtyWithText = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as ue2).h(text)) 32 else 16)
                } else {
                    dirty
                }
                // Only when the masked flags equal 146, as in that example, and G() returns true
                // does the branch call U() and return without drawing.
                if ((dirtyWithText and 0x2db) == 146) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // Row showing the number followed by the text with its first letter capitalized
                val modifier = dn7.b
                val rowModifier: gn7 = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.c.p(
                        androidx.compose.foundation.a.d(
                            androidx.compose.foundation.layout.c.n(modifier, 3),
                            b92.e,
                            f2a.a(24),
                        ),
                        8,
                        0.0f,
                        2,
                    ),
                    32,
                )
                val alignment: tp0 = gy0.G0
                val composerImpl = composer as ue2
                composerImpl.a0(693286680)
                val measurePolicy: jd7 = n2a.a(k50.a, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap: oq8 = composerImpl.p()
                val factory: wt5 = ke2.b
                val content: cd2 = androidx.compose.ui.layout.a.j(rowModifier)
                if (composerImpl.a !is s40) {
                    gue.r()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.q0()
                }
                i1f.v(composerImpl, measurePolicy, ke2.f)
                i1f.v(composerImpl, localMap, ke2.e)
                val setCompositeKeyHash: wqb = ke2.i
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    x04.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                content.invoke(g7b(composerImpl), composerImpl, 0)
                composerImpl.a0(2058660585)
                val numberText = number.toString()
                val numberColor = b92.o
                val numberFont: jv4 = jge.f(rge.g(R.font.roboto400))
                fyb.b(
                    numberText, null, numberColor, jge.s(16), null, null, numberFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1576320, 0, 130994,
                )
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(modifier, 6), composerImpl)
                // Uppercases only the first character with Locale.ROOT, so the result does not
                // vary with the device locale: "bitcoin" becomes "Bitcoin", and an empty text is
                // drawn as is.
                if (text.length > 0) {
                    val upperCase = text[0].toString().uppercase(Locale.ROOT)
                    text = upperCase + text.substring(1)
                }
                val textColor = b92.l
                val textFont: jv4 = jge.f(rge.g(R.font.roboto400))
                fyb.b(
                    text, null, textColor, jge.s(16), null, null, textFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1576320, 0, 130994,
                )
                s37.D(composerImpl, false, true, false, false)
                unit
            }

            1 -> {
                // Codes 1 and 2 share d, which picks title or description styling from d_2 itself.
                d(p1 as qx, (p2 as Number).toInt(), p3 as pe2)
                unit
            }

            2 -> {
                d(p1 as qx, (p2 as Number).toInt(), p3 as pe2)
                unit
            }

            3 -> {
                val list = p1 as List<*>?
                val value = p2 as Boolean?
                val details = p3 as CoinDetails?
                val key = p4 as CoinKey?
                var flag = true
                // The flag stays true only when list is non-null and empty and value is exactly
                // false; for example an empty list with false gives true, while a null list or a
                // null value gives false. A null details becomes an empty short name.
                if (!(list != null && list.isEmpty()) || value == null || value) {
                    flag = false
                }
                val shortName = details?.short ?: ""
                nt3(key, shortName, flag)
            }

            4 -> {
                val map = p1 as Map<CoinKey?, Any?>?
                val key = p2 as CoinKey?
                if (p4 == true) {
                    if9.a
                } else {
                    map?.get(key)
                }
            }

            5 -> {
                // Null inputs fall back to ct3.d for the list and et3.d for both maps, value
                // counts only when true, and any transaction for which cgc.a returns null is left
                // out of the resulting list.
                val transactions = p1 as List<Transaction>?
                val rates = p2 as Map<*, *>?
                val value = p3 as Boolean?
                val pending = p4 as Map<*, *>?
                ((transactions ?: ct3.d) as Iterable<Transaction>)
                    .mapNotNull { transaction ->
                        val data: UICoinTransactionData? = cgc.a(
                            transaction,
                            rates ?: et3.d,
                            value == true,
                            pending ?: et3.d,
                        )
                        data
                    }
            }

            6 -> {
                // True only when p3 and p1 are true, p2 is exactly false and a service is given; a
                // null p2 does not equal false, so it gives false.
                val service = p4 as UIExternalService?
                p3 == true && p1 == true && p2 == false && service != null
            }

            7 -> {
                val amount = p1 as String?
                val value = p2 as Boolean?
                val list = p3 as List<*>?
                val service = p4 as UIExternalService?
                var flag = true
                // A non-numeric or partly typed amount gives false.
                if ((if (amount != null) elb.d(amount) else null) != null) {
                    // After a successful parse, the amount must differ from BigDecimal.ZERO, value
                    // must be true, a service must be given and list must hold at least one
                    // element; a null or empty list alone turns the result false.
                    if (elb.d(amount!!) != BigDecimal.ZERO && value == true && service != null) {
                        if (list.isNullOrEmpty()) {
                            flag = false
                        }
                    } else {
                        flag = false
                    }
                } else {
                    flag = false
                }
                flag
            }

            8 -> {
                val data = p1 as CoinBalanceData?
                val convertAmount = p2 as MinMaxAmountData?
                val amount = p3 as String?
                val details = p4 as CoinDetails?

                val convertedAmount =
                    amount?.let { elb.d(it) } ?: BigDecimal.ZERO

                // A null or unparsable amount becomes BigDecimal.ZERO above, so it ends in null
                // here, as do missing min/max data or missing details.
                if (convertAmount != null &&
                    amount != null &&
                    details != null &&
                    convertedAmount != BigDecimal.ZERO
                ) {
                    val balance = data?.amount ?: BigDecimal.ZERO
                    // Checks run in order and the first match wins: balance, where missing balance
                    // data counts as zero, then the minimum, then the maximum only if one is set.
                    // For example balance 1 with amount "2" gives mec, and balance 1 with amount
                    // "0.05" and minimum 0.1 gives lec.
                    return when {
                        balance < BigDecimal(amount) -> mec(details.short)

                        BigDecimal(amount) < convertAmount.minAmount ->
                            lec(convertAmount.minAmount, details.short)

                        convertAmount.maxAmount != null && BigDecimal(amount) > convertAmount.maxAmount ->
                            kec(convertAmount.maxAmount, details.short)

                        else -> null
                    }
                }

                null
            }

            9 -> {
                // A request is built only when enabled is true and both coin keys are present;
                // each service name needs an exchangeInfo entry on both sides, with deposit
                // enabled at the source and withdrawal at the destination, or it is dropped.
                val enabled = p1 as Boolean?
                val services = p2 as List<String>?
                val source = p3 as ExchangeBestRateCoinKey?
                val destination = p4 as ExchangeBestRateCoinKey?
                val requestInfo = if (source != null && destination != null && enabled == true) {
                    services
                        ?.mapNotNull { service ->
                            val sourceInfo = source.exchangeInfo
                                .find { it.service == service }
                                ?: return@mapNotNull null
                            val destinationInfo = destination.exchangeInfo
                                .find { it.service == service }

                            if (destinationInfo == null || !destinationInfo.withdrawalEnabled || !sourceInfo.depositEnabled) {
                                return@mapNotNull null
                            }

                            ExchangeBestRateMinMaxRequestData(
                                sourceInfo.currency,
                                destinationInfo.currency,
                                sourceInfo.blockchain,
                                destinationInfo.blockchain,
                                service,
                            )
                        }
                        ?.takeIf { it.isNotEmpty() }
                } else {
                    null
                }
                // An empty filtered list was turned into null above, so no request is made when no
                // service qualifies; for example services a and b where b lacks destination info
                // give a request for a only.
                requestInfo?.let { ExchangeBestRateMinMaxRequest(it) }
            }

            10 -> {
                val amount = p1 as String?
                val data = p2 as MinMaxAmountData?
                val value = p3 as Boolean?
                val service = p4 as UIExternalService?
                if (amount != null) {
                    val decimal = elb.d(amount)
                    if (decimal != null && data != null) {
                        val min = data.minAmount
                        if (min != null) {
                            val max = data.maxAmount
                            // A missing maximum leaves no upper bound; with one, both ends are
                            // inclusive, so with min 10 and max 100 the amounts 10 and 100 pass
                            // and 100.5 fails.
                            val inRange = if (max == null) {
                                decimal >= min
                            } else {
                                decimal >= min && decimal <= max
                            }
                            // Even in range, the result is false for a zero amount, a missing
                            // service or a value other than true; a missing amount, failed parse,
                            // missing data or missing minimum falls through to false below.
                            return !(decimal == BigDecimal.ZERO || !inRange || service == null || value != true)
                        }
                    }
                }
                false
            }

            11 -> {
                // True only when p1 and p4 are true, p3 is exactly false and the pair's d is true;
                // pair.d is cast to Boolean, so a non-Boolean there throws.
                val pair = p2 as qg8?
                p1 == true && (pair != null && pair.d as Boolean) && p3 == false && p4 == true
            }

            12 -> {
                val key = p1 as String
                val list = p2 as List<String>?
                val methods = p3 as List<String>
                val events = p4 as List<String>
                // Codes 12 and 13 hand the same four arguments, in the same order, to l55 and y55
                // respectively.
                l55(key, list, methods, events)
            }

            13 -> {
                val key = p1 as String
                val list = p2 as List<String>?
                val methods = p3 as List<String>
                val events = p4 as List<String>
                y55(key, list, methods, events)
            }

            // Codes 14 to 16 and every other value, including 17, build the qg8 through a.
            14,
            15,
            16,
            -> {
                a(p1 as String, p2 as List<String>?, p3 as List<String>, p4 as List<String>)
            }

            else -> {
                a(p1 as String, p2 as List<String>?, p3 as List<String>, p4 as List<String>)
            }
        }
    }
}
