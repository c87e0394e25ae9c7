package com.walletconnect

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivio.wallet.utils.views.CustomSearchLine
import kotlinx.coroutines.launch

// A screen's search as SessionBridge names it (the secret-phrase wallets list): its values, and the
// wiring of a CustomSearchLine to it.

/** A value the search writes and its screen observes. */
class MutableValueSource<T>(initial: T) : MutableLiveData<T>(initial)

/** A value the screen only reads: it follows [source]. */
class ReadableState<T>(source: LiveData<T>) : MediatorLiveData<T>() {
    init {
        addSource(source) { value = it }
    }
}

/** The secret-phrase list's search, as the first commit names it: the screens' [faa]. */
typealias SearchComponent = faa

/**
 * Wires [line] to [search]: tapping the line opens it and hides [hidden] (title, back button),
 * typing searches (debounced), the clear icon empties the text, the close icon closes the line and
 * shows [hidden] again; the line follows the search's text and open state.
 */
fun setupSearch(fragment: Fragment, line: CustomSearchLine, search: SessionBridge, hidden: List<View>) {
    line.binding.searchButton.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) search.warn(line.editText.text.toString())
    }
    line.clearButton.setOnClickListener(SearchClickListener(search, 1))
    line.closeButton.setOnClickListener(SearchClickListener(search, 0))
    val owner = fragment.viewLifecycleOwner
    search.getReader().observe(owner) { open ->
        val isOpen = open == true
        line.setViewsVisible(isOpen)
        hidden.forEach { it.visibility = if (isOpen) View.GONE else View.VISIBLE }
        if (isOpen) line.editText.requestFocus()
    }
    search.getOutput().observe(owner) { text -> line.setText(text?.toString().orEmpty()) }
    owner.lifecycleScope.launch { DebouncedSearchCollector(line, 300, search).collectSearch() }
}
