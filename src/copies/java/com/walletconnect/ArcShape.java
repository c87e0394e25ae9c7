/*
 * Builds a quarter-circle corner: a 90-degree arc from 180 to 270 degrees in a square of side f,
 * twice size times factor, plus a matching shadow operation, with the path's end point set where
 * the arc ends.
 */
package com.walletconnect;

public final class ArcShape extends MethodInvoker {
    @Override
    public final void buildCornerPath(float factor, float size, CornerPath path) {
        path.start(size * factor, 180.0f, 90.0f);
        float f = size * 2.0f * factor;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, f, f);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.operations.add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        path.addShadowTurn(180.0f);
        path.shadowOperations.add(shadow);
        path.endShadowAngle = 270.0f;
        // End point lies on the arc's bounding circle at 270 degrees.
        float center = (f + 0.0f) * 0.5f;
        float radius = (f - 0.0f) / 2.0f;
        double angle = 270.0f;
        // With size 10 and factor 0.5, f is 10 and center and radius are both 5, so cos gives
        // about 0 and sin gives -1, and the end is about (5, 0).
        path.endX = ((float) Math.cos(Math.toRadians(angle))) * radius + center;
        path.endY = radius * ((float) Math.sin(Math.toRadians(angle))) + center;
    }

    protected ArcShape() {
        super(0);
    }
}
