/*
 * Lets Room store lists of ContactEntity.AssetInfo and ChatDialogEntity.MessageQueue in one text
 * column. Each pair of converters turns a list into a Gson JSON string on write and parses it back
 * on read, and all of them share one Gson instance.
 */
package com.telrivio.wallet.data.database

import androidx.room.TypeConverter
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.data.database.entity.ContactEntity
import com.walletconnect.Gson
import com.walletconnect.TypeToken

class TelrivioDBConvertor {

    private val gson = Gson()

    //region AssetInfo
    @TypeConverter
    fun listAssetsFromJson(json: String): List<ContactEntity.AssetInfo> {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds AssetInfo objects.
        return gson.fromJson(json, object : TypeToken<List<ContactEntity.AssetInfo>>() {}.type)
    }

    @TypeConverter
    fun listAssetsToJson(segments: List<ContactEntity.AssetInfo>): String {
        return gson.toJson(segments)
    }
    //endregion

    //region MessageQueue
    @TypeConverter
    fun messageQueueFromJson(json: String): List<ChatDialogEntity.MessageQueue> {
        return gson.fromJson(json, object : TypeToken<List<ChatDialogEntity.MessageQueue>>() {}.type)
    }

    @TypeConverter
    fun messageQueueToJson(segments: List<ChatDialogEntity.MessageQueue>): String {
        return gson.toJson(segments)
    }
    //endregion
}
