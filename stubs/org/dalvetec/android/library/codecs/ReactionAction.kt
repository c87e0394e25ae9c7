// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.codecs

/** Whether a reaction message adds its emoji to a message or takes it off again. */
enum class ReactionAction {
    Added,
    Removed
}
