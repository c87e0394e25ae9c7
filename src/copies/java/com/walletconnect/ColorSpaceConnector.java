/*
 * Converts a color from one color space to another through a connection space. The public
 * constructor resolves spaces that carry the unspecified id and builds an optional per-channel
 * scale. convert then takes r, g and b through toConnectionSpace into x, y and z, applies the
 * scale, and passes the result to fromConnectionSpace to produce a packed color for the
 * destination. The static block prebuilds an sRGB converter and sRGB/CIE XYZ connectors in both
 * directions; they use intent 0, so they carry no scale.
 */
package com.walletconnect;

public class ColorSpaceConnector {
    public final ColorSpaceBase destination;
    public final ColorSpaceBase toConnectionSpace;
    public final ColorSpaceBase fromConnectionSpace;
    public final float[] scale;

    public static final ColorSpaceConverter SRGB_CONNECTOR;

    public static final ColorSpaceConnector SRGB_TO_XYZ;
    public static final ColorSpaceConnector XYZ_TO_SRGB;

    static {
        new ColorInitializer();
        SRGB_CONNECTOR = new ColorSpaceConverter(StandardColorSpaces.Srgb);
        SRGB_TO_XYZ = new ColorSpaceConnector(
                StandardColorSpaces.Srgb, StandardColorSpaces.CieXyz, 0);
        XYZ_TO_SRGB = new ColorSpaceConnector(
                StandardColorSpaces.CieXyz, StandardColorSpaces.Srgb, 0);
    }

    /**
     * Creates a connector between two color spaces. Spaces with the unspecified id are
     * resolved first; a scale is only computed for render intent 3.
     */
    public ColorSpaceConnector(ColorSpaceBase source, ColorSpaceBase destination,
                               int intent) {
        // computeScale receives the unresolved spaces so it can still tell which side had the
        // unspecified id. The destination field also keeps the unresolved destination, which
        // convert passes to toColor.
        this(destination,
                ColorValues.equalsColor(source.id, ColorValues.UNSPECIFIED)
                        ? ResourcesUtils.resolveUnspecified(source) : source,
                ColorValues.equalsColor(destination.id, ColorValues.UNSPECIFIED)
                        ? ResourcesUtils.resolveUnspecified(destination) : destination,
                computeScale(source, destination, intent));
    }

    public ColorSpaceConnector(ColorSpaceBase destination, ColorSpaceBase toConnectionSpace,
                               ColorSpaceBase fromConnectionSpace, float[] scale) {
        this.destination = destination;
        this.toConnectionSpace = toConnectionSpace;
        this.fromConnectionSpace = fromConnectionSpace;
        this.scale = scale;
    }

    /**
     * Returns null, meaning no scaling, unless intent is 3 and exactly one side has the
     * unspecified id. In that case the scale is the per-axis ratio of source white to destination
     * white, and the specified side uses the reference white. Example: when both whites are equal,
     * every entry is 1 and convert leaves x, y and z unchanged.
     */
    private static float[] computeScale(ColorSpaceBase source, ColorSpaceBase destination,
                                        int intent) {
        // Only render intent 3 needs a scale
        if (intent != 3) return null;

        final boolean sourceUnspecified = ColorValues.equalsColor(source.id, ColorValues.UNSPECIFIED);
        final boolean destinationUnspecified = ColorValues.equalsColor(destination.id, ColorValues.UNSPECIFIED);

        // When both sides are unspecified, or neither is, there is no white point to adapt
        // between.
        if (sourceUnspecified && destinationUnspecified) return null;
        if (!sourceUnspecified && !destinationUnspecified) return null;

        float[] sourceWhite = ListFillerG.referenceWhiteXyz;
        float[] destinationWhite = ListFillerG.referenceWhiteXyz;
        // The unspecified side is cast to RgbColorSpace to read its white point, so that side must
        // be an RgbColorSpace or a ClassCastException follows.
        RgbColorSpace rgb = (RgbColorSpace) (sourceUnspecified ? source : destination);

        if (sourceUnspecified) sourceWhite = rgb.whitePoint.toFloatArray();
        if (destinationUnspecified) destinationWhite = rgb.whitePoint.toFloatArray();

        return new float[] {
                sourceWhite[0] / destinationWhite[0],
                sourceWhite[1] / destinationWhite[1],
                sourceWhite[2] / destinationWhite[2]
        };
    }

    /**
     * Returns the packed color from fromConnectionSpace.toColor. Alpha passes through untouched;
     * only x, y and z are scaled.
     */
    public long convert(float r, float g, float b, float a) {
        float x1, y1, z1;

        // x and y come packed in one long: x in the high 32 bits, y in the low 32 bits
        long xy = toConnectionSpace.toXy(r, g, b);
        x1 = Float.intBitsToFloat((int) (xy >> 32));
        y1 = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        z1 = toConnectionSpace.toZ(r, g, b);

        // A null scale, which covers every intent other than 3, skips adaptation entirely.
        if (scale != null) {
            x1 *= scale[0];
            y1 *= scale[1];
            z1 *= scale[2];
        }

        return fromConnectionSpace.toColor(x1, y1, z1, a, destination);
    }
}
