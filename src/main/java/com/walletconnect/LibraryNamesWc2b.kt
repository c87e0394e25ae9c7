package com.walletconnect

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape

// Served library classes under the names part wc-other-2's files (S to Z and short names) use.

/** A shape of a Material shape set (ShapeSet's five sizes). */
typealias CornerShape = CornerBasedShape

/** The rounded-corner shape ShapeSet.withExtraSmall takes. */
typealias RoundedShape = RoundedCornerShape
