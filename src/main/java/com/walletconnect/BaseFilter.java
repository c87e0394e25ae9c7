/*
 * Abstract filter that adds nothing to AbstractFilter.
 */
package com.walletconnect;

public abstract class BaseFilter extends AbstractFilter {
}
