/*
 * Builds one default image capture configuration when the class loads and exposes it as
 * defaultConfig. It sets surface occupancy priority 4, target aspect ratio 0, a resolution
 * selector, the IMAGE_CAPTURE capture type and the SDR input dynamic range.
 */
package com.walletconnect;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class ImageCaptureConfigs {

    public static final ImageCaptureConfig defaultConfig;

    static {
        RequestResult requestResult = new RequestResult();
        requestResult.aspectRatioStrategy = ResourcesUtils.DEFAULT_ASPECT_RATIO_STRATEGY;
        requestResult.resolutionStrategy = ResolutionStrategies.HIGHEST_AVAILABLE;
        // The selector combines the default aspect ratio strategy with the highest available
        // resolution and is stored as an option below.
        ResolutionSelector imageInputConfig = requestResult.build();

        DynamicRange dynamicRange = DynamicRange.SDR;
        TypedWrapper typedWrapper = new TypedWrapper(10);
        ((MutableOptionsBundle) typedWrapper.value).insertOption(UseCaseOptions.SURFACE_OCCUPANCY_PRIORITY, 4);
        ((MutableOptionsBundle) typedWrapper.value).insertOption(ImageOutputOptions.TARGET_ASPECT_RATIO, 0);
        ((MutableOptionsBundle) typedWrapper.value).insertOption(ImageOutputOptions.RESOLUTION_SELECTOR, imageInputConfig);
        ((MutableOptionsBundle) typedWrapper.value).insertOption(UseCaseOptions.CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);

        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
        }
        ((MutableOptionsBundle) typedWrapper.value).insertOption(ImageInputConfig.INPUT_DYNAMIC_RANGE, dynamicRange);

        defaultConfig = typedWrapper.build();
    }
}
