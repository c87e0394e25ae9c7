/*
 * Checks AvatarGenerator's image for an address, using Robolectric's native graphics so
 * BitmapFactory really decodes it. It also checks that an ENS-sourced Avatar with an empty URL
 * shows that generated image instead of its own bytes.
 */
package com.telrivio.wallet.managers.chat.common

import android.graphics.BitmapFactory
import com.walletconnect.AvatarGenerator
import com.walletconnect.ByteContent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {

    @Test
    fun anAvatarWithoutUrlShowsTheGeneratedBlockiesOfItsAddress() {
        val address = "0x52908400098527886E0F7030069857D2E4169EE7"
        val generated = AvatarGenerator.avatarFor(address)

        // A second request for the same address must return the same instance.
        assertSame(generated, AvatarGenerator.avatarFor(address))
        val image = BitmapFactory.decodeByteArray(generated.imageBytes, 0, generated.imageBytes.size)
        // A width of 64 is checked on the decoded bitmap, which proves the bytes form a valid
        // image.
        assertEquals(64, image.width)
        // A different address must give different image bytes.
        assertFalse(generated.imageBytes.contentEquals(AvatarGenerator.avatarFor("0x8617E340B3D01FA5F11F306F4090FD50E238070D").imageBytes))

        val ensAvatar = Avatar(address, AvatarSource.ENS_AVATAR, ByteContent(byteArrayOf(1, 2)), "")
        // The ENS avatar's own two bytes are ignored, and the generated bytes for its address are
        // expected.
        assertArrayEquals(generated.imageBytes, ensAvatar.imageBytes)
    }
}
