/*
 * Holds ComposeUiNode.Companion's node factory and three of its setters in static fields, read
 * once when the class loads. Java layout code passes them to the composer when it creates a layout
 * node and sets its composition locals, measure policy and composite key hash.
 */
package com.walletconnect;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, as a layout's emitting code hands them to the composer. */
public final class ke2 {
    /**
     * The composer calls this factory to create each new layout node.
     */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * The key hash is boxed as Integer here because Function2 takes objects.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private ke2() {
    }
}
