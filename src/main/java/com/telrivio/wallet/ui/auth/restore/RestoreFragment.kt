/*
 * Shows the restore screen as Compose content inside a ComposeView. RestoreScreen lays out one
 * column and passes one event handler to the input and button children, wrapped in callback
 * objects; that handler is onEvent, or bx9.d when a defaults bit asks for it. Every composable
 * except UploadButton tests bits of its changed mask to decide whether to rebuild callbacks or
 * skip drawing. All seven hand their arguments to a restart object at the end. The view model and
 * navigation args resolve lazily from the constructor, and the QR and file result launchers are
 * registered in onCreate.
 */
package com.telrivio.wallet.ui.auth.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.ui.platform.ComposeView
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.PermissionLauncher.PermissionEnum
import com.walletconnect.ax9
import com.walletconnect.b92
import com.walletconnect.bx9
import com.walletconnect.cd2
import com.walletconnect.dn7
import com.walletconnect.e01
import com.walletconnect.e15
import com.walletconnect.ep6
import com.walletconnect.eyb
import com.walletconnect.g01
import com.walletconnect.FragmentAccessor
import com.walletconnect.g15
import com.walletconnect.g7b
import com.walletconnect.gue
import com.walletconnect.gy0
import com.walletconnect.hx
import com.walletconnect.i1f
import com.walletconnect.iw3
import com.walletconnect.jge
import com.walletconnect.jo6
import com.walletconnect.k50
import com.walletconnect.kc
import com.walletconnect.kd5
import com.walletconnect.ke2
import com.walletconnect.km5
import com.walletconnect.n2a
import com.walletconnect.n69
import androidx.activity.result.ActivityResultLauncher
import com.walletconnect.oue
import com.walletconnect.p2a
import com.walletconnect.pe2
import com.walletconnect.pw8
import com.walletconnect.qp9
import com.walletconnect.qu7
import com.walletconnect.rh2
import com.walletconnect.rs9
import com.walletconnect.ru4
import com.walletconnect.s37
import com.walletconnect.s40
import com.walletconnect.sh2
import com.walletconnect.th2
import com.walletconnect.tp3
import com.walletconnect.tq6
import com.walletconnect.ue2
import com.walletconnect.uhe
import com.walletconnect.v92
import com.walletconnect.ww9
import com.walletconnect.x04
import com.walletconnect.RestoreScreenContent
import com.walletconnect.yw9
import com.walletconnect.zw9
import kotlin.LazyThreadSafetyMode
import com.walletconnect.*

class RestoreFragment : kd5(R.layout.f_empty, 3) {

    // Both are assigned in onCreate; reading either one earlier throws
    // UninitializedPropertyAccessException.
    lateinit var qrLauncher: ActivityResultLauncher<*>
    lateinit var fileLauncher: ActivityResultLauncher<*>
    val viewModelLazy: Lazy<*>
    val navArgsLazy: qu7<*>

    init {
        val ownerProducer = FragmentAccessor(this, 8)
        // Built with LazyThreadSafetyMode.NONE, the Kotlin mode without locking, so owner should
        // be read from one thread only.
        val owner = jo6.a(LazyThreadSafetyMode.NONE, km5(14, ownerProducer))
        // The same owner goes to rh2, sh2 and th2, each with 3, so all three derive from one
        // lazily resolved object used for RestoreViewModel.
        viewModelLazy = uhe.b(
            this,
            qp9.a(RestoreViewModel::class.java),
            rh2(owner, 3),
            sh2(owner, 3),
            th2(this, owner, 3)
        )
        navArgsLazy = qu7(qp9.a(RestoreFragmentArgs::class.java), FragmentAccessor(this, 7))
    }

    // Emits, in order: jge.b(ax9(this, 1)), the title, the phrase input bound to state.c(), the QR
    // and paste row, and the upload button. Then come a progress indicator while state.b() is
    // true, the element from g01.F(modifier) and the continue button.
    fun RestoreScreen(state: RestoreState, onEvent: g15?, composer: pe2, changed: Int, defaults: Int) {
        val ue = composer as ue2
        ue.b0(-1138536671)
        // Bit 2 of defaults picks the default handler. With defaults = 2, bx9.d replaces onEvent
        // even when a handler is passed; with defaults = 1, onEvent is kept.
        val eventHandler: g15? = if ((defaults and 2) != 0) bx9.d else onEvent
        tp3.c(state, RestoreScreenEffect(state, this, eventHandler, null), ue)
        val modifier = dn7.b
        val fillModifier = d.c
        val alignment = gy0.J0
        // Column that hosts the whole restore form.
        ue.a0(-483455358)
        val measurePolicy = v92.a(k50.c, alignment, ue)
        ue.a0(-1323940314)
        val compositeKeyHash = ue.P
        val localMap = ue.p()
        val constructor = ke2.b
        val skippable = androidx.compose.ui.layout.a.j(fillModifier)
        // Emission goes on only when ue.a is an s40; any other value calls gue.r() and throws
        // NullPointerException.
        if (ue.a !is s40) {
            gue.r()
            throw NullPointerException()
        }
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        i1f.v(ue, measurePolicy, ke2.f)
        i1f.v(ue, localMap, ke2.e)
        val setKeyHash = ke2.i
        if (ue.O || ue.P() != compositeKeyHash) {
            x04.A(compositeKeyHash, ue, compositeKeyHash, setKeyHash)
        }
        skippable.invoke(g7b(ue), ue, 0)
        ue.a0(2058660585)
        jge.b(ax9(this, 1), ue, 0)
        Title(ue, 8)
        val text = state.c()
        ue.a0(-1722501381)
        // Bits 0x70 of changed describe onEvent; xor with 0x30 and the test above 32 select when
        // ue.h must compare it. changed = 0 gives 48 and 0x40 gives 112, so both are compared.
        // 0x10 gives 32 and counts as unchanged, while 0x20 is caught by the second test.
        val handlerBits = (changed and 0x70) xor 0x30
        val textHandlerChanged = (handlerBits > 32 && ue.h(eventHandler)) || (changed and 0x30) == 32
        var textHandler = ue.P()
        val empty = oue.Z
        // Rebuilt and handed to ue.n0 only when the bits mark the handler as changed or ue.P()
        // returns oue.Z. Otherwise the object from ue.P() is reused, keeping its identity across
        // recompositions.
        if (textHandlerChanged || textHandler == empty) {
            textHandler = iw3(16, eventHandler)
            ue.n0(textHandler)
        }
        val onTextChanged = textHandler as g15
        ue.t(false)
        PhraseInput(512, ue, text, onTextChanged)
        ActionButtons(ru4(21, eventHandler, this), ue, 64)
        ue.a0(-1722490451)
        // handlerBits comes from the same changed, so this test matches the text handler's; only
        // the ue.h call is repeated.
        val uploadHandlerChanged = (handlerBits > 32 && ue.h(eventHandler)) || (changed and 0x30) == 32
        val cachedUpload = ue.P()
        val onUpload = (if (uploadHandlerChanged || cachedUpload == empty) x04.o(1, eventHandler, ue) else cachedUpload) as e15
        ue.t(false)
        UploadButton(onUpload, ue, 64)
        ue.a0(-1722487968)
        // The input and buttons stay either way, so the indicator appears after the upload button
        // rather than replacing anything.
        if (state.b()) {
            ProgressIndicator(ue, 8)
        }
        ue.t(false)
        c.c(g01.F(modifier), ue)
        ContinueButton(tq6(8, eventHandler, state, this), ue, 64)
        // The restart gets eventHandler, which may be bx9.d, with the original changed and
        // defaults, so a restart sees the same masks.
        val scope = s37.o(ue, false, true, false, false)
        if (scope != null) {
            scope.d = ep6(this, state, eventHandler, changed, defaults, 5)
        }
    }

    fun ContinueButton(onClick: e15?, composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(-233956156)
        // When changed and 0xe is 0, the onClick bits are derived here: 4 if ue.j(onClick) is
        // true, else 2, ORed into changed. RestoreScreen passes 64, giving 68 or 66.
        val dirty = if ((changed and 0xe) == 0) {
            (if (ue.j(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        // Drawing is skipped only when ue.G() is true and the masked value is 2. For example, 66
        // and 0xb is 2, so it may skip, while 68 and 0xb is 0, so it draws.
        if ((dirty and 0xb) == 2 && ue.G()) {
            ue.U()
        } else {
            val title = gue.x(R.string.ui_continue, ue)
            val color = b92.j
            ue.a0(-974998258)
            val clickChanged = (dirty and 0xe) == 4
            var click = ue.P()
            // A new click is built only when the onClick bits are 4 or ue.P() returns oue.Z.
            if (clickChanged || click == oue.Z) {
                click = km5(12, onClick)
                ue.n0(click)
            }
            val clickHandler = click as e15
            ue.t(false)
            e01.a(title, color, true, clickHandler, ue, 432)
            c.c(d.h(dn7.b, 28f), ue)
        }
        val scope = ue.x()
        if (scope != null) {
            // The last argument tells the RestoreScreenContent restarts apart: 0 here, 1 from
            // ActionButtons and 2 from UploadButton.
            scope.d = RestoreScreenContent(this, onClick, changed, 0)
        }
    }

    fun ProgressIndicator(composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(6158145)
        // RestoreScreen passes 8, whose bit 1 is clear, so only ue.G() decides on skipping; an odd
        // changed always draws.
        if ((changed and 1) == 0 && ue.G()) {
            ue.U()
        } else {
            val modifier = dn7.b
            val boxModifier = x04.n(modifier, 30f, ue, modifier)
            val measurePolicy = g01.j(ue, 733328855, gy0.Q, false, ue, -1323940314)
            val compositeKeyHash = ue.P
            val localMap = ue.p()
            val constructor = ke2.b
            val skippable = androidx.compose.ui.layout.a.j(boxModifier)
            if (ue.a !is s40) {
                gue.r()
                throw NullPointerException()
            }
            ue.d0()
            if (ue.O) {
                ue.o(constructor)
            } else {
                ue.q0()
            }
            i1f.v(ue, measurePolicy, ke2.f)
            i1f.v(ue, localMap, ke2.e)
            val setKeyHash = ke2.i
            if (ue.O || ue.P() != compositeKeyHash) {
                x04.A(compositeKeyHash, ue, compositeKeyHash, setKeyHash)
            }
            s37.z(0, skippable, g7b(ue), ue, 2058660585)
            n69.a(null, 0L, 0.0f, 0L, 0, ue, 0, 31)
            s37.D(ue, false, true, false, false)
        }
        val scope = ue.x()
        if (scope != null) {
            // yw9 receives 0 here and 1 from Title, which is how the two restarts differ.
            scope.d = yw9(this, changed, 0)
        }
    }

    fun Title(composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(-580781372)
        if ((changed and 1) == 0 && ue.G()) {
            ue.U()
        } else {
            c.c(d.h(dn7.b, 32f), ue)
            eyb.g(0, ue, gue.x(R.string.ui_enter_backup_phrase, ue))
        }
        val scope = ue.x()
        if (scope != null) {
            scope.d = yw9(this, changed, 1)
        }
    }

    fun ActionButtons(onPaste: e15?, composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(1559007087)
        val modifier = dn7.b
        c.c(d.h(modifier, 12f), ue)
        val arrangement = k50.g
        val rowModifier = c.p(d.g(modifier), 16f, 0.0f, 2)
        // Row with the QR and paste buttons.
        ue.a0(693286680)
        val measurePolicy = n2a.a(arrangement, gy0.F0, ue)
        ue.a0(-1323940314)
        val compositeKeyHash = ue.P
        val localMap = ue.p()
        val constructor = ke2.b
        val skippable = androidx.compose.ui.layout.a.j(rowModifier)
        if (ue.a !is s40) {
            gue.r()
            throw NullPointerException()
        }
        ue.d0()
        if (ue.O) {
            ue.o(constructor)
        } else {
            ue.q0()
        }
        i1f.v(ue, measurePolicy, ke2.f)
        i1f.v(ue, localMap, ke2.e)
        val setKeyHash = ke2.i
        if (ue.O || ue.P() != compositeKeyHash) {
            x04.A(compositeKeyHash, ue, compositeKeyHash, setKeyHash)
        }
        s37.z(0, skippable, g7b(ue), ue, 2058660585)
        val rowScope = p2a.a
        // The QR button's click is zw9 wrapping the CAMERA permission result from rs9.c, not
        // onPaste or the event handler.
        val cameraPermission = rs9.c(PermissionEnum.CAMERA, ax9(this, 0), null, null, ue, 26)
        val qrTitle = gue.x(R.string.ui_qr_code, ue)
        val buttonColor = b92.e
        // Both buttons get s37.H(rowScope, modifier, 1.0f) and the same 54f height.
        val qrModifier = s37.H(rowScope, modifier, 1.0f)
        val buttonHeight = 54f
        e01.c(
            d.h(qrModifier, buttonHeight), qrTitle, buttonColor, true, R.drawable.ic_qr_rd,
            zw9(cameraPermission, 0), ue, 28032, 0
        )
        c.c(d.s(modifier, 13f), ue)
        val pasteTitle = gue.x(R.string.ui_paste, ue)
        val pasteModifier = d.h(s37.H(rowScope, modifier, 1.0f), buttonHeight)
        ue.a0(1176184873)
        // Bits 0xe belong to onPaste. RestoreScreen passes 64, so 0 xor 6 gives 6, which is above
        // 4, and ue.h(onPaste) decides; 64 and 6 is 0, which never meets the second test.
        val pasteChanged = (((changed and 0xe) xor 6) > 4 && ue.h(onPaste)) || (changed and 6) == 4
        var click = ue.P()
        if (pasteChanged || click == oue.Z) {
            click = km5(13, onPaste)
            ue.n0(click)
        }
        val pasteClick = click as e15
        ue.t(false)
        e01.c(pasteModifier, pasteTitle, buttonColor, true, R.drawable.ic_paste_rd, pasteClick, ue, 28032, 0)
        val scope = s37.o(ue, false, true, false, false)
        if (scope != null) {
            scope.d = RestoreScreenContent(this, onPaste, changed, 1)
        }
    }

    fun PhraseInput(changed: Int, composer: pe2, text: String?, onTextChanged: g15?) {
        val ue = composer as ue2
        ue.b0(-1017089753)
        // Bits 0xe track text and 0x70 track onTextChanged. RestoreScreen passes 512, so both are
        // derived here: 2 or 4 from ue.h(text), and 16 or 32 from ue.j(onTextChanged).
        var dirty = if ((changed and 0xe) == 0) {
            (if (ue.h(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (ue.j(onTextChanged)) 32 else 16)
        }
        // 0x5b keeps bits 1, 2, 8, 16 and 64, and skipping needs exactly 18. For example, 530
        // (512, 2 and 16) gives 18 and may skip, while 532 (512, 4 and 16) gives 16 and draws.
        if ((dirty and 0x5b) == 18 && ue.G()) {
            ue.U()
        } else {
            c.c(d.h(dn7.b, 24f), ue)
            ue.a0(56048469)
            val handlerChanged = (dirty and 0x70) == 32
            var handler = ue.P()
            if (handlerChanged || handler == oue.Z) {
                handler = iw3(15, onTextChanged)
                ue.n0(handler)
            }
            val valueHandler = handler as g15
            ue.t(false)
            // Only the text bits are forwarded, and the handler passed is the iw3 wrapper, not
            // onTextChanged itself.
            eyb.b(dirty and 0xe, ue, text, valueHandler)
        }
        val scope = ue.x()
        if (scope != null) {
            // Gets the caller's changed, not dirty, so a restart derives the bits again.
            scope.d = PhraseInputRestart(changed, this, text, onTextChanged)
        }
    }

    fun UploadButton(onUpload: e15?, composer: pe2, changed: Int) {
        val ue = composer as ue2
        ue.b0(-761045462)
        val modifier = dn7.b
        val title = x04.t(modifier, 12f, ue, R.string.ui_upload_as_file, ue)
        val buttonColor = b92.e
        // Unlike the other buttons, this click, ru4(20, onUpload, this), is built anew on every
        // call instead of being reused from ue.P().
        e01.c(
            c.p(d.h(d.g(modifier), 54f), 16f, 0.0f, 2), title, buttonColor, true, R.drawable.ic_upload_rd,
            ru4(20, onUpload, this), ue, 28038, 0
        )
        val scope = ue.x()
        if (scope != null) {
            scope.d = RestoreScreenContent(this, onUpload, changed, 2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        val content = hx(17, this)
        view.setContent(cd2(true, 781286653, content))
        // super.onCreateView is not called, so this method does not inflate the R.layout.f_empty
        // given to kd5.
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Registered in onCreate because AndroidX throws if registerForActivityResult runs after
        // the fragment passes CREATED. ww9 gets 0 for the QR result and 1 for the file result.
        qrLauncher = registerForActivityResult(pw8(context), ww9(this, 0))
        fileLauncher = registerForActivityResult(kc(3), ww9(this, 1))
    }
}
