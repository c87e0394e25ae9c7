/*
 * Turns a list of path commands into calls on the Android Path held by a PlatformPath. drawNodes
 * rewinds the path, carries its even-odd fill setting over, and replays the commands in order. As
 * it goes it tracks the current point, the start of the current subpath and the last control
 * point. Path has no elliptical arc call, so drawNodes hands arcs to arcTo, which finds the arc's
 * center and emits the arc as a run of cubic Bezier curves. Both methods cast the DrawablePath to
 * PlatformPath, so that concrete type is required.
 */
package com.walletconnect;

import android.graphics.Path;

import java.util.List;

public abstract class PathBuilder {
    /**
     * Draws an elliptical arc from (x0, y0) to (x1, y1) with radii a and b on an ellipse rotated
     * by theta degrees; isMoreThanHalf and isPositiveArc choose one of the four possible arcs. The
     * curves start at (x0, y0) without a moveTo, so that point must already be the path's current
     * point.
     */
    public static final void arcTo(DrawablePath target, double x0, double y0, double x1, double y1, double a, double b, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Degrees to radians: a theta of 90 gives pi/2.
        double thetaRadians = theta / 180 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        // Endpoints in the rotated and unit-scaled coordinate system
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        // (dx, dy) is the chord between the mapped endpoints and (xm, ym) is its midpoint; in this
        // unit-circle space the center lies on the chord's perpendicular bisector.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dy * dy + dx * dx;
        // Equal endpoints draw nothing, which also keeps the next line from dividing by zero.
        if (dsq == 0.0) {
            return;
        }
        // For a unit circle, the half chord squared plus the squared distance h from midpoint to
        // center equals 1, so disc = h² / d². A chord of length 1 gives disc 0.75; a chord of
        // length 2, a full diameter, gives 0 and the center sits at the midpoint.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            // The radii are too small for the endpoints; scale them up and retry.
            double adjust = (float) (Math.sqrt(dsq) / 1.99999);
            // Dividing by 1.99999 rather than 2 makes the new radii slightly larger than needed,
            // so rounding is unlikely to leave disc negative on the retry. A unit-space chord of
            // length 4 scales both radii by about 2.
            arcTo(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx;
        double cy;
        // (-sdy, sdx) is the chord turned a quarter turn and scaled to length h. Equal flags put
        // the center on one side of the chord and unequal flags put it on the other.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
        // A difference of two atan2 results lies between -2pi and 2pi. If its sign disagrees with
        // the requested direction, a full turn is added or removed; for example, -pi/2 with
        // isPositiveArc becomes 3pi/2.
        if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // Map the center back by scaling by the radii and then rotating by theta, which undoes the
        // mapping applied to the endpoints.
        double scaledCx = cx * a;
        double scaledCy = cy * b;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // One segment per 45 degrees of sweep or part of one: a sweep of 3pi/2 gives 6 segments
        // and pi/3 gives 2.
        int segments = (int) Math.ceil(Math.abs(sweep * 4 / 3.141592653589793));
        double cosRotation = Math.cos(thetaRadians);
        double sinRotation = Math.sin(thetaRadians);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negA = -a;
        double negACos = negA * cosRotation;
        double bSin = b * sinRotation;
        double negASin = negA * sinRotation;
        double bCos = b * cosRotation;
        double anglePerSegment = sweep / segments;
        // (derivX, derivY) is the derivative of the rotated ellipse with respect to the angle at
        // eta0, which is the tangent direction at the segment's start.
        double derivY = cosEta * bCos + sinEta * negASin;
        double derivX = negACos * sinEta - bSin * cosEta;
        int i = 0;
        // Approximate the arc with one cubic Bezier curve per segment.
        while (i < segments) {
            double eta1 = eta0 + anglePerSegment;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            // The segment's end point is the rotated ellipse evaluated at eta1, offset by the
            // center.
            double endX = a * cosRotation * cosEta1 + centerX - bSin * sinEta1;
            double endY = bCos * sinEta1 + (a * sinRotation * cosEta1 + centerY);
            double nextDerivX = negACos * sinEta1 - bSin * cosEta1;
            double nextDerivY = cosEta1 * bCos + sinEta1 * negASin;
            double delta = eta1 - eta0;
            double tan = Math.tan(delta / 2);
            double sinDelta = Math.sin(delta);
            // alpha turns the end tangents into control-point offsets. For a 45-degree segment,
            // tan(pi/8) ≈ 0.4142, sqrt(4 + 0.5147) ≈ 2.1248, and (2.1248 - 1) × sin(pi/4) / 3 ≈
            // 0.265.
            double alpha = (Math.sqrt(3.0 * tan * tan + 4) - 1) * sinDelta / 3;
            ((PlatformPath) target).path
                    .cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0), (float) (endX - alpha * nextDerivX),
                    (float) (endY - alpha * nextDerivY), (float) endX, (float) endY);
            // This segment's end point and tangent become the next segment's start point and
            // tangent, so the curves join with no gap or kink.
            i++;
            x0 = endX;
            y0 = endY;
            eta0 = eta1;
            derivY = nextDerivY;
            derivX = nextDerivX;
        }
    }

    /**
     * Rebuilds the path from list by replaying each command in order. Command types matched by no
     * branch draw nothing but still become last. Absolute horizontal, vertical and smooth commands
     * reuse the tracked current point, so every branch must keep it equal to the Path's pen
     * position.
     */
    public static final void drawNodes(List list, DrawablePath target) {
        PlatformPath platformPath = (PlatformPath) target;
        int fillType;
        // The fill type is read before the rewind and set again through setFillTypeValue: 1 for
        // even-odd, 0 for anything else.
        if (platformPath.path.getFillType() == Path.FillType.EVEN_ODD) {
            fillType = 1;
        } else {
            fillType = 0;
        }
        Path path = platformPath.path;
        path.rewind();
        platformPath.setFillTypeValue(fillType);
        PathCommand last;
        // last starts as the first command, or as a close command when the list is empty. At index
        // 0, last and next are the same object, but every tracked point is still zero, so a
        // leading smooth command reflects nothing either way.
        if (list.isEmpty()) {
            last = CloseCommand.INSTANCE;
        } else {
            last = (PathCommand) list.get(0);
        }
        int size = list.size();
        // All tracked points start at the origin, so relative commands at the start of the list
        // are measured from (0, 0).
        float currentX = 0.0F;
        float currentY = 0.0F;
        float lastControlX = 0.0F;
        float lastControlY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        for (int index = 0; index < size; index++) {
            PathCommand next = (PathCommand) list.get(index);
            if (next instanceof CloseCommand) {
                // Closing returns to the subpath start. The explicit moveTo and the reset of the
                // current and control points keep the tracked state matching the Path.
                path.close();
                path.moveTo(segmentStartX, segmentStartY);
                currentX = segmentStartX;
                currentY = segmentStartY;
                lastControlX = segmentStartX;
                lastControlY = segmentStartY;
            } else if (next instanceof RelativeMoveCommand) {
                RelativeMoveCommand move = (RelativeMoveCommand) next;
                float dx = move.dx;
                float dy = move.dy;
                path.rMoveTo(dx, dy);
                currentX += dx;
                currentY += dy;
                // Only moves set the subpath start, so a later close returns to the point reached
                // by the most recent move.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (next instanceof MoveCommand) {
                MoveCommand move = (MoveCommand) next;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (next instanceof RelativeLineCommand) {
                RelativeLineCommand line = (RelativeLineCommand) next;
                float dx = line.dx;
                float dy = line.dy;
                path.rLineTo(dx, dy);
                currentX += line.dx;
                currentY += dy;
            } else if (next instanceof LineCommand) {
                LineCommand line = (LineCommand) next;
                float x = line.x;
                currentY = line.y;
                platformPath.lineTo(x, currentY);
                currentX = line.x;
            } else if (next instanceof RelativeHorizontalCommand) {
                RelativeHorizontalCommand horizontal = (RelativeHorizontalCommand) next;
                path.rLineTo(horizontal.dx, 0.0F);
                currentX += horizontal.dx;
            } else if (next instanceof HorizontalCommand) {
                HorizontalCommand horizontal = (HorizontalCommand) next;
                platformPath.lineTo(horizontal.x, currentY);
                currentX = horizontal.x;
            } else if (next instanceof RelativeVerticalCommand) {
                RelativeVerticalCommand vertical = (RelativeVerticalCommand) next;
                path.rLineTo(0.0F, vertical.dy);
                currentY += vertical.dy;
            } else if (next instanceof VerticalCommand) {
                VerticalCommand vertical = (VerticalCommand) next;
                platformPath.lineTo(currentX, vertical.y);
                currentY = vertical.y;
            } else if (next instanceof RelativeCurveCommand) {
                RelativeCurveCommand curve = (RelativeCurveCommand) next;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The second control point is stored in absolute terms (the offset plus the
                // current point) so that a following smooth curve can reflect it.
                lastControlX = curve.dx2 + currentX;
                lastControlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (next instanceof CurveCommand) {
                CurveCommand curve = (CurveCommand) next;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                lastControlX = curve.x2;
                lastControlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (next instanceof RelativeSmoothCurveCommand) {
                // Reflect the previous control point only after another cubic curve.
                float reflectedDx;
                float reflectedDy;
                if (last.isCurve) {
                    // The previous control point is reflected through the current point, expressed
                    // relative to it: current (10, 10) and control (8, 6) give a first control
                    // offset of (2, 4).
                    reflectedDx = currentX - lastControlX;
                    reflectedDy = currentY - lastControlY;
                } else {
                    reflectedDx = 0.0F;
                    reflectedDy = 0.0F;
                }
                RelativeSmoothCurveCommand curve = (RelativeSmoothCurveCommand) next;
                path.rCubicTo(reflectedDx, reflectedDy, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                lastControlX = curve.dx1 + currentX;
                lastControlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (next instanceof SmoothCurveCommand) {
                if (last.isCurve) {
                    // currentX and currentY are briefly reused to hold the reflected first control
                    // point and are reset to the curve's end below. With current (10, 10) and
                    // control (8, 6), the control becomes (12, 14); after a command that is not a
                    // curve, the first control is the current point itself.
                    currentX = currentX * 2 - lastControlX;
                    currentY = 2 * currentY - lastControlY;
                }
                SmoothCurveCommand curve = (SmoothCurveCommand) next;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                lastControlX = curve.x1;
                lastControlY = curve.y1;
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (next instanceof RelativeQuadCommand) {
                RelativeQuadCommand quad = (RelativeQuadCommand) next;
                float dy1 = quad.dy1;
                float dx2 = quad.dx2;
                float dy2 = quad.dy2;
                path.rQuadTo(quad.dx1, dy1, dx2, dy2);
                lastControlX = quad.dx1 + currentX;
                lastControlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (next instanceof QuadCommand) {
                QuadCommand quad = (QuadCommand) next;
                lastControlY = quad.y1;
                currentX = quad.x2;
                currentY = quad.y2;
                path.quadTo(quad.x1, lastControlY, currentX, currentY);
                lastControlX = quad.x1;
            } else if (next instanceof RelativeSmoothQuadCommand) {
                // Reflect the previous control point only after another quadratic curve.
                float reflectedDx;
                float reflectedDy;
                if (last.isQuad) {
                    reflectedDx = currentX - lastControlX;
                    reflectedDy = currentY - lastControlY;
                } else {
                    reflectedDx = 0.0F;
                    reflectedDy = 0.0F;
                }
                RelativeSmoothQuadCommand quad = (RelativeSmoothQuadCommand) next;
                float dy = quad.dy;
                path.rQuadTo(reflectedDx, reflectedDy, quad.dx, dy);
                // The implied control point is stored in absolute terms, so a chain of smooth
                // quadratics keeps reflecting the previous one.
                lastControlX = reflectedDx + currentX;
                currentX += quad.dx;
                lastControlY = reflectedDy + currentY;
                currentY += dy;
            } else if (next instanceof SmoothQuadCommand) {
                if (last.isQuad) {
                    // Same reflection as for smooth cubics, applied only when the previous command
                    // was a quadratic curve.
                    currentX = currentX * 2 - lastControlX;
                    currentY = 2 * currentY - lastControlY;
                }
                SmoothQuadCommand quad = (SmoothQuadCommand) next;
                float x = quad.x;
                float y = quad.y;
                path.quadTo(currentX, currentY, x, y);
                lastControlX = currentX;
                lastControlY = currentY;
                currentX = quad.x;
                currentY = y;
            } else if (next instanceof RelativeArcCommand) {
                RelativeArcCommand arc = (RelativeArcCommand) next;
                // The relative end point is made absolute first, because arcTo works in absolute
                // coordinates starting from the current point.
                float endX = arc.dx + currentX;
                float endY = arc.dy + currentY;
                arcTo(platformPath, currentX, currentY, endX, endY, arc.horizontalRadius, arc.verticalRadius, arc.rotation,
                        arc.largeArc, arc.sweep);
                currentX = endX;
                // After an arc the control point is set to the arc's end, so any reflection taken
                // from it gives the current point.
                lastControlX = currentX;
                currentY = endY;
                lastControlY = currentY;
            } else if (next instanceof ArcCommand) {
                ArcCommand arc = (ArcCommand) next;
                double endX = arc.x;
                float endY = arc.y;
                arcTo(platformPath, currentX, currentY, endX, endY, arc.horizontalRadius, arc.verticalRadius, arc.rotation,
                        arc.largeArc, arc.sweep);
                currentX = arc.x;
                lastControlX = currentX;
                currentY = endY;
                lastControlY = currentY;
            }
            // last is updated after every command, matched or not, and the smooth branches use it
            // to decide whether to reflect.
            last = next;
        }
    }
}
