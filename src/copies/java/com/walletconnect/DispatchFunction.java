/*
 * One-argument callback that feeds a new value into a three-argument combining function and pushes
 * the result into the sink. The other two argument positions are filled from the current values of
 * the first and second sources at call time. The arity field selects which position the incoming
 * value takes, and every branch of invoke calls dispatch the same way and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchFunction extends LambdaBase implements Function1 {
   public final int arity;
   public final CombinedValueSource sink;
   public final Function3 function;
   public final ValueSource first;
   public final ValueSource second;

   public DispatchFunction(CombinedValueSource sink, Function3 function, ValueSource first, ValueSource second, final int arity) {
      super(1);
      this.arity = arity;
      this.sink = sink;
      this.function = function;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.arity) {
         case 0:
            dispatch(value);
            return unit;
         case 1:
            dispatch(value);
            return unit;
         default:
            dispatch(value);
            return unit;
      }
   }

   // Places the incoming value at the argument position selected by arity.
   public final void dispatch(Object value) {
      int position = this.arity;
      // The sink is updated through its MutableValueSource type, replacing its value with the
      // combined result.
      MutableValueSource target = this.sink;
      Function3 function = this.function;
      ValueSource second = this.second;
      ValueSource first = this.first;
      switch (position) {
         case 0:
            // Example: with arity 0 and value v the call is function(v, first.current(),
            // second.current()).
            target.update(function.invoke(value, first.current(), second.current()));
            return;
         case 1:
            target.update(function.invoke(first.current(), value, second.current()));
            return;
         // Any arity other than 0 or 1, e.g. 2, puts the value last: function(first.current(),
         // second.current(), value).
         default:
            target.update(function.invoke(first.current(), second.current(), value));
            return;
      }
   }
}
