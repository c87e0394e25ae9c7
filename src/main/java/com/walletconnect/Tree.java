/*
 * Tree with a settable root and a merge that combines three nodes.
 */
package com.walletconnect;

public interface Tree {
    TreeNode getRoot();
    TreeNode merge(TreeNode first, TreeNode second, TreeNode third);
    void setRoot(TreeNode root);
}
