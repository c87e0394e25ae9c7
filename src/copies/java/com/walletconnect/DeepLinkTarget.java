/*
 * Declares a target that takes extras, flags and a URI to navigate to.
 */
package com.walletconnect;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkTarget {

    ResultWrapper getRouter();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void navigateTo(Uri uri);

}
