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
 * flag is playerBackButton's inactive for kind 1 and toggleRow's backHighlighted for kind 0.
 */
public final class ContentWrapper implements Function2 {

   public final int kind;

   public final Function0 onBack;

   public final Object argument;

   public final boolean flag;

   public final int changed;

   public ContentWrapper(int changed, Function0 onBack, Modifier modifier, boolean inactive) {
      this.kind = 1;
      this.onBack = onBack;
      this.argument = modifier;
      this.flag = inactive;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      if (this.kind != 0) {
         Modifier modifier = (Modifier)this.argument;
         Composer composer = (Composer)composerArg;
         // Bit 0 of changed is set before updateChangedFlags, so for example 6 becomes 7.
         ComposeUiHelpers.playerBackButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onBack, modifier, this.flag);
         return Unit.INSTANCE;
      } else {
         Function0 onFullscreen = (Function0)this.argument;
         Composer composer = (Composer)composerArg;
         NavComponents.toggleRow(this.flag, this.onBack, onFullscreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
   }

   public ContentWrapper(boolean backHighlighted, Function0 onBack, Function0 onFullscreen, int changed) {
      this.kind = 0;
      this.flag = backHighlighted;
      this.onBack = onBack;
      this.argument = onFullscreen;
      this.changed = changed;
   }
}
