/*
 * Suspension frame for FileSaver.save that holds the values carried across suspension points:
 * source, buffer, file, byte count and output stream. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls save again with this frame.
 */
package com.walletconnect;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendFrame {
    public FileSaver source;

    public byte[] buffer;

    public File file;

    public int bytesRead;

    public FileOutputStream outputStream;

    public final FileSaver owner;

    public Object result;

    public int label;

    public ContinuationState(FileSaver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label, and so the recorded step,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return FileSaver.save(this.owner, this);
    }
}
