// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls. With no keys to
// recover an address from, a bundle's wallet address is the one its client was found under.
package org.dalvetec.android.library.messages

import java.util.IdentityHashMap
import org.dalvetec.proto.message.contents.Contact

/** The address each contact bundle was found for (Contacts.find). */
internal val bundleAddresses = IdentityHashMap<Contact.ContactBundle, String>()

/** The wallet address a contact bundle belongs to; none for a bundle no client published. */
val Contact.ContactBundle.walletAddress: String? get() = synchronized(bundleAddresses) { bundleAddresses[this] }
