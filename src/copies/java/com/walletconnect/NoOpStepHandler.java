/*
 * Applier operation that ignores its arguments, buffer and context and only calls advance on the
 * slot editor; INSTANCE offers a shared copy.
 */
package com.walletconnect;

public final class NoOpStepHandler extends ApplierOperation {
   public static final NoOpStepHandler INSTANCE = new NoOpStepHandler();

   public NoOpStepHandler() {
      super(0, 0, 3);
   }

   @Override
   public final void execute(ApplierArgs args, MutableBuffer buffer, SlotEditor slots, ChangeContext context) {
      slots.advance();
   }
}
