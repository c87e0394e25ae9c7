/*
 * Parser token for a closing tag; toString renders it as "</name>", or "</[unset]>" when no tag
 * name has been set.
 */
package com.walletconnect;

import org.jsoup.parser.Token$TokenType;
import org.jsoup.parser.TreeBuilder;

public final class EndTagToken extends TagToken {
    public EndTagToken(TreeBuilder treeBuilder) {
        super(Token$TokenType.EndTag, treeBuilder);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("</");
        String str = this.tagName;
        return StringBuilderUtils.concat(sb, str != null ? str : "[unset]", ">");
    }
}
