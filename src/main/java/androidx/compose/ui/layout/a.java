package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The first commit's short name for Compose UI's layout helpers (LayoutKt). */
public final class a {
    /** modifierMaterializerOf: applies modifier to the layout node being emitted. */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    private a() {
    }
}
