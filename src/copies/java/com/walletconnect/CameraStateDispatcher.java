/*
 * Receives camera device state changes and either forwards them to a filtered list of callbacks
 * or, for a session repository, winds down its sessions. In repository mode, close, disconnect and
 * error each take an ordered snapshot of the tracked sessions under the repository lock, empty the
 * creating, active and closing sets, then call finishClose on each session outside the lock.
 * Disconnect and error first pass a copy of the creating and active sessions to an IndexedTask run
 * on the repository executor. Opening the device does nothing in repository mode.
 */
package com.walletconnect;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// Kind 0 tracks the sessions of a repository; kind 1 forwards every event to a list of callbacks.
public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    public final Object target;

    public CameraStateDispatcher(SessionRepository repository) {
        this.kind = 0;
        this.target = repository;
    }

    /**
     * The snapshot order comes from sessionsInOrder, and finishClose runs after the synchronized
     * block, so no session is closed while the repository lock is held.
     */
    public final void dispatchAll() {
        ArrayList list;
        synchronized (((SessionRepository) this.target).lock) {
            list = ((SessionRepository) this.target).sessionsInOrder();
            ((Set) ((SessionRepository) this.target).creatingSessions).clear();
            ((Set) ((SessionRepository) this.target).activeSessions).clear();
            ((Set) ((SessionRepository) this.target).closingSessions).clear();
        }
        for (CaptureSession session : (ArrayList<CaptureSession>) list) {
            session.finishClose();
        }
    }

    /**
     * Must run before dispatchAll in the same event, because dispatchAll empties the creating and
     * active sets that this method copies.
     */
    public final void notifyDisconnectedOpen() {
        // A LinkedHashSet holds a session found in both sets only once and keeps creating sessions
        // ahead of active ones.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((SessionRepository) this.target).lock) {
            linkedHashSet.addAll((Set) ((SessionRepository) this.target).creatingSessions);
            linkedHashSet.addAll((Set) ((SessionRepository) this.target).activeSessions);
        }
        ((Executor) ((SessionRepository) this.target).executor).execute(new IndexedTask(6, linkedHashSet));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                dispatchAll();
                break;
            default:
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onClosed(cameraDevice);
                }
                break;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                notifyDisconnectedOpen();
                dispatchAll();
                break;
            default:
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onDisconnected(cameraDevice);
                }
                break;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        switch (this.kind) {
            case 0:
                notifyDisconnectedOpen();
                dispatchAll();
                break;
            default:
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onError(cameraDevice, i);
                }
                break;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                break;
            default:
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) this.target) {
                    stateCallback.onOpened(cameraDevice);
                }
                break;
        }
    }

    /**
     * Copies the callbacks into a new list and skips NoOpDeviceCallback instances, so an empty or
     * all no-op input gives a dispatcher that forwards to nothing.
     */
    public CameraStateDispatcher(ArrayList arrayList) {
        this.kind = 1;
        this.target = new ArrayList();
        for (CameraDevice.StateCallback stateCallback : (ArrayList<CameraDevice.StateCallback>) arrayList) {
            if (!(stateCallback instanceof NoOpDeviceCallback)) {
                ((List) this.target).add(stateCallback);
            }
        }
    }
}
