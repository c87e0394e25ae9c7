/*
 * An abstract subclass of BaseAction that adds no members.
 */
package com.walletconnect;

public abstract class AbstractSimpleModel extends BaseAction {
}
