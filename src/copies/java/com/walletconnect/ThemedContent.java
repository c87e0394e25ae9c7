/*
 * Two-argument composable body that provides colors through ThemeCompositionLocals.localColors and
 * renders a ThemedContentBody, built from typography, enabled, shapes and isLoading, inside
 * ComposeSurface.provide.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent extends LambdaBase implements Function2 {
    public final CoroutineContextHolder colors;
    public final boolean enabled;
    public final Modifier2 typography;
    public final boolean isLoading;
    public final ShapeSpec shapes;

    public ThemedContent(CoroutineContextHolder colors, Modifier2 typography, boolean enabled, ShapeSpec shapes, boolean isLoading) {
        super(2);
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.shapes = shapes;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips only when the changed flags masked with 11 equal 2 and the composer reports
        // skipping; e.g. flags 2 give 2 and may skip, while flags 3 give 3 and always recompose.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Typography provided = ThemeCompositionLocals.localColors.provides(this.colors);
            ComposeSurface.provide(provided, ComposerUtils.composableLambda(composer, -1338858912,
                    new ThemedContentBody(this.typography, this.enabled, this.shapes, this.isLoading)), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
