// Stand-in for Amplituda's error (see linc/com/amplituda/Amplituda.kt).
package linc.com.amplituda.exceptions

class AmplitudaException(message: String, cause: Throwable?) : Exception(message, cause) {
    fun format(): String = "${javaClass.simpleName}: $message"
}
