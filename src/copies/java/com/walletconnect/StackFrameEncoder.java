/*
 * Writes a stack frame into an EncodingContext as five fields, pc, symbol, file, offset and
 * importance, each under a FieldKey created once at class load.
 */
package com.walletconnect;

import java.io.IOException;

public final class StackFrameEncoder implements Encoder {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final FieldKey pcKey = FieldKey.of("pc");
    public static final FieldKey symbolKey = FieldKey.of("symbol");
    public static final FieldKey fileKey = FieldKey.of("file");
    public static final FieldKey offsetKey = FieldKey.of("offset");
    public static final FieldKey importanceKey = FieldKey.of("importance");

    @Override // com.walletconnect.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        StackFrame stackFrame = (StackFrame) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        // The frame must be a StackFrameData, because it is cast down before any field is read;
        // any other StackFrame type throws ClassCastException.
        StackFrameData frameData = (StackFrameData) stackFrame;
        long j = frameData.pc;
        // pc and offset go through addLong, importance through addInt, and symbol and file as
        // objects, always in this fixed order.
        encodingContext.addLong(pcKey, j);
        String str = frameData.symbol;
        encodingContext.addObject(symbolKey, str);
        encodingContext.addObject(fileKey, frameData.file);
        encodingContext.addLong(offsetKey, frameData.offset);
        encodingContext.addInt(importanceKey, frameData.importance);
    }
}
