/*
 * Declares two shared option keys, one typed as int for the input format and one typed as
 * DynamicRangeSpec for the dynamic range, each with a matching getter.
 */
package com.walletconnect;

public interface ImageInputConfig extends ImageInputSource {

    ConfigOption INPUT_FORMAT = createInputFormatKey();

    static ConfigOption createInputFormatKey() {
        return new ConfigOption("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    }

    ConfigOption INPUT_DYNAMIC_RANGE = new ConfigOption("camerax.core.imageInput.inputDynamicRange", DynamicRangeSpec.class, null);

    int getInputFormat();

    DynamicRangeSpec getInputDynamicRange();
}
