/*
 * Static placement helpers that add a placeable's own offset to a requested position and pass the
 * sum to Paint3.placeAt. Positions are longs that pack x in the high 32 bits and y in the low
 * bits, through UiHelpers.packIntPair and BitUtils.lowBits. The relative variants first mirror x
 * for layouts that are not left-to-right, using layoutDirectionOf and widthOf on a scope that must
 * be a LayoutWrapper. The Default variants read a mask of omitted arguments and substitute zIndex
 * 0 and ActionSwitch.KIND_21 as the layer.
 */
package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class PlacementUtils {
    /**
     * Kind 0 reads the direction from a FieldContext target. Any other kind casts the target to
     * LayoutNode and then to AndroidComposeView, so a wrong target throws ClassCastException.
     */
    public static final LayoutDirection layoutDirectionOf(PlacementUtils placementScope) {
        int i = ((LayoutWrapper) placementScope).kind;
        Object obj = ((LayoutWrapper) placementScope).target;
        switch (i) {
            case 0:
                return ((FieldContext) obj).getLayoutDirection();
            default:
                return ((AndroidComposeView) ((LayoutNode) obj)).getLayoutDirection();
        }
    }

    /**
     * Follows the same dispatch: kind 0 asks FieldContext.parentWidth(), and any other kind reads
     * the root's measured width.
     */
    public static final int widthOf(PlacementUtils placementScope) {
        int i = ((LayoutWrapper) placementScope).kind;
        Object obj = ((LayoutWrapper) placementScope).target;
        switch (i) {
            case 0:
                return ((FieldContext) obj).parentWidth();
            default:
                return ((AndroidComposeView) ((LayoutNode) obj)).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    /**
     * The offset is added per component: for position (10, 20) and offset (3, 4), placeAt receives
     * (13, 24). The int additions wrap on overflow.
     */
    public static void placeAt(Paint3 paint3, int i, int i2, float f) {
        long position = UiHelpers.packIntPair(i, i2);
        long offset = paint3.offset;
        int y = BitUtils.lowBits(position);
        paint3.placeAt(UiHelpers.packIntPair((int) (position >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), f, null);
    }

    public static void placeAtDefault(PlacementUtils placementUtils, Paint3 paint3, int i, int i2) {
        // getClass() here acts only as a null check on the scope.
        placementUtils.getClass();
        placeAt(paint3, i, i2, 0.0F);
    }

    /**
     * Takes a position that is already packed, so no packIntPair call is needed for it.
     */
    public static void placeAtLong(Paint3 paint3, long packedOffset, float zIndex) {
        long offset = paint3.offset;
        int y = BitUtils.lowBits(packedOffset);
        paint3.placeAt(UiHelpers.packIntPair((int) (packedOffset >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), zIndex, null);
    }

    public static void placeAtLongDefault(PlacementUtils placementUtils, Paint3 paint3, long j) {
        placementUtils.getClass();
        placeAtLong(paint3, j, 0.0F);
    }

    /**
     * Mirroring example: layout width 100, placeable width 30 and x 10 give x = 100 - 30 - 10 = 60
     * before the offset is added. A layout width of 0 skips mirroring.
     */
    public static void placeRelative(PlacementUtils placementScope, Paint3 placeable, int i, int i2) {
        placementScope.getClass();
        long position = UiHelpers.packIntPair(i, i2);
        // Mirror the x position for right-to-left layouts.
        if (layoutDirectionOf(placementScope) != LayoutDirection.Ltr && widthOf(placementScope) != 0) {
            position = UiHelpers.packIntPair(widthOf(placementScope) - placeable.width - (int) (position >> 32), BitUtils.lowBits(position));
        }
        long offset = placeable.offset;
        int y = BitUtils.lowBits(position);
        placeable.placeAt(UiHelpers.packIntPair((int) (position >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), 0.0F, null);
    }

    /**
     * Same as placeRelative, but it always passes ActionSwitch.KIND_21 as the layer.
     */
    public static void placeRelativeWithDefaults(PlacementUtils placementUtils, Paint3 paint3, int i, int i2) {
        int defaultIndex = PlacementDefaults.defaultIndex;
        ActionSwitch withLayer = ActionSwitch.KIND_21;
        placementUtils.getClass();
        long position = UiHelpers.packIntPair(i, i2);
        // Mirror the x position for right-to-left layouts.
        if (layoutDirectionOf(placementUtils) != LayoutDirection.Ltr && widthOf(placementUtils) != 0) {
            position = UiHelpers.packIntPair(widthOf(placementUtils) - paint3.width - (int) (position >> 32), BitUtils.lowBits(position));
        }
        long offset = paint3.offset;
        int y = BitUtils.lowBits(position);
        paint3.placeAt(UiHelpers.packIntPair((int) (position >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), 0.0F, withLayer);
    }

    public static void placeRelativeWithLayerDefault(PlacementUtils placementUtils, Paint3 paint3, long j, Function1 function1, int i) {
        // The 4 bit of i marks function1 as omitted and replaces it with ActionSwitch.KIND_21; j
        // is already a packed position.
        if ((i & 4) != 0) {
            int defaultIndex = PlacementDefaults.defaultIndex;
            function1 = ActionSwitch.KIND_21;
        }
        placementUtils.getClass();
        // Mirror the x position for right-to-left layouts.
        if (layoutDirectionOf(placementUtils) != LayoutDirection.Ltr && widthOf(placementUtils) != 0) {
            j = UiHelpers.packIntPair(widthOf(placementUtils) - paint3.width - (int) (j >> 32), BitUtils.lowBits(j));
        }
        long offset = paint3.offset;
        int y = BitUtils.lowBits(j);
        paint3.placeAt(UiHelpers.packIntPair((int) (j >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), 0.0F, function1);
    }

    public static void placeWithLayer(Paint3 paint3, int i, int i2, float zIndex, Function1 function1) {
        long position = UiHelpers.packIntPair(i, i2);
        long offset = paint3.offset;
        int y = BitUtils.lowBits(position);
        paint3.placeAt(UiHelpers.packIntPair((int) (position >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), zIndex, function1);
    }

    public static void placeWithLayerDefault(PlacementUtils placementUtils, Paint3 paint3, int i, int i2, Function1 function1, int i3) {
        // Here the 8 bit of i3 marks the layer as omitted; zIndex is always 0.
        if ((i3 & 8) != 0) {
            int defaultIndex = PlacementDefaults.defaultIndex;
            function1 = ActionSwitch.KIND_21;
        }
        placementUtils.getClass();
        placeWithLayer(paint3, i, i2, 0.0F, function1);
    }

    /**
     * Unlike placeRelativeWithLayerDefault, this does no mirroring, so x is used as given in every
     * layout direction.
     */
    public static void placeWithLayerLongDefault(PlacementUtils placementUtils, Paint3 paint3, long j, Function1 function1, int i) {
        if ((i & 4) != 0) {
            int defaultIndex = PlacementDefaults.defaultIndex;
            function1 = ActionSwitch.KIND_21;
        }
        placementUtils.getClass();
        long offset = paint3.offset;
        int y = BitUtils.lowBits(j);
        paint3.placeAt(UiHelpers.packIntPair((int) (j >> 32) + (int) (offset >> 32), BitUtils.lowBits(offset) + y), 0.0F, function1);
    }
}
