// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: the reaction
// content type under the name the reaction sender uses.
package org.dalvetec.android.library.codecs

val contentTypeReaction = ContentTypeReaction
