/*
 * Closeable writer of connection frames, with methods for the connection preface, settings and
 * their acknowledgement, headers, data, window updates, stream resets, pings, go-away and flush.
 * Every method except maxDataLength declares IOException.
 */
package com.walletconnect;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Settings;
import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Writes connection frames.
 */
public interface FrameWriter extends Closeable {

    void ackSettings(Settings settings) throws IOException;

    void flush() throws IOException;

    void connectionPreface() throws IOException;

    void settings(Settings settings) throws IOException;

    void ping(int i, boolean b, int i1) throws IOException;

    void goAway(ErrorCode errorCode, byte b []) throws IOException;

    void headers(boolean outFinished, int streamId, List list) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    void data(int streamId, int length, Buffer source, boolean outFinished) throws IOException;
}
