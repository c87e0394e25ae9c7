package com.walletconnect;

/**
 * Operation that combines a left and a right Operand into a CombineResult.
 */
public interface Combiner extends Operation {

    CombineResult combine(Operand left, Operand right);
}
