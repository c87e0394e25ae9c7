package com.walletconnect;

import java.util.function.Predicate;

public final class MatchRulePredicate implements Predicate {
    public final MatchRule matcher;
    public final MatchTarget element;

    public MatchRulePredicate(MatchRule matcher, MatchTarget element) {
        this.matcher=matcher;
        this.element=element;
    }

    @Override
    public final boolean test(Object elementType) {
        return matcher.matches(element, (MatchTarget) elementType);
    }
}
