/*
 * Plays one audio item at a time through a single lazily created MediaPlayer and publishes the
 * current item and the chosen speed as state flows. onIntercept is the entry point: under a mutex
 * it either toggles pause and resume for the same uri, or stops the old item and suspends in
 * setUpNewAudio until the player is prepared or fails. While playing, a background loop copies the
 * player position into the item's timestamp and progress fraction. Completion asks
 * onCompletionListener whether to stop, and each stop passes the item to onStopListener. onDestroy
 * releases the player and cancels the scope, so it must come last.
 */
package com.telrivio.wallet.data.repository

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.data.audio.PlayStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AudioRepository(
    private val context: Context
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later play and position
     * jobs can still launch.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    /**
     * Serialises play requests so one item's setup cannot interleave with toggling or replacing
     * it.
     */
    private val mutex = Mutex()

    /**
     * Returning true stops and clears the item when playback completes; returning false leaves the
     * current item untouched.
     */
    var onCompletionListener: ((currentAudio: TelrivioAudio) -> Boolean) = { true }
    var onStopListener: ((currentAudio: TelrivioAudio) -> Unit) = {}

    private val _currentAudio = MutableStateFlow<TelrivioAudio?>(null)
    val currentAudio: StateFlow<TelrivioAudio?> = _currentAudio.asStateFlow()
    private val _audioSpeed = MutableStateFlow<AudioSpeed>(AudioSpeed.X_1)
    val audioSpeed = _audioSpeed.asStateFlow()

    /**
     * Tracks the request in flight; onIntercept drops new requests until this job has completed.
     */
    private var playJob: Job? = null
    private var playerInfoJob: Job? = null

    /**
     * Suspends until the source fails to open, the player is prepared, or an error arrives before
     * preparation. Each failure path resets the player and clears the current item to null.
     */
    private suspend fun setUpNewAudio(audio: TelrivioAudio) =
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation {
                mediaPlayer.reset()
            }

            with(mediaPlayer) {
                // Reset returns the player to idle, which setDataSource needs whatever state the
                // previous item left it in.
                reset()
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                try {
                    setDataSource(context, audio.uri)
                } catch (e: Exception) {
                    Log.e(this.javaClass.simpleName, "Could not open audio source", e)
                    reset()
                    _currentAudio.update { null }
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }

                setOnPreparedListener {
                    // Starts from the item's saved position, so a timestamp of 90000 seeks to
                    // 1:30.
                    seekTo(audio.timestampInMillis.toInt())
                    setMediaPlayerSpeed()
                    _currentAudio.update {
                        audio.copy(status = PlayStatus.PLAYING)
                    }
                    startPlayerInfoListener()
                    continuation.resume(Unit)
                }
                setOnCompletionListener {
                    val currentPlayingAudio = _currentAudio.value
                    // With no current item, or when the listener answers true, the item is stopped
                    // and cleared.
                    if (currentPlayingAudio == null || onCompletionListener(
                            currentPlayingAudio
                        )
                    ) {
                        stopCurrentAudio()
                    }
                }
                setOnErrorListener { _, what, extra ->
                    Log.e(
                        this.javaClass.simpleName,
                        "Something went wrong in MediaPlayer: code $what, extra $extra"
                    )
                    // The isActive check keeps the continuation from being resumed twice. Errors
                    // after preparation are only logged and reported as handled by returning true.
                    if (continuation.isActive) {
                        reset()
                        _currentAudio.update { null }
                        continuation.resume(Unit)
                    }
                    true
                }
                // Preparation is asynchronous, so the prepared or error listener ends the
                // suspension.
                prepareAsync()
            }
        }

    private fun setMediaPlayerSpeed() {
        // Any exception from reading or applying the playback params is swallowed, leaving the
        // previous speed in place.
        runCatching {
            mediaPlayer.playbackParams.setSpeed(_audioSpeed.value.speed)
                .also(mediaPlayer::setPlaybackParams)
        }
    }

    private fun startPlayerInfoListener() {
        // Cancels any earlier loop so only one job writes the position.
        playerInfoJob?.cancel()
        playerInfoJob = mScope.launch {
            // Polls without delay until the job is cancelled or the current item is cleared.
            while (isActive && _currentAudio.value?.uri != null) {
                _currentAudio.update { currentAudio ->
                    val otherMillis = mediaPlayer.currentPosition
                    // Progress is position divided by duration, so 30000 of 120000 gives 0.25. A
                    // position of 0 with a duration of 0 gives NaN, which becomes 0.
                    currentAudio?.copy(
                        timestampInMillis = otherMillis.toLong(),
                        percentageOfProgress = (runCatching { otherMillis / currentAudio.duration.toFloat() }
                            .getOrNull() ?: 0F).let { progress ->
                            if (progress.isNaN()) 0F else progress
                        }
                    )
                }
            }
        }
    }

    fun changeProgress(audio: TelrivioAudio) {
        // Seeks only when the given item has the current uri and keeps the current status. Any
        // other uri leaves the state unchanged.
        _currentAudio.update { currentAudio ->
            if (audio.uri == currentAudio?.uri) {
                mediaPlayer.seekTo(audio.timestampInMillis.toInt())
                audio.copy(status = currentAudio.status)
            } else currentAudio
        }
    }

    fun onDestroy() {
        stopCurrentAudio()
        mediaPlayer.release()
        mScope.cancel()
    }

    fun onIntercept(audio: TelrivioAudio) {
        if (playJob != null && playJob?.isCompleted == false) return

        playJob = mScope.launch {
            mutex.withLock {
                val currentAudio = _currentAudio.value
                val currentAudioUri = currentAudio?.uri
                when {
                    // Requesting the item that is already current toggles it instead of reloading
                    // it.
                    currentAudioUri == audio.uri -> {
                        if (mediaPlayer.isPlaying) {
                            pauseCurrentAudio()
                        } else {
                            resumeCurrentAudio()
                        }
                        return@launch
                    }

                    currentAudioUri != null -> {
                        // Stops without clearing, so onStopListener still sees the old item before
                        // setUpNewAudio replaces it.
                        stopCurrentAudio(false)
                    }
                }
                setUpNewAudio(audio)
            }
        }
    }

    private fun resumeCurrentAudio() {
        if (_currentAudio.value?.uri != null || !mediaPlayer.isPlaying) {
            mediaPlayer.start()
            setMediaPlayerSpeed()
            startPlayerInfoListener()
            _currentAudio.update { currentAudio ->
                currentAudio?.copy(status = PlayStatus.PLAYING)
            }
        }
    }

    fun pauseCurrentAudio() {
        if (_currentAudio.value?.uri != null || mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            playerInfoJob?.cancel()
            _currentAudio.update { currentAudio ->
                currentAudio?.copy(status = PlayStatus.PAUSED)
            }
        }
    }

    fun setSpeed(speed: AudioSpeed) {
        _audioSpeed.update { speed }
        // Applies the speed to the player only while playing. Otherwise the value is stored and
        // used at the next resume or preparation.
        if (_currentAudio.value?.status == PlayStatus.PLAYING) setMediaPlayerSpeed()
    }

    fun stopCurrentAudio(resetAudio: Boolean = true) {
        playerInfoJob?.cancel()
        mediaPlayer.stop()
        // onStopListener runs inside the update. resetAudio set to false keeps the item as
        // current.
        _currentAudio.update { currentAudio ->
            if (currentAudio != null) {
                onStopListener(currentAudio)
            }
            if (resetAudio) null
            else currentAudio
        }
    }
}
