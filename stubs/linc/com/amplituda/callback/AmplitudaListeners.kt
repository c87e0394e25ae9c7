// Stand-in for Amplituda's callbacks (see linc/com/amplituda/Amplituda.kt).
package linc.com.amplituda.callback

import linc.com.amplituda.AmplitudaResult
import linc.com.amplituda.exceptions.AmplitudaException

fun interface AmplitudaSuccessListener {
    fun onSuccess(result: AmplitudaResult)
}

fun interface AmplitudaErrorListener {
    fun onError(e: AmplitudaException)
}
