/*
 * Android IInterface subtype that declares no members beyond IInterface.
 */
package com.walletconnect;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
