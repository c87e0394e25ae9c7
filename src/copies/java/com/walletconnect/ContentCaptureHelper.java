/*
 * Passes a list of view structures straight to the content capture session, announcing that those
 * views have appeared.
 */
package com.walletconnect;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> views) {
        session.notifyViewsAppeared(views);
    }
}
