/*
 * Base class for rules that test whether two jsoup elements match, with a reset that does nothing
 * and a default priority of 5.
 */
package com.walletconnect;

import org.jsoup.nodes.Element;

public abstract class MatchRule {
    public abstract boolean matches(Element item, Element other);

    public void reset() {
    }

    public int priority() {
        return 5;
    }
}
