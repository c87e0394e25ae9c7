/*
 * Renders value labels for a line chart, using the data provider in Q and a white anti-aliased
 * fill paint in X. A draws labels only when the total entry count is below maxVisibleCount scaled
 * by the view port's i. For each qualifying data set, it fills the transformer's reusable float
 * buffer with x,y pairs for the visible entry range. It maps them to screen space through three
 * chained matrices, then draws a formatted label above each point that falls inside the content
 * area.
 */
package com.walletconnect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class yu6 extends hv6 {
    public WeakReference Y;
    public Canvas Z;
    public final Bitmap.Config F0 = Bitmap.Config.ARGB_8888;
    public final Path G0 = new Path();
    public float[] H0;
    public final HashMap I0;
    public final float[] J0;
    public final av6 Q;
    public final Paint X;

    public yu6(av6 provider, cg1 animator, bsc viewPortHandler) {
        super(animator, viewPortHandler);
        new Path();
        H0 = new float[4];
        new Path();
        I0 = new HashMap<>();
        J0 = new float[2];
        Q = provider;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white.
        X = new Paint(1);
        X.setStyle(Paint.Style.FILL);
        X.setColor(-1);
    }

    /** Draws the value labels of every visible data set above its points. */
    @Override
    public final void A(Canvas canvas) {
        av6 provider = Q;
        float dataCount = provider.getData().c();
        float maxVisibleCount = provider.getMaxVisibleCount();
        bsc viewPort = (bsc) this.d;
        // For example, maxVisibleCount 100 with viewPort.i 2 allows labels while there are fewer
        // than 200 entries.
        if (dataCount < maxVisibleCount * viewPort.i) {
            ArrayList dataSets = provider.getLineData().i;
            for (int index = 0; index < dataSets.size(); index++) {
                bv6 dataSet = (bv6) dataSets.get(index);
                // A set is labelled only if n is set, j or k is set, and it has at least one
                // entry.
                if (dataSet.n && (dataSet.j || dataSet.k) && dataSet.b() >= 1) {
                    Paint paint = H;
                    paint.setTypeface(null);
                    paint.setTextSize(dataSet.m);
                    w59 transformer = ((hk0) provider).f(dataSet.d);
                    // The offset is truncated to int, then halved with integer division when E is
                    // false. For example, B = 4 gives 7, which becomes 3.
                    int valueOffset = (int) (dataSet.B * 1.75F);
                    if (!dataSet.E) {
                        valueOffset /= 2;
                    }
                    zrc bounds = L;
                    bounds.U(provider, dataSet);
                    int min = bounds.b;
                    // Two floats per entry from index b to c inclusive. For example, b = 10 and c
                    // = 14 gives 5 entries and 10 floats.
                    int bufferSize = ((int) ((bounds.c - min) * 1.0F) + 1) * 2;
                    // The transformer's buffer is reused when its size already matches and
                    // reallocated otherwise.
                    if (((float[]) transformer.f).length != bufferSize) {
                        transformer.f = new float[bufferSize];
                    }
                    float[] positions = (float[]) transformer.f;
                    for (int j = 0; j < bufferSize; j += 2) {
                        tw3 point = dataSet.c(j / 2 + min);
                        if (point != null) {
                            positions[j] = point.s;
                            positions[j + 1] = point.d * 1.0F;
                        } else {
                            // A missing entry still takes its slot, at 0,0, so later pairs stay
                            // aligned with their entry index.
                            positions[j] = 0.0F;
                            positions[j + 1] = 0.0F;
                        }
                    }
                    ((Matrix) transformer.j).set((Matrix) transformer.a);
                    ((Matrix) transformer.j).postConcat(((bsc) transformer.c).a);
                    ((Matrix) transformer.j).postConcat((Matrix) transformer.b);
                    ((Matrix) transformer.j).mapPoints(positions);
                    nmc formatter = dataSet.f;
                    if (formatter == null) {
                        formatter = nlc.g;
                    }
                    // The offset object is borrowed from the pool p27.d and returned to it once
                    // this set's labels are drawn.
                    p27 iconsOffset = (p27) p27.d.b();
                    p27 offset = dataSet.l;
                    iconsOffset.b = offset.b;
                    iconsOffset.c = offset.c;
                    iconsOffset.b = nlc.c(iconsOffset.b);
                    iconsOffset.c = nlc.c(iconsOffset.c);
                    // The loop ends at the first x that fails viewPort.b, so later pairs are not
                    // checked.
                    for (int j = 0; j < positions.length; j += 2) {
                        float x = positions[j];
                        float y = positions[j + 1];
                        if (!viewPort.b(x)) {
                            break;
                        }
                        if (viewPort.a(x)) {
                            RectF content = viewPort.b;
                            // The bottom test uses y truncated to two decimals, so a point just
                            // below the edge by a rounding amount still passes.
                            if (content.top <= y && content.bottom >= (int) (y * 100.0F) / 100.0F) {
                                int entryIndex = j / 2;
                                am0 entry = dataSet.c(bounds.b + entryIndex);
                                if (dataSet.j) {
                                    // Falls back to nlc.g when the set has no formatter of its
                                    // own.
                                    String label = formatter.a(entry.d);
                                    ArrayList colors = dataSet.b;
                                    // Colours cycle by entry index. For example, with 3 colours,
                                    // entry 4 uses colour 1.
                                    paint.setColor(((Integer) colors.get(entryIndex % colors.size())).intValue());
                                    canvas.drawText(label, x, y - valueOffset, paint);
                                }
                            }
                        }
                    }
                    p27.d.c(iconsOffset);
                }
            }
        }
    }
}
