package unnamed;

public final class StateInvoker extends ClearableBase {

   public final ObservableState state;

   public StateInvoker(ObservableState state) {

      this.state = state;

   }

   @Override
   public final void onCleared() {

      // The callback is read when cleared rather than at construction, so the latest state value
      // is the one that runs.
      Lambda0 callback = (Lambda0)this.state.getValue();

      callback.invoke();

   }

}
