package com.walletconnect;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

// Steps of a layout's emitting code that the compiler's output shares between layouts.
public final class g01 {
    /** Opens a Box's group (key), remembers its measure policy, and opens its node's group (nodeKey). */
    public static MeasurePolicy j(Composer composer, int key, Alignment alignment, boolean propagateMinConstraints,
            Composer nodeComposer, int nodeKey) {
        composer.startReplaceableGroup(key);
        MeasurePolicy policy = qv0.c(alignment, propagateMinConstraints, nodeComposer);
        nodeComposer.startReplaceableGroup(nodeKey);
        return policy;
    }

    /** Applies the node's materialized modifier, then opens its content group (key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(Composer composer, Function3 materialized, Composer contentComposer, int changed, int key) {
        materialized.invoke(ComposerNamesKt.skippableUpdater(composer), contentComposer, changed);
        contentComposer.startReplaceableGroup(key);
    }

    /** ColumnScope.weight(1f): the rest of a column's height. */
    public static Modifier F(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** R8's stand-in for a cast to a type that no value has: passes only null. */
    public static void v(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    private g01() {
    }
}
