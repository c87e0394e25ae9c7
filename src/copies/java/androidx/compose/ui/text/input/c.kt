/*
 * Batches text-input commands and applies them once per frame through an executor built on the
 * main Choreographer. b appends a command to the queue m and, when no flush is pending (n is
 * null), schedules a gc2 task built with this service, storing it in n. The companion function a
 * clears n, folds the queued commands into one start/stop decision and one show/hide decision, and
 * then drives the InputMethodManager and keyboard held by b_2. Fields g, i and l hold the current
 * text value, the open connections and the cached state that session handles in d.kt read and
 * reset.
 */
package androidx.compose.ui.text.input

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.walletconnect.g15
import com.walletconnect.gc2
import com.walletconnect.gl6
import com.walletconnect.gy0
import com.walletconnect.jo6
import com.walletconnect.jxb
import com.walletconnect.oyb
import com.walletconnect.pr5
import com.walletconnect.qk6
import com.walletconnect.qr5
import com.walletconnect.rn5
import com.walletconnect.vxb
import com.walletconnect.xp5
import com.walletconnect.xu2
import com.walletconnect.y19
import com.walletconnect.yl9
import com.walletconnect.ys7
import com.walletconnect.yz8
import com.walletconnect.zn9
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

class c(@JvmField val a: View, host: y19) : yz8 {

    @JvmField
    val b_2: pr5 = qr5(a)

    @JvmField
    var d = false
    @JvmField
    var k: Rect? = null
    @JvmField
    var n: gc2? = null
    @JvmField
    val c: Executor = vxb(Choreographer.getInstance())

    @JvmField
    var e: g15 = qk6.V0
    @JvmField
    var f: g15 = qk6.W0
    @JvmField
    var g = jxb("", oyb.b, 4)
    @JvmField
    var h: rn5 = rn5.f


    @JvmField
    val i = ArrayList<WeakReference<yl9>>()
    @JvmField
    val j: gl6 = jo6.a(LazyThreadSafetyMode.NONE, xp5(29, this))

    @JvmField
    val l = xu2(
        host,
        b_2 as qr5
    )

    @JvmField
    val m = ys7(arrayOfNulls<`TextInputServiceAndroid$TextInputCommand`>(16))

    /**
     * n serves as the pending-flush marker, so several commands queued in the same frame share a
     * single scheduled task instead of one task each.
     */
    fun b(command: `TextInputServiceAndroid$TextInputCommand`) {
        m.b(command)
        if (n == null) {
            val task = gc2(22, this)
            this.c.execute(task)
            n = task
        }
    }

    companion object {
        @JvmStatic
        fun a(service: c) {
            // Clearing n first means any command queued after this point schedules a fresh flush
            // rather than being stranded.
            service.n = null
            val startInput = zn9<Boolean?>()
            val showKeyboard = zn9<Boolean?>()
            val commandQueue = service.m
            val size = commandQueue.s
            // A null d in either holder means no decision was made, and the matching action below
            // is skipped.
            if (size > 0) {
                val content = commandQueue.d
                var index = 0
                // The last start/stop wins; show/hide only counts while input was not stopped.
                do {
                    val command = content[index]
                    when (command) {
                        `TextInputServiceAndroid$TextInputCommand`.StartInput -> {
                            startInput.d = true
                            showKeyboard.d = true
                        }
                        `TextInputServiceAndroid$TextInputCommand`.StopInput -> {
                            startInput.d = false
                            showKeyboard.d = false
                        }
                        `TextInputServiceAndroid$TextInputCommand`.ShowKeyboard,
                        `TextInputServiceAndroid$TextInputCommand`.HideKeyboard -> {
                            // After a StopInput, show and hide are ignored; for example,
                            // [StopInput, ShowKeyboard] leaves showKeyboard false, while
                            // [StartInput, HideKeyboard] leaves it false with startInput true.
                            if (startInput.d != false) {
                                showKeyboard.d = command == `TextInputServiceAndroid$TextInputCommand`.ShowKeyboard
                            }
                        }
                    }
                } while (++index < size)
            }

            run {
                commandQueue.f()
            }

            val bridge = service.b_2
            // On start, input restarts before the keyboard is shown, so the keyboard opens against
            // the new connection.
            if (startInput.d == true) {
                val manager = bridge as qr5
                (manager.b.value as InputMethodManager).restartInput(manager.a)
            }

            showKeyboard.d?.also {
                val manager = bridge as qr5
                if (it) (manager.c.e as gy0).A() else (manager.c.e as gy0).r()
            }

            // On stop, the restart comes after the keyboard is hidden, the reverse of the start
            // order.
            if (startInput.d == false) {
                val manager = bridge as qr5
                (manager.b.value as InputMethodManager).restartInput(manager.a)
            }

        }
    }


}
