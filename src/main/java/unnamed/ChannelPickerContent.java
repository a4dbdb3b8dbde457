/*
 * Builds one of two Compose screens from a single set of shared fields. Mode 0 lays out a sign-in
 * form with email and password fields, an optional error line and switch, cancel and submit
 * buttons. Mode 1 lays out a country picker that becomes a channel list once a country code is
 * set. Each constructor stores its arguments into the same fields, and invoke casts them back to
 * the types its mode needs, so a field's meaning depends on which constructor ran. invoke takes a
 * scope, the Composer and change flags; it opens layout nodes with startReusableNode and closes
 * them with endNode in nested order, and it keeps focus listeners and list builders in remembered
 * slots between recompositions.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * Holds one screen's inputs in final fields and renders them when invoked as a three-argument
 * function. The mode field is fixed by the constructor chosen and picks the branch in invoke. The
 * two constructors differ in parameter types and order, so a caller selects the screen by the
 * argument list it passes.
 */
public final class ChannelPickerContent implements Function3 {
    /**
     * Set to 0 by the sign-in constructor and to 1 by the picker constructor; the switch in invoke
     * sends any value other than 0 to the picker branch.
     */
    public final int mode;
    /**
     * Mode 0 heading text. In mode 1 this is the selected country code: null shows the country
     * step, and any non-null value shows the channel step.
     */
    public final String titleOrCountryCode;
    /**
     * Mode 0 subtitle under the heading. In mode 1 this is the channel-step heading, and
     * "Channels" is shown in its place when it is null.
     */
    public final String subtitleOrCountryName;
    /**
     * Mode 0 current email text. In mode 1 this is a load error message, shown only while the list
     * for the current step is empty.
     */
    public final String emailOrError;
    /**
     * Typed Object because it holds a String in mode 0 and a List in mode 1; invoke casts it by
     * mode, and the typed constructors keep the value matched to the mode.
     */
    public final Object errorOrCountries;
    /**
     * In mode 0, true disables both fields and all buttons, and the flag is also passed to the
     * submit button content. In mode 1 it shows a spinner on the country step.
     */
    public final boolean loading;
    /**
     * Mode 0 switch button label. In mode 1 this is the filtered country list that feeds the grid;
     * errorOrCountries holds the full list and is used only for the error check.
     */
    public final Object switchLabelOrVisibleCountries;
    /**
     * Mode 0 receives each email edit. In mode 1 it is captured by the remembered country grid
     * builder and receives the chosen country.
     */
    public final Function1 onEmailChangeOrCountrySelected;
    /**
     * Mode 0 switch button action. In mode 1 it is the back button action on the channel step.
     */
    public final Function0 onSwitchOrBack;
    /**
     * A String label for the submit button in mode 0, or the channel List in mode 1.
     */
    public final Object actionLabelOrChannels;
    /**
     * In mode 0, true stacks the buttons in a column, and false puts them in one row. In mode 1 it
     * is the channel loading flag that shows a spinner.
     */
    public final boolean stackedOrChannelsLoading;
    /**
     * Mode 0 password text, masked on screen. In mode 1 it is the search query handed to the
     * channel list builder, and a change to it rebuilds that builder.
     */
    public final String passwordOrQuery;
    /**
     * In mode 0 this is a MutableState whose Boolean value marks the cancel button as focused; in
     * mode 1 it is the Set of favorite channel ids.
     */
    public final Object cancelFocusedOrFavoriteIds;
    /**
     * Mode 0 password edit callback. In mode 1 it is the channel selection callback captured by
     * the list builder.
     */
    public final Function1 onPasswordChangeOrChannelSelected;
    /**
     * In mode 0 this is the focus state of the submit button; in mode 1 it is the callback that
     * toggles a channel's favorite status.
     */
    public final Object actionFocusedOrToggleFavorite;
    /**
     * Read in mode 0 for the switch button's border, container and content colors. In mode 1 the
     * same state object is handed to the country card content.
     */
    public final MutableState switchFocusedOrSearch;
    /**
     * Mode 0 cancel action. In mode 1 it is the retry action shown with a country load error.
     */
    public final Function0 onCancelOrRetryCountries;
    /**
     * Mode 0 submit action. In mode 1 it is the retry action shown with a channel load error.
     */
    public final Function0 onSubmitOrRetryChannels;

    /**
     * Mode 0 constructor: errorOrCountries carries the error text, switchLabelOrVisibleCountries and actionLabelOrChannels the switch and action
     * button labels, cancelFocusedOrFavoriteIds and actionFocusedOrToggleFavorite the focus flags of the cancel and action buttons, and
     * switchFocusedOrSearch the focus flag of the switch button.
     */
    public ChannelPickerContent(Function0 onSwitch, Function0 onCancel,
            Function0 onSubmit, Function1 onEmailChange, Function1 onPasswordChange,
            MutableState switchFocused, MutableState cancelFocused, MutableState actionFocused, String title, String subtitle,
            String email, String password, String error, String switchLabel, String actionLabel, boolean loading,
            boolean stacked) {
        // Stores each argument as given, with no checks; the MutableState objects are kept by
        // reference, so this content and any other holder read the same focus states.
        this.mode = 0;
        this.titleOrCountryCode = title;
        this.subtitleOrCountryName = subtitle;
        this.emailOrError = email;
        this.errorOrCountries = error;
        this.loading = loading;
        this.switchLabelOrVisibleCountries = switchLabel;
        this.onEmailChangeOrCountrySelected = onEmailChange;
        this.onSwitchOrBack = onSwitch;
        this.actionLabelOrChannels = actionLabel;
        this.stackedOrChannelsLoading = stacked;
        this.passwordOrQuery = password;
        this.cancelFocusedOrFavoriteIds = cancelFocused;
        this.onPasswordChangeOrChannelSelected = onPasswordChange;
        this.actionFocusedOrToggleFavorite = actionFocused;
        this.switchFocusedOrSearch = switchFocused;
        this.onCancelOrRetryCountries = onCancel;
        this.onSubmitOrRetryChannels = onSubmit;
    }

    /**
     * Reads every field into locals once, then switches on mode: case 0 builds the sign-in column,
     * and the default case builds the picker column. The scope argument is never read, and the
     * normal path returns Unit.INSTANCE whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        int mode = this.mode;
        Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; comparing
        // against it tells a first composition apart from a recomposition that can reuse the
        // stored object.
        Object empty = ComposerConstants.Empty;
        MutableState switchFocusedOrSearch = this.switchFocusedOrSearch;
        Object actionFocusedOrToggleFavorite = this.actionFocusedOrToggleFavorite;
        Object cancelFocusedOrFavoriteIds = this.cancelFocusedOrFavoriteIds;
        boolean stackedOrChannelsLoading = this.stackedOrChannelsLoading;
        Object actionLabelOrChannels = this.actionLabelOrChannels;
        Object switchLabelOrVisibleCountries = this.switchLabelOrVisibleCountries;
        boolean loading = this.loading;
        Object errorOrCountries = this.errorOrCountries;
        switch (mode) {
            case 0:
                {
                    // These casts hold only for the mode 0 constructor's argument types; errorText
                    // may be null, and then the error line is left out.
                    String errorText = (String) errorOrCountries;
                    String switchLabel = (String) switchLabelOrVisibleCountries;
                    String actionLabel = (String) actionLabelOrChannels;
                    MutableState cancelFocused = (MutableState) cancelFocusedOrFavoriteIds;
                    MutableState actionFocused = (MutableState) actionFocusedOrToggleFavorite;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    Vertical centerVertically = Alignments.centerVertically;
                    // When the change flags report no changed inputs and the composer allows
                    // skipping, skipToGroupEnd keeps the earlier output and none of the layout
                    // below runs.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Root column: full width and vertically scrollable with a remembered
                        // scroll state. The padding comes after the scroll modifier in the chain,
                        // so it sits inside the scrolled area and moves with the content.
                        Modifier columnModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(Scrolling.verticalScroll(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                                Scrolling.rememberScrollState(composer)), 20.0F, 18.0F);
                        // Children of the root column are spaced 12 apart and aligned to the
                        // start.
                        SpacedArrangement spacing = new SpacedArrangement(12.0F);
                        Horizontal start = Alignments.start;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the node
                        // receives them.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = UiNodeCompanion.Constructor;
                        // Opens the root column node. While inserting, a fresh node is made with
                        // the constructor; on recomposition the existing node is reused. The last
                        // endNode in this branch closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                        // The measure policy, locals, key hash and modifier are applied to each
                        // node in this same order throughout the method.
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = UiNodeCompanion.SetResolvedCompositionLocals;
                        NodeUpdates.set(composer, setLocals, locals);
                        Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                        // Store the key hash on a new node or when it no longer matches
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = UiNodeCompanion.SetModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        // The title uses the primary text color with titleLarge; the subtitle
                        // below uses the secondary color with bodyMedium. Both styles come from
                        // the typography local.
                        long primaryText = Palette.text;
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                        TextWidgets.text(this.titleOrCountryCode, null, primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 384, 0, 65530);
                        long secondaryText = Palette.textSecondary;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        TextWidgets.text(this.subtitleOrCountryName, null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 384, 0, 65530);
                        // Every field and button below receives this flag, so while loading is
                        // true no input can be typed and no action can fire.
                        boolean enabled = !loading;
                        // The input text style is the theme's bodyLarge recolored to the primary
                        // text color.
                        TextStyle emailInputStyle = TextStyleSpec.copy(
                                ((Typography) composer.consume(typographyKey)).getBodyLarge(), primaryText, 0L, null, null, 0L,
                                0L, null, 16777214);
                        long accent = Palette.accent;
                        long border = Palette.highlight;
                        long surface = Palette.surface;
                        // Identical color sets are built separately for the email and password
                        // fields; changing one call without the other makes the two fields look
                        // different.
                        TextFieldColors emailColors = FieldColors.colors(primaryText, primaryText, secondaryText,
                                surface, surface, surface, primaryText, accent, border, accent, secondaryText,
                                composer, 2122311304);
                        Modifier emailFieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        Function2 emailLabel = SharedContent.EMAIL_LABEL;
                        // The field shows the stored final text, so an edit appears only after the
                        // caller supplies new content with the updated value through the callback.
                        TextFields.outlinedTextField(this.emailOrError, this.onEmailChangeOrCountrySelected, emailFieldModifier, enabled,
                                emailInputStyle, emailLabel, null, null, null, null, true, 0, 0, null,
                                emailColors, composer, 1573248, 4063120);
                        // The mask is passed only to the password field, so the password shows as
                        // mask characters while the email stays readable.
                        PasswordVisualTransformation mask = new PasswordVisualTransformation();
                        TextStyle passwordInputStyle = TextStyleSpec.copy(
                                ((Typography) composer.consume(typographyKey)).getBodyLarge(), primaryText, 0L, null, null, 0L,
                                0L, null, 16777214);
                        TextFieldColors passwordColors = FieldColors.colors(primaryText, primaryText, secondaryText,
                                surface, surface, surface, primaryText, accent, border, accent, secondaryText,
                                composer, 2122311304);
                        Modifier passwordFieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        Function2 passwordLabel = SharedContent.PASSWORD_LABEL;
                        TextFields.outlinedTextField(this.passwordOrQuery, this.onPasswordChangeOrChannelSelected, passwordFieldModifier, enabled,
                                passwordInputStyle, passwordLabel, null, mask, null, null, true, 0, 0, null,
                                passwordColors, composer, 1573248, 4046736);
                        // The two group keys differ so the composer can tell the error and
                        // no-error shapes apart; both branches close through the single endReplaceGroup
                        // below.
                        if (errorText != null) {
                            composer.startReplaceGroup(17069165);
                            // The error line uses the statusDown color and bodyMedium, directly
                            // under the password field.
                            TextWidgets.text(errorText, null, Palette.statusDown, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 384, 0, 65530);
                        } else {
                            composer.startReplaceGroup(10552655);
                        }
                        composer.endReplaceGroup();
                        // The three callbacks are read once and shared by both button layouts, so
                        // each button performs the same action in stacked and row form.
                        Function0 onSwitch = this.onSwitchOrBack;
                        Function0 onCancel = this.onCancelOrRetryCountries;
                        Function0 onSubmit = this.onSubmitOrRetryChannels;
                        // Narrow screens show the actions in a column; otherwise they sit in
                        // one row with custom focus styling.
                        if (stackedOrChannelsLoading) {
                            composer.startReplaceGroup(17383629);
                            // The stacked column is full width with 6 spacing; it holds the
                            // centered switch button first and then a row with cancel and submit.
                            Modifier stackModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy stackPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F),
                                    start, composer, 6);
                            int stackKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap stackLocals = composer.getCurrentCompositionLocalMap();
                            Modifier stackMaterialized = ComposedModifierKt.materializeModifier(composer, stackModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setMeasurePolicy, stackPolicy);
                            NodeUpdates.set(composer, setLocals, stackLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stackKeyHash)) {
                                ComposeHelpers.applyCompositeKeyHash(stackKeyHash, composer, stackKeyHash, setKeyHash);
                            }
                            NodeUpdates.set(composer, setModifier, stackMaterialized);
                            // The nested column and row each take one endNode at the end,
                            // followed by endReplaceGroup for the stacked group itself.
                            Buttons.simpleButton(onSwitch, ColumnScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterHorizontally()), enabled, null, null, null,
                                    ComposableLambdas.remember(-1425746802, new LabelContent(switchLabel, 0), composer),
                                    composer, 805306368, 504);
                            // The row under the switch button is full width with its items
                            // centered: cancel, an 8 gap, then submit.
                            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.CENTER,
                                    centerVertically, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                            NodeUpdates.set(composer, setLocals, rowLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            NodeUpdates.set(composer, setModifier, rowMaterialized);
                            Buttons.simpleButton(onCancel, null, enabled, null, null, null,
                                    SharedContent.CANCEL_CONTENT, composer, 805306368, 506);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(modifier, 8.0F));
                            // The submit content receives both the label and the loading flag, so
                            // what it shows can follow the loading state.
                            Buttons.button(onSubmit, null, enabled, null, null, null, null, null,
                                    ComposableLambdas.remember(1423556055,
                                            new ComposeContentLambda(0, actionLabel, loading), composer),
                                    composer, 805306368, 506);
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Wide layout: one full-width row with space between its children,
                            // putting the switch at one end and the cancel and submit group at the
                            // other.
                            composer.startReplaceGroup(19350610);
                            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.SPACE_BETWEEN,
                                    centerVertically, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                            NodeUpdates.set(composer, setLocals, rowLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            NodeUpdates.set(composer, setModifier, rowMaterialized);
                            // The switch styling follows its focus flag. When focused, it has an
                            // accent border, the focused surface container and accent content.
                            // When unfocused, it has a highlight border, a transparent container
                            // and secondary text.
                            RoundedCornerShape switchShape = Shapes.rounded(14.0F);
                            BorderStroke switchBorder = SurfaceDefaults.border(1.5F,
                                    ((Boolean) switchFocusedOrSearch.getValue()).booleanValue() ? accent : border);
                            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            long switchContainer = ((Boolean) switchFocusedOrSearch.getValue()).booleanValue()
                                    ? Palette.surfaceFocused : ColorValue.transparent;
                            long switchContentColor = ((Boolean) switchFocusedOrSearch.getValue()).booleanValue()
                                    ? accent : Palette.textSecondary;
                            long neutral = ColorValue.transparent;
                            ButtonColors switchButtonColors = ButtonStyles.colors(switchContainer, switchContentColor,
                                    neutral, secondaryText, composer, 0);
                            Modifier switchButtonModifier = androidx.compose.foundation.layout.SizeModifiers.height(modifier, 42.0F);
                            // The first composition stores a FocusStateUpdater bound to the switch
                            // focus state in this slot, and later compositions reuse the stored
                            // listener.
                            Object switchFocusListener = composer.rememberedValue();
                            if (switchFocusListener == empty) {
                                switchFocusListener = new FocusStateUpdater(switchFocusedOrSearch, 0);
                                composer.updateRememberedValue(switchFocusListener);
                            }
                            // focusable comes after onFocusChanged in the chain, so the listener
                            // observes this button's own focus. It is given the state whose value
                            // selects the switch colors above.
                            Buttons.button(onSwitch,
                                    androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(switchButtonModifier,
                                            (Function1) switchFocusListener), true, null),
                                    enabled, switchShape, switchButtonColors, null, switchBorder, null,
                                    ComposableLambdas.remember(-1713686492, new LabelContent(switchLabel, 1), composer),
                                    composer, 805306368, 416);
                            // Inner row for cancel and submit, start arranged, with a plain
                            // modifier so it only wraps its content inside the outer row.
                            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.START,
                                    centerVertically, composer, 48);
                            int actionsKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setMeasurePolicy, actionsPolicy);
                            NodeUpdates.set(composer, setLocals, actionsLocals);
                            if (composer.getInserting()
                                    || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                                ComposeHelpers.applyCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash,
                                        setKeyHash);
                            }
                            NodeUpdates.set(composer, setModifier, actionsMaterialized);
                            // Cancel follows the same focus rule as the switch: an accent border
                            // and focused surface when focused, and a highlight border and
                            // transparent container otherwise.
                            RoundedCornerShape cancelShape = Shapes.rounded(14.0F);
                            BorderStroke cancelBorder = SurfaceDefaults.border(1.5F,
                                    ((Boolean) cancelFocused.getValue()).booleanValue() ? accent : border);
                            ButtonColors cancelButtonColors = ButtonStyles.colors(
                                    ((Boolean) cancelFocused.getValue()).booleanValue()
                                            ? Palette.surfaceFocused : neutral,
                                    ((Boolean) cancelFocused.getValue()).booleanValue()
                                            ? accent : Palette.textSecondary,
                                    neutral, secondaryText, composer, 0);
                            Modifier cancelButtonModifier = androidx.compose.foundation.layout.SizeModifiers.height(modifier, 42.0F);
                            Object cancelFocusListener = composer.rememberedValue();
                            if (cancelFocusListener == empty) {
                                cancelFocusListener = new FocusStateUpdater(cancelFocused, 1);
                                composer.updateRememberedValue(cancelFocusListener);
                            }
                            Buttons.button(onCancel,
                                    androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(cancelButtonModifier,
                                            (Function1) cancelFocusListener), true, null),
                                    enabled, cancelShape, cancelButtonColors, null, cancelBorder, null,
                                    SharedContent.CANCEL_COMPACT_CONTENT, composer, 805306368, 416);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(modifier, 8.0F));
                            // Submit keeps the accent container and white content whether focused
                            // or not. Focus shows only as an accent border, which is transparent
                            // otherwise, and this button has a 16 corner radius instead of 14.
                            RoundedCornerShape actionShape = Shapes.rounded(16.0F);
                            BorderStroke actionBorder = SurfaceDefaults.border(1.5F,
                                    ((Boolean) actionFocused.getValue()).booleanValue() ? accent : neutral);
                            long primaryButton = Palette.accent;
                            long onPrimary = ColorValue.white;
                            ButtonColors actionButtonColors = ButtonStyles.colors(primaryButton, onPrimary,
                                    primaryButton, onPrimary, composer, 0);
                            Modifier actionButtonModifier = androidx.compose.foundation.layout.SizeModifiers.height(modifier, 42.0F);
                            // The three remembered listeners are read by slot position: switch,
                            // cancel, submit. That order must stay fixed across compositions, or
                            // each button would pick up another button's listener.
                            Object actionFocusListener = composer.rememberedValue();
                            if (actionFocusListener == empty) {
                                actionFocusListener = new FocusStateUpdater(actionFocused, 2);
                                composer.updateRememberedValue(actionFocusListener);
                            }
                            Buttons.button(onSubmit,
                                    androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(actionButtonModifier,
                                            (Function1) actionFocusListener), true, null),
                                    enabled, actionShape, actionButtonColors, null, actionBorder, null,
                                    ComposableLambdas.remember(312107945,
                                            new ComposeContentLambda(1, actionLabel, loading), composer),
                                    composer, 805306368, 416);
                            // The first endNode closes the inner actions row, and the second
                            // closes the outer row.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the root column opened at the top of this branch.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In mode 1 these casts rely on the mode 1 constructor having stored lists, a
                    // channel list, a set and a callback.
                    List countries = (List) errorOrCountries;
                    List visibleCountries = (List) switchLabelOrVisibleCountries;
                    List channels = (List) actionLabelOrChannels;
                    Set favoriteIds = (Set) cancelFocusedOrFavoriteIds;
                    Function1 onToggleFavorite = (Function1) actionFocusedOrToggleFavorite;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    Alignment center = Alignments.center;
                    // The same skip rule as mode 0 applies: with no changed inputs and skipping
                    // allowed, the previous picker output is kept.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Root column fills the screen with 16 padding, is arranged from the top
                        // with no spacing, and aligns children to the start.
                        Modifier fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize;
                        Modifier paddedModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(fillMaxSize, 16.0F);
                        Arrangement.Vertical top = LayoutDefaults.TOP;
                        Horizontal start = Alignments.start;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 constructor = UiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = UiNodeCompanion.SetResolvedCompositionLocals;
                        NodeUpdates.set(composer, setLocals, locals);
                        Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                        // Store the key hash on a new node or when it no longer matches
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = UiNodeCompanion.SetModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        // The same null check chooses both the header block and the content block
                        // below, so the heading and the list always belong to the same step.
                        String selectedCountry = this.titleOrCountryCode;
                        // A null code means the country step is shown; a non-null code means a
                        // country was chosen and its channels are listed.
                        if (selectedCountry == null) {
                            composer.startReplaceGroup(1801780813);
                            // The country step header is a full-width card with the surface color,
                            // a highlight border and 18 corners; its content gets the search
                            // state.
                            CardColors cardColors = SurfaceDefaults.colors(Palette.surface, composer, 6);
                            BorderStroke cardBorder = SurfaceDefaults.border(1.0F, Palette.highlight);
                            RoundedCornerShape cardShape = Shapes.rounded(18.0F);
                            CardKt.Card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), cardShape,
                                    cardColors, null, cardBorder,
                                    ComposableLambdas.remember(-1158723271, new StateCardContent(switchFocusedOrSearch, 1),
                                            composer),
                                    composer, 221190, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1804580888);
                            String countryName = this.subtitleOrCountryName;
                            // Falls back to the heading "Channels" when no name is given.
                            String heading = countryName == null ? "Channels" : countryName;
                            long primaryText = Palette.text;
                            TextStyle headlineStyle = ((Typography) composer
                                    .consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                            // The channel heading is bold, in the theme's headlineSmall style and
                            // the primary text color.
                            TextWidgets.text(heading, null, primaryText, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0,
                                    false, 0, 0, headlineStyle, composer, 196992, 0, 65498);
                            composer.endReplaceGroup();
                        }
                        // Both steps put a 14 gap between the header and the content.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, 14.0F));
                        String error = this.emailOrError;
                        if (selectedCountry == null) {
                            composer.startReplaceGroup(1805148498);
                            // The error shows only when the full country list is empty. For
                            // example, with an error set, 20 countries loaded, loading false and 3
                            // visible, this falls through to the grid and the error stays hidden.
                            if (error != null && countries.isEmpty()) {
                                composer.startReplaceGroup(-634503853);
                                MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(
                                        new SpacedArrangement(12.0F), start, composer, 6);
                                int errorKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, setMeasurePolicy, errorPolicy);
                                NodeUpdates.set(composer, setLocals, errorLocals);
                                if (composer.getInserting()
                                        || !Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash)) {
                                    ComposeHelpers.applyCompositeKeyHash(errorKeyHash, composer, errorKeyHash,
                                            setKeyHash);
                                }
                                NodeUpdates.set(composer, setModifier, errorMaterialized);
                                AppUtils.SectionMessageCard(error, Palette.statusDown, composer, 48, 0);
                                // The retry button here calls onCancelOrRetryCountries.
                                AppUtils.TryAgainButton(null, this.onCancelOrRetryCountries, composer, 6, 2);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (loading) {
                                composer.startReplaceGroup(-634489446);
                                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int boxKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
                                NodeUpdates.set(composer, setLocals, boxLocals);
                                if (composer.getInserting()
                                        || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                NodeUpdates.set(composer, setModifier, boxMaterialized);
                                ProgressIndicators.circular(null, Palette.text, 0.0F, 0L, 0, composer, 48, 29);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (visibleCountries.isEmpty()) {
                                composer.startReplaceGroup(-634478336);
                                AppUtils.SectionMessageCard("No countries found", 0L, composer, 6, 2);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1806141149);
                                // The grid uses adaptive cells with a 110 minimum cell size.
                                AdaptiveCells cells = new AdaptiveCells();
                                // Adaptive grid cells need a positive minimum size
                                if (Float.compare(110.0F, 0.0F) <= 0) {
                                    Preconditions.fail("Provided min size ", Dimensions.describe(110.0F),
                                            " should be larger than zero.");
                                    return null;
                                }
                                // The grid has 7 padding and 14 spacing both across and down.
                                PaddingValues gridPadding = androidx.compose.foundation.layout.LayoutModifiers.paddingValues(7);
                                SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F);
                                SpacedArrangement horizontalSpacing = new SpacedArrangement(14.0F);
                                // The grid builder is rebuilt only when the visible list object or
                                // the country callback changes. changedInstance compares by
                                // identity, so a new list object triggers a rebuild and the same
                                // object does not.
                                boolean countriesChanged = composer.changedInstance(visibleCountries);
                                Function1 onCountryClick = this.onEmailChangeOrCountrySelected;
                                boolean invalid = countriesChanged | composer.changed(onCountryClick);
                                Object gridContent = composer.rememberedValue();
                                if (invalid || gridContent == empty) {
                                    gridContent = new CountryGridItems(visibleCountries, 1, onCountryClick);
                                    composer.updateRememberedValue(gridContent);
                                }
                                // The grid fills the remaining screen area and draws the cells
                                // from the remembered builder.
                                LayoutUtils.lazyVerticalGrid(cells, fillMaxSize, null, gridPadding, verticalSpacing,
                                        horizontalSpacing, null, false, (Function1) gridContent, composer,
                                        1772592);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // The channel step shows a back button and a 12 gap, then goes through
                            // the same error, loading, empty and list order as the country step,
                            // using the channel list and channel flags.
                            composer.startReplaceGroup(1807264124);
                            // The back button on the channel step calls onSwitchOrBack.
                            SharedContent.backButton(this.onSwitchOrBack, null, composer, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, 12.0F));
                            // As on the country step, the error shows only while the channel list
                            // is empty; a non-empty list hides it.
                            if (error != null && channels.isEmpty()) {
                                composer.startReplaceGroup(-634430382);
                                MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(
                                        new SpacedArrangement(12.0F), start, composer, 6);
                                int errorKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, setMeasurePolicy, errorPolicy);
                                NodeUpdates.set(composer, setLocals, errorLocals);
                                if (composer.getInserting()
                                        || !Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash)) {
                                    ComposeHelpers.applyCompositeKeyHash(errorKeyHash, composer, errorKeyHash,
                                            setKeyHash);
                                }
                                NodeUpdates.set(composer, setModifier, errorMaterialized);
                                AppUtils.SectionMessageCard(error, Palette.statusDown, composer, 48, 0);
                                // The retry button here calls onSubmitOrRetryChannels, not the
                                // country retry.
                                AppUtils.TryAgainButton(null, this.onSubmitOrRetryChannels, composer, 6, 2);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (stackedOrChannelsLoading) {
                                composer.startReplaceGroup(-634416037);
                                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                                int boxKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
                                NodeUpdates.set(composer, setLocals, boxLocals);
                                if (composer.getInserting()
                                        || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                NodeUpdates.set(composer, setModifier, boxMaterialized);
                                ProgressIndicators.circular(null, Palette.accent, 0.0F, 0L, 0, composer, 48, 29);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (channels.isEmpty()) {
                                composer.startReplaceGroup(-634405185);
                                AppUtils.SectionMessageCard("No channels found", 0L, composer, 6, 2);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1808407652);
                                // List items are spaced 10 apart.
                                SpacedArrangement listSpacing = new SpacedArrangement(10.0F);
                                // The list builder captures channels, query, favorite ids and both
                                // callbacks, so a change to any of them must rebuild it; leaving
                                // one out would leave stale items on screen.
                                boolean channelsChanged = composer.changedInstance(channels);
                                String query = this.passwordOrQuery;
                                boolean inputsChanged = channelsChanged | composer.changed(query)
                                        | composer.changedInstance(favoriteIds);
                                Function1 onChannelSelected = this.onPasswordChangeOrChannelSelected;
                                boolean invalid = inputsChanged | composer.changed(onChannelSelected)
                                        | composer.changed(onToggleFavorite);
                                Object listContent = composer.rememberedValue();
                                if (invalid || listContent == empty) {
                                    listContent = new ChannelListItems(channels, query, favoriteIds, onChannelSelected,
                                            onToggleFavorite, 0);
                                    composer.updateRememberedValue(listContent);
                                }
                                // The lazy column fills the remaining area and draws its items
                                // from the remembered builder.
                                LazyLists.lazyColumn(fillMaxSize, null, null, listSpacing, null, null, false,
                                        (Function1) listContent, composer, 24582, 238);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the root column opened at the top of the picker branch.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor: errorOrCountries are the full country list, switchLabelOrVisibleCountries the filtered countries, actionLabelOrChannels
     * the current channel list, cancelFocusedOrFavoriteIds the favorite channel ids and actionFocusedOrToggleFavorite the
     * per-channel toggle callback.
     */
    public ChannelPickerContent(String selectedCountry, String countryName, String error, List countries, boolean countriesLoading,
            List visibleCountries, Function1 onCountrySelected, Function0 onBackToCountries, List channels,
            boolean channelsLoading, String query, Set favoriteIds, Function1 onChannelSelected, Function1 onToggleFavorite,
            MutableState search, Function0 onRetryCountries, Function0 onRetryChannels) {
        // Sets mode 1 so invoke casts the Object fields to lists, a set and a callback. countries
        // and visibleCountries are stored separately: the error check reads the first, and the
        // grid reads the second.
        this.mode = 1;
        this.titleOrCountryCode = selectedCountry;
        this.subtitleOrCountryName = countryName;
        this.emailOrError = error;
        this.errorOrCountries = countries;
        this.loading = countriesLoading;
        this.switchLabelOrVisibleCountries = visibleCountries;
        this.onEmailChangeOrCountrySelected = onCountrySelected;
        this.onSwitchOrBack = onBackToCountries;
        this.actionLabelOrChannels = channels;
        this.stackedOrChannelsLoading = channelsLoading;
        this.passwordOrQuery = query;
        this.cancelFocusedOrFavoriteIds = favoriteIds;
        this.onPasswordChangeOrChannelSelected = onChannelSelected;
        this.actionFocusedOrToggleFavorite = onToggleFavorite;
        this.switchFocusedOrSearch = search;
        this.onCancelOrRetryCountries = onRetryCountries;
        this.onSubmitOrRetryChannels = onRetryChannels;
    }
}
