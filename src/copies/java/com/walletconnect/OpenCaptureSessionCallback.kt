/*
 * Serves three unrelated callbacks from one class: each method casts the four untyped slots to its
 * own types, so what first through fourth hold depends on which interface the instance is used
 * through, and a mismatch throws ClassCastException. attachCompleter starts a camera capture
 * session, apply reads database rows, and onCancel stops a fragment's view animation.
 */
package com.walletconnect

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View

public class OpenCaptureSessionCallback(
  public val first: Any?,
  public val second: Any?,
  public val third: Any?,
  public val fourth: Any?,
) :
    CompleterResolver,
    CancelListener,
    Transform {
  @Throws(CameraAccessFailure::class, SurfaceUseFailure::class)
  override fun attachCompleter(completer: FutureCompleter): String {
    val session = first as CaptureSessionBase
    val surfaces = second as List<*>
    val device = third as CameraDeviceHolder
    val configuration = fourth as SessionConfigurationHolder
    // The null check and the assignment both happen under session.lock, so a second completer
    // fails checkState instead of replacing the first.
    synchronized(session.lock) {
      session.holdSurfaces(surfaces)
      StateChecks.checkState(
          "The openCaptureSessionCompleter can only set once!",
          session.openCompleter == null,
      )
      session.openCompleter = completer
      (device.impl as CameraDeviceAccess).createCaptureSession(configuration)

      return "openCaptureSession[session=$session]"
    }
  }

  override fun apply(input: Any?): Any? {
    val store = first as DatabaseStore
    val sql = second as String
    val args = third as Map<*, *>
    val mapper = fourth as RowMapper
    val database = input as SQLiteDatabase
    // rawQuery gets no arguments; args reaches only CursorRowCallback.
    return DatabaseStore.readRows(
        database.rawQuery(sql, arrayOf<String>()),
        CursorRowCallback(8, store, args, mapper),
    ) as QueryResult
  }

  public override fun onCancel() {
    val view = first as View
    val controller = second as androidx.fragment.app.e
    val animationInfo = third as androidx.fragment.app.c
    val operation = fourth as EffectOperation
    view.clearAnimation()
    controller.a.endViewTransition(view)
    animationInfo.a()
    if (androidx.fragment.app.q.K(2)) {
      Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
    }
  }
}
