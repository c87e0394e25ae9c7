/*
 * Handles one kind of ChatIntent per instance, chosen by the mode fixed at construction. Each
 * branch casts the incoming intent to the type that its mode expects, and a mismatch fails with
 * ClassCastException. Modes 0 and 1 forward a PartialChatStateChange to the downstream collector.
 * The other modes act on the view model's message source, audio repository or voice recorder
 * without emitting. The branches that refresh or read messages launch on the source's own scope,
 * so emit returns without waiting for them.
 */
package com.walletconnect

import android.net.Uri
import android.util.Log
import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.managers.chat.VoiceRecord
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvetec.android.library.codecs.ReactionAction
import java.io.File
import java.util.UUID

class ChatIntentCollector3(private val collector: FlowCollector<PartialChatStateChange>, private val viewModel: ChatViewModel, private val mode: Int) : FlowCollector<ChatIntent> {
    override suspend fun emit(value: ChatIntent) {
        when (mode) {
            0 -> {
                (value as ChatIntent.ReactionsIntent.RemoveReaction).let {
                    viewModel.messagesManager.sendReaction("", it.messageId, ReactionAction.Removed)
                    collector.emit(PartialChatStateChange.Reaction.Remove(it.messageId))
                }
            }
            1 -> {
                val intent = value as ChatIntent.SetReplyMessage
                val message = intent.message
                // A null message makes the lambda yield null, which clears the reply selection.
                viewModel.messagesManager.selectedConversation.update { message?.let { ChatMessage.ReplyMessage(it, it.id) } }
                collector.emit(PartialChatStateChange.OnSelectMessage())
            }
            2 -> {
                val source = viewModel.messagesManager.messageSource
                source.scope.launch { source.refreshMessages() }
            }
            3 -> {
                val voiceRecord = (viewModel.state.value as ChatState).voiceRecord
                // Does nothing while the current voice record is being deleted.
                if (voiceRecord?.isDeletingProcess == true) return
                // Pauses playback before recording starts.
                viewModel.messagesManager.audioRepository.pauseCurrentAudio()
                val repository = viewModel.voiceRecorderRepository
                runCatching {
                    repository.recordState.update { current ->
                        // A recording is already running, nothing to start
                        if (current?.status == VoiceRecord.RecordStatus.RECORD) return
                        val fileName = t37.M("${UUID.randomUUID()}.wav")
                        // The file goes under the external cache directory in chat/audio. mkdirs
                        // creates any missing parent folders so that createNewFile can succeed.
                        val directory = "${repository.context.externalCacheDir}/chat/audio/"
                        val filePath = directory + fileName
                        val file = File(filePath)
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                        val uri = Uri.fromFile(file)
                        val newRecord = VoiceRecord(fileName, filePath, uri, @Suppress("UNCHECKED_CAST") (ct3.d as List<Int>), VoiceRecord.RecordStatus.RECORD, 0L)
                        val recorder = repository.recorder
                        // An exception here escapes the update block before anything is stored, so
                        // recordState keeps its previous value. runCatching then catches the
                        // exception.
                        if (recorder.isRecording) throw IllegalStateException("Cannot change filePath when still recording.")
                        recorder.filePath = newRecord.filePath
                        repository.recorder.startRecording()
                        newRecord
                    }
                }.onFailure {
                    // Failures are only logged, and emit completes normally.
                    Log.d("WalletApp", "VoiceRecordRepository - start Record - \n" + it.stackTraceToString())
                }
            }
            4 -> viewModel.voiceRecorderRepository.loadAmplitudes()
            5 -> {
                val intent = value as ChatIntent.ChangeAudioSpeed
                val speeds = AudioSpeed.values().toList()
                // Cycles to the next speed and wraps around. Example: with three speeds, a current
                // speed at index 2 asks for index 3, gets null, and falls back to the first speed.
                // An unknown current speed gives indexOf -1, so it also selects index 0.
                val nextSpeed = speeds.getOrNull(speeds.indexOf(intent.currentSpeed) + 1) ?: speeds.first()
                viewModel.messagesManager.audioRepository.setSpeed(nextSpeed)
            }
            6 -> viewModel.messagesManager.audioRepository.stopCurrentAudio()
            7 -> viewModel.messagesManager.audioRepository.pauseCurrentAudio()
            else -> {
                val source = viewModel.messagesManager.messageSource
                source.scope.launch { source.readMessages() }
            }
        }
    }
}
