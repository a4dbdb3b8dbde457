package unnamed;

/**
 * Two composable bodies, chosen by the kind that each constructor sets. argument is a UiModifier
 * for kind 1 and a second Lambda0 for kind 0.
 */
public final class ContentWrapper implements Lambda2 {

   public final int kind;

   public final Lambda0 action;

   public final Object argument;

   public final boolean enabled;

   public final int key;

   public ContentWrapper(int key, Lambda0 action, UiModifier argument, boolean enabled) {
      this.kind = 1;
      this.action = action;
      this.argument = argument;
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      if (this.kind != 0) {
         UiModifier modifier = (UiModifier)this.argument;
         UiComposer composer = (UiComposer)composerArg;
         // Bit 0 of key is set before ChangedFlags.update, so for example 6 becomes 7.
         PlayerButtons.PlayerBackButton(ChangedFlags.update(this.key | 1), composer, this.action, modifier, this.enabled);
         return UnitResult.INSTANCE;
      } else {
         Lambda0 secondAction = (Lambda0)this.argument;
         UiComposer composer = (UiComposer)composerArg;
         NavComponents.toggleRow(this.enabled, this.action, secondAction, composer, ChangedFlags.update(this.key | 1));
         return UnitResult.INSTANCE;
      }
   }

   public ContentWrapper(boolean enabled, Lambda0 action, Lambda0 argument, int key) {
      this.kind = 0;
      this.enabled = enabled;
      this.action = action;
      this.argument = argument;
      this.key = key;
   }
}
