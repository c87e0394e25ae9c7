// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.codecs

import org.dalvetec.proto.message.contents.Content

object ContentTypeIdBuilder {
    fun builderFromAuthorityId(
        authorityId: String,
        typeId: String,
        versionMajor: Int,
        versionMinor: Int
    ): Content.ContentTypeId = Content.ContentTypeId.newBuilder()
        .setAuthorityId(authorityId)
        .setTypeId(typeId)
        .setVersionMajor(versionMajor)
        .setVersionMinor(versionMinor)
        .build()
}
