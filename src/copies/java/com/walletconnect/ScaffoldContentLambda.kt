/*
 * Renders scaffold content in one of two modes chosen by index. Index 0 draws a Row whose modifier
 * applies the given padding values and whose content is innerContent. Any other index reads the
 * current bec.b value, casts it to ydc and passes its k to fyb.a, whose block re-enters this class
 * with index 0.
 */
package com.walletconnect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class ScaffoldContentLambda(
    private val paddingValues: PaddingValues,
    private val innerContent: @Composable RowScope.() -> Unit,
    private val index: Int
) {
    @Composable
    fun renderContent() {
        when (index) {
            // the padded row holding the content
            0 -> {
                Row(
                    modifier = androidx.compose.foundation.layout.c.m(
                        androidx.compose.foundation.layout.d.a(rz0.b, rz0.c),
                        paddingValues
                    ),
                    horizontalArrangement = k50.e,
                    verticalAlignment = gy0.G0,
                    content = innerContent
                )
            }
            // wraps the row in fyb.a with the current ydc's k
            else -> {
                // The cast throws ClassCastException if the current bec.b value is not a ydc.
                fyb.a((bec.b.current as ydc).k) {
                    // A fresh instance with index 0 reuses the row branch, so the wrapped render
                    // draws the same padded row as a plain index-0 render.
                    ScaffoldContentLambda(paddingValues, innerContent, 0).renderContent()
                }
            }
        }
    }
}
