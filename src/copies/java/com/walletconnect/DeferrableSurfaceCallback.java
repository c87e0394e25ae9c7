/*
 * Formatter that hands a TaskDispatcher to a DeferrableSurface and returns a label naming the
 * surface; mode chooses which dispatcher slot is filled.
 */
package com.walletconnect;

public final class DeferrableSurfaceCallback implements Formatter {
    public final int mode;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCallback(DeferrableSurface deferrableSurface, int i) {
        this.mode = i;
        this.surface = deferrableSurface;
    }

    @Override
    public final String convert(TaskDispatcher dispatcher) {
        // Mode 0 sets the termination dispatcher; every other mode, including negative ones, goes
        // to closeWith and sets the close dispatcher.
        switch (this.mode) {
            case 0:
                DeferrableSurface deferrableSurface = this.surface;
                // Writing under the surface's lock orders the assignment with any other code that
                // holds the same lock.
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationDispatcher = dispatcher;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                return closeWith(dispatcher);
        }
    }

    private final String closeWith(TaskDispatcher dispatcher) {
        DeferrableSurface deferrableSurface = this.surface;
        synchronized (deferrableSurface.lock) {
            deferrableSurface.closeDispatcher = dispatcher;
        }
        return "DeferrableSurface-close(" + deferrableSurface + ")";
    }
}
