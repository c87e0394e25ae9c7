/*
 * Walks the values of a node's sparse array in slot order and supports removal. Removal detaches
 * the node from its parent and marks its slot deleted, leaving the array to compact later.
 */
package com.walletconnect

class NodeIterator2(@JvmField val node: NodeGraph) : MutableIterator<GraphNode> {
    @JvmField
    var canRemove: Boolean = false

    @JvmField
    var index: Int = -1

    override fun hasNext(): Boolean {
        return this.index + 1 < this.node.nodes.size()
    }

    override fun next(): GraphNode {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        this.canRemove = true
        return this.node.nodes.valueAt(++this.index) as GraphNode
    }

    override fun remove() {
        if (!this.canRemove) {
            throw IllegalStateException("You must call next() before you can remove an element")
        }
        val nodes = this.node.nodes
        (nodes.valueAt(this.index) as GraphNode).parent = null
        val position = this.index
        val values = nodes.values
        // Mark the slot as deleted; the array compacts itself lazily
        if (values[position] !== SparseArrayMarkers.DELETED) {
            values[position] = SparseArrayMarkers.DELETED
            nodes.garbage = true
        }
        // The index steps back one position and canRemove is cleared, so each call to next allows
        // at most one remove.
        this.index = position - 1
        this.canRemove = false
    }
}
