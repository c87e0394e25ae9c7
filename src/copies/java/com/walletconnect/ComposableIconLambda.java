/*
 * Holds two shared cd2 instances, built once at class load from ComposeSwitchContent's toggle
 * color and alpha specs.
 */
package com.walletconnect;

public abstract class ComposableIconLambda {
    public static final cd2 colorSpecLambda = new cd2(false, -1196000358, ComposeSwitchContent.toggleColorSpec);
    public static final cd2 alphaSpecLambda = new cd2(false, -168920957, ComposeSwitchContent.toggleAlphaSpec);
}
