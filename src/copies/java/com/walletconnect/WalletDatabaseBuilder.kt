/*
 * Holds the settings for building a Room database of the class and file name given below. It
 * starts with empty callback, converter and auto-migration lists, requires migrations and uses
 * automatic journal mode. addMigrations is the only method that changes state.
 */
package com.walletconnect

import android.content.Context
import androidx.room.RoomDatabase
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import java.util.concurrent.Executor

class WalletDatabaseBuilder(
    val context: Context
) {

    val klass: Class<TelrivioRoomDatabase> = TelrivioRoomDatabase::class.java

    val name: String? = "telrivio_database"

    val callbacks: ArrayList<RoomDatabase.Callback> = arrayListOf()
    val typeConverters: ArrayList<Any> = arrayListOf()
    val autoMigrationSpecs: ArrayList<Any> = arrayListOf()

    var requireMigration: Boolean = true
    val autoCloseTimeout: Long = -1L
    val migrationsNotRequiredFrom: LinkedHashSet<Int> = LinkedHashSet()
    val migrationContainer: MigrationContainer = MigrationContainer(0)

    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    var allowMainThreadQueries: Boolean = false
    val journalMode: RoomDatabase.JournalMode = RoomDatabase.JournalMode.AUTOMATIC
    var migrationStartAndEndVersions: HashSet<Int>? = null

    fun addMigrations(vararg migrations: DatabaseMigration) {
        // The set is created on the first call, so null means no migration has been added.
        if (migrationStartAndEndVersions == null) {
            migrationStartAndEndVersions = HashSet()
        }

        for (element in migrations) {
            // Example: a migration from 1 to 2 adds 1 and 2. A second one from 2 to 3 adds only 3,
            // because the HashSet drops the repeated 2.
            migrationStartAndEndVersions!!.add(element.startVersion)
            migrationStartAndEndVersions!!.add(element.endVersion)
        }
        // The container receives the migrations after their versions are recorded.
        migrationContainer.addMigrations(*migrations)
    }
}
