package com.walletconnect

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.telrivio.wallet.utils.views.CustomSearchLine

/**
 * What a screen with a search line offers it (its view models forward these to their [faa]):
 * [a] the line was opened, [c] the typed text, [e] the text set from outside (the clear icon
 * passes ""), [f] the line was closed; [d] the query the lists filter by, [g] whether the line is
 * open, [h] the text the line shows.
 */
interface eaa {
    fun a()
    fun c(value: String)
    fun d(): as7<String>
    fun e(value: String)
    fun f()
    fun g(): LiveData<Any?>
    fun h(): as7<String?>
}

/**
 * A screen's search state: one per view model (the view-model factory makes a new one each time).
 * As a [SessionBridge] (the secret-phrase list's): [warn] opens the line with a text, [error] takes
 * the typed text, [flush] empties it, [close] closes the line; [getReader] is whether it is open.
 */
class faa : eaa, SessionBridge {
    /** The query the lists filter by; empty while nothing is searched. */
    @JvmField
    val b = MutableValueSource("")

    /** Whether the search line is open. */
    @JvmField
    val d = MutableValueSource<Any?>(false)

    private val openState = ReadableState(d)

    /** The query the lists filter by, read-only. */
    val searchText: LiveData<String> get() = b

    /** The text the search line shows. */
    @JvmField
    val f = as7<String?>(null)

    override fun a() {
        d.value = true
    }

    override fun c(value: String) {
        if (b.value != value) b.value = value
    }

    override fun d() = b

    override fun e(value: String) {
        f.value = value
        c(value)
    }

    override fun f() {
        d.value = false
        e("")
    }

    override fun g() = d

    override fun h() = f

    override fun close() = f()

    override fun error(message: String) = c(message)

    override fun flush() = c("")

    override fun getOutput() = b

    override fun getWriter() = d

    override fun warn(message: String) {
        a()
        c(message)
    }

    override fun getReader() = openState
}

/** Wires a screen's search line to its view model's search. */
object and {
    /** The coin settings' search: the coins listed are those of all coins whose names hold the input ([gle.filterCoins]). */
    fun g(change: com.telrivio.wallet.ui.main.wallets.wallet.settings.PartialStateChange.Search.SearchChange, state: l62): l62 {
        val matching = gle.filterCoins(state.allCoins.map { it.details }, change.input).toSet()
        return state.copy(query = change.input, coins = t37.J(state.allCoins.filter { it.details in matching }))
    }

    /**
     * Tapping the line opens it and hides [hidden] (the title, the back button); typing searches;
     * the clear icon empties the text; the close icon closes the line, shows [hidden] again and
     * hides the keyboard. The line follows the text the search holds.
     */
    @JvmStatic
    fun c(fragment: Fragment, line: CustomSearchLine, search: eaa, hidden: List<View>) {
        line.binding.searchButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                line.setViewsVisible(true)
                hidden.forEach { it.visibility = View.GONE }
                line.editText.requestFocus()
                search.a()
            } else {
                line.editText.filters = emptyArray()
            }
        }
        line.editText.doAfterTextChanged { search.c(it?.toString().orEmpty()) }
        line.clearButton.setOnClickListener { search.e("") }
        line.closeButton.setOnClickListener {
            search.f()
            line.setViewsVisible(false)
            hidden.forEach { it.visibility = View.VISIBLE }
            (line.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(line.windowToken, 0)
        }
        search.h().observe(fragment.viewLifecycleOwner) { text -> text?.let(line::setText) }
    }
}

/** kotlin's listOf, as the screens name it. */
object q82 {
    @JvmStatic
    fun <T> f(vararg elements: T): List<T> = elements.toList()
}
