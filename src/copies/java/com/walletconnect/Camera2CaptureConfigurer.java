/*
 * Fills a capture-config builder for a camera use case, taking callbacks, template type and
 * options from the use case's default capture config when it has one. Camera2 options read from
 * the use-case config then override the template and add a capture callback and option set.
 */
package com.walletconnect;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

public class Camera2CaptureConfigurer implements CaptureConfigurer {
    /**
     * Shared instance; configure keeps no state in fields.
     */
    public static final Camera2CaptureConfigurer INSTANCE = new Camera2CaptureConfigurer();

    @Override // com.walletconnect.CaptureConfigurer
    public void configure(CameraUseCaseConfig useCaseConfig, CaptureConfigBuilder builder) {
        int templateType;
        CaptureConfig defaultConfig = useCaseConfig.getDefaultCaptureConfig();
        ConfigOptions options = OptionBundles.EMPTY;
        ConfigOption option = CaptureConfig.DEFAULT_OPTION;
        // Built only to supply the template type when the use case has no default capture config.
        CaptureConfig fallbackConfig = new CaptureConfigBuilder().build();
        if (defaultConfig != null) {
            builder.addCallbacks((List) defaultConfig.callbacks);
            templateType = defaultConfig.templateType;
            options = defaultConfig.options;
        } else {
            templateType = fallbackConfig.templateType;
        }
        builder.options = MutableOptions.from(options);
        OptionsReader reader = new Camera2OptionsReader(useCaseConfig);
        // A template stored in the use-case config wins over the one from the default config or
        // the fallback.
        builder.templateType = (Integer) ((ConfigOptions) reader.config).retrieveOption(Camera2OptionsReader.TEMPLATE_OPTION, templateType);
        EmptyCaptureCallback emptyCallback = new EmptyCaptureCallback();
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) ((ConfigOptions) reader.config).retrieveOption(Camera2OptionsReader.CALLBACK_OPTION, emptyCallback);
        builder.addCameraCallback(new CaptureCallbackAdapter(callback));
        builder.addOptions(Camera2Options.from((ConfigOptions) reader.config).build());
    }
}
