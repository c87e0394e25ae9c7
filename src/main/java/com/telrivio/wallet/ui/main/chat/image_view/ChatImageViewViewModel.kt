/*
 * Holds the state of a chat image viewer and turns incoming intents into state changes and
 * one-shot effects. Init fills the path, name, author and date; ShowMenu toggles the menu;
 * ClearInputIntent copies the image into the download directory on a background coroutine;
 * BackIntent emits OnCopyImageToClipBoard with the current path. State is exposed as a StateFlow,
 * while effects go through an unbounded channel read as a flow. Init should arrive before
 * ClearInputIntent, since the copy reads fileName and filePath from the state.
 */
package com.telrivio.wallet.ui.main.chat.image_view

import android.content.Context
import com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry
import com.walletconnect.BackIntent
import com.walletconnect.ClearInputIntent
import com.walletconnect.ErrorObject
import com.walletconnect.FileUriHolder
import com.walletconnect.FileUtils
import com.walletconnect.ImageFileReady
import com.walletconnect.ImageViewEvent
import com.walletconnect.ImageViewIntent
import com.walletconnect.ShowMenu
import com.walletconnect.y4f
import com.walletconnect.yqc
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ChatImageViewViewModel(
    private val apl: Context
) : yqc() {
    /**
     * Adds Dispatchers.IO to the scope from y4f.a(this), so every coroutine launched here runs on
     * the IO dispatcher.
     */
    private val scope = y4f.a(this) + Dispatchers.IO
    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()
    /**
     * Unlimited capacity means send never suspends, and receiveAsFlow hands each effect to only
     * one collector.
     */
    private val effectChannel = Channel<Any>(Channel.UNLIMITED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Kept outside State, so a later Init is ignored even when it carries different values.
     */
    private var initialized: Boolean = false
    /**
     * Makes the check and the setting of isLoading one step, so two quick requests cannot both
     * start a copy.
     */
    private val mutex = Mutex()

    sealed interface Intent : ImageViewIntent {
        data class Init(
            val imagePath: String,
            val fileName: String,
            val author: String,
            val dateTime: Long
        ) : ImageViewIntent
    }

    sealed interface Event {
        data class OnCopyImageToClipBoard(
            val imageFilePath: String
        ) : ImageViewEvent
    }

    data class State(
        val filePath: String = "",
        val isLoading: Boolean = false,
        val isShowMenu: Boolean = false,
        val fileName: String = "",
        val author: String = "",
        val date: Date = Calendar.getInstance().time
    )

    fun sendIntent(intent: Intent) = handleIntent(intent)

    fun handleIntent(intent: ImageViewIntent) {
        when (intent) {
            is Intent.Init -> {
                // Only the first Init fills the state
                if (!initialized) {
                    initialized = true
                    mutableState.update {
                        it.copy(
                            filePath = intent.imagePath,
                            fileName = intent.fileName,
                            author = intent.author,
                            date = Date(intent.dateTime)
                        )
                    }
                }
            }

            is ClearInputIntent -> {
                mutableState.update { it.copy(isShowMenu = false) }
                scope.launch {
                    // Ignore the request while a copy is already running
                    mutex.withLock {
                        // A second request arriving while isLoading is true returns here without
                        // touching the state.
                        if (mutableState.value.isLoading) {
                            return@launch
                        }
                        mutableState.update { it.copy(isLoading = true) }
                    }
                    val directory = ActiveDownloadRegistry.downloadDirectory
                    // The target is named from the state's fileName, so "a.png" becomes
                    // directory/a.png. An empty name resolves to the directory itself, and the
                    // check below rejects it.
                    val file = File(directory, mutableState.value.fileName)
                    // A name such as "../x" canonicalizes outside the directory, so it produces an
                    // error effect instead of a write.
                    if (!isInsideDirectory(File(directory, "."), file)) {
                        effectChannel.send(ErrorObject.INSTANCE)
                        mutableState.update { it.copy(isLoading = false) }
                        return@launch
                    }
                    file.parentFile?.mkdirs()
                    // An existing target is reported ready as is, with no copy and no
                    // FileUriHolder call.
                    if (file.exists()) {
                        effectChannel.send(ImageFileReady)
                    } else {
                        withContext(Dispatchers.IO) {
                            // An exception from the copy or from FileUriHolder deletes the partial
                            // target and sends ErrorObject.INSTANCE.
                            runCatching {
                                val imageFile = File(mutableState.value.filePath)

                                FileUtils.copy(imageFile, file)

                                FileUriHolder(apl, file)
                                effectChannel.send(ImageFileReady)

                            }.onFailure {
                                file.delete()
                                effectChannel.send(ErrorObject.INSTANCE)
                            }
                        }
                    }
                    // Reached after both the existing-file path and the copy path, so the next
                    // request is accepted.
                    mutableState.update { it.copy(isLoading = false) }
                }
            }

            is ShowMenu -> {
                mutableState.update { it.copy(isShowMenu = intent.isShow) }
            }

            is BackIntent -> {
                mutableState.update { it.copy(isShowMenu = false) }
                scope.launch {
                    // Launched because send is a suspend call.
                    effectChannel.send(Event.OnCopyImageToClipBoard(mutableState.value.filePath))
                }
            }
        }
    }

    /**
     * Accepts only strict descendants. With base "/d/." it accepts "/d/a.png" but rejects "/d" and
     * "/d/../e". Canonicalization errors give false.
     */
    private fun isInsideDirectory(base: File, file: File): Boolean = runCatching {
        val basePath = base.canonicalFile.toPath()
        val filePath = file.canonicalFile.toPath()
        filePath != basePath && filePath.startsWith(basePath)
    }.getOrDefault(false)
}
