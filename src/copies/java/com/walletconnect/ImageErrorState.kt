/*
 * Holds the outcome of a failed image load (an optional drawable, the request that was made and
 * the error) and returns the first two through the ImageLoadResult accessors.
 */
package com.walletconnect

import android.graphics.drawable.Drawable

public class ImageErrorState(public val drawable: Drawable?, public val request: ImageLoadRequest, public val throwable: Throwable) : ImageLoadResult() {

    override fun loadedDrawable(): Drawable? {
        return this.drawable
    }

    override fun sourceRequest(): ImageLoadRequest {
        return this.request
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other)
            if (other is ImageErrorState)
                if ((this.drawable == other.drawable) && (this.request == other.request) && (this.throwable == other.throwable))
                    true
                else
                    false
            else
                false
        else
            true
    }

    override fun hashCode(): Int {
        // The fields combine as (drawable * 31 + request) * 31 + throwable, with a null drawable
        // counting as 0. These are the same three fields equals compares.
        var result: Int = if (this.drawable != null) this.drawable.hashCode() else 0
        result = (result * 31 + this.request.hashCode()) * 31 + this.throwable.hashCode()
        return result
    }
}
