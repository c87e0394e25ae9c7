/*
 * Fragment state whose content is always the empty Kotlin list; the host and the Function0 go to
 * the base class.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DefaultContentFragment extends FragmentStateBase {
    public final Object defaultContent;

    public DefaultContentFragment(FragmentHost fragmentHost, Function0 function0) {
        super(fragmentHost, function0);
        this.defaultContent = EmptyList.INSTANCE;
    }

    /**
     * Ignores refresh and returns a new result holding the empty list and false.
     */
    @Override
    public FragmentStateResult createState(boolean refresh) {
        return new FragmentStateResult(this.defaultContent, false);
    }
}
