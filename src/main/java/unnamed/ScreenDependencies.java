/*
 * Bundles the event sink, navigator and screen state into one object whose fields are all final.
 */
package unnamed;

public final class ScreenDependencies {

   public final EventSink eventSink;

   public final Navigator navigator;

   public final ScreenState state;

   public ScreenDependencies(EventSink eventSink, Navigator navigator, ScreenState state) {

      this.eventSink = eventSink;
      this.navigator = navigator;
      this.state = state;

   }

}
