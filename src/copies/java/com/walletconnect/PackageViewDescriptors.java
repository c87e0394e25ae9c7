/*
 * Provides a singleton and one shared DescriptorKey built from a name and the number 2.
 */
package com.walletconnect;

public final class PackageViewDescriptors {

    public static final PackageViewDescriptors INSTANCE = new PackageViewDescriptors();

    public static final DescriptorKey model = new DescriptorKey("PackageViewDescriptorFactory", 2);
}
