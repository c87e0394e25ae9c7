/*
 * Keeps a bottom sheet's peek height, expanded offset and three flags so they survive state
 * saving, taking them either from a BottomSheetBehavior or from a Parcel. writeToParcel writes the
 * parent state first, then the five values as ints, with each boolean stored as 1 or 0.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** State persisted across instances */
public final class BottomSheetSavedState extends SavedStateBase {
  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
      new SavedStateCreator(7);
  public final int peekHeight;
  public final boolean fitToContents;
  public final boolean hideable;
  public final boolean skipCollapsed;
  public final int expandedOffset;

  public BottomSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Reads must follow the write order exactly: peek height, expanded offset, then the three
    // flags. Any stored value other than 1 reads back as false.
    peekHeight = source.readInt();
    expandedOffset = source.readInt();
    fitToContents = source.readInt() == 1;
    hideable = source.readInt() == 1;
    skipCollapsed = source.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
    out.writeInt(peekHeight);
    out.writeInt(expandedOffset);
    out.writeInt(fitToContents ? 1 : 0);
    out.writeInt(hideable ? 1 : 0);
    out.writeInt(skipCollapsed ? 1 : 0);
  }

  public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior<?> behavior) {
    super(superState);
    this.peekHeight = behavior.L;
    this.expandedOffset = behavior.e;
    this.fitToContents = behavior.b;
    this.hideable = behavior.I;
    this.skipCollapsed = behavior.J;
  }
}
