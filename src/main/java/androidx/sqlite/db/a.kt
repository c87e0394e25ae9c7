/*
 * Collects a context, a name, a callback and a no-backup flag, and a() turns them into a
 * SupportSQLiteOpenHelper.Configuration.
 */
package androidx.sqlite.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

public class a(context: Context) {

    @JvmField
    public val a: Context = context
    @JvmField
    public var b: String? = null
    @JvmField
    public var c: SupportSQLiteOpenHelper.Callback? = null
    @JvmField
    public var d = false

    public fun a(): SupportSQLiteOpenHelper.Configuration {
        val callback = c
        require(callback != null) { "Must set a callback to create the configuration." }
        // A null name is allowed unless d is set, in which case the name must also be non-empty.
        require(!(d && (b == null || b!!.isEmpty()))) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return SupportSQLiteOpenHelper.Configuration(
                a,
                b,
                callback,
                d
        )
    }
}
