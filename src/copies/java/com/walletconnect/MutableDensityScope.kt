/*
 * Collects layer properties such as scale, alpha, rotation, transform origin, shape and size, and
 * records in changedFlags which of them a setter actually changed. Each setter first compares with
 * the stored value, and only on a difference ORs in its own bit and stores the new value, so
 * repeating an equal value leaves the flags alone. Density conversions go to the held provider or
 * to shared helpers that receive this scope itself.
 */
package com.walletconnect

public class MutableDensityScope : LayerScope  {
    @JvmField public var pendingTranslationY: Float = 0.0f
    @JvmField public var pendingStrokeWidth: Float = 0.0f
    @JvmField public var pendingFontScale: Float = 0.0f
    @JvmField public var pendingRotationZ: Float = 0.0f
    @JvmField public var pendingRotationY: Float = 0.0f
    @JvmField public var clipEnabled: Boolean = false
    @JvmField public var pendingTransformOrigin: Long = ShadowDefaults.color
    // Bit set of the properties changed through the setters below
    @JvmField public var changedFlags: Int = 0
    @JvmField public var pendingSize: Long = OriginDefaults.initial
    @JvmField public var shape: ShaderSource = ShapeDefaults.initial
    @JvmField public var pendingPadding: Long = FloatSize.unspecified
    /**
     * Every scale and fontScale call reads from this provider, so replacing it changes each
     * conversion below, and replacing it sets no flag.
     */
    @JvmField public var density: DensityProvider = SimpleDensity(1.0f, 1.0f)
    @JvmField public var alpha: Float = 1.0f
    @JvmField public var scaleX: Float = 1.0f
    @JvmField public var scaleY: Float = 1.0f
    @JvmField public var rotationZ: Float = 0.0f
    @JvmField public var compositingStrategy: Int = 0
    @JvmField public var transformOrigin: Long = ShadowDefaults.color
    @JvmField public var scaleYValue: Float = 8.0f

    override public fun scale(): Float {
        return density.scale()
    }

    override public fun fontScale(): Float {
        return density.fontScale()
    }

    /**
     * The setters use these bits: 1 scaleX, 2 scaleY, 4 alpha, 0x10 translation Y, 0x20 rotation
     * Z, 0x40 transform origin, 0x80 pending transform origin, 0x1000 pending size and 0x2000
     * shape. For example, setScaleX(2f) then setAlpha(0.5f) from the defaults leaves changedFlags
     * at 1 or 4 = 5.
     */
    public fun setTransformOrigin (transformOrigin: Long) {
        if (!ColorValue.isSame(this.transformOrigin, transformOrigin)) {
            changedFlags = changedFlags or 0x40
            this.transformOrigin = transformOrigin
        }
    }

    public fun setRotationZ (rotationZ: Float) {
        // Plain float != means a NaN argument always counts as a change, so it sets the bit again
        // on every call.
        if (this.rotationZ != rotationZ) {
            changedFlags = changedFlags or 0x20
            this.rotationZ = rotationZ
        }
    }

    public fun setShape (shape: ShaderSource) {
        // Shape is compared with equals, so a new but equal ShaderSource sets no bit.
        if (this.shape != shape) {
            changedFlags = changedFlags or 0x2000
            this.shape = shape
        }
    }

    public fun setPendingTransformOrigin (l: Long) {
        if (!ColorValue.isSame(pendingTransformOrigin, l)) {
            changedFlags = changedFlags or 0x80
            pendingTransformOrigin = l
        }
    }

    public fun setPendingSize (size: Long) {
        // The packed Long is compared by value here, unlike the two origin setters, which go
        // through ColorValue.isSame.
        if (pendingSize != size) {
            changedFlags = changedFlags or 0x1000
            pendingSize = size
        }
    }

    public fun setTranslationY  (translationY: Float) {
        if (pendingTranslationY != translationY) {
            changedFlags = changedFlags or 0x10
            pendingTranslationY = translationY
        }
    }

    public fun setAlpha  (alpha: Float) {
        if (this.alpha != alpha) {
            changedFlags = changedFlags or 4
            this.alpha = alpha
        }
    }


    public fun setScaleX (scaleX: Float) {
        if (this.scaleX != scaleX) {
            changedFlags = changedFlags or 1
            this.scaleX = scaleX
        }
    }

    public fun setScaleY (scaleY: Float) {
        if (this.scaleY != scaleY) {
            changedFlags = changedFlags or 2
            this.scaleY = scaleY
        }
    }

    override public fun spToDp(em: Long): Float {
        return ComposeFactory.spToDp(em, this)
    }

    override public fun sizeToPixels(v: Long): Long {
        return SharedHelpers.sizeToPixels(v, this)
    }

    override public fun spToPixels(v: Long): Float {
        return SharedHelpers.spToPixels(v, this);
    }

    override public fun sizeToDp(v: Long): Long {
        return SharedHelpers.sizeToDp(v, this);
    }

    override public fun roundToPixels (value: Float): Int {
        return SharedHelpers.roundToPixels(value, this)
    }

    override public fun dpToPixels(v: Float): Float {
        // This multiplies by scale(), while the two methods below divide by it. With scale 2, a
        // value of 10 becomes 20 here and 5 there.
        return v * scale()
    }

    override public fun intToDp (v: Int): Float {
        return v / scale()
    }

    override public fun floatToDp(em: Float): Float {
        return em / scale()
    }

    override public fun floatToSp(v: Float): Long {
        return toDpSize(floatToDp(v))
    }

    override public fun roundSpToPixels(r: Long): Int {
        throw NullPointerException()
    }

    public fun toDpSize (size: Float): Long {
        return ComposeFactory.dpToSp(size, this)
    }

}
