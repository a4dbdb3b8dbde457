/*
 * Supplies the body of a composable lambda that Compose calls with a scope, the Composer and a
 * changed bitmask; the scope argument is never read. invoke copies the three fields into locals,
 * then switches on kind. Kinds 0 and 1 emit a label that becomes a progress indicator, 2 a styled
 * title, 3 a label centered in a full-width Box, and all others a row of three navigation items.
 * Each branch first checks the changed mask so that a skipping composer can skip the body, and
 * each branch returns Unit. Kind 3 and the default case build their layout node by hand: they
 * create or reuse the node, set its properties, emit the children and end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves five composable bodies, chosen by kind. For kinds 0 to 3, labelOrRoute is the label
 * text. For any other kind, labelOrRoute is the route state.
 * active marks loading for kinds 0 and 1, a signed-in account for 2 and 4, and Logout for 3.
 */
public final class ComposeContentLambda implements Function3 {

   /**
    * Selects the branch in invoke. 0 to 3 have their own cases, and every other value, negative
    * ones included, falls to the navigation row.
    */
   public final int kind;

   /**
    * Cast only inside invoke, so a value of the wrong type for the kind fails with
    * ClassCastException during composition, not at construction.
    */
   public final Object labelOrRoute;

   public final boolean active;

   public ComposeContentLambda(int kind, Object labelOrRoute, boolean active) {
      this.kind = kind;
      this.labelOrRoute = labelOrRoute;
      this.active = active;
   }

   /**
    * String overload for the label kinds. It stores the same three fields as the other
    * constructor, only in a different order, which changes nothing.
    */
   public ComposeContentLambda(int kind, String labelOrRoute, boolean active) {
      this.kind = kind;
      this.active = active;
      this.labelOrRoute = labelOrRoute;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = Modifier.Companion;
      boolean active = this.active;
      Object labelOrRoute = this.labelOrRoute;
      switch (kind) {
         case 0: {
            String text = (String)labelOrRoute;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // changed & 0x11 keeps bits 0 and 4. Only the result 16 (bit 4 set, bit 0 clear),
            // together with a skipping composer, skips the body. For example, changed 18 gives 16
            // and may skip, while 17 gives 17 and always runs.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (active) {
               // Each branch opens a replace group with its own key. Toggling active then
               // swaps the indicator and the text instead of letting one reuse the other's slots.
               composer.startReplaceGroup(651413974);
               // While loading, an 18 by 18 progress indicator with stroke 2 takes the place of
               // the text.
               ProgressIndicators.circular(androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.width(modifier, 18.0F),
                     18.0F), 0L, 2.0F, 0L, 0, composer, 390, 26);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(651781138);
               TextWidgets.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               composer.endReplaceGroup();
            }

            return unit;
         }
         // Same as kind 0, except that the indicator uses the accent color and the group keys
         // differ.
         case 1: {
            String text = (String)labelOrRoute;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (active) {
               composer.startReplaceGroup(-596344281);
               ProgressIndicators.circular(androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.width(modifier, 18.0F),
                     18.0F), Palette.accent, 2.0F, 0L, 0, composer, 438, 24);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-595918496);
               TextWidgets.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               composer.endReplaceGroup();
            }

            return unit;
         }
         case 2: {
            String text = (String)labelOrRoute;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the color follows active here. The text is always shown, and no replace
               // group is needed.
               long color = active ? Palette.text : Palette.textSecondary;
               // The style is read through the Typography composition local, so the title follows
               // whatever Typography the enclosing composition provides.
               TextStyle style = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
               FontWeight weight = FontWeight.Companion.getSemiBold();
               // Padding of 18 and 14 wraps the text, and its color is the one picked above from
               // active.
               TextWidgets.text(text, androidx.compose.foundation.layout.LayoutModifiers.padding(modifier, 18.0F, 14.0F), color, 0L, weight, 0L, null, 0L, 0,
                     false, 0, 0, style, composer, 196656, 0, 65496);
            }

            return unit;
         }
         case 3: {
            String text = (String)labelOrRoute;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The Box takes the full width (fraction 1.0) plus 16 by 14 padding, and its
               // centered measure policy positions the single text child.
               Modifier boxModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                     16.0F, 14.0F);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
               // The key hash, composition locals and materialized modifier are captured before
               // the node group opens, then written onto the node after it is created or reused.
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
               Function0 factory = UiNodeCompanion.Constructor;
               // While inserting, a new node comes from the factory. Otherwise useNode reuses the
               // node already recorded at this position.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeCompanion.SetMeasurePolicy, boxPolicy);
               NodeUpdates.set(composer, UiNodeCompanion.SetResolvedCompositionLocals, locals);
               Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
               // The key hash is written only for a new node or when the remembered hash differs,
               // so an unchanged position skips the write.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeUpdates.set(composer, UiNodeCompanion.SetModifier, materialized);
               // Text color is the accent when active and the plain text color otherwise. The body
               // style comes from the current Typography.
               TextWidgets.text(text, null, active ? Palette.accent : Palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
               // endNode closes the node group opened by startReusableNode. The replace groups above
               // close with endReplaceGroup.
               composer.endNode();
            }

            return unit;
         }
         default: {
            // Each item is selected when the route value equals its own route name. active
            // only picks the third label.
            MutableState route = (MutableState)labelOrRoute;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier rowModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                     12.0F, 12.0F);
               // Items are spaced 10 apart and centered vertically in the row.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F), Alignments.centerVertically, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               Function0 factory = UiNodeCompanion.Constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeCompanion.SetMeasurePolicy, rowPolicy);
               NodeUpdates.set(composer, UiNodeCompanion.SetResolvedCompositionLocals, locals);
               Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeUpdates.set(composer, UiNodeCompanion.SetModifier, materialized);
               // Each item repeats one pattern. Its selection is the route value compared with its
               // own name, and its click action is cached in the slot table. Example: with route
               // value "favorites", only the second item is selected.
               boolean homeSelected = Intrinsics.areEqual(route.getValue(), "home");
               // The cached action is rebuilt only when composer.changed reports a different route
               // object, or when the slot still holds ComposerConstants.Empty, meaning nothing is
               // remembered there yet.
               boolean homeChanged = composer.changed(route);
               Object onHome = composer.rememberedValue();
               Object empty = ComposerConstants.Empty;
               if (homeChanged || onHome == empty) {
                  // Each item gets its own StateAction code over the same route: 9 here, then 10
                  // and 11 for the next two.
                  onHome = new StateAction(route, 9);
                  composer.updateRememberedValue(onHome);
               }

               NavComponents.navItem("Home", "\ud83c\udfe0", homeSelected, (Function0)onHome, RowContentScope.weighted(modifier), composer, 54);
               boolean favoritesSelected = Intrinsics.areEqual(route.getValue(), "favorites");
               boolean favoritesChanged = composer.changed(route);
               Object onFavorites = composer.rememberedValue();
               if (favoritesChanged || onFavorites == empty) {
                  onFavorites = new StateAction(route, 10);
                  composer.updateRememberedValue(onFavorites);
               }

               NavComponents.navItem("Favorites", "\u2764\ufe0f", favoritesSelected, (Function0)onFavorites, RowContentScope.weighted(modifier), composer, 54);
               // Only the visible label depends on active. Selection still compares the route
               // with "account".
               String accountLabel = active ? "Account" : "Login";
               boolean accountSelected = Intrinsics.areEqual(route.getValue(), "account");
               boolean accountChanged = composer.changed(route);
               Object onAccount = composer.rememberedValue();
               if (accountChanged || onAccount == empty) {
                  onAccount = new StateAction(route, 11);
                  composer.updateRememberedValue(onAccount);
               }

               NavComponents.navItem(accountLabel, "\ud83d\udc64", accountSelected, (Function0)onAccount, RowContentScope.weighted(modifier), composer, 48);
               composer.endNode();
            }

            return unit;
         }
      }
   }
}
