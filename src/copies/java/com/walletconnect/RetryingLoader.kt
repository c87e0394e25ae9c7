package com.walletconnect

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * Loads the async fonts of [items] one at a time, each under a timeout, and publishes
 * the first successful result as its value.
 *
 * @param options the request the loaded font is adjusted to.
 * @param executor caches the loading result of each font.
 * @param onComplete is triggered when the loading is over, called with the current value
 * and a boolean stating if the calling coroutine was still active.
 * @param scope is handed to [executor] together with each font.
 */
class RetryingLoader(
    val items: List<dv4>,
    initialValue: Any,
    val options: FontLoadOptions,
    val executor: FontResultCache,
    val onComplete: (Some<Any>) -> Unit,
    val scope: FontSource
) : ComposeStateHolder {
    // Holds the current value, starting with the initial one
    val state = BooleanSink.mutableStateOf(initialValue)
    override val value: Any get() = state.value

    // True while the fonts are being loaded
    var running = true

    // Goes through the async fonts in order and stops at the first one that produced a result.
    suspend fun runAll() {
        try {
            for (index in items.indices) {
                val current = items[index]
                // Entries with any other priority are skipped and never loaded.
                if ((current as LoadableFont).priority == 2) {
                    // load async
                    val result = executor.loadCached(current, scope) { loadWithTimeout(current) }
                    // A null result covers a timeout, a caught failure or no result. In each case
                    // the next font is tried.
                    if (result != null) {
                        state.value = FontSynthesizer.synthesize(
                            options.synthesis,
                            result,
                            current,
                            options.weight,
                            options.style
                        )
                        // stop at the first font that loaded
                        break
                    } else {
                        // Let other coroutines run before the next font is tried.
                        yield()
                    }
                }
            }
        } finally {
            // This block runs after a break, after the list is exhausted and on cancellation. So
            // onComplete is called once per runAll, and its flag is false when cancelled.
            running = false
            onComplete(
                Some(
                    value,
                    coroutineContext.isActive
                )
            )
        }
    }

    suspend fun loadWithTimeout(m: dv4): Any? {
        try {
            // Each font gets 15000 ms. Past that the block yields null instead of throwing.
            return withTimeoutOrNull(15000L) {
                LoadedFontCache.load(
                    scope,
                    m,
                    executor
                )
            }
        } catch (exception: CancellationException) {
            // A cancellation seen while this coroutine is still active counts as a failed font and
            // gives null. Only cancellation of the caller is rethrown.
            if (!coroutineContext.isActive) {
                throw exception
            }
        } catch (exception: Exception) {
            // Other failures go to the context's handler, if one is installed, wrapped with the
            // font. They are never rethrown.
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext,
                IllegalStateException(
                    "Unable to load font $m",
                    exception
                )
            )
        }
        return null
    }
}
