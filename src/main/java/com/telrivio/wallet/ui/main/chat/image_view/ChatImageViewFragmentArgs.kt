/*
 * Holds the four values the image screen is opened with and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in the order imagePath, fileName, author, dateTime. It throws
 * IllegalArgumentException at the first key that is absent or, for the strings, null. The
 * fragment's navArgs delegate calls it when args is first read.
 */
package com.telrivio.wallet.ui.main.chat.image_view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatImageViewFragmentArgs(
    val imagePath: String,
    val fileName: String,
    val author: String,
    val dateTime: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatImageViewFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.setClassLoader(ChatImageViewFragmentArgs::class.java.classLoader)
            // Presence is checked apart from the value, so a missing key and an explicit null give
            // different messages.
            if (!bundle.containsKey("imagePath")) {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            val imagePath = bundle.getString("imagePath")
                ?: throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("fileName")) {
                throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
            }
            val fileName = bundle.getString("fileName")
                ?: throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("author")) {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            val author = bundle.getString("author")
                ?: throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("dateTime")) {
                throw IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue")
            }
            // getLong cannot give null; even after the containsKey check it returns 0 if the key
            // holds something other than a Long.
            val dateTime = bundle.getLong("dateTime")
            return ChatImageViewFragmentArgs(imagePath, fileName, author, dateTime)
        }
    }
}
