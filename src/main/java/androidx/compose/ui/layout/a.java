package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The first commit's short name for Compose UI's layout helpers (LayoutKt). */
public final class a {
    /**
     * modifierMaterializerOf: applies modifier to the layout node being emitted. The updater's type
     * argument names no real type (SkippableUpdater only holds the composer), so callers hand in the
     * updater they built (g7b).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<SkippableUpdater<Object>, Composer, Integer, Unit> j(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    private a() {
    }
}
