package com.walletconnect;

/**
 * One value that its owner sets and reads: mostly a flag that a finished task clears (ActiveScopeRunner,
 * DelayedCompletion), or a table that ApiRepository starts empty. MutableValue is this class.
 */
public class StateHolder {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
