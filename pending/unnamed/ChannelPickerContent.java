package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;
import java.util.Set;

/**
 * One composable body shared by two screens; the constructor used fixes mode (0 for the sign-in
 * style form, 1 for the country and channel picker), and each field is reinterpreted per mode, so
 * the same slot holds different types depending on which constructor built the instance.
 */
public final class ChannelPickerContent implements ComposeFunction3 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final String header;
    public final Object items;
    public final boolean loading;
    public final Object options;
    public final ComposeFunction1 onFirstClick;
    public final ComposeFunction2 firstContent;
    public final Object details;
    public final boolean expanded;
    public final String query;
    public final Object selection;
    public final ComposeFunction1 onSecondClick;
    public final Object onDismiss;
    public final MutableValue selectedFirst;
    public final ComposeFunction2 secondContent;
    public final ComposeFunction2 thirdContent;

    /**
     * Mode 0 constructor: items carries the error text, options and details the first and third
     * button labels, selection and onDismiss the focus flags of the second and third buttons, and
     * selectedFirst the focus flag of the first button.
     */
    public ChannelPickerContent(ComposeFunction2 firstContent, ComposeFunction2 secondContent,
            ComposeFunction2 thirdContent, ComposeFunction1 onFirstClick, ComposeFunction1 onSecondClick,
            MutableValue selectedFirst, MutableValue selection, MutableValue onDismiss, String title, String subtitle,
            String header, String query, String items, String options, String details, boolean loading,
            boolean expanded) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
        this.items = items;
        this.loading = loading;
        this.options = options;
        this.onFirstClick = onFirstClick;
        this.firstContent = firstContent;
        this.details = details;
        this.expanded = expanded;
        this.query = query;
        this.selection = selection;
        this.onSecondClick = onSecondClick;
        this.onDismiss = onDismiss;
        this.selectedFirst = selectedFirst;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        int mode = this.mode;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = SlotMarkers.EMPTY;
        MutableValue selectedFirst = this.selectedFirst;
        Object onDismiss = this.onDismiss;
        Object selection = this.selection;
        boolean expanded = this.expanded;
        Object details = this.details;
        Object options = this.options;
        boolean loading = this.loading;
        Object items = this.items;
        // Any mode other than 0 takes the picker branch, so the casts there assume the mode 1
        // constructor was used.
        switch (mode) {
            case 0:
                {
                    // These casts only hold for instances built by the mode 0 constructor; a mode
                    // 1 instance would fail here with a ClassCastException.
                    String errorText = (String) items;
                    String firstLabel = (String) options;
                    String thirdLabel = (String) details;
                    MutableValue secondFocused = (MutableValue) selection;
                    MutableValue thirdFocused = (MutableValue) onDismiss;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedFlags;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // Bits 0x11 of the changed flags equal 16 only when nothing this body reads
                    // has changed, so the whole group can be skipped if the composer allows it.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column fills the width, scrolls vertically and is padded 20
                        // horizontally and 18 vertically, so long forms stay reachable on small
                        // screens.
                        UiModifier columnModifier = androidx.compose.foundation.layout.a.i(Scrolling.verticalScroll(
                                androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                                Scrolling.rememberScrollState(composer)), 20.0F, 18.0F);
                        SpacedArrangement spacing = new SpacedArrangement(12.0F);
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = UiHelpers.materializeModifier(composer, columnModifier);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // Every layout node follows the same order: start the node, create or
                        // reuse it, then set measure policy, locals, key hash and modifier; the
                        // end calls must match each start in the same order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        Updaters.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        Updaters.set(composer, setLocals, locals);
                        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        // Store the key hash on a new node or when it no longer matches
                        if (composer.inserting || !LayoutUtils.sameValue(composer.rememberedValue(), keyHash)) {
                            NodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updaters.set(composer, setModifier, materialized);
                        long primaryText = Palette.TEXT_PRIMARY;
                        CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
                        TextComponents.text(this.title, null, primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 384, 0, 65530);
                        long secondaryText = Palette.TEXT_SECONDARY;
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
                        TextComponents.text(this.subtitle, null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 384, 0, 65530);
                        // While loading, both fields and all action buttons are disabled together
                        // so input cannot change mid-request.
                        boolean enabled = !loading;
                        TextStyleSpec firstInputStyle = TextStyleSpec.copy(
                                ((TypeScale) composer.consume(typographyKey)).input, primaryText, 0L, null, null, 0L,
                                0L, null, 16777214);
                        long accent = Palette.ACCENT;
                        long border = Palette.BORDER;
                        long surface = Palette.SURFACE;
                        TextFieldColorSet firstColors = FieldColors.colors(primaryText, primaryText, secondaryText,
                                surface, surface, surface, primaryText, accent, border, accent, secondaryText,
                                composer, 2122311304);
                        UiModifier firstFieldModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        ContentLambda firstFieldLabel = SharedContent.FIRST_FIELD_LABEL;
                        TextFields.outlinedTextField(this.header, this.onFirstClick, firstFieldModifier, enabled,
                                firstInputStyle, firstFieldLabel, null, null, null, null, true, 0, 0, null,
                                firstColors, composer, 1573248, 4063120);
                        // The second field masks its text, unlike the first.
                        PasswordMask mask = new PasswordMask();
                        TextStyleSpec secondInputStyle = TextStyleSpec.copy(
                                ((TypeScale) composer.consume(typographyKey)).input, primaryText, 0L, null, null, 0L,
                                0L, null, 16777214);
                        TextFieldColorSet secondColors = FieldColors.colors(primaryText, primaryText, secondaryText,
                                surface, surface, surface, primaryText, accent, border, accent, secondaryText,
                                composer, 2122311304);
                        UiModifier secondFieldModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        ContentLambda secondFieldLabel = SharedContent.SECOND_FIELD_LABEL;
                        TextFields.outlinedTextField(this.query, this.onSecondClick, secondFieldModifier, enabled,
                                secondInputStyle, secondFieldLabel, null, mask, null, null, true, 0, 0, null,
                                secondColors, composer, 1573248, 4046736);
                        // The two group keys differ so the composer can tell the error and
                        // no-error shapes apart; both branches close through the single endGroup
                        // below.
                        if (errorText != null) {
                            composer.startGroup(17069165);
                            TextComponents.text(errorText, null, Palette.ALERT, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, ((TypeScale) composer.consume(typographyKey)).body, composer, 384, 0, 65530);
                        } else {
                            composer.startGroup(10552655);
                        }
                        composer.endGroup(false);
                        ComposeFunction2 firstAction = this.firstContent;
                        ComposeFunction2 secondAction = this.secondContent;
                        ComposeFunction2 thirdAction = this.thirdContent;
                        // Expanded shows the actions stacked in a column; otherwise they sit in
                        // one row with custom focus styling.
                        if (expanded) {
                            composer.startGroup(17383629);
                            UiModifier stackModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                            ColumnMeasurePolicy stackPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F),
                                    start, composer, 6);
                            int stackKeyHash = composer.compoundKeyHash;
                            LocalsMap stackLocals = composer.currentLocals();
                            UiModifier stackMaterialized = UiHelpers.materializeModifier(composer, stackModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setMeasurePolicy, stackPolicy);
                            Updaters.set(composer, setLocals, stackLocals);
                            if (composer.inserting || !LayoutUtils.sameValue(composer.rememberedValue(), stackKeyHash)) {
                                NodeHelpers.applyCompositeKeyHash(stackKeyHash, composer, stackKeyHash, setKeyHash);
                            }
                            Updaters.set(composer, setModifier, stackMaterialized);
                            // The nested column and row each take one endGroup(true) at the end,
                            // followed by endGroup(false) for the expanded group itself.
                            Buttons.simpleButton(firstAction, new HorizontalAlignElement(), enabled, null, null, null,
                                    ComposableLambdas.remember(-1425746802, new LabelContent(firstLabel, 0), composer),
                                    composer, 805306368, 504);
                            UiModifier rowModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.CENTER,
                                    centerVertically, composer, 54);
                            int rowKeyHash = composer.compoundKeyHash;
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = UiHelpers.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setMeasurePolicy, rowPolicy);
                            Updaters.set(composer, setLocals, rowLocals);
                            if (composer.inserting || !LayoutUtils.sameValue(composer.rememberedValue(), rowKeyHash)) {
                                NodeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            Updaters.set(composer, setModifier, rowMaterialized);
                            Buttons.simpleButton(secondAction, null, enabled, null, null, null,
                                    SharedContent.SECOND_ACTION_CONTENT, composer, 805306368, 506);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.m(modifier, 8.0F));
                            Buttons.button(thirdAction, null, enabled, null, null, null, null, null,
                                    ComposableLambdas.remember(1423556055,
                                            new ToggleLabelContent(0, thirdLabel, loading), composer),
                                    composer, 805306368, 506);
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(19350610);
                            UiModifier rowModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.SPACE_BETWEEN,
                                    centerVertically, composer, 54);
                            int rowKeyHash = composer.compoundKeyHash;
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = UiHelpers.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setMeasurePolicy, rowPolicy);
                            Updaters.set(composer, setLocals, rowLocals);
                            if (composer.inserting || !LayoutUtils.sameValue(composer.rememberedValue(), rowKeyHash)) {
                                NodeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            Updaters.set(composer, setModifier, rowMaterialized);
                            RoundedShape firstShape = Shapes.rounded(14.0F);
                            // Border, container and content colour of each action button follow
                            // its own focus flag, switching to the accent while focused.
                            Stroke firstBorder = LayoutDefaults.border(1.5F,
                                    ((Boolean) selectedFirst.getValue()).booleanValue() ? accent : border);
                            PaddingSpec contentPadding = ButtonStyles.CONTENT_PADDING;
                            long firstContainer = ((Boolean) selectedFirst.getValue()).booleanValue()
                                    ? Palette.FOCUSED_CONTAINER : BaseColors.NEUTRAL;
                            long firstContentColor = ((Boolean) selectedFirst.getValue()).booleanValue()
                                    ? accent : Palette.MUTED_CONTENT;
                            long neutral = BaseColors.NEUTRAL;
                            ButtonColorSet firstButtonColors = ButtonStyles.colors(firstContainer, firstContentColor,
                                    neutral, secondaryText, composer, 0);
                            UiModifier firstButtonModifier = androidx.compose.foundation.layout.b.f(modifier, 42.0F);
                            // The focus listener is created once and remembered; the empty marker
                            // means this slot has never been filled during this composition.
                            Object firstFocusListener = composer.rememberedValue();
                            if (firstFocusListener == empty) {
                                firstFocusListener = new FocusTracker(selectedFirst, 0);
                                composer.updateRememberedValue(firstFocusListener);
                            }
                            // Each button is made focusable and reports focus changes through its
                            // listener, which writes into the matching focus flag.
                            Buttons.button(firstAction,
                                    androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(firstButtonModifier,
                                            (ComposeFunction1) firstFocusListener), true, null),
                                    enabled, firstShape, firstButtonColors, null, firstBorder, null,
                                    ComposableLambdas.remember(-1713686492, new LabelContent(firstLabel, 1), composer),
                                    composer, 805306368, 416);
                            RowMeasurePolicy actionsPolicy = RowLayout.measurePolicy(LayoutDefaults.START,
                                    centerVertically, composer, 48);
                            int actionsKeyHash = composer.compoundKeyHash;
                            LocalsMap actionsLocals = composer.currentLocals();
                            // The inner actions row uses the bare modifier, so it only takes the
                            // width its buttons need, while SPACE_BETWEEN on the outer row pushes
                            // it to the far end.
                            UiModifier actionsMaterialized = UiHelpers.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setMeasurePolicy, actionsPolicy);
                            Updaters.set(composer, setLocals, actionsLocals);
                            if (composer.inserting
                                    || !LayoutUtils.sameValue(composer.rememberedValue(), actionsKeyHash)) {
                                NodeHelpers.applyCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash,
                                        setKeyHash);
                            }
                            Updaters.set(composer, setModifier, actionsMaterialized);
                            RoundedShape secondShape = Shapes.rounded(14.0F);
                            Stroke secondBorder = LayoutDefaults.border(1.5F,
                                    ((Boolean) secondFocused.getValue()).booleanValue() ? accent : border);
                            ButtonColorSet secondButtonColors = ButtonStyles.colors(
                                    ((Boolean) secondFocused.getValue()).booleanValue()
                                            ? Palette.FOCUSED_CONTAINER : neutral,
                                    ((Boolean) secondFocused.getValue()).booleanValue()
                                            ? accent : Palette.MUTED_CONTENT,
                                    neutral, secondaryText, composer, 0);
                            UiModifier secondButtonModifier = androidx.compose.foundation.layout.b.f(modifier, 42.0F);
                            Object secondFocusListener = composer.rememberedValue();
                            if (secondFocusListener == empty) {
                                secondFocusListener = new FocusTracker(secondFocused, 1);
                                composer.updateRememberedValue(secondFocusListener);
                            }
                            Buttons.button(secondAction,
                                    androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(secondButtonModifier,
                                            (ComposeFunction1) secondFocusListener), true, null),
                                    enabled, secondShape, secondButtonColors, null, secondBorder, null,
                                    SharedContent.SECOND_ACTION_COMPACT_CONTENT, composer, 805306368, 416);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.m(modifier, 8.0F));
                            RoundedShape thirdShape = Shapes.rounded(16.0F);
                            Stroke thirdBorder = LayoutDefaults.border(1.5F,
                                    ((Boolean) thirdFocused.getValue()).booleanValue() ? accent : neutral);
                            long primaryButton = Palette.PRIMARY_BUTTON;
                            long onPrimary = BaseColors.ON_PRIMARY;
                            ButtonColorSet thirdButtonColors = ButtonStyles.colors(primaryButton, onPrimary,
                                    primaryButton, onPrimary, composer, 0);
                            UiModifier thirdButtonModifier = androidx.compose.foundation.layout.b.f(modifier, 42.0F);
                            Object thirdFocusListener = composer.rememberedValue();
                            if (thirdFocusListener == empty) {
                                thirdFocusListener = new FocusTracker(thirdFocused, 2);
                                composer.updateRememberedValue(thirdFocusListener);
                            }
                            Buttons.button(thirdAction,
                                    androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(thirdButtonModifier,
                                            (ComposeFunction1) thirdFocusListener), true, null),
                                    enabled, thirdShape, thirdButtonColors, null, thirdBorder, null,
                                    ComposableLambdas.remember(312107945,
                                            new ToggleLabelContent(1, thirdLabel, loading), composer),
                                    composer, 805306368, 416);
                            // Closes, in order, the actions row, the outer row and the
                            // collapsed-layout group.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Closes the outermost column node started at the top of this branch.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In mode 1 these casts rely on the mode 1 constructor having stored lists, an
                    // observable list, a set and a callback.
                    List countries = (List) items;
                    List visibleCountries = (List) options;
                    ObservableList channels = (ObservableList) details;
                    Set selectedIds = (Set) selection;
                    ComposeFunction1 onChannelToggle = (ComposeFunction1) onDismiss;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedFlags;
                    BoxAlignment center = Alignments.CENTER;
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Fill-max-size padded by 16 on every side is the root of the picker.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        UiModifier paddedModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, 16.0F);
                        VerticalArrangement top = LayoutDefaults.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = UiHelpers.materializeModifier(composer, paddedModifier);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        Updaters.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        Updaters.set(composer, setLocals, locals);
                        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        // Store the key hash on a new node or when it no longer matches
                        if (composer.inserting || !LayoutUtils.sameValue(composer.rememberedValue(), keyHash)) {
                            NodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updaters.set(composer, setModifier, materialized);
                        String title = this.title;
                        // A null title means the country step is shown; a non-null title means a
                        // country was chosen and its channels are listed.
                        if (title == null) {
                            composer.startGroup(1801780813);
                            CardColorSet cardColors = LayoutDefaults.cardColors(Palette.CARD_BACKGROUND, composer, 6);
                            Stroke cardBorder = LayoutDefaults.border(1.0F, Palette.BORDER);
                            RoundedShape cardShape = Shapes.rounded(18.0F);
                            UiHelpers.card(androidx.compose.foundation.layout.b.d(modifier, 1.0F), cardShape,
                                    cardColors, null, cardBorder,
                                    ComposableLambdas.remember(-1158723271, new StateCardContent(selectedFirst, 1),
                                            composer),
                                    composer, 221190, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1804580888);
                            String subtitle = this.subtitle;
                            // Falls back to the heading "Channels" when no subtitle is given.
                            String heading = subtitle == null ? "Channels" : subtitle;
                            long primaryText = Palette.TEXT_PRIMARY;
                            TextStyleSpec headlineStyle = ((TypeScale) composer
                                    .consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headline;
                            TextComponents.text(heading, null, primaryText, 0L, FontWeights.STRONG, 0L, null, 0L, 0,
                                    false, 0, 0, headlineStyle, composer, 196992, 0, 65498);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(modifier, 14.0F));
                        String header = this.header;
                        if (title == null) {
                            composer.startGroup(1805148498);
                            // An error is shown only when there are no countries at all; if
                            // countries were already loaded, a later error leaves the list
                            // visible.
                            if (header != null && countries.isEmpty()) {
                                composer.startGroup(-634503853);
                                ColumnMeasurePolicy errorPolicy = ColumnLayout.measurePolicy(
                                        new SpacedArrangement(12.0F), start, composer, 6);
                                int errorKeyHash = composer.compoundKeyHash;
                                LocalsMap errorLocals = composer.currentLocals();
                                UiModifier errorMaterialized = UiHelpers.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, setMeasurePolicy, errorPolicy);
                                Updaters.set(composer, setLocals, errorLocals);
                                if (composer.inserting
                                        || !LayoutUtils.sameValue(composer.rememberedValue(), errorKeyHash)) {
                                    NodeHelpers.applyCompositeKeyHash(errorKeyHash, composer, errorKeyHash,
                                            setKeyHash);
                                }
                                Updaters.set(composer, setModifier, errorMaterialized);
                                StatusViews.message(header, Palette.ERROR, composer, 48, 0);
                                StatusViews.retryButton(null, this.secondContent, composer, 6, 2);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (loading) {
                                composer.startGroup(-634489446);
                                BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                                int boxKeyHash = composer.compoundKeyHash;
                                LocalsMap boxLocals = composer.currentLocals();
                                UiModifier boxMaterialized = UiHelpers.materializeModifier(composer, fillMaxSize);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                                Updaters.set(composer, setLocals, boxLocals);
                                if (composer.inserting
                                        || !LayoutUtils.sameValue(composer.rememberedValue(), boxKeyHash)) {
                                    NodeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                Updaters.set(composer, setModifier, boxMaterialized);
                                ProgressIndicators.circular(null, Palette.TEXT_PRIMARY, 0.0F, 0L, 0, composer, 48, 29);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (visibleCountries.isEmpty()) {
                                composer.startGroup(-634478336);
                                StatusViews.message("No countries found", 0L, composer, 6, 2);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1806141149);
                                // The grid uses adaptive cells with a minimum width of 110,
                                // fitting as many columns as the width allows.
                                AdaptiveCells cells = new AdaptiveCells();
                                // Adaptive grid cells need a positive minimum size
                                if (Float.compare(110.0F, 0.0F) <= 0) {
                                    Preconditions.fail("Provided min size ", Dimensions.describe(110.0F),
                                            " should be larger than zero.");
                                    return null;
                                }
                                PaddingSpec gridPadding = androidx.compose.foundation.layout.a.b(7);
                                SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F);
                                SpacedArrangement horizontalSpacing = new SpacedArrangement(14.0F);
                                // The grid item builder is rebuilt only when the visible list
                                // instance or the click callback changes; otherwise the remembered
                                // one is reused.
                                boolean countriesChanged = composer.changedInstance(visibleCountries);
                                ComposeFunction1 onCountryClick = this.onFirstClick;
                                boolean invalid = countriesChanged | composer.changed(onCountryClick);
                                Object gridContent = composer.rememberedValue();
                                if (invalid || gridContent == empty) {
                                    gridContent = new CountryGridItems(visibleCountries, 1, onCountryClick);
                                    composer.updateRememberedValue(gridContent);
                                }
                                LayoutUtils.lazyVerticalGrid(cells, fillMaxSize, null, gridPadding, verticalSpacing,
                                        horizontalSpacing, null, false, (ComposeFunction1) gridContent, composer,
                                        1772592);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1807264124);
                            // The back button on the channel step calls firstContent.
                            SharedContent.backButton(this.firstContent, null, composer, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(modifier, 12.0F));
                            // As on the country step, the error appears only when there are no
                            // channels; an error with loaded channels keeps the list.
                            if (header != null && channels.isEmpty()) {
                                composer.startGroup(-634430382);
                                ColumnMeasurePolicy errorPolicy = ColumnLayout.measurePolicy(
                                        new SpacedArrangement(12.0F), start, composer, 6);
                                int errorKeyHash = composer.compoundKeyHash;
                                LocalsMap errorLocals = composer.currentLocals();
                                UiModifier errorMaterialized = UiHelpers.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, setMeasurePolicy, errorPolicy);
                                Updaters.set(composer, setLocals, errorLocals);
                                if (composer.inserting
                                        || !LayoutUtils.sameValue(composer.rememberedValue(), errorKeyHash)) {
                                    NodeHelpers.applyCompositeKeyHash(errorKeyHash, composer, errorKeyHash,
                                            setKeyHash);
                                }
                                Updaters.set(composer, setModifier, errorMaterialized);
                                StatusViews.message(header, Palette.ERROR, composer, 48, 0);
                                StatusViews.retryButton(null, this.thirdContent, composer, 6, 2);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (expanded) {
                                composer.startGroup(-634416037);
                                BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                                int boxKeyHash = composer.compoundKeyHash;
                                LocalsMap boxLocals = composer.currentLocals();
                                UiModifier boxMaterialized = UiHelpers.materializeModifier(composer, fillMaxSize);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                                Updaters.set(composer, setLocals, boxLocals);
                                if (composer.inserting
                                        || !LayoutUtils.sameValue(composer.rememberedValue(), boxKeyHash)) {
                                    NodeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                Updaters.set(composer, setModifier, boxMaterialized);
                                ProgressIndicators.circular(null, Palette.ACCENT, 0.0F, 0L, 0, composer, 48, 29);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (channels.isEmpty()) {
                                composer.startGroup(-634405185);
                                StatusViews.message("No channels found", 0L, composer, 6, 2);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1808407652);
                                SpacedArrangement listSpacing = new SpacedArrangement(10.0F);
                                // The list builder captures channels, query, selected ids and both
                                // callbacks, so a change to any of them must rebuild it; leaving
                                // one out would leave stale items on screen.
                                boolean channelsChanged = composer.changedInstance(channels);
                                String query = this.query;
                                boolean inputsChanged = channelsChanged | composer.changed(query)
                                        | composer.changedInstance(selectedIds);
                                ComposeFunction1 onSecondClick = this.onSecondClick;
                                boolean invalid = inputsChanged | composer.changed(onSecondClick)
                                        | composer.changed(onChannelToggle);
                                Object listContent = composer.rememberedValue();
                                if (invalid || listContent == empty) {
                                    listContent = new ChannelListItems(channels, query, selectedIds, onSecondClick,
                                            onChannelToggle, 0);
                                    composer.updateRememberedValue(listContent);
                                }
                                LazyLists.lazyColumn(fillMaxSize, null, null, listSpacing, null, null, false,
                                        (ComposeFunction1) listContent, composer, 24582, 238);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // Closes the root column of the picker.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor: items are the full country list, options the filtered countries, details
     * the observable channel list, selection the selected channel ids and onDismiss the
     * per-channel toggle callback.
     */
    public ChannelPickerContent(String title, String subtitle, String header, List items, boolean loading,
            List options, ComposeFunction1 onFirstClick, ComposeFunction2 firstContent, ObservableList details,
            boolean expanded, String query, Set selection, ComposeFunction1 onSecondClick, ComposeFunction1 onDismiss,
            MutableValue selectedFirst, ComposeFunction2 secondContent, ComposeFunction2 thirdContent) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
        this.items = items;
        this.loading = loading;
        this.options = options;
        this.onFirstClick = onFirstClick;
        this.firstContent = firstContent;
        this.details = details;
        this.expanded = expanded;
        this.query = query;
        this.selection = selection;
        this.onSecondClick = onSecondClick;
        this.onDismiss = onDismiss;
        this.selectedFirst = selectedFirst;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
    }
}
