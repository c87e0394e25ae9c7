/*
 * Runs one of two jobs on the Crashlytics initialization marker as a Callable, picked by mode. In
 * each case the marker path is the directory in the sb4 store's b field joined with the name in
 * the marker's e field. Mode 0 deletes the marker taken from core.e. Any other mode reads the
 * marker held by core.g.
 */
package com.walletconnect;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashMarkerTask implements Callable {
    public final int mode;
    public final mr2 core;

    public CrashMarkerTask(mr2 core, int i) {
        this.mode = i;
        this.core = core;
    }

    public final Boolean runMarkerTask() {
        qn5 logger = qn5.L;
        int mode = this.mode;
        mr2 core = this.core;
        switch (mode) {
            case 0:
                try {
                    ub3 marker = core.e;
                    boolean deleted = new File((File) ((sb4) marker.s).b, (String) marker.e).delete();
                    if (!deleted) {
                        logger.n0("Initialization marker file was not properly removed.", null);
                    }
                    // This is the raw result of File.delete, so a marker that was never there also
                    // yields false. Any exception is logged and turned into FALSE.
                    return deleted;
                } catch (Exception e) {
                    logger.J("Problem encountered deleting Crashlytics initialization marker.", e);
                    return Boolean.FALSE;
                }
            default:
                com.google.firebase.crashlytics.internal.common.a controller = core.g;
                ub3 crashMarker = controller.c;
                File file = new File((File) ((sb4) crashMarker.s).b, (String) crashMarker.e);
                boolean found = false;
                // With no marker file, the result still becomes true when e() gives a non-null
                // session id that j.c accepts. With a marker file, the file is deleted and the
                // result is true whatever delete returns.
                if (!file.exists()) {
                    String sessionId = controller.e();
                    if (sessionId != null && ((or2) controller.j).c(sessionId)) {
                        found = true;
                    }
                } else {
                    logger.l0("Found previous crash marker.");
                    sb4 fileStore = (sb4) crashMarker.s;
                    String markerName = (String) crashMarker.e;
                    fileStore.getClass();
                    new File((File) fileStore.b, markerName).delete();
                    found = true;
                }
                return Boolean.valueOf(found);
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return runMarkerTask();
            default:
                return runMarkerTask();
        }
    }
}
