package unnamed;

/**
 * One class serves five composable bodies, chosen by kind. For kinds 0 to 3, value is the label
 * text. For any other kind, value is the route state.
 */
public final class ComposeContentLambda implements Lambda3 {

   public final int kind;

   public final Object value;

   public final boolean isSelected;

   public ComposeContentLambda(int kind, Object value, boolean isSelected) {
      this.kind = kind;
      this.value = value;
      this.isSelected = isSelected;
   }

   public ComposeContentLambda(int kind, String value, boolean isSelected) {
      this.kind = kind;
      this.isSelected = isSelected;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      boolean isSelected = this.isSelected;
      Object value = this.value;
      switch (kind) {
         case 0: {
            String text = (String)value;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            // Skips only when bit 4 of changed is set, bit 0 is clear and the composer allows
            // skipping. For example, 16 skips but 17 does not. Otherwise the content is emitted.
            if ((changed & 0x11) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else if (isSelected) {
               // Each branch opens a replace group with its own key. Toggling isSelected then
               // swaps the indicator and the text instead of letting one reuse the other's slots.
               composer.startReplaceGroup(651413974);
               // While selected, an 18 by 18 progress indicator with stroke 2 takes the place of
               // the text.
               ProgressIndicators.circular(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.m(modifier, 18.0F),
                     18.0F), 0L, 2.0F, 0L, 0, composer, 390, 26);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(651781138);
               TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               composer.endGroup(false);
            }

            return unit;
         }
         // Same as kind 0, except that the indicator uses the INDICATOR color and the group keys
         // differ.
         case 1: {
            String text = (String)value;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else if (isSelected) {
               composer.startReplaceGroup(-596344281);
               ProgressIndicators.circular(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.m(modifier, 18.0F),
                     18.0F), BaseColors.INDICATOR, 2.0F, 0L, 0, composer, 438, 24);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-595918496);
               TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               composer.endGroup(false);
            }

            return unit;
         }
         case 2: {
            String text = (String)value;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the color follows isSelected here. The text is always shown, and no replace
               // group is needed.
               long color = isSelected ? AppColors.SELECTED_TEXT : AppColors.UNSELECTED_TEXT;
               TextStyleSpec style = ((TypographySet)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).primaryStyle;
               FontWeightSpec weight = FontWeightSpec.LABEL_WEIGHT;
               TextComposables.text(text, androidx.compose.foundation.layout.a.i(modifier, 18.0F, 14.0F), color, 0L, weight, 0L, null, 0L, 0,
                     false, 0, 0, style, composer, 196656, 0, 65496);
            }

            return unit;
         }
         case 3: {
            String text = (String)value;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier boxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                     16.0F, 14.0F);
               LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_ALIGNMENT, false);
               int keyHash = composer.compoundKeyHash;
               LocalValueMap locals = composer.currentLocals();
               UiModifier materialized = ModifierSupport.materialize(composer, boxModifier);
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               // A node is created only while inserting. On recomposition the existing node is
               // reused, and the setters below update it in place.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
               KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               // The key hash is applied when inserting, or when it differs from the remembered
               // one.
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                  SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               TextComposables.text(text, null, isSelected ? AppColors.ACTIVE_LABEL : AppColors.INACTIVE_LABEL, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     ((TypographySet)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).secondaryStyle, composer, 0, 0, 65530);
               // true closes the node group opened by startReusableNode. The replace groups above
               // close with false.
               composer.endGroup(true);
            }

            return unit;
         }
         default: {
            // Each item is selected when the route value equals its own route name. isSelected
            // only picks the third label.
            ObservableState route = (ObservableState)value;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 0x11) == 16 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                     12.0F, 12.0F);
               RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F), Alignments.ROW_ALIGNMENT, composer, 6);
               int keyHash = composer.compoundKeyHash;
               LocalValueMap locals = composer.currentLocals();
               UiModifier materialized = ModifierSupport.materialize(composer, rowModifier);
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
               KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                  SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               boolean homeSelected = Equality.areEqual((String)route.getValue(), "home");
               // Each click action is remembered and rebuilt only when route changes or nothing
               // has been stored yet. Remembered values are read by position, so these three
               // blocks must stay in this order.
               boolean homeChanged = composer.changed(route);
               Object onHome = composer.rememberedValue();
               EmptySentinel empty = ComposerSentinels.EMPTY;
               if (homeChanged || onHome == empty) {
                  onHome = new StateAction(route, 9);
                  composer.updateRememberedValue(onHome);
               }

               NavComponents.navItem("Home", "\ud83c\udfe0", homeSelected, (Lambda0)onHome, RowContentScope.weighted(modifier), composer, 54);
               boolean favoritesSelected = Equality.areEqual((String)route.getValue(), "favorites");
               boolean favoritesChanged = composer.changed(route);
               Object onFavorites = composer.rememberedValue();
               if (favoritesChanged || onFavorites == empty) {
                  onFavorites = new StateAction(route, 10);
                  composer.updateRememberedValue(onFavorites);
               }

               NavComponents.navItem("Favorites", "\u2764\ufe0f", favoritesSelected, (Lambda0)onFavorites, RowContentScope.weighted(modifier), composer, 54);
               // Only the visible label depends on isSelected. Selection still compares the route
               // with "account".
               String accountLabel = isSelected ? "Account" : "Login";
               boolean accountSelected = Equality.areEqual((String)route.getValue(), "account");
               boolean accountChanged = composer.changed(route);
               Object onAccount = composer.rememberedValue();
               if (accountChanged || onAccount == empty) {
                  onAccount = new StateAction(route, 11);
                  composer.updateRememberedValue(onAccount);
               }

               NavComponents.navItem(accountLabel, "\ud83d\udc64", accountSelected, (Lambda0)onAccount, RowContentScope.weighted(modifier), composer, 48);
               composer.endGroup(true);
            }

            return unit;
         }
      }
   }
}
