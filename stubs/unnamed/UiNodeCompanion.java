/*
 * Each companion function is read once, when the class loads, into a constant field, and its
 * getter returns that same object on every call.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Bridge: ComposeUiNode.Companion's node factory and setters, as fields and getters, for the Java callers. */
public final class UiNodeCompanion {
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeCompanion() {
    }

    public static Function0 getConstructor() {
        return Constructor;
    }

    public static Function2 getSetMeasurePolicy() {
        return SetMeasurePolicy;
    }

    public static Function2 getSetResolvedCompositionLocals() {
        return SetResolvedCompositionLocals;
    }

    public static Function2 getSetCompositeKeyHash() {
        return SetCompositeKeyHash;
    }

    public static Function2 getSetModifier() {
        return SetModifier;
    }
}
