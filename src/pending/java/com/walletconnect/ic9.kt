/*
 * Composes the bottom sheet content for a coin selection: after the skip check it hands the stored
 * token, title and amount, the dismiss callback and one combined selection callback to nge.g. The
 * combined callback, built by jx from both select callbacks and the back stack entry, is kept in
 * the composer between recompositions.
 */
package com.walletconnect

class ic9(
    tokenWithBalance: se1,
    backStackCount: String,
    amount: Long,
    onDismiss: g15,
    onSelectCoin: g15,
    onSelectCoin2: g15,
    previousBackStackEntry: ru4,
) :
    dj6(3), v15 {

    @JvmField
    val d: lx6 = tokenWithBalance

    @JvmField
    val e: String = backStackCount

    @JvmField
    val s: Long = amount

    @JvmField
    val B: g15 = onDismiss

    @JvmField
    val H: g15 = onSelectCoin

    @JvmField
    val L: g15 = onSelectCoin2

    @JvmField
    val M: e15 = previousBackStackEntry

    override fun invoke(bottomSheetScope: Any?, composer: Any?, number: Any?): Any? {
        val composer2 = composer as pe2
        val intValue = (number as Number).toInt()
        // Skips the content when nothing changed since the last composition
        if ((intValue and 0x51) == 16 && (composer2 as ue2).G()) {
            (composer2 as ue2).U()
        } else {
            val tokenWithBalance = d
            val title = e
            val amount = s
            val onDismiss = B
            val composerImpl = composer2 as ue2
            composerImpl.a0(-1708023180)
            val onSelectCoin = H
            // The three h results are ORed, so a true result for any one of H, L or M rebuilds the
            // combined callback.
            val changed = composerImpl.h(onSelectCoin)
            val onSelectCoin2 = L
            val changed2 = changed or composerImpl.h(onSelectCoin2)
            val backStackEntry = M
            val changed3 = changed2 or composerImpl.h(backStackEntry)
            var rememberedValue = composerImpl.P()
            // Recreates the combined callback only when one of its parts changed
            if (changed3 || rememberedValue === oue.Z) {
                rememberedValue = jx(24, onSelectCoin, onSelectCoin2, backStackEntry)
                composerImpl.n0(rememberedValue)
            }
            val onSelect = rememberedValue as g15
            composerImpl.t(false)
            nge.g(tokenWithBalance, title, amount, onDismiss, onSelect, composerImpl, 8)
        }
        return ihc.a
    }
}
