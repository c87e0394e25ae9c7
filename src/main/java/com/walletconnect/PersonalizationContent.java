/*
 * Composable lambda that renders one part of a PersonalizationFragment, chosen by kind: 0
 * BackButton, 1 Description, 2 Title, any other Subtitle. invoke unboxes the Composer and flags
 * and calls content, which dispatches on kind.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalizationContent extends LambdaBase implements Function2 {
    /**
     * Flags captured at construction and reused by each content call.
     */
    public final int changed;
    public final int kind;
    public final PersonalizationFragment fragment;

    /**
     * The second int is the stored changed value and the third the kind, the reverse of the field
     * order.
     */
    public PersonalizationContent(PersonalizationFragment fragment, int i, int i2) {
        super(2);
        this.kind = i2;
        this.fragment = fragment;
        this.changed = i;
    }

    /**
     * Every branch passes updateChangedFlags(changed | 1), built from the stored changed value
     * rather than the changedFlags argument; e.g. stored 0 sends updateChangedFlags(1).
     */
    public final void content(Composer composer, int changedFlags) {
        switch (this.kind) {
            case 0: {
                int flags = ChangedFlagsUtils.updateChangedFlags(this.changed | 1);
                int stability = PersonalizationFragment.$stable;
                this.fragment.BackButton(composer, flags);
                return;
            }
            case 1: {
                int flags = ChangedFlagsUtils.updateChangedFlags(this.changed | 1);
                int stability = PersonalizationFragment.$stable;

                this.fragment.Description(composer, flags);
                return;
            }
            case 2: {
                int flags = ChangedFlagsUtils.updateChangedFlags(this.changed | 1);
                int stability = PersonalizationFragment.$stable;
                this.fragment.Title(composer, flags);
                return;
            }
            default: {
                int flags = ChangedFlagsUtils.updateChangedFlags(this.changed | 1);
                int stability = PersonalizationFragment.$stable;

                this.fragment.Subtitle(composer, flags);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same; the per-kind choice happens inside content.
        switch (this.kind) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

}
