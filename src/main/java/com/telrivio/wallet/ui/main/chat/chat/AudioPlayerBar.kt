/*
 * Emits the chat's audio bar. A box holds a column, and the column's row carries a play or pause
 * icon, the clip's title, a clickable speed label between two thin elements and a close icon; an
 * element fed by AudioProgressProvider follows the row. What is shown is read from
 * currentAudioState during each call, while the play and speed handlers get the constructor's
 * currentAudio and onDragEvent. The composer arrives as invoke's second argument, and every
 * container is opened by the same block of composer calls.
 */
package com.telrivio.wallet.ui.main.chat.chat

import androidx.compose.foundation.layout.IntrinsicSize
import com.telrivio.wallet.R
import com.telrivio.wallet.data.audio.PlayStatus
import com.walletconnect.b92
import com.walletconnect.dj6
import com.walletconnect.dn7
import com.walletconnect.dyb
import com.walletconnect.e15
import com.walletconnect.eyb
import com.walletconnect.g01
import com.walletconnect.g15
import com.walletconnect.g7b
import com.walletconnect.gh1
import com.walletconnect.gn7
import com.walletconnect.gue
import com.walletconnect.gy0
import com.walletconnect.i1f
import com.walletconnect.ihc
import com.walletconnect.jge
import com.walletconnect.jhb
import com.walletconnect.k50
import com.walletconnect.ke2
import com.walletconnect.mp3
import com.walletconnect.n2a
import com.walletconnect.n69
import com.walletconnect.oue
import com.walletconnect.p2a
import com.walletconnect.qv0
import com.walletconnect.s37
import com.walletconnect.s40
import com.walletconnect.ss7
import com.walletconnect.sz7
import com.walletconnect.t37
import com.walletconnect.ue2
import com.walletconnect.uyb
import com.walletconnect.v15
import com.walletconnect.v92
import com.walletconnect.x04
import com.walletconnect.*

class AudioPlayerBar(
    val modifier: gn7,
    val alpha: jhb,
    val currentAudio: ChatState.CurrentAudio,
    val onDragEvent: g15,
    val currentAudioState: ss7
) : dj6(3), v15 {

    // composerArg must be a ue2 or the cast throws ClassCastException; the method returns ihc.a
    // once the progress element and the trailing s37.D calls have run.
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ue2
        composer.a0(733328855)
        val outerAlignment = gy0.B
        val outerPolicy = qv0.c(outerAlignment, false, composer)
        composer.a0(-1323940314)
        val outerKey = composer.P
        val outerLocals = composer.p()
        val nodeConstructor = ke2.b
        val outerContent = androidx.compose.ui.layout.a.j(this.modifier)
        // Read once for the whole method: all seven node blocks below test this val, so when
        // composer.a is not an s40 the first block ends in a throw, and the later checks can never
        // fire on their own.
        val hasApplier = composer.a is s40
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        // Every node block has this shape: with composer.O set, a node is created from
        // nodeConstructor, otherwise q0 is called; then i1f.v applies the policy and locals with
        // ke2.f and ke2.e, and x04.A writes the key only when composer.O is set or composer.P()
        // differs from the key read before the node.
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = ke2.f
        i1f.v(composer, outerPolicy, setMeasurePolicy)
        val setLocals = ke2.e
        i1f.v(composer, outerLocals, setLocals)
        val setCompositeKey = ke2.i
        if (composer.O || composer.P() != outerKey) {
            x04.A(outerKey, composer, outerKey, setCompositeKey)
        }
        g01.u(composer, outerContent, composer, 0, 2058660585)
        val modifierCompanion = dn7.b
        val fullWidth = androidx.compose.foundation.layout.d.g(modifierCompanion)
        val maxSize = IntrinsicSize.Max
        // The column's modifier is built in a fixed order: full width from dn7.b, then
        // IntrinsicSize.Max, then the b92.k background, then alpha; reordering the chain changes
        // which modifier wraps which.
        val background = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.c.j(fullWidth, maxSize), b92.k)
        // alpha.value must be some Number type; anything else, null included, makes the cast
        // throw.
        val columnModifier = androidx.compose.ui.draw.a.a(background, (alpha.value as Number).toFloat())
        composer.a0(-483455358)
        val verticalArrangement = k50.c
        val horizontalAlignment = gy0.I0
        val columnPolicy = v92.a(verticalArrangement, horizontalAlignment, composer)
        composer.a0(-1323940314)
        val columnKey = composer.P
        val columnLocals = composer.p()
        val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, columnPolicy, setMeasurePolicy)
        i1f.v(composer, columnLocals, setLocals)
        if (composer.O || composer.P() != columnKey) {
            x04.A(columnKey, composer, columnKey, setCompositeKey)
        }
        g01.u(composer, columnContent, composer, 0, 2058660585)
        // smallPadding (8f) and largePadding (16f) are shared by the element on the next line, the
        // row, the close icon and the progress element, so changing either shifts all of them.
        val smallPadding = 8f
        androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifierCompanion, smallPadding), composer)
        val rowBase = androidx.compose.foundation.layout.c.j(modifierCompanion, maxSize)
        val largePadding = 16f
        val rowModifier = androidx.compose.foundation.layout.c.r(rowBase, largePadding, 0.0f, 0.0f, 0.0f, 14)
        val verticalAlignment = gy0.G0
        composer.a0(693286680)
        val rowPolicy = n2a.a(k50.a, verticalAlignment, composer)
        composer.a0(-1323940314)
        val rowKey = composer.P
        val rowLocals = composer.p()
        val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, rowPolicy, setMeasurePolicy)
        i1f.v(composer, rowLocals, setLocals)
        if (composer.O || composer.P() != rowKey) {
            x04.A(rowKey, composer, rowKey, setCompositeKey)
        }
        g01.u(composer, rowContent, composer, 0, 2058660585)
        val rowScope = p2a.a
        // The play box, the title and the speed row each go through s37.H with rowScope and the
        // same 1.0f, so the three cells of this row are treated alike.
        val playBoxModifier = s37.H(rowScope, modifierCompanion, 1.0f)
        val playBoxPolicy = g01.j(composer, 733328855, gy0.M, false, composer, -1323940314)
        val playBoxKey = composer.P
        val playBoxLocals = composer.p()
        val playBoxContent = androidx.compose.ui.layout.a.j(playBoxModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, playBoxPolicy, setMeasurePolicy)
        i1f.v(composer, playBoxLocals, setLocals)
        if (composer.O || composer.P() != playBoxKey) {
            x04.A(playBoxKey, composer, playBoxKey, setCompositeKey)
        }
        playBoxContent.invoke(g7b(composer), composer, 0)
        composer.a0(2058660585)
        // PlayPauseClick here and SpeedClick below are built anew on every call from the
        // constructor's currentAudio and onDragEvent; of the click handlers, only the close
        // handler is kept between calls.
        val playIconModifier = androidx.compose.foundation.a.j(modifierCompanion, false, PlayPauseClick(currentAudio, onDragEvent), 7)
        // currentAudioState is read three times, for the icon, the title and the speed, each cast
        // to CurrentAudio?; null gives the fallback texts, while a value of another type makes a
        // cast throw.
        val playingAudio = currentAudioState.value as ChatState.CurrentAudio?
        val status: PlayStatus? = playingAudio?.audio?.status
        // Maps the play status to its icon; no status shows the pause icon
        val statusIndex = if (status == null) {
            -1
        } else {
            gh1.`$SwitchMap$com$telrivio$wallet$data$audio$PlayStatus`[status.ordinal]
        }
        // Worked cases: a table value of 2 gives ic_audio_play; 1, or -1 from a null status, gives
        // ic_audio_pause; any other value throws sz7 during composition.
        val playIcon = if (statusIndex != -1 && statusIndex != 1) {
            if (statusIndex != 2) {
                throw sz7()
            }
            R.drawable.ic_audio_play
        } else {
            R.drawable.ic_audio_pause
        }
        val playPainter = t37.F(playIcon, composer)
        // The play icon's tint and the title use b92.l, while the speed text and its two
        // surrounding elements use b92.o; title and speed share jge.s(14) but take different eyb
        // weights.
        val contentColor = b92.l
        androidx.compose.foundation.a.b(playPainter, null, playIconModifier, null, null, 0.0f, mp3.h(5, contentColor), composer, 1572920, 56)
        s37.D(composer, false, true, false, false)
        val titleModifier = s37.H(rowScope, modifierCompanion, 1.0f)
        val titleAudio = currentAudioState.value as ChatState.CurrentAudio?
        val title = titleAudio?.title
        val emptyText = ""
        val titleText = title ?: ""
        val titleSize = jge.s(14)
        val titleWeight = eyb.c_2
        dyb.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            uyb(contentColor, titleSize, null, titleWeight, null, 3, 0L, 16744412), composer, 0, 0, 65532)
        val speedRowModifier = s37.H(rowScope, modifierCompanion, 1.0f)
        val speedArrangement = k50.b
        composer.a0(693286680)
        val speedRowPolicy = n2a.a(speedArrangement, verticalAlignment, composer)
        composer.a0(-1323940314)
        val speedRowKey = composer.P
        val speedRowLocals = composer.p()
        val speedRowContent = androidx.compose.ui.layout.a.j(speedRowModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, speedRowPolicy, setMeasurePolicy)
        i1f.v(composer, speedRowLocals, setLocals)
        if (composer.O || composer.P() != speedRowKey) {
            x04.A(speedRowKey, composer, speedRowKey, setCompositeKey)
        }
        g01.u(composer, speedRowContent, composer, 0, 2058660585)
        // The whole speed column, both thin elements and the text, receives SpeedClick through
        // a.j, the same call that attaches PlayPauseClick and onClose.
        val speedColumnModifier = androidx.compose.foundation.a.j(androidx.compose.foundation.layout.c.u(modifierCompanion, maxSize), false,
            SpeedClick(currentAudio, onDragEvent), 7)
        composer.a0(-483455358)
        val speedColumnPolicy = v92.a(verticalArrangement, horizontalAlignment, composer)
        composer.a0(-1323940314)
        val speedColumnKey = composer.P
        val speedColumnLocals = composer.p()
        val speedColumnContent = androidx.compose.ui.layout.a.j(speedColumnModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, speedColumnPolicy, setMeasurePolicy)
        i1f.v(composer, speedColumnLocals, setLocals)
        if (composer.O || composer.P() != speedColumnKey) {
            x04.A(speedColumnKey, composer, speedColumnKey, setCompositeKey)
        }
        g01.u(composer, speedColumnContent, composer, 0, 2058660585)
        val dividerWidth = androidx.compose.foundation.layout.d.g(modifierCompanion)
        val dividerHeight = 1f
        val dividerModifier = androidx.compose.foundation.layout.d.h(dividerWidth, dividerHeight)
        val speedColor = b92.o
        // First of two full-width elements 1f high in speedColor; the same chain is rebuilt inline
        // after the text, so the speed label sits between them.
        qv0.a(androidx.compose.foundation.a.e(dividerModifier, speedColor), composer, 6)
        val speedTextModifier = androidx.compose.foundation.layout.c.p(modifierCompanion, 4f, 0.0f, 2)
        val speedAudio = currentAudioState.value as ChatState.CurrentAudio?
        val speedName = speedAudio?.speed?.uiName
        val speedText = speedName ?: emptyText
        val speedSize = jge.s(14)
        val speedWeight = eyb.d_2
        dyb.b(speedText, speedTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            uyb(speedColor, speedSize, null, speedWeight, null, 3, 0L, 16744412), composer, 48, 0, 65532)
        qv0.a(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(modifierCompanion),
            dividerHeight), speedColor), composer, 6)
        composer.t(false)
        composer.t(true)
        composer.t(false)
        composer.t(false)
        val closeBoxBase = androidx.compose.foundation.layout.d.d(modifierCompanion)
        composer.a0(-2098177871)
        // onClose is kept in the composer between calls: x04.o builds a new one only when
        // composer.h reports onDragEvent as changed or the value read back is the oue.Z marker, so
        // calls with the same onDragEvent reuse it.
        val callbackChanged = composer.h(onDragEvent)
        val rememberedClose = composer.P()
        val emptyValue = oue.Z
        val onClose = (if (callbackChanged || rememberedClose === emptyValue) x04.o(10, onDragEvent, composer) else rememberedClose) as e15
        composer.t(false)
        val closeBoxModifier = androidx.compose.foundation.a.j(closeBoxBase, false, onClose, 7)
        val closeBoxPolicy = g01.j(composer, 733328855, gy0.Q, false, composer, -1323940314)
        val closeBoxKey = composer.P
        val closeBoxLocals = composer.p()
        val closeBoxContent = androidx.compose.ui.layout.a.j(closeBoxModifier)
        if (!hasApplier) {
            gue.r()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.q0()
        }
        i1f.v(composer, closeBoxPolicy, setMeasurePolicy)
        i1f.v(composer, closeBoxLocals, setLocals)
        if (composer.O || composer.P() != closeBoxKey) {
            x04.A(closeBoxKey, composer, closeBoxKey, setCompositeKey)
        }
        g01.u(composer, closeBoxContent, composer, 0, 2058660585)
        val closeIconModifier = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.c.r(modifierCompanion, smallPadding, 0.0f, largePadding, 0.0f,
            10), 10f)
        androidx.compose.foundation.a.b(t37.F(R.drawable.ic_close, composer), null, closeIconModifier, null, null, 0.0f, null, composer, 440,
            120)
        s37.D(composer, false, true, false, false)
        s37.D(composer, false, true, false, false)
        s37.D(composer, false, true, false, false)
        val progressModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.c.r(modifierCompanion,
            0.0f, smallPadding, 0.0f, 0.0f, 13)), dividerHeight)
        val trackColor = b92.e
        val progressColor = b92.j
        composer.a0(552292842)
        // The provider is created only when the value read back is oue.Z, then stored with n0;
        // with no key, it keeps the currentAudioState instance it was first built with, even if a
        // later call passes another.
        var rememberedProgress = composer.P()
        if (rememberedProgress === emptyValue) {
            rememberedProgress = AudioProgressProvider(currentAudioState)
            composer.n0(rememberedProgress)
        }
        val progress = rememberedProgress as e15
        composer.t(false)
        // n69.b gets the provider itself rather than a value read now, with b92.j and b92.e as its
        // two colors and the same 1f height as the speed elements.
        n69.b(progress, progressModifier, progressColor, trackColor, 0, composer, 3510, 16)
        s37.D(composer, false, true, false, false)
        s37.D(composer, false, true, false, false)
        return ihc.a
    }
}
