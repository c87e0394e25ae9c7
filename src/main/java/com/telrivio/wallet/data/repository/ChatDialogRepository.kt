/*
 * Stores chat dialogs per account through the DAO and exposes them as flows of ChatMessage,
 * merging stored messages with an in-memory list of messages still being sent. mapChatDialog turns
 * a ChatMessage into its dialog entity and queue entry, and mapToChatMessage rebuilds a
 * ChatMessage from a stored entry. Sentinel strings stand in for attachments that have no path
 * yet. The write methods hold one mutex around their read-map-insert sequence. Mapping and every
 * exposed flow filter by currentAddress, so later writes and reads follow whatever address
 * updateCurrentAddress last set.
 */
package com.telrivio.wallet.data.repository

import android.content.Context
import android.net.Uri
import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.data.database.dao.ChatDialogDao
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.fm1
import com.walletconnect.km1
import com.walletconnect.lm1
import com.walletconnect.mm1
import com.walletconnect.nm1
import com.walletconnect.om1
import com.walletconnect.pm1
import com.walletconnect.qm1
import com.walletconnect.rm1
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import linc.com.amplituda.Amplituda
import linc.com.amplituda.AmplitudaResult

/**
 * The Context is used only to build the audio decoder; every read and write goes through the DAO.
 */
class ChatDialogRepository(
    private val apl: Context,
    private val chatDao: ChatDialogDao
) {

    companion object {
        /**
         * Stored in place of a path when a loading audio attachment has no file path yet;
         * mapToChatMessage turns it back into a pathless Loading audio while the status is SEND.
         */
        private const val EMPTY_AUDIO_PATH_FILE = "EMPTY_AUDIO_PATH_FILE"
        /**
         * Stored in place of a missing image path for loading or send-failed images; it comes back
         * as Loading(null) for SEND and ErrorSend(null) for ERROR.
         */
        private const val EMPTY_IMAGE_PATH_FILE = "EMPTY_IMAGE_PATH_FILE"

        /**
         * Spam batches are one smaller than this, so 2000 topics go to the DAO as 998, 998 and 4.
         */
        private const val MAX_SQL_VARIABLES = 999
    }

    private val mScope = MainScope() + Dispatchers.IO
    /**
     * Without it, two concurrent writes to one dialog could each read the old queue, and the
     * second insert would drop the first change.
     */
    private val mutex = Mutex()

    /**
     * Every flow and mapChatDialog filter dialogs by this value, and changing it makes the
     * combined flows emit again.
     */
    private val currentAddress = MutableStateFlow("")

    // MODEL CLASSES

    class ChatDialogMappingModel(
        val dialog: ChatDialogEntity,
        val message: ChatDialogEntity.MessageQueue
    )

    // SYSTEM

    val allMessagesFlow: Flow<List<ChatMessage>> = chatDao.getAllFlow()
        .map { dialogs ->
            dialogs.flatMap { it.listMessageQueue }.map { mapToChatMessage(it) }
        }

    /**
     * Holds messages shown while they are being sent. replay = 1 lets updateSendingList read the
     * current list from replayCache, and DROP_OLDEST with no extra buffer makes tryEmit always
     * succeed by replacing that single value.
     */
    private val _sendingMessageList = MutableSharedFlow<List<ChatMessage>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).also { flow ->
        mScope.launch {
            // Seeds the replay cache; combine in messageList emits nothing until every source has
            // a value, so the chat list waits for this first emission.
            flow.emit(emptyList())
        }
    }

    private suspend fun getAllList(): List<ChatDialogEntity> {
        // Takes one snapshot of all dialogs; a flow that ends without a value yields an empty
        // list.
        return chatDao.getAllFlow().firstOrNull() ?: emptyList()
    }

    /**
     * The returned dialog is not written here; callers copy it with the new queue or last message
     * and insert it. isSpamMessage only affects a dialog created fresh because no match exists.
     */
    private suspend fun mapChatDialog(message: ChatMessage, isSpamMessage: Boolean = false): ChatDialogMappingModel {
        return withContext(Dispatchers.IO) {

            val dialogsList = getAllList().filter { it.accountAddress == currentAddress.value }
            // Topics are matched only within the current account, so the same topic under another
            // address gets its own new dialog.
            val dialog = dialogsList.find { it.topic == message.topic } ?: ChatDialogEntity(
                topic = message.topic,
                accountAddress = currentAddress.value,
                lastMessage = null,
                listMessageQueue = emptyList(),
                isSpam = isSpamMessage
            )

            val status = when(message.status) {
                ChatMessage.Status.SEND -> ChatDialogEntity.Status.SEND
                ChatMessage.Status.SUCCESS -> ChatDialogEntity.Status.SUCCESS
                ChatMessage.Status.ERROR -> ChatDialogEntity.Status.ERROR
            }

            // An image path is kept only for loading and send-failed images, and a missing path
            // becomes the sentinel so that state survives storage; every other image state stores
            // null.
            val filePreview: String? = when (val attach = message.attachment) {
                is fm1 -> null
                is pm1 -> when (attach) {
                    is ChatMessage.Attach.Image.ErrorLoading -> null
                    is ChatMessage.Attach.Image.ErrorSend -> {
                        attach.imageFilePath ?: EMPTY_IMAGE_PATH_FILE
                    }
                    is ChatMessage.Attach.Image.Loading -> {
                        attach.imagePath ?: EMPTY_IMAGE_PATH_FILE
                    }
                    is ChatMessage.Attach.Image.Success -> null
                    is ChatMessage.Attach.Image.Unknown -> null
                    else -> null
                }
                is om1 -> null
                is qm1 -> null
                null -> null
            }

            // File info is kept only for nm1 attachments, with mm1 stored as LOADING and lm1 as
            // ERROR.
            val fileInfo: ChatDialogEntity.UploadFile? = when (val attach = message.attachment) {
                is fm1 -> null
                is nm1 -> ChatDialogEntity.UploadFile(
                    name = attach.a,
                    fileSize = attach.b,
                    fileStatus = when(attach) {
                        is mm1 -> ChatDialogEntity.FileDownloadStatus.LOADING
                        is lm1 -> ChatDialogEntity.FileDownloadStatus.ERROR
                    }
                )
                is km1 -> null
                is pm1 -> null
                is qm1 -> null
                null -> null
            }

            // Loading and successful audio keep their path, a loading one without a path gets the
            // sentinel, and ErrorLoading or Unknown store null, so they come back with no
            // attachment.
            val audioAttach = when (val attach = message.attachment) {
                is fm1 -> when (attach) {
                    is ChatMessage.Attach.Audio.ErrorLoading -> null
                    is ChatMessage.Attach.Audio.Loading -> {
                        attach.audioMessage?.filePath ?: EMPTY_AUDIO_PATH_FILE
                    }
                    is ChatMessage.Attach.Audio.Success -> {
                        attach.audioMessage.filePath
                    }
                    is ChatMessage.Attach.Audio.Unknown -> null
                    else -> null
                }
                is pm1 -> null
                is om1 -> null
                is qm1, null -> null
            }

            // The topic is stored as peerName, and mapToChatMessage reads it back as the topic; a
            // reply keeps only the original message id.
            val messageQueue = ChatDialogEntity.MessageQueue(
                id = message.id,
                peerName = message.topic,
                text = message.text,
                timestamp = message.timestamp,
                author = message.author,
                status = status,
                isRead = message.isRead,
                imageFilePath = filePreview,
                file = fileInfo,
                replyID = message.reply?.originalMessageID,
                audioFilePath = audioAttach
            )


            return@withContext ChatDialogMappingModel(
                dialog = dialog,
                message = messageQueue
            )
        }
    }


    /**
     * Checks run in a fixed order: image sentinel, image path, file, audio sentinel, audio path.
     * An entry with several fields set yields only the first match, and a stored image with
     * SUCCESS status comes back with no attachment at all.
     */
    suspend fun mapToChatMessage(item: ChatDialogEntity.MessageQueue): ChatMessage {
        val status = when(item.status) {
            ChatDialogEntity.Status.SEND -> ChatMessage.Status.SEND
            ChatDialogEntity.Status.ERROR -> ChatMessage.Status.ERROR
            ChatDialogEntity.Status.SUCCESS -> ChatMessage.Status.SUCCESS
        }

        val attach: rm1? = when {
            item.imageFilePath == EMPTY_IMAGE_PATH_FILE -> when(item.status) {
                ChatDialogEntity.Status.SEND -> ChatMessage.Attach.Image.Loading(null)
                ChatDialogEntity.Status.ERROR -> ChatMessage.Attach.Image.ErrorSend(null)
                ChatDialogEntity.Status.SUCCESS -> null
            }
            !item.imageFilePath.isNullOrEmpty() -> when(item.status) {
                ChatDialogEntity.Status.SEND -> ChatMessage.Attach.Image.Loading(item.imageFilePath)
                ChatDialogEntity.Status.ERROR -> ChatMessage.Attach.Image.ErrorSend(item.imageFilePath)
                ChatDialogEntity.Status.SUCCESS -> null
            }
            item.file != null -> when(item.file.fileStatus) {
                ChatDialogEntity.FileDownloadStatus.LOADING -> mm1(
                    item.file.name, item.file.fileSize
                )
                ChatDialogEntity.FileDownloadStatus.ERROR -> lm1(
                    item.file.name, item.file.fileSize
                )
            }
            // Audio is decoded on IO to get its duration and histogram. If decoding fails, the
            // message still maps, with a duration of 0 and an empty histogram.
            // The audio sentinel is restored as a loading audio attachment without a path.
            item.audioFilePath == EMPTY_AUDIO_PATH_FILE -> when(item.status) {
                ChatDialogEntity.Status.SEND -> ChatMessage.Attach.Audio.Loading(null)
                ChatDialogEntity.Status.ERROR -> null
                ChatDialogEntity.Status.SUCCESS -> null
            }
            // messageList and lastMessageList call this for every stored entry on each emission,
            // so each audio entry is decoded again every time they emit.
            !item.audioFilePath.isNullOrEmpty() -> {
                val f = File(item.audioFilePath)
                val res = withContext(Dispatchers.IO) {
                    kotlin.runCatching {
                        // get() waits for the decoder's result, which is why this runs on IO.
                        Amplituda(apl).processAudio(f).get()
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                }
                ChatMessage.Attach.Audio.Success(
                    audioMessage = AudioMessage(
                        uri = Uri.fromFile(File(item.audioFilePath)),
                        status = PlayStatus.PAUSED,
                        filePath = item.audioFilePath,
                        durationInMillis = res?.getAudioDuration(
                            AmplitudaResult.DurationUnit.MILLIS
                        ) ?: 0L,
                        histogram = res?.amplitudesAsList() ?: emptyList(),
                        messageId = item.id
                    )
                )
            }
            else -> null
        }

        // Only the id is restored; originalMessage stays null, and a null or empty id means no
        // reply.
        val replyMessage: ChatMessage.ReplyMessage? = if (item.replyID.isNullOrEmpty()) null else {
            ChatMessage.ReplyMessage(originalMessage = null, originalMessageID = item.replyID)
        }

        val message = ChatMessage(
            id = item.id,
            topic = item.peerName,
            text = item.text,
            timestamp = item.timestamp,
            author = item.author,
            status = status,
            isRead = item.isRead,
            attachment = attach,
            reply = replyMessage
        )

        return message
    }

    // DEFAULT REALISATION

    private suspend fun updateSendingList(block: suspend MutableList<ChatMessage>.() -> Unit) {
        // Works on a copy of the cached list and publishes it whole. Every caller holds the mutex,
        // so copy, change and emit are never interleaved.
        val list = _sendingMessageList.replayCache.firstOrNull()?.toMutableList() ?: mutableListOf()
        block(list)
        _sendingMessageList.tryEmit(list)
    }

    /**
     * Writes only when the id is found in the stored queue; a dialog created fresh by
     * mapChatDialog has no entries, so nothing is inserted. The message always leaves the sending
     * list.
     */
    suspend fun deleteMessage(message: ChatMessage) {
        mutex.withLock {
            val mappedChatDialog = mapChatDialog(message)

            val tempList = mappedChatDialog.dialog.listMessageQueue.toMutableList()
            val findMessage = tempList.find { it.id == mappedChatDialog.message.id }

            if (findMessage != null) {
                tempList.remove(findMessage)
                val newValue = mappedChatDialog.dialog.copy(listMessageQueue = tempList)
                chatDao.insert(newValue)
            }

            updateSendingList { removeAll { it.id == message.id } }
        }
    }

    /**
     * Any entry with the same id is removed and the ERROR copy is appended, so the message moves
     * to the end of the queue. It then leaves the sending list and is shown from storage.
     */
    suspend fun errorMessage(message: ChatMessage) {
        mutex.withLock {
            val mappedChatDialog = mapChatDialog(message)
            val mappedFinishedMessage = mappedChatDialog.message.copy(status = ChatDialogEntity.Status.ERROR)

            val tempList = mappedChatDialog.dialog.listMessageQueue.toMutableList()
            tempList.find { it.id == mappedChatDialog.message.id }?.let { tempList.remove(it) }
            tempList.add(mappedFinishedMessage)

            val newValue = mappedChatDialog.dialog.copy(listMessageQueue = tempList)
            chatDao.insert(newValue)

            updateSendingList { removeAll { it.id == message.id } }
        }
    }

    suspend fun sendingMessage(message: ChatMessage) {
        mutex.withLock {
            // A message re-emitted under its id (the photo, once copied) replaces its entry.
            updateSendingList { SendingMessageReplacer(message)(this) }
        }
    }

    /**
     * This runs under mutex. It skips the write when any dialog of the current account already
     * has a last message with the same id and text.
     */
    suspend fun setLastMessage(message: ChatMessage) {
        // Messages without content return before the mutex is taken.
        if (!message.hasContent) return
        mutex.withLock {
        val mappedChatDialog = mapChatDialog(message)
        val dialogList = getAllList().filter { it.accountAddress == currentAddress.value }
        // Every previous last message is fully mapped, which decodes audio for audio entries, only
        // to compare id and text.
        val prevLastMessages = dialogList.map { it.lastMessage?.let { i -> mapToChatMessage(i) } }
        if (prevLastMessages.none { it?.id == mappedChatDialog.message.id && it?.text == mappedChatDialog.message.text }) {
            val newValue = mappedChatDialog.dialog.copy(lastMessage = mappedChatDialog.message)
            chatDao.insert(newValue)
        }
        }
    }

    /**
     * Unlike setLastMessage, duplicates are matched by id alone. Dialogs are read once before the
     * loop, so a message is checked only against last messages stored before this call, not
     * against ones queued earlier in the same list.
     */
    suspend fun setLastMessages(messages: List<ChatMessage>) {
        mutex.withLock {
        val currentDialog = chatDao.getAllByAddressFlow(currentAddress.value).firstOrNull() ?: emptyList()

        val newValues = mutableListOf<ChatDialogEntity>()

        for (message in messages) {
            if (!message.hasContent) continue

            val mappedChatDialog = mapChatDialog(message)
            if (currentDialog.any { it.lastMessage?.id == message.id }) continue

            newValues.add(mappedChatDialog.dialog.copy(lastMessage = mappedChatDialog.message))
        }

        // All collected dialogs go out in one insert call, including when the list is empty.
        chatDao.insert(newValues)
        }
    }

    /**
     * Only the sending list changes; the stored dialog is left as it is.
     */
    suspend fun successMessage(message: ChatMessage) {
        mutex.withLock {
            updateSendingList { removeAll { it.id == message.id } }
        }
    }

    suspend fun updateMessageIsRead(message: ChatMessage) {
        mutex.withLock {
            val mappedChatDialog = mapChatDialog(message)

            // A write happens unless the dialog's last message already has this id and the same
            // read flag. With last message "a" unread, incoming "a" read is written, and incoming
            // "b" replaces "a" whatever its flag.
            val isSameMessage = mappedChatDialog.message.id == mappedChatDialog.dialog.lastMessage?.id &&
                    mappedChatDialog.dialog.lastMessage?.let { mappedChatDialog.message.isRead == it.isRead } == true

            if (!isSameMessage) {
                val newValue = mappedChatDialog.dialog.copy(lastMessage = mappedChatDialog.message)
                chatDao.insert(newValue)
            }
        }
    }

    /**
     * Stored messages of the current account come first, dialog by dialog in DAO order, followed
     * by the sending list. Shared eagerly in mScope with replay 1, so collecting starts when the
     * repository is built and new collectors get the latest list at once.
     */
    val messageList: SharedFlow<List<ChatMessage>> =
        combine(currentAddress, chatDao.getAllFlow(), _sendingMessageList) { currentAddress, dialogs, currentSendingList ->
            val safeList = mutableListOf<ChatMessage>()
            dialogs.forEach {
                if (it.accountAddress == currentAddress) {
                    it.listMessageQueue.forEach { item ->
                        safeList += mapToChatMessage(item)
                    }
                }
            }
            safeList.addAll(currentSendingList)
            return@combine safeList.toList()
        }.flowOn(Dispatchers.IO).shareIn(mScope, SharingStarted.Eagerly, 1)

    /**
     * One entry per dialog of the current account that has a last message. The flow is not shared,
     * so each collector runs its own query and its own audio decoding.
     */
    val lastMessageList: Flow<List<ChatMessage>> = combine(
        flow = currentAddress,
        flow2 = chatDao.getAllFlow()
    ) { currentAddress, dialogs ->
        val safeList = mutableListOf<ChatMessage>()
        dialogs.forEach {
            if (it.accountAddress == currentAddress) {
                it.lastMessage?.let { message -> safeList.add(mapToChatMessage(message)) }
            }
        }
        return@combine safeList
    }.flowOn(Dispatchers.IO)

    suspend fun updateSpamMessages(items: List<ChatConversation?>) {
        // Null entries are dropped and the rest are grouped by selfAddress, so each DAO call
        // covers one account; this runs without the mutex.
        val grouped = items.filterNotNull().groupBy { it.selfAddress }
        for ((selfAddr, values) in grouped) {
            // Batches stay below the SQLite bound-variable limit
            values.map { topic -> topic.topic }.chunked(MAX_SQL_VARIABLES - 1).forEach {
                chatDao.setSpamBatch(selfAddr, it)
            }
        }
    }

    /**
     * Lists the topics of the current account's dialogs that are flagged as spam.
     */
    val spamConversationList: Flow<List<String>> = combine(
        flow = currentAddress,
        flow2 = chatDao.getAllFlow()
    ) { currentAddress, dialogs ->
        dialogs.filter { it.accountAddress == currentAddress && it.isSpam }.map { it.topic }
    }.flowOn(Dispatchers.IO)
    /**
     * The flows filter by the new address from their next emission, and later writes map dialogs
     * under it.
     */
    fun updateCurrentAddress(address: String) {
        currentAddress.value = address
    }

}
