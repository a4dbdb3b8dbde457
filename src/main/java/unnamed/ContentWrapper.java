package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies, chosen by the kind that each constructor sets. argument is a Modifier
 * for kind 1 and a second Function0 for kind 0.
 */
public final class ContentWrapper implements Function2 {

   public final int kind;

   public final Function0 action;

   public final Object argument;

   public final boolean enabled;

   public final int key;

   public ContentWrapper(int key, Function0 action, Modifier argument, boolean enabled) {
      this.kind = 1;
      this.action = action;
      this.argument = argument;
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      if (this.kind != 0) {
         Modifier modifier = (Modifier)this.argument;
         Composer composer = (Composer)composerArg;
         // Bit 0 of key is set before updateChangedFlags, so for example 6 becomes 7.
         ComposeUiHelpers.playerBackButton(RecomposeScopeImplKt.updateChangedFlags(this.key | 1), composer, this.action, modifier, this.enabled);
         return Unit.INSTANCE;
      } else {
         Function0 secondAction = (Function0)this.argument;
         Composer composer = (Composer)composerArg;
         NavComponents.toggleRow(this.enabled, this.action, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
         return Unit.INSTANCE;
      }
   }

   public ContentWrapper(boolean enabled, Function0 action, Function0 argument, int key) {
      this.kind = 0;
      this.enabled = enabled;
      this.action = action;
      this.argument = argument;
      this.key = key;
   }
}
