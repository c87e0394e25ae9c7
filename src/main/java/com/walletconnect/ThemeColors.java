/*
 * Defines the palette as packed Compose colours plus two gradient brushes, all computed once when
 * the class initialises. ColorKt.Color takes an ARGB value: alpha in the top byte, then red, green
 * and blue. The decimal literals below are therefore easiest to read in hex. Six getters return
 * the same values as their fields.
 */
package com.walletconnect;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.collections.CollectionsKt;

public abstract class ThemeColors {
    public static final long accentBlue = ColorKt.Color(4283330007L);
    /** The main action colour (the auth screens' Continue), as b92.j. */
    public static final long primary = ColorKt.Color(0xFF3D7BF7L);
    /** The WalletConnect request sheets' wallet panel, cancel button and confirm button. */
    public static final long panelBackground = ColorKt.Color(0xFF1E2230L);
    public static final long cancelButton = ColorKt.Color(0xFF3A3F4CL);
    /**
     * Same value as primary. Static fields initialise in textual order, and referring to primary
     * above its declaration would not compile.
     */
    public static final long confirmButton = primary;
    public static final long lightGreen;
    public static final long red;
    public static final long deepRed;
    public static final long teal;
    public static final long blue;
    public static final long grey;
    public static final long lightGrey;
    public static final long mutedGrey;
    public static final long amber;
    public static final long nearBlack;
    public static final long white;
    public static final long translucentBlack;
    public static final long white70;
    public static final long translucentWhite;
    public static final long white30;
    public static final long white15;
    public static final long white10;
    public static final long white7;
    public static final long white4;
    public static final long slateGrey;
    public static final long black;
    public static final long green;
    public static final long darkSurface;
    public static final long darkerSurface;
    public static final Brush gradient1;
    public static final Brush gradient2;
    public static final long dimmedSurface;
    public static final long black20;
    public static final long lightSurface;
    public static final long lavender;
    public static final long midGrey;
    public static final long darkGrey;
    public static final long orange;
    public static final long white70Dim;

    static {
        ColorKt.Color(4282011329L);
        ColorKt.Color(3426373313L);
        ColorKt.Color(3821249);
        ColorKt.Color(4283330007L);
        ColorKt.Color(4281256904L);
        ColorKt.Color(4281387720L);
        ColorKt.Color(4281182631L);
        ColorKt.Color(4281501831L);
        ColorKt.Color(3425863815L);
        ColorKt.Color(3311751);
        lightGreen = ColorKt.Color(4287097147L);
        ColorKt.Color(4279021580L);
        ColorKt.Color(4294960384L);
        red = ColorKt.Color(4293735476L);
        ColorKt.Color(4294922320L);
        deepRed = ColorKt.Color(4293475131L);
        ColorKt.Color(4279900698L);
        teal = ColorKt.Color(4279835164L);
        blue = ColorKt.Color(4280624423L);
        grey = ColorKt.Color(4282992973L);
        lightGrey = ColorKt.Color(4288257184L);
        mutedGrey = ColorKt.Color(4287860633L);
        amber = ColorKt.Color(4283650548L);
        ColorKt.Color(4287071726L);
        nearBlack = ColorKt.Color(4279045648L);
        // 4294967295 is 0xFFFFFFFF, which is opaque white; black below is 0xFF000000.
        white = ColorKt.Color(4294967295L);
        // 2147483648 is 0x80000000: black at alpha 128 of 255, about half.
        translucentBlack = ColorKt.Color(2147483648L);
        // 3019898879 is 0xB3FFFFFF: white at alpha 179/255, about 70%.
        white70 = ColorKt.Color(3019898879L);
        ColorKt.Color(2583691263L);
        translucentWhite = ColorKt.Color(2164260863L);
        ColorKt.Color(1694498815);
        // 1308622847 is 0x4DFFFFFF: white at alpha 77/255, about 30%. white15, white10, white7 and
        // white4 follow the same pattern with alphas 38, 26, 18 and 10.
        white30 = ColorKt.Color(1308622847);
        ColorKt.Color(872415231);
        white15 = ColorKt.Color(654311423);
        white10 = ColorKt.Color(452984831);
        white7 = ColorKt.Color(318767103);
        white4 = ColorKt.Color(184549375);
        slateGrey = ColorKt.Color(4286085248L);
        ColorKt.Color(527988864);
        ColorKt.Color(863533184);
        black = ColorKt.Color(4278190080L);
        ColorKt.Color(3003121664L);
        ColorKt.Color(1291845632);
        ColorKt.Color(0);
        green = ColorKt.Color(4281414195L);
        darkSurface = ColorKt.Color(4279440406L);
        ColorKt.Color(4281451972L);
        ColorKt.Color(4283058762L);
        darkerSurface = ColorKt.Color(4279177234L);
        int tileMode = 0; // TileMode.Clamp
        ColorHelpers[] colors = new ColorHelpers[2];
        long baseColor = ColorHelpers.BASE_COLOR;
        colors[0] = new ColorHelpers(baseColor);
        // nearBlack is assigned further up. A blank static final cannot be read before its
        // assignment, so these lines cannot move above it.
        colors[1] = new ColorHelpers(nearBlack);
        // gradient1 runs from BASE_COLOR to nearBlack; gradient2 below runs from BASE_COLOR to
        // teal and passes 200 instead of 100.
        gradient1 = GradientFactory.create(CollectionsKt.listOf(colors), 100.0f, 10);
        gradient2 = GradientFactory.create(CollectionsKt.listOf(new ColorHelpers[]{new ColorHelpers(baseColor), new ColorHelpers(teal)}), 200.0f, 10);
        GradientFactory.create(CollectionsKt.listOf(new ColorHelpers[]{new ColorHelpers(teal), new ColorHelpers(baseColor)}), 300.0f, 10);
        // 857283100 is 0x33191A1C: a dark colour at alpha 51/255, 20%.
        dimmedSurface = ColorKt.Color(857283100);
        // 855638016 is 0x33000000: black at alpha 51/255, 20%.
        black20 = ColorKt.Color(855638016);
        lightSurface = ColorKt.Color(4293519851L);
        lavender = ColorKt.Color(4289308922L);
        midGrey = ColorKt.Color(4286216826L);
        darkGrey = ColorKt.Color(4283979866L);
        orange = ColorKt.Color(4294946561L);
        // 3003121663 is 0xB2FFFFFF: white at alpha 178, one step below white70's 179.
        white70Dim = ColorKt.Color(3003121663L);
    }

    public static final long getTeal() {
        return teal;
    }

    public static final long getBlue() {
        return blue;
    }

    public static final long getGreen() {
        return green;
    }

    public static final long getAmber() {
        return amber;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getTranslucentWhite() {
        return translucentWhite;
    }
}
