/*
 * Records one amplitude sample into the recorder's shared VoiceRecord state. Each call reads the
 * current state and copies it with the sample appended to its amplitude list. It publishes the
 * copy with compareAndSet and retries until no other writer has changed the state in between. A
 * null state stays null.
 */
package com.telrivio.wallet.managers.chat;

import com.walletconnect.y82;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AmplitudeUpdater extends LambdaBase implements Function1 {
    public final VoiceRecorderManager recorder;

    @Override // com.walletconnect.g15
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MutableStateFlow mutableStateFlow = this.recorder.getRecordState();
        while (true) {
            Object value = mutableStateFlow.getValue();
            VoiceRecord voiceRecord = (VoiceRecord) value;
            VoiceRecord copy$default;
            if (voiceRecord != null) {
                // Append the scaled amplitude to a copy of the current list
                ArrayList amplitudes = y82.q0((Collection) voiceRecord.getAmplitudeList());
                // Integer division truncates, so a reading of 2550 is stored as 25, and any
                // reading from -99 to 99 is stored as 0.
                amplitudes.add(Integer.valueOf(intValue == 0 ? 0 : intValue / 100));
                copy$default = voiceRecord.copy(voiceRecord.getFileName(), voiceRecord.getFilePath(), voiceRecord.getFileUri(), amplitudes, voiceRecord.getStatus(), voiceRecord.getDurationInSeconds());
            } else {
                copy$default = null;
            }
            // On failure the state no longer equals the value read, so the loop reads it again
            // instead of overwriting a concurrent update.
            if (mutableStateFlow.compareAndSet(value, copy$default)) {
                return Unit.INSTANCE;
            }
        }
    }

    public AmplitudeUpdater(VoiceRecorderManager voiceRecorderManager) {
        super(1);
        this.recorder = voiceRecorderManager;
    }
}
