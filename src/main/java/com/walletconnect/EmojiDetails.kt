/*
 * Holds one emoji's string, description, Unicode version, aliases and emoticons; toString labels
 * its output Details rather than the class name.
 */
package com.walletconnect

data class EmojiDetails(
  val string: String,
  val description: String,
  val unicodeVersion: UnicodeVersion,
  val aliases: List<String>,
  val emoticons: List<String>,
  val notoAnimated: Boolean,
) {
  override fun toString(): String =
    "Details(string=$string, description=$description, unicodeVersion=$unicodeVersion, " +
      "aliases=$aliases, emoticons=$emoticons, notoAnimated=$notoAnimated)"
}
