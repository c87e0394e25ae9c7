/*
 * Draws a square block avatar for an address, seeded from the address's digits, paints its pattern
 * grid onto a bitmap, encodes it as JPEG and caches it by address. Entries are only ever added to
 * the cache.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.AvatarSource
import java.io.ByteArrayOutputStream
import kotlin.math.floor
import kotlin.math.sqrt

object AvatarGenerator {

    @JvmField
    val avatarCache = ArrayList<Avatar>()

    @JvmStatic
    fun avatarFor(address: String): Avatar {
        // A cache hit returns the same Avatar instance as before, matched on the exact address
        // string.
        var avatar = avatarCache.find { it.address == address }
        if (avatar == null) {
            // Seeds come from the digits of the address; too few digits fall back to a fixed digit string
            val digits = CharRangeFilter(CharBounds('0', '9')).filter(address)
            // The address's own digits are used only when there are nine or more of them.
            val seedSource = if (digits.length > 8) digits else "2147483647"
            val seed1 = -StringSlices.slice(seedSource, IndexRange(0, 7)).toInt()
            val seed2 = -StringSlices.slice(seedSource, IndexRange(3, 8)).toInt()
            val seed3 = -StringSlices.slice(seedSource, IndexRange(1, 4)).toInt()
            val spec = AvatarSpec(address, seed2, seed1, seed3)
            val cvs = Bitmap.createBitmap(spec.size, spec.size, Bitmap.Config.ARGB_8888)
            val ctx = Canvas(cvs)

            spec.bounds.set(0f, 0f, spec.size.toFloat(), spec.size.toFloat())
            ctx.drawRect(spec.bounds, spec.backgroundPaint)

            // side is the square root of the cell count, for example 64 cells on a 64 px bitmap
            // give side 8 and unit 8.
            val side = sqrt(spec.pattern.size.toDouble())
            val unit = spec.size.toDouble() / side

            for (i in spec.pattern.indices) {
                // Cells are laid out row by row: for i = 10, unit 8 and size 64, x = 80 % 64 = 16
                // and y = floor(80 / 64) * 8 = 8.
                val x = (i * unit) % spec.size.toDouble()
                val y = floor(i * unit / spec.size.toDouble()) * unit

                val cell = RectF(x.toFloat(), y.toFloat(), (x + unit).toFloat(), (y + unit).toFloat())

                // Cells of any value other than 1 or 2 are skipped, so the background shows
                // through.
                val paint: Paint = when (spec.pattern[i]) {
                    2 -> spec.pattern2Paint
                    1 -> spec.pattern1Paint
                    else -> continue
                }
                ctx.drawRect(cell, paint)
            }

            val stream = ByteArrayOutputStream()
            cvs.compress(Bitmap.CompressFormat.JPEG, 1, stream)
            val bytes = stream.toByteArray()

            avatar = Avatar(address, AvatarSource.BLOCKIES, ByteContent(bytes), address)
            avatarCache.add(avatar)
        }

        return avatar
    }
}
