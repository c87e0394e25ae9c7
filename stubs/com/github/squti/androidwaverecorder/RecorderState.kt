// Stand-in for Android-Wave-Recorder (com.github.squti), which is not served here (nor is a device
// microphone under Robolectric). Only the members that the app calls.
package com.github.squti.androidwaverecorder

enum class RecorderState {
    RECORDING,
    PAUSE,
    STOP
}
