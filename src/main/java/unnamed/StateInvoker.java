/*
 * ViewModel that, when cleared, reads the Function0 that its state holds at that moment and
 * invokes it.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class StateInvoker extends ViewModel {

   public final State state;

   public StateInvoker(State state) {

      this.state = state;

   }

   @Override
   public final void onCleared() {

      Function0 callback = (Function0)this.state.getValue();

      callback.invoke();

   }

}
