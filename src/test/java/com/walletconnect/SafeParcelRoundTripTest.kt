package com.walletconnect

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A parcelable written by its own writeToParcel comes back through its CREATOR field by field. */
@RunWith(RobolectricTestRunner::class)
class SafeParcelRoundTripTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun versionPartsAndTimestampComeBackUnderTheirIds() {
        val back = roundTrip({ VersionParcel(1, 2, 3, 4, 5_000_000_000L).writeToParcel(it, 0) }) {
            VersionParcel.CREATOR.createFromParcel(it)
        }
        assertEquals(listOf(1, 2, 3, 4), listOf(back.major, back.minor, back.patch, back.build))
        assertEquals(5_000_000_000L, back.timestamp)
    }

    @Test
    fun nullStringsAreLeftOutAndReadBackAsNull() {
        val back = roundTrip({ StringPairParcelable("type", null).writeToParcel(it, 0) }) {
            StringPairParcelable.CREATOR.createFromParcel(it)
        }
        assertEquals("type", back.type)
        assertNull(back.value)
    }
}
