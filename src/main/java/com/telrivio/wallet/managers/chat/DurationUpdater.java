/*
 * Writes the latest elapsed duration into the recorder's shared VoiceRecord state. Every other
 * field is copied unchanged, and a null state stays null.
 */
package com.telrivio.wallet.managers.chat;


import kotlinx.coroutines.flow.MutableStateFlow;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DurationUpdater extends LambdaBase implements Function1 {
    public final VoiceRecorderManager recorder;

    @Override // com.walletconnect.g15
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        MutableStateFlow mutableStateFlow = this.recorder.getRecordState();
        while (true) {
            Object value = mutableStateFlow.getValue();
            VoiceRecord voiceRecord = (VoiceRecord) value;
            VoiceRecord copy$default = voiceRecord != null ? voiceRecord.copy(voiceRecord.getFileName(), voiceRecord.getFilePath(), voiceRecord.getFileUri(), voiceRecord.getAmplitudeList(), voiceRecord.getStatus(), longValue) : null;
            // A failed compareAndSet means another writer, such as an amplitude update, changed
            // the state first; retrying from a fresh read keeps that change rather than replacing
            // it.
            if (mutableStateFlow.compareAndSet(value, copy$default)) {
                return Unit.INSTANCE;
            }
        }
    }

    public DurationUpdater(VoiceRecorderManager voiceRecorderManager) {
        super(1);
        this.recorder = voiceRecorderManager;
    }
}
