/*
 * Rebuilds the chat screen's navigation arguments from a Bundle through fromBundle, reading one
 * key at a time and stopping at the first bad one. Every argument except peerENS is required. A
 * missing key, or a string key that holds null, throws IllegalArgumentException. peerENS is
 * optional and becomes an empty string when its key is absent. The values are collected in locals
 * and only then passed to the constructor, so a partly filled instance is never returned.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
        val topic: String,
        val selfAddress: String,
        val peerAddress: String,
        val fromRequest: Boolean,
        val peerNickName: String,
        val isPeerBlocked: Boolean,
        val peerENS: String,
    ): NavArgs {
    
        companion object {
            @JvmStatic
                fun fromBundle(bundle: Bundle): ChatFragmentArgs {
                // The class loader is set before any read so that values unparcelled from the
                // Bundle resolve against this app's classes.
                bundle.classLoader = ChatFragmentArgs::class.java.classLoader
                val __topic : String?
                if (bundle.containsKey("topic")) {
                    // A key can be present but hold an explicit null, so presence and nullness are
                    // checked separately and each gets its own error message.
                    __topic = bundle.getString("topic")
                    if (__topic == null) {
                        throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
                }
                val __selfAddress : String?
                if (bundle.containsKey("selfAddress")) {
                    __selfAddress = bundle.getString("selfAddress")
                    if (__selfAddress == null) {
                        throw IllegalArgumentException("Argument \"selfAddress\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"selfAddress\" is missing and does not have an android:defaultValue")
                }
                val __peerAddress : String?
                if (bundle.containsKey("peerAddress")) {
                    __peerAddress = bundle.getString("peerAddress")
                    if (__peerAddress == null) {
                        throw IllegalArgumentException("Argument \"peerAddress\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"peerAddress\" is missing and does not have an android:defaultValue")
                }

                val __fromRequest : Boolean
                // getBoolean returns false for an absent key, so presence is checked first to tell
                // a real false apart from a missing argument.
                if (bundle.containsKey("fromRequest")) {
                    __fromRequest = bundle.getBoolean("fromRequest")
                } else {
                    throw IllegalArgumentException("Required argument \"fromRequest\" is missing and does not have an android:defaultValue")
                }
                val __peerENS : String
                // peerENS is the only argument with a fallback: if absent it becomes "", but if
                // present with a null value it still throws.
                if (bundle.containsKey("peerENS")) {
                    __peerENS = bundle.getString("peerENS") ?: throw IllegalArgumentException("Argument \"peerENS\" is marked as non-null but was passed a null value.")
                } else {
                    __peerENS = ""
                }
                // peerNickName is read after peerENS even though it comes earlier in the
                // constructor; the read order does not matter, only the argument order in the call
                // below.
                val __peerNick : String?
                if (bundle.containsKey("peerNickName")) {
                    __peerNick = bundle.getString("peerNickName")
                    if (__peerNick == null) {
                        throw IllegalArgumentException("Argument \"peerNickName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"peerNickName\" is missing and does not have an android:defaultValue")
                }

                val __isPeerBlocked: Boolean
                // As with fromRequest, checking the key first stops a missing block flag from
                // quietly reading as false.
                if (bundle.containsKey("isPeerBlocked")) {
                    __isPeerBlocked = bundle.getBoolean("isPeerBlocked")
                } else {
                    throw IllegalArgumentException("Required argument \"isPeerBlocked\" is missing and does not have an android:defaultValue")
                }
                // The arguments are passed by position in constructor order, which differs from
                // the read order above; swapping peerNick and peerENS would still compile because
                // both are Strings.
                return ChatFragmentArgs(__topic, __selfAddress, __peerAddress, __fromRequest, __peerNick, __isPeerBlocked, __peerENS)
            }
        }
    }
