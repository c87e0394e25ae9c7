/*
 * Matches a node when the stored rules match along its ancestor chain. The last rule is tested
 * against the node itself, the rule before it against the parent, and so on upward. Only the
 * starting node is compared with root, which never matches. A chain that runs past the top of the
 * tree fails.
 */
package com.walletconnect;

import java.util.ArrayList;
import org.jsoup.nodes.Element;

public final class ChainedSpanRule extends MatchRule {
    public final ArrayList rules = new ArrayList();
    public int length = 2;

    public ChainedSpanRule(MatchRule rule) {
        this.rules.add(rule);
        // Priority is the first rule's priority plus 2, so a rule of priority 3 gives 5.
        this.length = rule.priority() + this.length;
    }

    @Override
    public final int priority() {
        return this.length;
    }

    @Override
    public final boolean matches(Element root, Element node) {
        if (node == root) {
            return false;
        }
        ArrayList arrayList = this.rules;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (node == null) {
                return false;
            }
            if (!((MatchRule) arrayList.get(size)).matches(root, node)) {
                return false;
            }
            node = node.parent();
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringJoinUtils.join(" > ", this.rules);
    }
}
