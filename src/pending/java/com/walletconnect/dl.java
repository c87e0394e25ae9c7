/*
 * Two-argument lambda that calls one of three rendering functions, chosen by kind: 0 calls
 * old.EditFieldDialog, 1 calls ChatHeader on a ChatFragment, and 2 calls gle.g. Each constructor
 * puts its arguments into the same generic fields, and render casts them back for its kind, so
 * what a field holds depends on the constructor used. invoke unpacks both arguments, hands them to
 * render and returns Unit.
 */
package com.walletconnect;

import android.net.Uri;

import com.telrivio.wallet.managers.chat.common.Avatar;
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class dl extends LambdaBase implements Function2 {
    /**
     * Set only by the constructors: 0 for the all-strings form, 1 for the ChatFragment form, 2 for
     * the Uri form.
     */
    public final int kind;
    public final Object object;
    public final Object object2;
    public final Object object3;
    public final Comparable object4;
    public final String object5;
    public final Object object6;
    public final boolean z;
    public final Function1 callback;
    public final int changed;

    public dl(ChatFragment chatFragment, gn7 gn7, String str, String str2, boolean z, String str3, Function1 g15, Avatar avatar, int i) {
        // The 2 matches the two parameters invoke takes.
        super(2);
        this.kind = 1;
        this.object6 = chatFragment;
        this.object3 = gn7;
        this.object5 = str;
        this.object4 = str2;
        this.z = z;
        this.object2 = str3;
        this.callback = g15;
        this.object = avatar;
        this.changed = i;
    }

    // kind selects which composable this lambda renders.
    public final void render(pe2 pe2, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects strings in object4, object2 and object6, and the Function0 and
                // second Function1 in object and object3, as its constructor stored them.
                old.EditFieldDialog(this.object5, (String) this.object4, this.z, (String) this.object2, (String) this.object6, this.callback, (Function0) this.object, (Function1) this.object3, pe2, mxe.a(this.changed | 1));
                return;
            case 1:
                ChatFragment chatFragment = (ChatFragment) this.object6;
                gn7 gn7 = (gn7) this.object3;
                String str = this.object5;
                String str2 = (String) this.object4;
                boolean z2 = this.z;
                String str3 = (String) this.object2;
                Function1 g15 = this.callback;
                Avatar avatar = (Avatar) this.object;
                // OR-ing with 1 sets the lowest bit before mxe.a converts the value, so a stored 4
                // becomes 5 and 5 stays 5.
                int changedFlags = mxe.a(this.changed | 1);
                int i2 = ChatFragment.INITIAL_INDEX;
                chatFragment.ChatHeader(gn7, str, str2, z2, str3, g15, avatar, pe2, changedFlags);
                return;
            default:
                // For kind 2, object4 holds the Uri, and object, object2 and object6 hold the
                // three Function0 values.
                gle.g(this.z, this.object5, (Uri) this.object4, (Function0) this.object, this.callback, (Function1) this.object3, (Function0) this.object2, (Function0) this.object6, pe2, mxe.a(this.changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((pe2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((pe2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((pe2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Kind 2 constructor: e152 goes into object2 and e153 into object6, matching the order render
     * reads them back.
     */
    public dl(boolean z, String str, Uri uri, Function0 e15, Function1 g15, Function1 g152, Function0 e152, Function0 e153, int i) {
        super(2);
        this.kind = 2;
        this.z = z;
        this.object5 = str;
        this.object4 = uri;
        this.object = e15;
        this.callback = g15;
        this.object3 = g152;
        this.object2 = e152;
        this.object6 = e153;
        this.changed = i;
    }

    /**
     * Kind 0 constructor: str4 is kept in object6, and render casts it back to String.
     */
    public dl(String str, String str2, boolean z, String str3, String str4, Function1 g15, Function0 e15, Function1 g152, int i) {
        super(2);
        this.kind = 0;
        this.object5 = str;
        this.object4 = str2;
        this.z = z;
        this.object2 = str3;
        this.object6 = str4;
        this.callback = g15;
        this.object = e15;
        this.object3 = g152;
        this.changed = i;
    }
}
