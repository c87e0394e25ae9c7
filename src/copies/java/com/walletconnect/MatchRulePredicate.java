/*
 * Adapts a MatchRule to a Predicate by fixing one Element and testing each candidate against it; a
 * candidate that is not an Element throws ClassCastException.
 */
package com.walletconnect;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;

public final class MatchRulePredicate implements Predicate {
    public final MatchRule matcher;
    public final Element element;

    public MatchRulePredicate(MatchRule matcher, Element element) {
        this.matcher=matcher;
        this.element=element;
    }

    @Override
    public final boolean test(Object elementType) {
        return matcher.matches(element, (Element) elementType);
    }
}
