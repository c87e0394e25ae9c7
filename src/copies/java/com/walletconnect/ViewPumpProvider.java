/*
 * Lazily creates the shared ViewPumpConfig. The first call builds one from a new builder's
 * interceptors, layout-id flag and custom-view flag, then stores it in ViewPumpConfig.instance;
 * later calls return that stored config.
 */
package com.walletconnect;

public final class ViewPumpProvider {

    static {
        // Registers a reflective reference to the reflectiveFallbackViewCreator property when the
        // class loads.
        ReflectionSupport.property(new PropertyReferenceImpl(ReflectionSupport.classOf(ViewPumpProvider.class), "reflectiveFallbackViewCreator",
                "getReflectiveFallbackViewCreator()Lio/github/inflationx/viewpump/FallbackViewCreator;"));
    }

    public static final ViewPumpConfig getViewPump() {
        ViewPumpConfig viewPump = ViewPumpConfig.instance;
        if (viewPump == null) {
            ViewPumpConfigBuilder viewPumpBuilder = new ViewPumpConfigBuilder();
            viewPump = ViewPumpConfig.instance = new ViewPumpConfig(CollectionConversions.toList(viewPumpBuilder.interceptors), viewPumpBuilder.storeLayoutId, viewPumpBuilder.customViewCreation);
        }
        return viewPump;
    }
}
