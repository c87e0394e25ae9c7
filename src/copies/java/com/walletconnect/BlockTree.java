/*
 * Keeps one LayerState per layer in a TreeMap keyed by layer number, built from derivation key and
 * value bytes and tree addresses. The main constructor replays indexes 0 to count-1 and splits
 * each index into tree and leaf parts per layer. For each layer it decides whether to start a
 * fresh LayerState, chain a new one onto the current one, or leave it. The copy constructor
 * rebuilds each layer from another tree's states.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeMap;

public final class BlockTree implements Serializable {
    /**
     * Transient, so a deserialized instance has capacity 0 rather than the constructed value.
     */
    public final transient long capacity;
    public final TreeMap nodes = new TreeMap();

    /**
     * Replaces the state at level with a new LayerState built from the current one, plus the given
     * bytes and address; the current one is null when the level is empty.
     */
    public final void insertNode(int level, byte[] derivationKey, byte[] derivationValue, TreeAddress id) {
        Integer key = level;
        TreeMap treeMap = this.nodes;
        LayerState current = (LayerState) treeMap.get(key);
        treeMap.put(key, new LayerState(current, derivationKey, derivationValue, id));
    }

    public BlockTree(long capacity) {
        this.capacity = capacity;
    }

    public BlockTree(BlockTree blockTree, long capacity) {
        for (Integer level : (Set<Integer>) blockTree.nodes.keySet()) {
            TreeMap treeMap = this.nodes;
            treeMap.put(level, new LayerState((LayerState) blockTree.nodes.get(level)));
        }
        this.capacity = capacity;
    }

    // Builds the per-layer state for every index below count.
    public BlockTree(MultiTreeParams params, long count, byte[] derivationKey, byte[] derivationValue) {
        // For totalHeight 4 this is 15.
        this.capacity = (1L << params.totalHeight) - 1L;
        for (long index = 0; index < count; index++) {
            TreeParams treeParams = params.treeParams;
            int height = treeParams.height;
            // With height 2, index 5 gives treeIndex 1, mask 3 and leafIndex 1.
            long treeIndex = index >> height;
            long mask = (1L << height) - 1L;
            int leafIndex = (int) (index & mask);
            TreeAddressBuilder builder = (TreeAddressBuilder) new TreeAddressBuilder().withTreeIndex(treeIndex);
            builder.leafIndex = leafIndex;
            TreeAddress address = new TreeAddress(builder);
            int width = 1 << height;
            int lastLeaf = width - 1;
            // Only leaves below the last one of their tree touch layer 0 (0 to 2 when width is 4);
            // leafIndex 0 starts a fresh state before the chained insert.
            if (leafIndex < lastLeaf) {
                if (this.nodes.get(0) == null || leafIndex == 0) {
                    this.nodes.put(0, new LayerState(treeParams, derivationKey, derivationValue, address));
                }
                insertNode(0, derivationKey, derivationValue, address);
            }
            for (int layer = 1; layer < params.layers; layer++) {
                // Each layer takes the next height bits off treeIndex as its leaf position.
                int layerLeaf = (int) (treeIndex & mask);
                treeIndex >>= height;
                TreeAddressBuilder layerBuilder = (TreeAddressBuilder) ((TreeAddressBuilder) new TreeAddressBuilder().withLayer(layer)).withTreeIndex(treeIndex);
                layerBuilder.leafIndex = layerLeaf;
                TreeAddress layerAddress = new TreeAddress(layerBuilder);
                // A layer is reset on first use and whenever index is a nonzero multiple of
                // width^(layer+1), for example 16 for layer 1 when width is 4.
                if (this.nodes.get(layer) == null || (index != 0 && index % ((long) Math.pow(width, layer + 1)) == 0)) {
                    this.nodes.put(Integer.valueOf(layer), new LayerState(treeParams, derivationKey, derivationValue, layerAddress));
                }
                // With width 4, index 7 gives layer 1 leaf 1 and (7+1)%4 == 0, so layer 1 gets a
                // chained insert; index 5 does not.
                if (layerLeaf < lastLeaf && index != 0 && (index + 1) % ((long) Math.pow(width, layer)) == 0) {
                    insertNode(layer, derivationKey, derivationValue, layerAddress);
                }
            }
        }
    }
}
