/*
 * Renders an EmojiSearchBar from the captured title, content callback and visibility flag when
 * invoked with an AnimatedVisibilityScope.
 */
package com.walletconnect

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedTextLambda(private val title: String, private val visible: Boolean,
                                             private val content: Function1<@ParameterName(name = "it") String?, Unit>) :
    LambdaBase(3), ComposableFunction3 {
    @Composable
           fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {

        // The arguments are passed as title, then callback, then visibility flag.
        EmojiSearchBar(
            title,
            content,
            visible
        )
    }
}
