/*
 * Declares a classifier-like type that exposes a list of items and whether selection is enabled.
 */
package com.walletconnect;

import java.util.List;

public interface SelectableItemList extends Classifier, ContainingDeclaration, MemberDescriptorWithModality, VisibilityOwner {
   boolean isSelectionEnabled();

   List getItems();

}
