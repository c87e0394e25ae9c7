/*
 * Holds a recognition-options object built from a ScanConfig and turns a RawMatch into a
 * ScanMatch. The label text for the ScanMatch is one capture group, pulled out of a string with a
 * regular expression the caller supplies. The two static tables are fixed data kept beside the
 * scanner, and the constructor leaves barhopper null.
 */
package com.walletconnect;

import android.content.Context;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BarcodeScanner extends ScannerBase {
    public final Context context;
    public BarhopperV3 barhopper;
    public final RecognitionOptions options;

    /**
     * Its six entries add up to 36, which is the number of pairs in SCALE_CONFIGS.
     */
    public static final int[]  TARGET_LENGTHS = {5, 7, 7, 7, 5, 5};
    public static final double[][] SCALE_CONFIGS = {
            {0.075, 1.0}, {0.1, 1.0}, {0.125, 1.0},
            {0.2, 2.0}, {0.2, 0.5},
            {0.15, 1.0}, {0.2, 1.0}, {0.25, 1.0},
            {0.35, 2.0}, {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333},
            {0.3, 1.0}, {0.4, 1.0}, {0.5, 1.0},
            {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0}, {0.5, 0.3333},
            {0.6, 1.0}, {0.8, 1.0}, {1.0, 1.0},
            {0.65, 2.0}, {0.65, 0.5}, {0.65, 3.0}, {0.65, 0.3333},
            {1.0, 1.0}, {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0},
            {0.8, 0.3333}, {1.0, 1.0}, {0.95, 2.0}, {0.95, 0.5},
            {0.95, 3.0}, {0.95, 0.3333}
    };

    public BarcodeScanner(Context context, ScanConfig config) {
        this.options = new RecognitionOptions();
        this.context = context;
        this.options.a(config.formats);
        this.options.b(config.hints);
    }

    /**
     * Returns null when match or expectedPattern is null. Otherwise the label text is group 1 of
     * the first hit of pattern in expectedPattern, or null when there is no hit. A null pattern,
     * or a matching pattern without a group 1, throws.
     */
    public static ScanMatch locateMatch(RawMatch match, String expectedPattern, String pattern) {
        if (match == null || expectedPattern == null) {
            return null;
        }

        String group1 = null;
        Matcher expect = Pattern.compile(pattern).matcher(expectedPattern);

        // Convert to our type
        ScanMatch result = new ScanMatch(match.x0(), match.y0(),
                match.x1(), match.y1(), match.confidence(),
                match.type(), match.label(),
                expect.find() ? expect.group(1) : group1);

        return result;
    }
}
