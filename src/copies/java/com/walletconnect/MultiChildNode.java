/*
 * A visitable node holding up to three child objects, each paired with a list. accept hands the
 * node to the visitor, and visitChildren passes each present child and its list to the stored
 * ChildCollector.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class MultiChildNode extends VisitableNode {
    public final Object firstChild;
    public final ArrayList firstChildren;
    public final Object secondChild;
    public final ArrayList secondChildren;
    public final Object thirdChild;
    public final ArrayList thirdChildren;
    public final ChildCollector visitor;

    /**
     * Only the first and third slots are filled here, and the second slot is always null, so
     * visitChildren skips it.
     */
    public MultiChildNode(ChildCollector childCollector, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.visitor = childCollector;
        this.firstChild = obj;
        this.firstChildren = arrayList;
        this.secondChild = null;
        this.secondChildren = null;
        this.thirdChild = obj2;
        this.thirdChildren = arrayList2;
    }

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }

    @Override
    public final void visitChildren(NodeVisitor nodeVisitor) {
        // The NodeVisitor argument is not used. Children go to the collector captured at
        // construction, in first, second, third order, with null as the last argument.
        ChildCollector childCollector = this.visitor;
        Object obj = this.firstChild;
        if (obj != null) {
            childCollector.collect(obj, this.firstChildren, null);
        }
        Object obj2 = this.secondChild;
        if (obj2 != null) {
            childCollector.collect(obj2, this.secondChildren, null);
        }
        Object obj3 = this.thirdChild;
        if (obj3 != null) {
            childCollector.collect(obj3, this.thirdChildren, null);
        }
    }
}
