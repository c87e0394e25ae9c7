/*
 * Represents one text-input session, tied to holder a, whose field b holds the currently active
 * session, and to service b, cast to c. a ends the session only while it is still the active one:
 * it resets the service callbacks and queues StopInput. b pushes a new text value into the
 * service, its live connections and the cached state in l. It then tells the InputMethodManager
 * about the change, using a selection update, an extracted-text update or a full restart depending
 * on what differs.
 */
package androidx.compose.ui.text.input

import android.view.inputmethod.InputMethodManager
import com.walletconnect.jxb
import com.walletconnect.oyb
import com.walletconnect.qk6
import com.walletconnect.qr5
import com.walletconnect.rge
import com.walletconnect.uxb
import com.walletconnect.yz8

class d(
    @JvmField val a: a,
    @JvmField val b: yz8
) {
    fun a() {
        val holder = a
        val current = holder.b
        var ended = false
        // Loops until it either clears the reference itself or sees that another session holds it;
        // only the first case ends input.
        while (true) {
            if (current.compareAndSet(this, null)) {
                ended = true
                break
            }
            if (current.get() !== this) {
                break
            }
        }
        if (ended) {
            with(holder.a as c) {
                // Callbacks and k are reset before StopInput is queued, so the service holds no
                // handlers from this session by the time the flush runs.
                this.d = false
                this.e = uxb.e
                this.f = uxb.s
                this.k = null
                this.b(`TextInputServiceAndroid$TextInputCommand`.StopInput)
            }
        }
    }


    fun b(oldValue: jxb?, newValue: jxb) {
        // A session that is no longer active has its updates ignored.
        if (a.b.get() == this) {
            val service = b as c
                // True when the selection b or the composition c differs from the stored value;
                // for example, the same text with the cursor moved from 3 to 5 gives true.
                val requestUpdateSelection = !(oyb.a(service.g.b, newValue.b) &&
                            service.g.c == newValue.c)
                service.g = newValue

                service.i.forEach {
                    it.get()?.d = newValue
                }

                // The fields of l are reset while holding l.c, so code that locks the same object
                // never sees a partly reset state.
                with(service.l) {
                    synchronized(this.c) {
                        this.j = null
                        this.l = null
                        this.k = null
                        this.m = qk6.T0
                        this.n = null
                        this.o = null
                    }
                }

                // With an unchanged value, only a selection or composition change is reported; a
                // missing composition is sent as -1 for both ends.
                if (oldValue == newValue) {
                    if (requestUpdateSelection) {
                        val bridge = service.b_2 as qr5
                        (bridge.b.value as InputMethodManager).updateSelection(
                                bridge.a,
                                oyb.f(newValue.b),
                                oyb.e(newValue.b),
                                service.g.c?.let { range -> oyb.f(range.a) } ?: -1,
                                service.g.c?.let { range -> oyb.e(range.a) } ?: -1
                            )
                    }
                } else {
                    // Incremental updates apply when there is no old value, or when the text a.d
                    // is unchanged and either the selection changed or the composition is equal.
                    // Other cases, such as different text, fall through to restartInput.
                    if (oldValue == null || (oldValue.a.d == newValue.a.d &&
                                (!oyb.a(oldValue.b, newValue.b) || oldValue.c == newValue.c))) {
                        service.i.forEach { ref ->
                            val session = ref.get()
                            if (session != null) {
                                val current = service.g
                                val bridge = service.b_2 as qr5
                                // Only connections with h set are refreshed, and extracted text is
                                // sent only when f is set, using e as the request token.
                                if (session.h) {
                                    session.d = current
                                        if (session.f) {
                                            (bridge.b.value as InputMethodManager).updateExtractedText(
                                                bridge.a,
                                                session.e,
                                                rge.y(current)
                                            )
                                        }
                                        (bridge.b.value as InputMethodManager).updateSelection(
                                            bridge.a,
                                            oyb.f(current.b),
                                            oyb.e(current.b),
                                            current.c?.let { range -> oyb.f(range.a) } ?: -1,
                                            current.c?.let { range -> oyb.e(range.a) } ?: -1
                                        )

                                }
                            }
                        }
                    } else {
                        val bridge = service.b_2 as qr5
                        (bridge.b.value as InputMethodManager).restartInput(bridge.a)
                    }
                }

        }
    }

}
