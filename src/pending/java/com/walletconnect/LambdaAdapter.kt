/*
 * Provides a single-argument callback whose kind picks one of many small actions on target. These
 * include navigation, toggling views, updating state objects and filtering names. Several kinds
 * cast the argument and forward to the typed helpers onFlagChanged, onDecision, onCurrencyChanged
 * or invoke(List). Each helper switches on the same kind again to choose its branch. Most branches
 * return Unit, and a few return a computed value.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.telrivio.wallet.ui.auth.start.StartFragment
import com.telrivio.wallet.ui.auth.start.StartFragmentDirections
import com.telrivio.wallet.ui.main.Menu
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingFragment
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingViewModel
import com.telrivio.wallet.ui.main.common.currency.SelectCurrencyFragment
import com.telrivio.wallet.ui.main.common.pin.PinAuthFragment
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Single-argument callback whose behaviour is selected by [kind] and applied to [target]. */
@Suppress("UNCHECKED_CAST")
class LambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by kinds 17 and 28. The value must be non-null because of the !! checks.
     */
    fun onFlagChanged(value: Boolean?) {
        when (kind) {
            17 -> {
                if (value!!) {
                    val activity = target as AuthActivity
                    val model = activity.viewModel
                    // All three checks must hold. A null from passAuth.d() or uiState.d() fails
                    // its comparison, so no navigation happens.
                    if (model.authState.passAuth.d() == true && model.uiState.d() == false && model.authSuccess) {
                        activity.navController.navigateSafely(
                            WalletRootDirections.pinDirections(PinType.Auth, "unlock_auth"),
                        )
                    }
                }
            }

            else -> {
                // Kind 28 shows the progress view for true and removes it from layout for false.
                val progress = (target as ProgressBinding).progress
                progress.visibility = if (value!!) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Used by kinds 19 and 21.
     */
    fun onDecision(choice: Boolean) {
        when (kind) {
            19 -> {
                val fragment = target as StartFragment
                if (choice) {
                    rge.s(fragment)
                        .navigateSafely(
                            StartFragmentDirections
                                .actionToPin(PinType.Auth),
                        )
                } else {
                    rge.s(fragment)
                        .navigateSafely(
                            ActionStartFragmentToMainActivity(false, false),
                        )
                    // The hosting activity is finished only on the false branch, after navigating
                    // to the main activity.
                    fragment.requireActivity().finish()
                }
            }

            else -> {
                // Kind 21 runs callback e for true and d for false.
                val callbacks = target as jq8
                (if (choice) callbacks.e else callbacks.d).invoke()
            }
        }
    }

    /**
     * Used by kinds 13 and 14. Kind 13 starts an asynchronous refresh, and kind 14 empties the
     * cache.
     */
    fun onCurrencyChanged() {
        when (kind) {
            13 -> {
                val refresher = target as CurrencyRefresher
                refresher.scope.launch(block = CurrencyRefreshTask(refresher, null))
            }

            else -> {
                val cache = target as CurrencyCache
                // A fresh empty map replaces the entries and is then published, so observers
                // receive an empty cache.
                cache.entries = LinkedHashMap()
                cache.entriesLiveData.k(cache.entries)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val child = p1 as fm
                // Nothing happens unless child.E() holds. D() runs first only when b().b is set.
                if (child.E()) {
                    if (child.b().b) {
                        child.D()
                    }
                    val lines = target as em
                    // Each line in child.b().i is recorded with its position against the child's
                    // coordinator.
                    for ((line, position) in child.b().i) {
                        em.a(lines, line, position, child.i())
                    }

                    // Walk up to the owner's inner coordinator, collecting the lines on the way
                    var coordinator = child.i().Z
                    while (coordinator!! != lines.a.i()) {
                        for (line in lines.c(coordinator).keys) {
                            em.a(lines, line, lines.d(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.Z
                    }
                }
                Unit
            }

            1 -> {
                (target as ys7).b(p1 as en7)
                true
            }

            2 -> {
                val canvas = p1 as mb1
                val coordinator = target as c08
                // T0 becomes false after ru4 runs under the snapshot observer when X.D() holds,
                // and true otherwise.
                coordinator.T0 =
                    if (coordinator.X.D()) {
                        (zne.a(coordinator.X) as gr).snapshotObserver.a(
                            coordinator,
                            qk6.s,
                            ru4(15, coordinator, canvas)
                        )
                        false
                    } else {
                        true
                    }
                Unit
            }

            3 -> vc(5, target as xg3)

            4 -> {
                xja.e(p1 as zja, (target as v0a).a)
                Unit
            }

            5 -> {
                val request = p1 as jdc
                (target as gv4).a(jdc(null, request.b, request.c, request.d, request.e)).value
            }

            6 -> {
                g01.v(p1)
                throw NullPointerException()
            }

            7 -> {
                (target as androidx.compose.ui.node.b).U(p1 as s73)
                Unit
            }

            8 -> {
                val key = p1 as String
                val link = target as kv7
                val names = link.d
                val list = ArrayList<Any?>()
                for (argument in link.h.value.values) {
                    list.addAll(argument.b)
                }
                // Returns true only if key is absent from k's value, from names and from every
                // argument's b list. For example, "id" listed in any argument makes the result
                // false.
                !(link.k.value + (list + names)).contains(key)
            }

            9 -> {
                val entry = p1 as xu7
                cc2(2, target as iz4, entry)
            }

            10 -> {
                (target as ig3).Z = true
                Unit
            }

            11 -> {
                g01.v(p1)
                throw NullPointerException()
            }

            // Prepends eo2.p to the given list and returns that same list.
            12 -> (p1 as MutableList<Any?>).also {
                it.addAll(0, (target as eo2).p)
            }

            13 -> {
                onCurrencyChanged()
                Unit
            }

            14 -> {
                onCurrencyChanged()
                Unit
            }

            15 -> {
                invoke(p1 as List<*>?)
                Unit
            }

            16 -> {
                invoke(p1 as List<*>?)
                Unit
            }

            17 -> {
                onFlagChanged(p1 as Boolean?)
                Unit
            }

            18 -> {
                (target as RestoreViewModel).hasInput.value = true
                Unit
            }

            19 -> {
                onDecision(p1 as Boolean)
                Unit
            }

            20 -> {
                invoke(p1 as List<*>?)
                Unit
            }

            21 -> {
                onDecision(p1 as Boolean)
                Unit
            }

            22 -> {
                if ((p1 as jyb).d()) {
                    val state = target as uab
                    // Each call while d() holds scales e() by 0.99, so 100 becomes 99 and then
                    // 98.01.
                    state.f(state.e() * 0.99f)
                }
                Unit
            }

            23 -> {
                val size = kt5.b((p1 as tj6).l())
                (target as wab).f(size)
                Unit
            }

            24 -> {
                val menu = p1 as Menu?
                val binding = target as MenuBinding
                // All four tabs are cleared first, so at most one tab is selected afterwards.
                for (tab in listOf(binding.secondTab, binding.fourthTab, binding.firstTab, binding.thirdTab)) {
                    tab.isSelected = false
                }
                // A null menu gives -1 and returns without selecting anything. Mapped values 1 to
                // 4 select the first through fourth tab.
                val index = if (menu == null) -1 else j37.`$SwitchMap$com$telrivio$wallet$ui$main$Menu`[menu.ordinal]
                val selected = when (index) {
                    1 -> binding.firstTab
                    2 -> binding.secondTab
                    3 -> binding.thirdTab
                    4 -> binding.fourthTab
                    else -> return Unit
                }
                selected.isSelected = true
                Unit
            }

            // g() is rounded to the nearest int and passed to uld.j along with 0.
            25 -> bt5(uld.j(0, (target as yp).g().roundToInt()))

            26 -> {
                val destination = p1 as mv7?
                if (destination != null) {
                    val destinationId = destination.Q
                    val fragment = target as OnboardingFragment
                    val navController = rge.s(fragment)
                    val direction = ja(R.id.openDialogsFragment)
                    val navOptions = nge.n(NavOptionsSetup(destinationId, 3))
                    // A navigation failure is caught and printed rather than thrown.
                    try {
                        navController.j(R.id.openDialogsFragment, direction.b, navOptions)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    val viewModel: OnboardingViewModel = fragment.viewModel.value
                    // The flag is set whenever a destination was given, even if the navigation
                    // above failed.
                    viewModel.preferencesManager.openDialogsShown.e(true)
                }
                Unit
            }

            27 -> {
                invoke(p1 as List<*>?)
                Unit
            }

            28 -> {
                onFlagChanged(p1 as Boolean?)
                Unit
            }

            else -> {
                // Only Verified cancels the pin fragment, and every other event is ignored.
                when (p1 as PinEvent) {
                    PinEvent.Verified -> {
                        (target as PinAuthFragment).onCancel()
                    }

                    else -> {}
                }
                Unit
            }
        }
    }

    /**
     * Used by kinds 15, 16 and 20, with kind 27 falling to the last branch. Every branch except 20
     * requires a non-null list.
     */
    fun invoke(list: List<*>?) {
        when (kind) {
            15 -> (target as okc).d = list!! as List<Nothing>

            16 -> {
                val owner = target as gzc
                val items = list!! as List<Nothing>
                owner.f.launch(block = czc(owner, items, null))
            }

            20 -> {
                val observer = target as pk0
                // Empty or missing results fall back to the second callback
                val joined = list?.takeIf { it.isNotEmpty() }?.let { items ->
                    val ids = ArrayList<String>()
                    for (item in items) {
                        val credential = (item as mk0).a as sse
                        val id = when (credential.a) {
                            // Credential type 0 reads its id from x6f.s. Any other type reads it
                            // from d6f.e.
                            0 -> (credential.b as x6f).s
                            else -> (credential.b as d6f).e
                        }
                        if (id != null) {
                            ids.add(id)
                        }
                    }
                    ids.joinToString(",")
                }
                if (joined != null) {
                    observer.b.invoke(joined)
                } else {
                    observer.c.invoke()
                }
            }

            else -> {
                val fragment = target as SelectCurrencyFragment
                // Kind 27 hands the whole list to the currency adapter.
                fragment.adapter.g(list!! as List<Nothing>)
            }
        }
    }
}
