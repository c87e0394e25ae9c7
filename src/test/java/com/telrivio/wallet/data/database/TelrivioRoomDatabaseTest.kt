/*
 * Exercises the app's Room database, opened under its file name with its migrations, through the
 * wallet DAO and two chat repositories. The database is opened in @Before and closed in @After for
 * each test. The tests check three things: a wallet, a coin and their cross-reference read back as
 * one relation; deleting a chat keeps its nickname but clears its messages; and a sending message
 * handed on twice under one id shows once.
 */
package com.telrivio.wallet.data.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.database.entity.CoinKeyEntity
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.data.database.entity.WalletDataEntity
import com.telrivio.wallet.data.database.entity.WalletDataSelectedCoinKeyCrossRef
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelrivioRoomDatabaseTest {

    private lateinit var db: TelrivioRoomDatabase

    @Before
    fun open() {
        // The app's database: its file name and hand-written migrations, Room finding TelrivioRoomDatabase_Impl.
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), TelrivioRoomDatabase::class.java, "telrivio_database")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun walletIsWrittenAndReadBackWithItsSelectedCoins() = runBlocking {
        val dao = db.walletDataDao()
        val coin = CoinKeyEntity.enum(3)
        dao.insert(WalletDataEntity("Main", "w1", 0, isImported = false))
        dao.insert(coin)
        // The cross-reference row marks the coin as selected for wallet w1. The wallet has no
        // other coin link, so coins is expected empty while selectedCoins holds the coin.
        dao.insert(WalletDataSelectedCoinKeyCrossRef("w1", coin.key))

        // first() takes the flow's first emission, and !! fails the test if no row for w1 is
        // found.
        val read = dao.getWalletDataWithSelectedCoinKeys("w1").first()!!

        assertEquals(WalletDataEntity("Main", "w1", 0, isImported = false), read.walletDataEntity)
        assertEquals(setOf(coin), read.selectedCoins)
        assertEquals(emptySet<CoinKeyEntity>(), read.coins)
        assertEquals(1, dao.getWalletsCount())
    }

    @Test
    fun deletingAChatKeepsThePeersNicknameAndEmptiesItsHistory() = runBlocking {
        val repository = ChatAccountSettingsRepository(db.getChatDialogSettingsDao(), db.getChatDialogDao())

        repository.renamePeer("Bob", "0xme", "topic1")
        // Renaming creates the settings row with clearedAtTimeStamp 0, which deleteChat is then
        // expected to raise.
        assertEquals(listOf(DialogSettingsEntity("0xme", "topic1", "Bob", 0L)), repository.accountSettings.first())

        repository.deleteChat("0xme", "topic1")

        val settings = repository.accountSettings.first()!!.single()
        assertEquals("Bob", settings.nickName)
        // Only a positive timestamp is required, since its exact value depends on the clock.
        assertTrue(settings.clearedAtTimeStamp > 0)
        val dialog = db.getChatDialogDao().getAllByAddressFlow("0xme").first().single()
        assertEquals("topic1", dialog.topic)
        // The dialog row stays under its topic with an empty message queue, so the chat itself is
        // not removed.
        assertEquals(emptyList<Any>(), dialog.listMessageQueue)
    }

    @Test
    fun aSendingMessageHandedOnAgainUnderItsIdStandsOnce() = runBlocking {
        // The photo send hands its message on twice: loading, then with the local copy's path.
        val repository = ChatDialogRepository(ApplicationProvider.getApplicationContext(), db.getChatDialogDao())
        val message = ChatMessage("m1", "topic1", "photo", 1L, "0xme", ChatMessage.Status.SEND, true, ChatMessage.Attach.Image.Loading(null), reply = null)
        repository.messageList.first() // the sending list's empty seed is in, as at the app's start
        // Both calls use id m1. The second carries the local path, so the list must replace the
        // entry rather than add a second one.
        repository.sendingMessage(message)
        repository.sendingMessage(message.copy(attachment = ChatMessage.Attach.Image.Loading("/photo.png")))

        // first with a predicate waits for an emission that already holds the new path, so the
        // count is not read before the second hand-over lands.
        val shown = repository.messageList.first { list -> list.any { (it.attachment as? ChatMessage.Attach.Image.Loading)?.imagePath == "/photo.png" } }
        assertEquals(1, shown.count { it.id == "m1" })
    }
}
