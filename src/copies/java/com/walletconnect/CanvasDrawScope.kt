/*
 * Implements CanvasOps by forwarding each draw, clip, transform and save call to the Android
 * Canvas held in the mutable canvas field, so callers must point canvas at their target before
 * issuing calls. Positions and sizes packed into Long values are unpacked with the LongValue,
 * BitUtils and PackFloat helpers. Path clipping and rectangle clipping both map op 0 to DIFFERENCE
 * and any other code to INTERSECT. Two Rect objects are created on the first image-rect draw and
 * reused afterwards.
 */
package com.walletconnect

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

class CanvasDrawScope : CanvasOps {
    /**
     * Created together with srcRect on the first drawImageRect call and overwritten on each later
     * call, so image draws allocate no Rect after the first.
     */
    private var dstRect: Rect? = null
    private var srcRect: Rect? = null

    /**
     * Every operation draws to whatever Canvas is stored here at call time; until reassigned it is
     * CanvasConverter.defaultCanvas.
     */
    var canvas: Canvas = CanvasConverter.defaultCanvas

    override fun scale(x: Float, y: Float) {
        canvas.scale(x, y)
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)

    }

    override fun save() {
        canvas.save()

    }

    override fun saveLayer(bounds: FloatRect, paint: Paint2) {
        // Opens an offscreen layer clipped to bounds, which is composited back with paint when the
        // matching restore runs.
        canvas.saveLayer(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            paint.paint,
            31
        )
    }

    override fun disableZ() {
        ZOrderHelper.setZOrder(
            canvas,
            false
        )
    }

    /**
     * Delegates to clipRectOp, so op keeps the same mapping where 0 means DIFFERENCE.
     */
    override fun clipRectBounds(bounds: FloatRect, op: Int) {
        clipRectOp(bounds.left, bounds.top, bounds.right, bounds.bottom, op)
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint2
    ) {
        // useCenter is false, so only the curved edge is drawn, with no lines back to the oval's
        // centre.
        canvas.drawArc(
            left, top,
            right, bottom,
            startAngle,
            sweepAngle,
            false,
            paint.paint
        )
    }

    override fun concatTransform(values: FloatArray) {
        // Skip the concat when the 4x4 matrix is the identity
        val isIdentity = (0 until 4).all { i -> (0 until 4).all { j -> values[i * 4 + j] == if (i == j) 1f else 0f } }
        // Example: 1f at indices 0, 5, 10 and 15 and 0f everywhere else skips the Matrix
        // allocation entirely, while any single differing entry allocates a new Matrix and
        // concatenates it.
        if (!isIdentity) {
            val m = Matrix()
            androidx.compose.ui.graphics.a.p(m, values)
            canvas.concat(m)
        }
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        paint: Paint2
    ) {
        canvas.drawRoundRect(
            left, top, right, bottom, rx, ry,
            paint.paint
        )
    }

    /**
     * Offsets and sizes arrive packed in Long values, with the high 32 bits giving the horizontal
     * value; right and bottom are offset plus size. Example: srcOffset with high word 10 and
     * srcSize with high word 30 give left 10 and right 40.
     */
    override fun drawImageRect(
        image: ImageSource2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: Paint2
    ) {
        // srcRect and dstRect are always assigned together, so checking one is enough to know both
        // exist.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        canvas.drawBitmap(
            androidx.compose.ui.graphics.a.j(image),
            srcRect!!.apply {
                left = (srcOffset shr 32).toInt()
                top = BitUtils.low(srcOffset)
                right = left + (srcSize shr 32).toInt()
                bottom = BitUtils.low(srcOffset) + PackFloat.height(srcSize)
            },
            dstRect!!.apply {
                left = (dstOffset shr 32).toInt()
                top = BitUtils.low(dstOffset)
                right = left + (dstSize shr 32).toInt()
                bottom = BitUtils.low(dstOffset) + PackFloat.height(dstSize)
            },
            paint.paint
        )
    }


    override fun drawPath(path: MarkerInterface3, paint: Paint2) {
        // Only an AndroidPath can be unwrapped to an android.graphics.Path; any other
        // MarkerInterface3 throws UnsupportedOperationException instead of drawing.
        if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        canvas.drawPath(
            path.path,
            paint.paint
        )
    }


    override fun drawLine(start: Long, end: Long, paint: Paint2) {
        val startX = LongValue.x(start)
        val startY = LongValue.y(start)
        val endX = LongValue.x(end)
        val endY = LongValue.y(end)
        canvas.drawLine(
            startX,
            startY,
            endX,
            endY,
            paint.paint
        )
    }

    override fun drawImage(image: ImageSource2, offset: Long, paint: Paint2) {
        canvas.drawBitmap(
            androidx.compose.ui.graphics.a.j(image),
            LongValue.x(offset),
            LongValue.y(offset),
            paint.paint
        )
    }

    /**
     * op 0 clips with DIFFERENCE, removing the rectangle from the clip; every other value, for
     * example 1, uses INTERSECT.
     */
    override fun clipRectOp(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        canvas.clipRect(
            left,
            top,
            right,
            bottom,
            if (op == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT
        )
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun restore() {
        canvas.restore()
    }

    override fun clipPath(path: MarkerInterface3, op: Int) {
        // Same AndroidPath requirement as drawPath, and the same op mapping as clipRectOp.
        if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        canvas.clipPath(
            path.path,
            if (op == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT
        )
    }

    /**
     * center is unpacked with LongValue.x and LongValue.y, the same way drawLine and drawImage
     * unpack their points.
     */
    override fun drawCircle(radius: Float, center: Long, paint: Paint2) {
        canvas.drawCircle(
            LongValue.x(center),
            LongValue.y(center),
            radius,
            paint.paint
        )
    }

    override fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint2
    ) {
        canvas.drawRect(
            left, top, right, bottom,
            paint.paint
        )

    }

    /**
     * Passes true to ZOrderHelper.setZOrder for the current canvas, whereas disableZ passes false.
     */
    override fun enableZ() {
        ZOrderHelper.setZOrder(canvas, true)
    }

    override fun drawRectBounds(bounds: FloatRect, paint: Paint2) {
        drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, paint)
    }
}
