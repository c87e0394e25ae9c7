/*
 * Binds one contact's fields to a prepared statement's five parameters: timestamp, name, encoded
 * tags, encoded addresses and encoded members. Variant 0 encodes with the contactAdapter of
 * ContactQueries. Any other variant uses the savedContactAdapter of SavedContactQueries, so the
 * converter must be the matching queries type.
 */
package com.walletconnect

class ContactUpsertBinder(
    val timestamp: Long,
    val name: String,
    val tagList: List<*>?,
    val converter: QueriesBase,
    val addressList: List<*>,
    val memberList: List<*>,
    val variant: Int,
) : Function1<SqlStatement, Unit> {
    override fun invoke(statement: SqlStatement) {
        when (variant) {
            0 -> {
                // Indices are 1-based and must follow the placeholder order of the statement being
                // bound.
                statement.bindLong(1, timestamp)
                statement.bindString(2, name)
                // A null tag list binds null, and otherwise the tags adapter's encoded string is
                // bound.
                statement.bindString(3, tagList?.let { (converter as ContactQueries).database.contactAdapter.tagsAdapter.encode(it) as String })
                // After this cast, converter is smart-cast to ContactQueries for the members line.
                statement.bindString(4, (converter as ContactQueries).database.contactAdapter.addressesAdapter.encode(addressList) as String)
                statement.bindString(5, converter.database.contactAdapter.membersAdapter.encode(memberList) as String)
            }
            else -> {
                statement.bindLong(1, timestamp)
                statement.bindString(2, name)
                statement.bindString(3, tagList?.let { (converter as SavedContactQueries).database.savedContactAdapter.tagsAdapter.encode(it) as String })
                // The same cast pattern applies here, using the savedContact adapters in place of
                // the contact ones.
                statement.bindString(4, (converter as SavedContactQueries).database.savedContactAdapter.addressesAdapter.encode(addressList) as String)
                statement.bindString(5, converter.database.savedContactAdapter.membersAdapter.encode(memberList) as String)
            }
        }
    }
}
