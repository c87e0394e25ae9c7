// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library

/** Whether the user let a conversation's peer in, shut them out, or has not decided yet. */
enum class ConsentState {
    ALLOWED,
    DENIED,
    UNKNOWN
}
