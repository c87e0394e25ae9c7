/*
 * Read access to a content payload: its source, its flags, its clip data and its platform
 * ContentInfo form.
 */
package com.walletconnect;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    public int getSource();

    public int getFlags();

    public ContentInfo toContentInfo();

    public ClipData getClip2();
}
