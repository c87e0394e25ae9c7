/*
 * Abstract BaseEvent subclass with only a no-argument constructor, meant to be extended.
 */
package com.walletconnect;

import com.amplitude.core.events.BaseEvent;

public abstract class IntermediateBase extends BaseEvent {

    public IntermediateBase(){}
}
