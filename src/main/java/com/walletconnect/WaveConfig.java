/*
 * Immutable value holding sampleRate, channels and audioEncoding, always set by the no-argument
 * constructor to 16000, 16 and 2. equals, hashCode and toString all use these three fields.
 */
package com.walletconnect;

public final class WaveConfig {
    public final int audioEncoding;
    public final int channels;
    public final int sampleRate;

    public WaveConfig() {
        this.sampleRate = 16000;
        this.channels = 16;
        this.audioEncoding = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaveConfig)) {
            return false;
        }
        WaveConfig waveConfig = (WaveConfig) obj;
        // Two configs are equal only when all three fields match.
        return this.sampleRate == waveConfig.sampleRate && this.channels == waveConfig.channels && this.audioEncoding == waveConfig.audioEncoding;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; for the fixed values, (16000*31 + 16)*31 + 2 = 15376498.
        return (((this.sampleRate * 31) + this.channels) * 31) + this.audioEncoding;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WaveConfig(sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", audioEncoding=");
        return StringBuilderUtils.appendWithSuffix(sb, this.audioEncoding, ')');
    }
}
