package com.walletconnect;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;

// Steps of a layout's emitting code that the compiler's output shares between layouts.
public final class s37 {
    /** Applies the node's materialized modifier with its updater, then opens the content group (key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(int changed, Function3 materialized, Object updater, Composer composer, int key) {
        materialized.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups in order; true closes a node, false a replaceable group. */
    public static void D(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** Closes four groups as D does, then the restart group, and gives its scope. */
    public static ScopeUpdateScope o(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        D(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }

    /** RowScope.weight(modifier, weight), filling its share. */
    public static Modifier H(RowScope rowScope, Modifier modifier, float weight) {
        return rowScope.weight(modifier, weight, true);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    private s37() {
    }
}
