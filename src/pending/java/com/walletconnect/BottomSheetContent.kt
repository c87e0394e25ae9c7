/*
 * Builds the body of a bottom sheet as a composable column. It holds a top spacer, then either a
 * full header with title, close and two actions when expanded, or a compact header wired to
 * fallbackAction. After that come a 29 or 16 dp gap, a divider and the item list, which reports
 * selections through onItemSelected.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of drawing directly, so the caller runs it inside a ColumnScope;
 * expanded and the callbacks are fixed when it is built.
 */
internal fun bottomSheetContent(
    expanded: Boolean,
    title: String,
    onClose: (String) -> Unit,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    fallbackAction: () -> Unit,
    items: List<Item>,
    onItemSelected: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Full header when expanded, compact header otherwise
        if (expanded) {
            SheetHeader(title, onClose, primaryAction, secondaryAction)
        } else {
            CollapsedSheetHeader(onClick = fallbackAction)
        }
        Spacer(modifier = Modifier.height(if (expanded) 29.dp else 16.dp))
        SheetDivider(Modifier, 1, ThemeColors.divider)
        SheetItemList(items, onItemSelected)
    }
}
