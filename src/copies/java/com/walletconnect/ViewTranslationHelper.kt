/*
 * Bridges Android view translation for a Compose view. buildRequests turns the text of semantics
 * nodes into one ViewTranslationRequest per virtual id, and dispatchResponses sends translated
 * text back to each node's OnTranslate action. dispatchResponses does nothing below API level S
 * and applies responses on the main thread, posting the work when it is called from any other
 * thread.
 */
package com.walletconnect

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import java.util.function.Consumer

internal object ViewTranslationHelper {

    fun dispatchResponses(
        view: androidx.compose.ui.platform.b,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // Check current SDK version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

        // Responses are applied on the main thread
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyResponses(view, response)
        } else {
            // Off the main thread the responses are wrapped in a TranslationRunnable of kind 0 and
            // posted, so applyResponses runs later rather than inside this call.
            view.B.post(
                TranslationRunnable(
                    0,
                    view,
                    response
                )
            )
        }
    }

    fun buildRequests(
        view: androidx.compose.ui.platform.b,
        virtualIds: LongArray,
        viewIds: IntArray,
        requestsCollector: Consumer<ViewTranslationRequest>
    ) {
        // One text request per virtual id that has a semantics node with text
        for (virtualId in virtualIds) {
            // Virtual ids are narrowed to Int for the lookup, and ids without a semantics node
            // produce no request.
            val node = view.v().get(virtualId.toInt())?.semanticsNode

            node?.let {
                ViewTranslationApi.prepareRequest()
                val requestBuilder = ViewTranslationApi.newRequestBuilder(
                    view.B.getAutofillId(), it.id.toLong()
                )

                val text = it.config.getOrNull(SemanticsProperties.Text)
                // Several text segments become one string, e.g. Hi and there joined by a newline,
                // and a node with no Text property gets no request at all.
                val description = text?.joinToString("\n")

                description?.let {
                    ViewTranslationApi.setRequestValue(
                        requestBuilder,
                        TranslationRequestValue.forText(AnnotatedText(description))
                    )
                    val request = requestBuilder.build()
                    requestsCollector.accept(request) }
            }
        }
    }

    @JvmStatic
    fun applyResponses(
        view: androidx.compose.ui.platform.b,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // Every key in the response array is visited, and entries lacking a response value, text,
        // node or OnTranslate action are skipped without error.
        val iter = LongSparseArrayKeyIterator(response)
        while (iter.hasNext()) {
            val virtualId = iter.nextLong()

            val viewTranslationResponse = response.get(virtualId)
            val result =
                viewTranslationResponse?.let { ViewTranslationApi.getResponseValue(it) }
            result?.text?.let {
                val node = view.v().get(virtualId.toInt())?.semanticsNode
                val callback = node?.config?.getOrNull(SemanticsActions.OnTranslate)?.action
                callback?.invoke(
                    AnnotatedText(it.toString())
                )
            }
        }
    }
}
