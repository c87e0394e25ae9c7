/*
 * Builds a fresh list of fixed objects on every call, with the list's contents chosen by [d]. Each
 * companion field is a shared instance bound to one selector, 0 through 29, so callers pick a list
 * by field rather than by number. Six branches add two or three singleton members inline. The rest
 * hand a pre-sized ArrayList to a helper that fills it. Any selector not matched by a case,
 * including 29 and negative values, falls into the final branch.
 */
package com.walletconnect

/**
 * Provides fixed item lists; [d] selects which list is built.
 */
class ygd(
    @JvmField val d: Int,
) : dj6(0), e15 {

    /**
     * `also` returns its receiver, so each call returns the ArrayList it just created. Callers can
     * therefore change the result without affecting later calls.
     */
    override fun invoke(): List<Any?> {
        return when (d) {
            // Capacities are only initial sizes; if a helper adds more items, the list simply
            // grows.
            0 -> ArrayList<Any?>(43).also { n5f.e(it) }
            // Inline lists keep the order in which members are added, so the first `a` added sits
            // at index 0.
            1 -> ArrayList<Any?>(3).also {
                it.add(sdd.a)
                it.add(kja.a)
                it.add(qt7.a)
            }
            2 -> ArrayList<Any?>(6).also { r5f.b(it) }
            3 -> ArrayList<Any?>(12).also { m80.b(it) }
            4 -> ArrayList<Any?>(7).also { n5f.a(it) }
            5 -> ArrayList<Any?>(3).also {
                it.add(z64.a)
                it.add(ow7.a)
                it.add(r9b.a)
            }
            6 -> ArrayList<Any?>(3).also {
                it.add(dn8.a)
                it.add(cr2.a)
                it.add(tf3.a)
            }
            7 -> ArrayList<Any?>(8).also { m80.a(it) }
            8 -> ArrayList<Any?>(3).also {
                it.add(hga.a)
                it.add(tb5.a)
                it.add(qdb.a)
            }
            9 -> ArrayList<Any?>(9).also { n60.o(it) }
            10 -> ArrayList<Any?>(5).also { m5f.f(it) }
            11 -> ArrayList<Any?>(9).also { f6f.c(it) }
            12 -> ArrayList<Any?>(8).also { ub1.e(it) }
            13 -> ArrayList<Any?>(25).also { p5f.b(it) }
            14 -> ArrayList<Any?>(14).also { n60.p(it) }
            15 -> ArrayList<Any?>(26).also { r5f.a(it) }
            16 -> ArrayList<Any?>(14).also { m5f.e(it) }
            17 -> ArrayList<Any?>(16).also { f6f.d(it) }
            18 -> ArrayList<Any?>(34).also { m80.c(it) }
            19 -> ArrayList<Any?>(7).also { ub1.h(it) }
            20 -> ArrayList<Any?>(13).also { n60.u(it) }
            // This is the only inline list with two elements rather than three.
            21 -> ArrayList<Any?>(2).also {
                it.add(ru2.a)
                it.add(fc5.a)
            }
            22 -> ArrayList<Any?>(6).also { n5f.d(it) }
            23 -> ArrayList<Any?>(25).also { m5f.b(it) }
            24 -> ArrayList<Any?>(3).also {
                it.add(ba4.a)
                it.add(z37.a)
                it.add(k5c.a)
            }
            25 -> ArrayList<Any?>(21).also { f6f.b(it) }
            26 -> ArrayList<Any?>(13).also { r5f.h(it) }
            27 -> ArrayList<Any?>(21).also { o5f.d(it) }
            28 -> ArrayList<Any?>(13).also { p5f.c(it) }
            else -> ArrayList<Any?>(13).also { f6f.h(it) }
        }
    }

    /**
     * Companion instances map to selectors in declaration order, from e for 0 to Y0 for 29. Y0
     * reaches the else branch because no case matches 29.
     */
    companion object {
        /**
         * These fixed instances can be shared across callers, because the only field declared in
         * this class, d, is read-only.
         */
        @JvmField val e: ygd = ygd(0)
        @JvmField val s: ygd = ygd(1)
        @JvmField val B: ygd = ygd(2)
        @JvmField val H: ygd = ygd(3)
        @JvmField val L: ygd = ygd(4)
        @JvmField val M: ygd = ygd(5)
        @JvmField val Q: ygd = ygd(6)
        @JvmField val X: ygd = ygd(7)
        @JvmField val Y: ygd = ygd(8)
        @JvmField val Z: ygd = ygd(9)
        @JvmField val F0: ygd = ygd(10)
        @JvmField val G0: ygd = ygd(11)
        @JvmField val H0: ygd = ygd(12)
        @JvmField val I0: ygd = ygd(13)
        @JvmField val J0: ygd = ygd(14)
        @JvmField val K0: ygd = ygd(15)
        @JvmField val L0: ygd = ygd(16)
        @JvmField val M0: ygd = ygd(17)
        @JvmField val N0: ygd = ygd(18)
        @JvmField val O0: ygd = ygd(19)
        @JvmField val P0: ygd = ygd(20)
        @JvmField val Q0: ygd = ygd(21)
        @JvmField val R0: ygd = ygd(22)
        @JvmField val S0: ygd = ygd(23)
        @JvmField val T0: ygd = ygd(24)
        @JvmField val U0: ygd = ygd(25)
        @JvmField val V0: ygd = ygd(26)
        @JvmField val W0: ygd = ygd(27)
        @JvmField val X0: ygd = ygd(28)
        @JvmField val Y0: ygd = ygd(29)
    }
}
