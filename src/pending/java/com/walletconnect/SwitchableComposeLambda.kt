/*
 * Draws several unrelated pieces of screen content from one callable object. invoke receives three
 * arguments and uses caseId to route them: 0 and 1 go to renderTextField, 2 to 6 to
 * renderDropdownOrSheet, 10 is drawn inline, and 7 to 9 plus every other value go to
 * renderPaddedContent. The three untyped fields first, second and third hold each body's captured
 * values, and each body casts them to its own types, so a caseId paired with fields of the wrong
 * types fails with a ClassCastException at the first cast. All bodies except case 10 test their
 * flag word against a mask before doing any work. Their cached callbacks are rebuilt only when an
 * h() check reports true or the value read back from P() is the emptySlot sentinel.
 */
package com.walletconnect

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendStep

/**
 * Several composable lambda bodies merged into one class; [caseId] selects the body that runs.
 */
class SwitchableComposeLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : dj6(3), v15 {

    /**
     * Secondary constructor that takes the captured values in the order second, third, first (with
     * first typed as e15?) and then caseId. It forwards them to the primary constructor in the
     * order caseId, first, second, third.
     */
    constructor(second: Any?, third: Any?, first: e15?, caseId: Int) : this(caseId, first, second, third)

    /**
     * Same forwarding for callers that pass first, third, then second typed as w15?. caseId comes
     * last here but first in the primary constructor, so swapping arguments at a call site changes
     * which field each value lands in.
     */
    constructor(first: Any?, third: Any?, second: w15?, caseId: Int) : this(caseId, first, second, third)

    /**
     * Handles caseIds 2 to 6, which invoke routes here with the scope cast to w92. Cases 2, 3 and
     * the else branch draw one clickable row per chat item with separators between them. Case 4
     * draws an image preview with close and send icons, and case 5 draws an asset picker column.
     * Each branch reads first, second and third in different positions, so the field order must
     * match the caseId.
     */
    fun renderDropdownOrSheet(scope: w92, composer: pe2, changed: Int) {
        // emptySlot is compared by identity with whatever P() returns. A match forces a new value
        // to be built and passed to n0, even when no h() check reported a change.
        val emptySlot: ub5 = oue.Z
        val baseModifier: dn7 = dn7.b
        val zero: Int = 0
        when (caseId) {
            2 -> {
                // The mask 0x51 keeps bits 0x01, 0x10 and 0x40, so the early exit is considered
                // only when 0x10 is set and the other two bits are clear. For changed = 16 the
                // test passes, while changed = 17 gives 17 and 0x51 = 17 and the list is drawn.
                // Even when the test passes, the body returns only if impl.G() is true, and it
                // calls impl.U() first.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 2 takes the item list from second and the click handler from first. Case 3
                // swaps these two, so the caller must fill the fields in the order that matches
                // the caseId.
                val items = second as ko5
                // lastIndex is computed once from the whole list before the loop, and each
                // separator test compares the running index against it.
                val lastIndex = q82.e(items)
                val conversation = third as ChatConversation
                val onItemClick = first as e15
                // Iterates with an explicit counter that starts at 0 and advances only at the end
                // of each pass, so index equals the item's position in items while its row is
                // drawn.
                val iterator = items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val nextIndex = index + 1
                    // index can turn negative only if the counter wraps past Int.MAX_VALUE. In
                    // that case q82.k() is called and a NullPointerException is thrown instead of
                    // drawing the item.
                    if (index < 0) {
                        q82.k()
                        throw NullPointerException()
                    }
                    // Every element is cast to DropDownChatItem, so a list holding any other type
                    // fails here with a ClassCastException at the first such element.
                    val item = next as DropDownChatItem
                    val impl = composer as ue2
                    // The a0 call with this fixed key is paired with the impl.t(false) after the
                    // action lookup. Both run on every pass, so each item produces the same
                    // sequence of calls.
                    impl.a0(-2132976261)
                    // The three h() results are joined with a non-short-circuit or, so h() runs
                    // for item, conversation and onItemClick on every pass, even when an earlier
                    // check is already true.
                    val inputsChanged = impl.h(item) or impl.h(conversation) or impl.h(onItemClick)
                    var cachedAction = impl.P()
                    if (inputsChanged || cachedAction === emptySlot) {
                        // A new tq6 tagged 12 captures item, conversation and onItemClick. It is
                        // rebuilt only when an h() check is true or P() returned emptySlot;
                        // otherwise the value P() returned is reused as the click action.
                        cachedAction = tq6(12, item, conversation, onItemClick)
                        impl.n0(cachedAction)
                    }
                    val onClick = cachedAction as e15
                    impl.t(false)
                    // eod.e receives the action, the plain modifier, false, and a content lambda
                    // built by gue.l from eh1(item, 0) under a fixed key.
                    eod.e(onClick, baseModifier, false, null, null, gue.l(impl, -1483262394, eh1(item, 0)), impl, 196656, 28)
                    impl.a0(-24043838)
                    // Divider between items, none after the last one
                    if (index != lastIndex) {
                        // The separator is built on d.g(baseModifier) with height 1f and combined
                        // with b92.s through a.e before qv0.a draws it. With q82.e(items) equal to
                        // 2, indices 0 and 1 get a separator and index 2 does not.
                        qv0.a(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(baseModifier),
                                1f), b92.s), impl, 6)
                    }
                    impl.t(false)
                    index = nextIndex
                }
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 3 repeats case 2 with the list in first, the handler in second typed as
                // g15, and a String chatId in third. Its cached action is tq6 tagged 15 and its
                // content lambda uses eh1(item, 1).
                val items = first as ko5
                val lastIndex = q82.e(items)
                val chatId = third as String
                val onItemSelected = second as g15
                val iterator = items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val nextIndex = index + 1
                    if (index < 0) {
                        q82.k()
                        throw NullPointerException()
                    }
                    val item = next as DropDownChatItem
                    val impl = composer as ue2
                    impl.a0(607630620)
                    // Same non-short-circuit check as case 2, keyed on item, chatId and
                    // onItemSelected.
                    val inputsChanged = impl.h(item) or impl.h(chatId) or impl.h(onItemSelected)
                    var cachedAction = impl.P()
                    if (inputsChanged || cachedAction === emptySlot) {
                        cachedAction = tq6(15, item, chatId, onItemSelected)
                        impl.n0(cachedAction)
                    }
                    val onClick = cachedAction as e15
                    impl.t(false)
                    eod.e(onClick, baseModifier, false, null, null, gue.l(impl, 95577521, eh1(item, 1)), impl, 196656, 28)
                    impl.a0(-128887012)
                    if (index != lastIndex) {
                        qv0.a(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(baseModifier),
                                1f), b92.s), impl, 6)
                    }
                    impl.t(false)
                    index = nextIndex
                }
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 4 builds an image preview. LocalContext is read through impl.m to get the
                // Context that bn5 needs for its request builder.
                val localContext = LocalContext
                val impl = composer as ue2
                val context = impl.m(localContext) as Context
                val requestBuilder = bn5(context)
                // The builder fields l and c and the b(1000) call are all applied before a() is
                // called on the builder at the painter line, so they are part of the request
                // handed to ild.C.
                requestBuilder.l = n65()
                val attachment = first as ImageAttachment
                requestBuilder.c = attachment.source
                requestBuilder.b(1000)
                val painter: t70 = ild.C(requestBuilder.a(), 0, impl, 30)
                impl.a0(738821008)
                // The size holder is stored only when P() returns emptySlot, and no h() check
                // guards it. After the first pass, the same ss7 holding pi3(48f) is read back and
                // its value is reused.
                var cachedSize = impl.P()
                if (cachedSize === emptySlot) {
                    cachedSize = ew5.U(pi3(48f))
                    impl.n0(cachedSize)
                }
                val buttonSize: jhb = cachedSize as ss7
                impl.t(false)
                val fillWidth: gn7 = androidx.compose.foundation.layout.d.g(baseModifier)
                // buttonHeight is read from the d field of the pi3 inside the holder. With the
                // initial 48f it is 48, so the bottom padding computed below is 48 / 2 = 24.
                val buttonHeight = (buttonSize.value as pi3).d
                val divisor = 2f
                val horizontalPadding = 16f
                // Horizontal padding is 16 on both sides, 0 on top, and half the button height at
                // the bottom.
                val sheetModifier: gn7 = androidx.compose.foundation.layout.c.r(fillWidth, horizontalPadding, 0.0f, horizontalPadding,
                        buttonHeight / divisor, 2)
                val centerAlignment: up0 = gy0.Q
                // second must be an ss7 and third a g15. Both are captured by the close and send
                // actions built further down.
                val sheetVisible = second as ss7
                val onSend = third as g15
                // The outer policy comes from g01.j with alignment gy0.Q and fixed keys. The node
                // steps below use it together with the locals from p() and the key read from
                // impl.P.
                val outerPolicy: jd7 = g01.j(impl, 733328855, centerAlignment, false, impl, -1323940314)
                val outerKey = impl.P
                val outerLocals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val outerContent: cd2 = androidx.compose.ui.layout.a.j(sheetModifier)
                // hasApplier is read once from impl.a and reused for the inner node check. When
                // impl.a is not an s40, gue.r() is called and a NullPointerException is thrown
                // before any node is created.
                val hasApplier = impl.a is s40
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                // When impl.O is true, the node factory ke2.b is passed to impl.o; otherwise
                // impl.q0() is called. Exactly one of the two runs for each node.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy: wqb = ke2.f
                i1f.v(impl, outerPolicy, setMeasurePolicy)
                val setLocals: wqb = ke2.e
                i1f.v(impl, outerLocals, setLocals)
                val setCompoundKey: wqb = ke2.i
                // x04.A is called with the key only when impl.O is true or P() returns something
                // other than the key read from impl.P before the node was started.
                if (impl.O || impl.P() != outerKey) {
                    x04.A(outerKey, impl, outerKey, setCompoundKey)
                }
                g01.u(impl, outerContent, impl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a.a
                impl.a0(733328855)
                // The inner box uses alignment gy0.B and the plain modifier, and goes through the
                // same node steps as the outer box with its own key.
                val innerPolicy: jd7 = qv0.c(gy0.B, false, impl)
                impl.a0(-1323940314)
                val innerKey = impl.P
                val innerLocals: oq8 = impl.p()
                val innerContent: cd2 = androidx.compose.ui.layout.a.j(baseModifier)
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, innerPolicy, setMeasurePolicy)
                i1f.v(impl, innerLocals, setLocals)
                if (impl.O || impl.P() != innerKey) {
                    x04.A(innerKey, impl, innerKey, setCompoundKey)
                }
                g01.u(impl, innerContent, impl, zero, 2058660585)
                // The preview image is 400 high and has a bottom padding of half the button
                // height. With the 48 default, that is 24, the same amount the outer box adds
                // below the whole preview.
                androidx.compose.foundation.a.b(painter, "",
                        androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.d.h(baseModifier, 400f), 0.0f,
                        0.0f, 0.0f, (buttonSize.value as pi3).d / divisor, 7), null, gy0.O0, 0.0f, null, impl, 24624, 104)
                // The close icon is 20 in size with 12 padding, and is placed through boxScope.a
                // with gy0.L.
                val closeModifier: gn7 = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.c.n(boxScope.a(baseModifier,
                        gy0.L), 12f), 20f)
                impl.a0(1837187135)
                // The close action eo0(sheetVisible, 5) is stored only when P() returns emptySlot.
                // Unlike the list cases there is no h() check, so once stored, the first instance
                // is read back on later passes.
                var cachedClose = impl.P()
                if (cachedClose === emptySlot) {
                    cachedClose = eo0(sheetVisible, 5)
                    impl.n0(cachedClose)
                }
                val onClose = cachedClose as e15
                impl.t(false)
                val clickableClose: gn7 = androidx.compose.foundation.a.j(closeModifier, false, onClose, 7)
                androidx.compose.foundation.a.b(t37.F(R.drawable.ic_modal_close, impl), "", clickableClose, null, null, 0.0f,
                        null, impl, 56, 120)
                s37.D(impl, false, true, false, false)
                // The send action, a tq6 tagged 16 that captures onSend, the attachment and
                // sheetVisible, is built anew on every pass without any P() lookup. The send icon
                // is sized to the button height (48 by default) and placed with gy0.Y.
                val sendModifier: gn7 = androidx.compose.foundation.a.j(androidx.compose.foundation.layout.d.p(boxScope.a(baseModifier, gy0.Y),
                        (buttonSize.value as pi3).d), false, tq6(16, onSend, attachment, sheetVisible), 7)
                androidx.compose.foundation.a.b(t37.F(R.drawable.ic_chat_send, impl), "", sendModifier, null, null, 0.0f, null,
                        impl, 56, 120)
                s37.D(impl, false, true, false, false)
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 5 lays out a column. first is the back callback, second is the asset list
                // read as List<*>, and third is the selection callback.
                val onBack = first as e15
                val assets = second as List<*>
                val onAssetSelected = third as g15
                val impl = composer as ue2
                impl.a0(-483455358)
                val startArrangement: e50 = k50.a
                val columnPolicy: jd7 = v92.a(k50.c, gy0.I0, impl)
                impl.a0(-1323940314)
                val compoundKey = impl.P
                val locals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val content: cd2 = androidx.compose.ui.layout.a.j(baseModifier)
                // impl.a is checked inline here instead of through a saved flag, since this branch
                // creates only one node.
                if (impl.a !is s40) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, columnPolicy, ke2.f)
                i1f.v(impl, locals, ke2.e)
                val setCompoundKey: wqb = ke2.i
                if (impl.O || impl.P() != compoundKey) {
                    x04.A(compoundKey, impl, compoundKey, setCompoundKey)
                }
                g01.u(impl, content, impl, zero, 2058660585)
                impl.a0(-677105342)
                val backChanged = impl.h(onBack)
                val cachedBack = impl.P()
                // The back action is built by g01.l(15, onBack, impl) only when h(onBack) is true
                // or P() returns emptySlot. The result is cast to e15 either way.
                val backAction = (if (backChanged || cachedBack === emptySlot) g01.l(15, onBack, impl) else cachedBack) as e15
                impl.t(false)
                // jge.a receives true, true, the back action and the ui_select_asset string id.
                jge.a(true, true, backAction, R.string.ui_select_asset, 0, impl, 3126, 16)
                val spacing = 16f
                // Two 16-unit spacers surround x3f.e, placing it between the header and the list.
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(baseModifier, spacing), impl)
                x3f.e(impl, 0)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(baseModifier, spacing), impl)
                // The list gets 16 spacing between items and padding of 16 at start, end and
                // bottom with 0 on top. Its content is o42(assets, onAssetSelected, 10), which
                // receives the list as List<*>, so its element type is not checked here.
                val itemSpacing: i50 = k50.h(spacing)
                foe.a(baseModifier, null, androidx.compose.foundation.layout.c.b(spacing, 0.0f, spacing, spacing, 2), false, itemSpacing, null, null,
                        false, o42(assets, onAssetSelected, 10), impl, 24966, 234)
                s37.D(impl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The else branch serves caseId 6, since invoke sends only 2 to 6 here. It first
                // copies the visible items into visibleItems, so hidden items neither get a row
                // nor count toward the separator positions.
                val items = second as ko5
                val visibleItems = ArrayList<Any?>()
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Each element is cast before isVisible is read, so a list element of another
                    // type fails here rather than in the drawing loop.
                    if ((next as DropDownChatItem).isVisible) {
                        visibleItems.add(next)
                    }
                }
                // lastIndex and index both refer to visibleItems. For items A (visible), B
                // (hidden), C (visible), the loop runs for A at index 0 and C at index 1. If q82.e
                // returns 1, only A gets a separator.
                val lastIndex = q82.e(visibleItems)
                val chatId = third as String
                val onItemClick = first as e15
                var index = 0
                for (next in visibleItems) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        q82.k()
                        throw NullPointerException()
                    }
                    val item = next as DropDownChatItem
                    val impl = composer as ue2
                    impl.a0(-1891728809)
                    // Same non-short-circuit check, keyed on item, chatId and onItemClick.
                    val inputsChanged = impl.h(item) or impl.h(chatId) or impl.h(onItemClick)
                    var cachedAction = impl.P()
                    if (inputsChanged || cachedAction === emptySlot) {
                        // The cached action is a tq6 tagged 22 over item, chatId and onItemClick,
                        // and the row content uses eh1(item, 2).
                        cachedAction = tq6(22, item, chatId, onItemClick)
                        impl.n0(cachedAction)
                    }
                    val onClick = cachedAction as e15
                    impl.t(false)
                    eod.e(onClick, baseModifier, false, null, null, gue.l(impl, -1571307695, eh1(item, 2)), impl, 196656, 28)
                    impl.a0(-1439963475)
                    if (index != lastIndex) {
                        qv0.a(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(baseModifier),
                                1f), b92.s), impl, 6)
                    }
                    impl.t(false)
                    index = nextIndex
                }
                return
            }
        }
    }

    /**
     * Handles caseIds 0 and 1 by drawing a row with a back icon, a 6-wide spacer, a box holding
     * the text field, and a clear icon. Case 0 reads the text as a String from third and wraps
     * innerTextField in n60.f. Case 1 reads a jxb and calls innerTextField directly. Both take the
     * back handler from first and the clear handler from second.
     */
    fun renderTextField(innerTextField: t15, composer: pe2, changed: Int) {
        val centerVertically: tp0 = gy0.G0
        val baseModifier: dn7 = dn7.b
        val zero: Int = 0
        val topStart: up0 = gy0.B
        val emptySlot: ub5 = oue.Z
        val rowScope: p2a = p2a.a
        when (caseId) {
            0 -> {
                // The flags are completed inline. If bits 0xe of changed are empty, 4 is added
                // when j(innerTextField) is true and 2 otherwise. For changed = 16 with j false
                // the value is 18, and 18 and 0x5b = 18 allows the early exit. With j true it is
                // 20, and 20 and 0x5b = 16, so the row is drawn. The completed value is not kept,
                // because case 0 never passes flags on.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ue2).j(innerTextField)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The row fills the width, with padding of 19 at start, 21 at end, and none
                // vertically.
                val rowModifier: gn7 = androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.d.g(baseModifier), 19f, 0.0f,
                        21f, 0.0f, 10)
                val onBack = first as e15
                val query = third as String
                val onClear = second as e15
                val impl = composer as ue2
                impl.a0(693286680)
                val rowPolicy: jd7 = n2a.a(k50.a, centerVertically, impl)
                impl.a0(-1323940314)
                val rowKey = impl.P
                val rowLocals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val rowContent: cd2 = androidx.compose.ui.layout.a.j(rowModifier)
                // hasApplier is checked before both the row node and the inner box node.
                val hasApplier = impl.a is s40
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy: wqb = ke2.f
                i1f.v(impl, rowPolicy, setMeasurePolicy)
                val setLocals: wqb = ke2.e
                i1f.v(impl, rowLocals, setLocals)
                val setCompoundKey: wqb = ke2.i
                if (impl.O || impl.P() != rowKey) {
                    x04.A(rowKey, impl, rowKey, setCompoundKey)
                }
                g01.u(impl, rowContent, impl, zero, 2058660585)
                val backIcon: ng8 = t37.F(R.drawable.ic_back_rd, impl)
                impl.a0(-1724313277)
                // The back action km5(28, onBack) is rebuilt only when h(onBack) is true or P()
                // returns emptySlot.
                val backChanged = impl.h(onBack)
                var cachedBack = impl.P()
                if (backChanged || cachedBack === emptySlot) {
                    cachedBack = km5(28, onBack)
                    impl.n0(cachedBack)
                }
                val onBackClick = cachedBack as e15
                impl.t(false)
                androidx.compose.foundation.a.b(backIcon, null, androidx.compose.foundation.a.j(baseModifier, false, onBackClick, 7), null,
                        null, 0.0f, null, impl, 56, 120)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(baseModifier, 6f), impl)
                // fieldModifier is derived from rowScope with 1.0f, and the box built on it holds
                // the text field.
                val fieldModifier: gn7 = s37.H(rowScope, baseModifier, 1.0f)
                impl.a0(733328855)
                val boxPolicy: jd7 = qv0.c(topStart, false, impl)
                impl.a0(-1323940314)
                val boxKey = impl.P
                val boxLocals: oq8 = impl.p()
                val boxContent: cd2 = androidx.compose.ui.layout.a.j(fieldModifier)
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, boxPolicy, setMeasurePolicy)
                i1f.v(impl, boxLocals, setLocals)
                if (impl.O || impl.P() != boxKey) {
                    x04.A(boxKey, impl, boxKey, setCompoundKey)
                }
                // boxContent is invoked with a g7b wrapping impl and zero, and then a0 is called
                // with 2058660585 before the field is drawn.
                boxContent.invoke(g7b(impl), impl, zero)
                impl.a0(2058660585)
                // innerTextField is not called directly here. gue.l wraps bl(innerTextField, 1)
                // under a fixed key, and n60.f receives that wrapper.
                n60.f(null, gue.l(impl, 2069406157, bl(innerTextField, 1)), impl, 48, 1)
                // The t(false), t(true), t(false), t(false) sequence runs before the clear check,
                // whatever the query holds.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                impl.a0(-1724302319)
                // Clear button only while there is text
                if (query.length > 0) {
                    val clearIcon: ng8 = t37.F(R.drawable.ic_close, impl)
                    // The clear action km5(29, onClear) is keyed on h(onClear). For an empty query
                    // this whole block is skipped and no clear icon is created.
                    impl.a0(-1724294932)
                    val clearChanged = impl.h(onClear)
                    var cachedClear = impl.P()
                    if (clearChanged || cachedClear === emptySlot) {
                        cachedClear = km5(29, onClear)
                        impl.n0(cachedClear)
                    }
                    val onClearClick = cachedClear as e15
                    impl.t(false)
                    androidx.compose.foundation.a.b(clearIcon, null, androidx.compose.foundation.a.j(baseModifier, false, onClearClick, 7),
                            null, null, 0.0f, null, impl, 56, 120)
                }
                s37.D(impl, false, false, true, false)
                impl.t(false)
                return
            }
            else -> {
                // Case 1 keeps the completed flags in a variable because innerTextField receives
                // flags and 0xe below. For example, changed = 0 with j(innerTextField) true gives
                // flags = 4, and 4 and 0x5b = 0, so the row is drawn and the field receives 4.
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ue2).j(innerTextField)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val rowModifier: gn7 = androidx.compose.foundation.layout.c.r(androidx.compose.foundation.layout.d.g(baseModifier), 19f, 0.0f,
                        21f, 0.0f, 10)
                val onBack = first as e15
                // third is a jxb here, and the clear check reads its text through a.d.
                val textValue = third as jxb
                val onClear = second as e15
                val impl = composer as ue2
                impl.a0(693286680)
                val rowPolicy: jd7 = n2a.a(k50.a, centerVertically, impl)
                impl.a0(-1323940314)
                val rowKey = impl.P
                val rowLocals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val rowContent: cd2 = androidx.compose.ui.layout.a.j(rowModifier)
                val hasApplier = impl.a is s40
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy: wqb = ke2.f
                i1f.v(impl, rowPolicy, setMeasurePolicy)
                val setLocals: wqb = ke2.e
                i1f.v(impl, rowLocals, setLocals)
                val setCompoundKey: wqb = ke2.i
                if (impl.O || impl.P() != rowKey) {
                    x04.A(rowKey, impl, rowKey, setCompoundKey)
                }
                g01.u(impl, rowContent, impl, zero, 2058660585)
                val backIcon: ng8 = t37.F(R.drawable.ic_back_rd, impl)
                impl.a0(-1383827780)
                val backChanged = impl.h(onBack)
                val cachedBack = impl.P()
                // x04.q(0, onBack, impl) builds the back action only when h(onBack) is true or P()
                // returns emptySlot; otherwise the value P() returned is cast to e15.
                val onBackClick = (if (backChanged || cachedBack === emptySlot) x04.q(0, onBack, impl) else cachedBack) as e15
                impl.t(false)
                androidx.compose.foundation.a.b(backIcon, null, androidx.compose.foundation.a.j(baseModifier, false, onBackClick, 7), null,
                        null, 0.0f, null, impl, 56, 120)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(baseModifier, 6f), impl)
                val fieldModifier: gn7 = s37.H(rowScope, baseModifier, 1.0f)
                impl.a0(733328855)
                val boxPolicy: jd7 = qv0.c(topStart, false, impl)
                impl.a0(-1323940314)
                val boxKey = impl.P
                val boxLocals: oq8 = impl.p()
                val boxContent: cd2 = androidx.compose.ui.layout.a.j(fieldModifier)
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, boxPolicy, setMeasurePolicy)
                i1f.v(impl, boxLocals, setLocals)
                if (impl.O || impl.P() != boxKey) {
                    x04.A(boxKey, impl, boxKey, setCompoundKey)
                }
                g01.u(impl, boxContent, impl, zero, 2058660585)
                // Only bits 0xe of flags go to innerTextField. These are the bits tested, or
                // filled in from j(innerTextField), at the top of the branch.
                innerTextField.invoke(impl, flags and 0xe)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                impl.a0(-1383818961)
                // Clear button only while there is text
                if (textValue.a.d.length > 0) {
                    val clearIcon: ng8 = t37.F(R.drawable.ic_close, impl)
                    impl.a0(-1383811419)
                    val clearChanged = impl.h(onClear)
                    val cachedClear = impl.P()
                    // x04.q(1, onClear, impl) plays the same role for the clear action, keyed on
                    // h(onClear).
                    val onClearClick = (if (clearChanged || cachedClear === emptySlot) x04.q(1, onClear, impl) else cachedClear) as e15
                    impl.t(false)
                    androidx.compose.foundation.a.b(clearIcon, null, androidx.compose.foundation.a.j(baseModifier, false, onClearClick, 7),
                            null, null, 0.0f, null, impl, 56, 120)
                }
                s37.D(impl, false, false, true, false)
                impl.t(false)
                return
            }
        }
    }

    /**
     * Handles caseIds 7, 8 and 9, plus every caseId outside 0 to 10 through invoke's else branch.
     * Each branch completes the padding bits of flags with h(padding) and may exit early. It then
     * shifts bits 0xe of flags to the position its callee expects before passing padding on.
     */
    fun renderPaddedContent(padding: pe8, composer: pe2, changed: Int) {
        val emptySlot: ub5 = oue.Z
        val zero: Int = 0
        // unchanged is the 2 added to flags when h(padding) is false. The else branch writes the
        // literal 2 for the same purpose.
        val unchanged = 2
        when (caseId) {
            7 -> {
                var flags = changed
                if ((flags and 0xe) == 0) {
                    // For changed = 0 with h(padding) true, flags becomes 4 and 4 and 0x5b = 0, so
                    // the screen is drawn. With h false it becomes 2, which is still not 18, so
                    // the early exit also needs bit 0x10 set by the caller.
                    flags = flags or (if ((composer as ue2).h(padding)) 4 else unchanged)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // third is a jhb whose value is read on every call and cast to WalletsState, so
                // each pass uses the holder's current value.
                val value = (third as jhb).value as WalletsState
                // The flags passed on keep bits 0xe of flags and add 0x1030, so flags = 4 gives
                // 0x1034.
                WalletsFragment.renderWalletsScreen(first as WalletsFragment, padding, second as g15, value, composer,
                        (flags and 0xe) or 0x1030)
                return
            }
            8 -> {
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ue2).h(padding)) 4 else unchanged)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val state = first as InvoiceState
                // createEnabled is read from the state once per pass and passed to gle.h
                // separately from the state itself.
                val createEnabled = state.isCreateEnabled
                val screenModifier: gn7 = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c, b92.v)
                val onEvent = second as g15
                // onCreate is a new ih1 tagged 14 over the fragment and the state on every pass.
                // onBack below is reused across passes unless h(onEvent) is true or P() returns
                // emptySlot.
                val onCreate = ih1(14, third as InvoiceCreationFragment, state)
                val impl = composer as ue2
                impl.a0(38577806)
                val eventChanged = impl.h(onEvent)
                val cachedBack = impl.P()
                val onBack = (if (eventChanged || cachedBack === emptySlot) w8.l(26, onEvent, impl) else cachedBack) as e15
                impl.t(false)
                // 0xe shifted left by 9 is 0x1c00, so the mask keeps exactly the padding bits.
                // flags = 4 gives 0x800, and or-ing in 0x180008 yields 0x180808.
                gle.h(state, onEvent, onCreate, padding, createEnabled, onBack, screenModifier, impl,
                        ((flags shl 9) and 0x1c00) or 0x180008)
                return
            }
            9 -> {
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ue2).h(padding)) 4 else unchanged)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Case 9 reads its state from second, whereas case 8 reads it from first.
                // amountInput, isAmountFocused and isAmountValid are read once and passed to t37.i
                // separately.
                val state = second as InvoiceState
                val amountInput: jxb = state.amountInput
                val amountFocused = state.isAmountFocused
                val amountValid = state.isAmountValid
                val fillMax: FillElement = androidx.compose.foundation.layout.d.c
                val screenModifier: gn7 = androidx.compose.foundation.a.e(fillMax, b92.v)
                val impl = composer as ue2
                // Two groups with separate keys each cache one callback built from onEvent:
                // s37.m(3, …) for back and w8.k(15, …) for input changes. h(onEvent) is called
                // once per group, and each callback is rebuilt when its own check is true or P()
                // returns emptySlot.
                impl.a0(993845337)
                val onEvent = third as g15
                val eventChanged = impl.h(onEvent)
                val cachedBack = impl.P()
                val onBack = (if (eventChanged || cachedBack === emptySlot) s37.m(3, onEvent, impl) else cachedBack) as e15
                impl.t(false)
                impl.a0(993847396)
                val eventChangedAgain = impl.h(onEvent)
                val cachedInput = impl.P()
                val onInputChange = (if (eventChangedAgain || cachedInput === emptySlot) w8.k(15, onEvent, impl) else cachedInput) as g15
                impl.t(false)
                // first must be an e15 and is passed as the sixth argument. The padding bits move
                // by 18, since 0xe shl 18 is 0x380000. flags = 4 gives 0x100000, and or-ing in
                // 0xc00000 yields 0xd00000.
                t37.i(amountInput, amountValid, amountFocused, onBack, onInputChange, first as e15, padding, screenModifier, impl,
                        (0x380000 and (flags shl 18)) or 0xc00000, 0)
                // Progress overlay while loading
                if (state.isLoading) {
                    // The overlay is drawn after t37.i, on the same fill modifier combined with
                    // b92.m, and holds n69.a with default arguments. When isLoading is false, no
                    // overlay node is created.
                    val overlayModifier: gn7 = androidx.compose.foundation.a.e(fillMax, b92.m)
                    val boxPolicy: jd7 = g01.j(impl, 733328855, gy0.Q, false, impl, -1323940314)
                    val boxKey = impl.P
                    val boxLocals: oq8 = impl.p()
                    val nodeFactory: wt5 = ke2.b
                    val boxContent: cd2 = androidx.compose.ui.layout.a.j(overlayModifier)
                    if (impl.a !is s40) {
                        gue.r()
                        throw NullPointerException()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(nodeFactory)
                    } else {
                        impl.q0()
                    }
                    i1f.v(impl, boxPolicy, ke2.f)
                    i1f.v(impl, boxLocals, ke2.e)
                    val setCompoundKey: wqb = ke2.i
                    if (impl.O || impl.P() != boxKey) {
                        x04.A(boxKey, impl, boxKey, setCompoundKey)
                    }
                    g01.u(impl, boxContent, impl, zero, 2058660585)
                    n69.a(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                    s37.D(impl, false, true, false, false)
                }
                return
            }
            else -> {
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ue2).h(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ue2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val fillMax: FillElement = androidx.compose.foundation.layout.d.c
                // The Send branch builds a column filling the space that stacks the header and the
                // body for the current state.step.
                val fragment = first as SendFragment
                val state = second as SendState
                val onEvent = third as g15
                val impl = composer as ue2
                impl.a0(-483455358)
                val columnPolicy: jd7 = v92.a(k50.c, gy0.I0, impl)
                impl.a0(-1323940314)
                val columnKey = impl.P
                val columnLocals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val columnContent: cd2 = androidx.compose.ui.layout.a.j(fillMax)
                if (impl.a !is s40) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, columnPolicy, ke2.f)
                i1f.v(impl, columnLocals, ke2.e)
                val setCompoundKey: wqb = ke2.i
                if (impl.O || impl.P() != columnKey) {
                    x04.A(columnKey, impl, columnKey, setCompoundKey)
                }
                g01.u(impl, columnContent, impl, zero, 2058660585)
                // The fourth argument is true only when the step is SET_AMOUNT_FLOW and
                // isAmountEntered is set. On any other step it is false, whatever isAmountEntered
                // holds.
                SendFragment.renderSendHeader(fragment, state.step, state.wallet,
                        state.step == SendStep.SET_AMOUNT_FLOW && state.isAmountEntered, onEvent, impl, 32768)
                val step = state.step
                // Each known step calls a0 with its own key before its render call. Any other step
                // calls a0 with 87142359 and draws nothing, so only the header shows.
                when (step) {
                    SendStep.SET_ADDRESS_FLOW -> {
                        impl.a0(-828492713)
                        SendFragment.renderAddressStep(fragment, state, onEvent, impl, 520)
                    }
                    SendStep.SET_COMMENT_FLOW -> {
                        impl.a0(-828485815)
                        // The comment and amount steps receive padding. flags shl 6 masked with
                        // 0x380 keeps the padding bits, since 0xe shl 6 = 0x380, so flags = 2
                        // yields 0x80 and 0x1088 once 0x1008 is added. The address step gets no
                        // padding and a fixed 520.
                        SendFragment.renderCommentStep(fragment, state, onEvent, padding, impl, ((flags shl 6) and 0x380) or 0x1008)
                    }
                    SendStep.SET_AMOUNT_FLOW -> {
                        impl.a0(-828478392)
                        SendFragment.renderAmountStep(fragment, state, onEvent, padding, impl, ((flags shl 6) and 0x380) or 0x1008)
                    }
                    else -> {
                        impl.a0(87142359)
                    }
                }
                s37.D(impl, false, false, true, false)
                impl.t(false)
                return
            }
        }
    }

    /**
     * Entry point for all cases. p1, p2 and p3 are cast to the types the chosen body needs, p3
     * through Number so any numeric box works, and ihc.a is returned for every caseId. caseIds 0
     * and 1 go to renderTextField, 2 to 6 to renderDropdownOrSheet, 7 to 9 to renderPaddedContent,
     * and 10 is drawn inline.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit: ihc = ihc.a
        when (caseId) {
            0 -> {
                renderTextField(p1 as t15, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                renderTextField(p1 as t15, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                renderDropdownOrSheet(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                renderDropdownOrSheet(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            4 -> {
                renderDropdownOrSheet(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            5 -> {
                renderDropdownOrSheet(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            6 -> {
                renderDropdownOrSheet(p1 as w92, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            7 -> {
                renderPaddedContent(p1 as pe8, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                renderPaddedContent(p1 as pe8, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                renderPaddedContent(p1 as pe8, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                // Case 10 draws a row with an icon and two lines of text. first is the row
                // modifier, second the icon resource id as an Int, and third the coin name. Unlike
                // the other bodies it has no flag test, so the row is drawn on every call.
                val scope = p1 as sy
                val composer = p2 as pe2
                (p3 as Number).toInt()
                val rowModifier = first as gn7
                val centerVertically: tp0 = gy0.G0
                val iconRes = second as Int
                val coinName = third as String
                val impl = composer as ue2
                impl.a0(693286680)
                val rowPolicy: jd7 = n2a.a(k50.a, centerVertically, impl)
                impl.a0(-1323940314)
                val rowKey = impl.P
                val rowLocals: oq8 = impl.p()
                val nodeFactory: wt5 = ke2.b
                val rowContent: cd2 = androidx.compose.ui.layout.a.j(rowModifier)
                // One hasApplier check covers both the row node and the nested column node.
                val hasApplier = impl.a is s40
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy: wqb = ke2.f
                i1f.v(impl, rowPolicy, setMeasurePolicy)
                val setLocals: wqb = ke2.e
                i1f.v(impl, rowLocals, setLocals)
                val setCompoundKey: wqb = ke2.i
                if (impl.O || impl.P() != rowKey) {
                    x04.A(rowKey, impl, rowKey, setCompoundKey)
                }
                rowContent.invoke(g7b(impl), impl, 0)
                impl.a0(2058660585)
                val icon: ng8 = t37.F(iconRes, impl)
                val contentScale: ofd = gy0.M0
                val baseModifier: dn7 = dn7.b
                // The icon is 24 square, passed through androidx.compose.ui.draw.a.b with f2a.a,
                // uses gy0.M0 as its content scale, and is followed by a 12-wide spacer.
                androidx.compose.foundation.a.b(icon, null,
                        androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.d.p(baseModifier, 24f), f2a.a), null,
                        contentScale, 0.0f, null, impl, 24632, 104)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(baseModifier, 12f), impl)
                impl.a0(-483455358)
                val columnPolicy: jd7 = v92.a(k50.c, gy0.I0, impl)
                impl.a0(-1323940314)
                val columnKey = impl.P
                val columnLocals: oq8 = impl.p()
                val columnContent: cd2 = androidx.compose.ui.layout.a.j(baseModifier)
                if (!hasApplier) {
                    gue.r()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.q0()
                }
                i1f.v(impl, columnPolicy, setMeasurePolicy)
                i1f.v(impl, columnLocals, setLocals)
                if (impl.O || impl.P() != columnKey) {
                    x04.A(columnKey, impl, columnKey, setCompoundKey)
                }
                s37.z(0, columnContent, g7b(impl), impl, 2058660585)
                // The title uses the ui_send_change_coin_alert_title string at size jge.s(16) with
                // font eyb.b. A 4-high spacer separates it from the description.
                val title = gue.x(R.string.ui_send_change_coin_alert_title, impl)
                val titleSize = jge.s(16)
                val titleFont: jv4 = eyb.b
                val textColor = b92.l
                dyb.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        uyb(textColor, titleSize, null, titleFont, null, 3, 0L, 16744412), impl, 0, 0, 65534)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(baseModifier, 4f), impl)
                // The description is formatted from ui_send_change_coin_alert_description with
                // coinName as its only argument. It is drawn at size jge.s(12) with font eyb.c_2
                // and the same b92.l value as the title.
                val description = gue.y(R.string.ui_send_change_coin_alert_description, arrayOf<Any?>(coinName), impl)
                val descriptionSize = jge.s(12)
                val descriptionFont: jv4 = eyb.c_2
                dyb.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        uyb(textColor, descriptionSize, null, descriptionFont, null, 3, 0L, 16744412), impl, 0, 0, 65534)
                s37.D(impl, false, true, false, false)
                s37.D(impl, false, true, false, false)
                return unit
            }
            else -> {
                // Reached for caseId 11 and above, or below 0. renderPaddedContent then takes its
                // own else branch, so these ids draw the Send screen column.
                renderPaddedContent(p1 as pe8, p2 as pe2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
