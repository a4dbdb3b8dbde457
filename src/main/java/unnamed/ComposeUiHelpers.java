/*
 * Provides static helpers and a set of composables for a card interface that is driven by focus.
 * The helpers load a bundled font through a temporary file and score font variants by weight and
 * slant. They also pack floats into longs with type bits above the low word, swap snapshot read
 * observers out and back in through a detach and reattach pair, encode sorted byte-string keys
 * into an int-based trie in an okio Buffer, and search a layout node's modifier chain for
 * semantics nodes. Most composables check their arguments against three-bit slots of a flag word
 * and run their body unless every slot reports unchanged and the composer allows skipping. Bodies
 * keep focus flags, handlers and click actions in remembered slots that are read in a fixed order,
 * and they derive colors, borders, scale and elevation from focus and selection. On exit, each
 * composable hands its arguments, or their resolved defaults, to a restart scope so that
 * recomposition can call it again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ActualJvm_jvmKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot;
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import co.renleto.app.R;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okio.Buffer;
import okio.ByteString;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers for font loading, packed float values, snapshot read observers, trie encoding and
 * semantics-node search, plus a set of composable functions. Subclasses supply the two typeface
 * factories.
 */
public abstract class ComposeUiHelpers {
    public ComposeUiHelpers() {
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createTypeface(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources);

    public abstract Typeface createTypefaceFromVariants(Context context, FontsContractCompat.FontInfo[] variants);

    // Copies the bundled font resource into a temporary file and loads it from there.
    public Typeface createFromResourceFont(Context context, Resources resources, String name) {
        // A null temp file returns null before the try block, so the delete in the finally block
        // below only runs for a file that was actually obtained.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // copyToFile reports failure by returning false, which maps to null just as a
            // RuntimeException from loading does. The resource copied is always
            // R.font.player_font, whatever name is passed.
            if (!TypefaceCompatUtil.copyToFile(file, resources, R.font.player_font)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // This runs after createFromFile has returned, so the typeface is built before its
            // source file is removed. The delete runs on every path once a file exists, including
            // success and failure, and its boolean result is ignored.
            file.delete();
        }
    }

    /**
     * Scores each variant as 1 if italic plus twice its distance from weight 400, and keeps the
     * lowest score. A tie keeps the earlier variant, because only a strictly lower score replaces
     * the current best. Upright weights 300 and 500 both score 200, while a 400 italic scores 1
     * and wins. An empty array yields null, and a null array throws NullPointerException in the
     * for-each loop.
     */
    public static FontsContractCompat.FontInfo pickPreferredCandidate(FontsContractCompat.FontInfo[] variants) {
        FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontsContractCompat.FontInfo variant : variants) {
            int score = (variant.isItalic() ? 1 : 0) + (Math.abs(variant.getWeight() - 400) * 2);
            if (best == null || bestScore > score) {
                best = variant;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Uses two remembered slots in fixed order. The decay spec is rebuilt when density changes,
     * and the behavior is rebuilt when the spec instance changes, so a density change replaces both.
     * Each rememberedValue call reads the next slot, so both reads must stay unconditional and in
     * this order.
     */
    public static DefaultFlingBehavior rememberFlingBehavior(Composer composer) {
        // Consuming LocalDensity ties this call to density changes. The first slot comparison
        // tracks only the float density, not the Density object, so a change that keeps the same
        // density value keeps the remembered spec.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        boolean densityChanged = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (densityChanged || remembered == empty) {
            SplineBasedFloatDecayAnimationSpec decay = new SplineBasedFloatDecayAnimationSpec(density);
            remembered = DecayAnimationSpecKt.generateDecayAnimationSpec(decay);
            composer.updateRememberedValue(remembered);
        }
        DecayAnimationSpec decaySpec = (DecayAnimationSpec) remembered;
        boolean specChanged = composer.changed(decaySpec);
        Object rememberedBehavior = composer.rememberedValue();
        if (specChanged || rememberedBehavior == empty) {
            rememberedBehavior = new DefaultFlingBehavior(decaySpec, ScrollableKt.getDefaultScrollMotionDurationScale());
            composer.updateRememberedValue(rememberedBehavior);
        }
        return (DefaultFlingBehavior) rememberedBehavior;
    }

    /**
     * Puts the raw bits of first in the high 32 bits and the raw bits of second in the low 32
     * bits. Each int is masked with 0xFFFFFFFF after widening, because a negative float has its
     * sign bit set and sign extension would otherwise fill the high word with ones. For 1.0f and
     * 2.0f the result is 0x3F80000040000000. Raw bits keep any NaN payload exactly as it is.
     */
    public static final long packFloatPair(float first, float second) {
        return ((Float.floatToRawIntBits(first) & 4294967295L) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static final long packDoubleToLong(double value) {
        // The double is narrowed to a float first, so any precision beyond float is lost. The type
        // bits, 1L << 32, are the same ones packIntToLong uses.
        return packFloatWithBits((float) value, 4294967296L);
    }

    public static final long packIntToLong(int value) {
        // The int is converted to float, so ints larger in magnitude than 2^24 may round to a
        // nearby value. packIntToLong(4) gives 0x140800000: bit 32 set above the bits of 4.0f.
        return packFloatWithBits(value, 4294967296L);
    }

    // True when the packed value carries no unit type bits.
    public static final boolean isUnspecified(long packed) {
        // The mask is 0xFF00000000, which covers bits 32 to 39. Any value from packIntToLong or
        // packDoubleToLong has bit 32 set, so it returns false. A long that holds only float bits
        // in its low word returns true.
        return (packed & 1095216660480L) == 0;
    }

    public static final int roundUpToInt(float value) {
        // Rounds toward positive infinity: 2.1 gives 3 and -2.7 gives -2. Math.round on a float
        // clamps to the int range and turns NaN into 0.
        return Math.round((float) Math.ceil(value));
    }

    public static final long packFloatWithBits(float value, long typeBits) {
        // Unlike packFloatPair, floatToIntBits folds every NaN into one canonical pattern.
        // typeBits is ORed in without a mask, so any bits it carries in the low word would merge
        // with the float bits.
        long floatBits = Float.floatToIntBits(value) & 4294967295L;
        return typeBits | floatBits;
    }

    /**
     * When previous and snapshot are the same object, only the read observer is restored on it,
     * and a reused snapshot of any non-transparent kind throws IllegalStateException. Otherwise
     * snapshot is a separate snapshot: restoreCurrent makes previous current again before dispose
     * runs, so the disposed snapshot is never left current on this thread.
     */
    public static void reattachSnapshot(Snapshot previous, Snapshot snapshot, Function1 readObserver) {
        if (previous == snapshot) {
            if (previous instanceof TransparentObserverMutableSnapshot) {
                ((TransparentObserverMutableSnapshot) previous).setReadObserver(readObserver);
                return;
            }
            if (previous instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) previous).setReadObserver(readObserver);
                return;
            }
            throw new IllegalStateException("Non-transparent snapshot was reused: " + previous);
        } else {
            // Throws NullPointerException when snapshot is null, before anything is restored or
            // disposed.
            snapshot.getClass();
            snapshot.restoreCurrent(previous);
            snapshot.dispose();
        }
    }

    // Encodes the keys in [fromIndex, toIndex) as one trie node into buffer, recursing for child nodes.
    public static void buildTrieNode(long nodeOffset, Buffer buffer, int byteIndex, ArrayList keys, int fromIndex, int toIndex, ArrayList values) {
        int terminalValue;
        int rangeEnd;
        // The range must hold at least one key, and every key in it must have at least byteIndex
        // bytes. Both checks throw IllegalArgumentException before anything is written to buffer.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((ByteString) keys.get(index)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Keys in the range are expected in sorted order. Only first and last are compared at
        // byteIndex to decide whether all keys share that byte, and branches are formed from runs
        // of equal bytes among neighbouring keys, so keys with the same byte must be adjacent.
        ByteString first = (ByteString) keys.get(fromIndex);
        ByteString last = (ByteString) keys.get(toIndex - 1);
        // A key that ends exactly at byteIndex is a prefix of the others and so comes first in
        // sorted order. It is consumed as this node's terminal value and removed from the range.
        // -1 is written when no key ends here.
        if (byteIndex == first.size()) {
            terminalValue = ((Number) values.get(fromIndex)).intValue();
            fromIndex++;
            first = (ByteString) keys.get(fromIndex);
        } else {
            terminalValue = -1;
        }
        if (first.getByte(byteIndex) != last.getByte(byteIndex)) {
            // Counts the runs of equal bytes at byteIndex: one plus the number of neighbouring
            // pairs that differ. For bytes a, a, b, c the count is 3.
            int branchCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((ByteString) keys.get(index - 1)).getByte(byteIndex) != ((ByteString) keys.get(index)).getByte(byteIndex)) {
                    branchCount++;
                }
            }
            // Offsets count ints (buffer.size() / 4). A branch node is two header ints, then
            // branchCount key bytes, then branchCount entries, and its children start right after
            // that. With nodeOffset 0, an empty buffer and 3 branches, the children begin at int
            // 8.
            long childOffset = nodeOffset + 2 + (branchCount * 2) + (buffer.size() / 4);
            // The first int is the positive branch count. It sets this node apart from a prefix
            // node, whose first int is the negated prefix length.
            buffer.writeInt(branchCount);
            buffer.writeInt(terminalValue);
            // Writes one int per run, holding the byte as an unsigned value from 0 to 255, in key
            // order. These ints line up one to one with the branchCount entries that the loop
            // below writes.
            for (int index = fromIndex; index < toIndex; index++) {
                byte value = ((ByteString) keys.get(index)).getByte(byteIndex);
                if (index == fromIndex || value != ((ByteString) keys.get(index - 1)).getByte(byteIndex)) {
                    buffer.writeInt(value & 255);
                }
            }
            // Children are encoded into a separate buffer so that this node's entries stay
            // contiguous. The children buffer is appended only after every entry is written, which
            // places the first child exactly at the childOffset computed above.
            Buffer children = new Buffer();
            while (fromIndex < toIndex) {
                byte branchByte = ((ByteString) keys.get(fromIndex)).getByte(byteIndex);
                int nextStart = fromIndex + 1;
                rangeEnd = nextStart;
                // Advances rangeEnd past every key that shares branchByte, so [fromIndex,
                // rangeEnd) is one branch. For keys ab, ac, b at byteIndex 0, the first run is [0,
                // 2) and the second is [2, 3).
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    } else if (branchByte != ((ByteString) keys.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    } else {
                        rangeEnd++;
                    }
                }
                // A branch holding one key that ends right after this byte stores that key's value
                // inline. Any other branch stores the child's absolute offset negated, then
                // encodes the child at children.size() / 4 + childOffset.
                if (nextStart == rangeEnd && byteIndex + 1 == ((ByteString) keys.get(fromIndex)).size()) {
                    buffer.writeInt(((Number) values.get(fromIndex)).intValue());
                } else {
                    // children.size() / 4 is the int count already encoded for earlier branches,
                    // so this child starts right after them. The recursive call gets childOffset
                    // as its base and the same children buffer, where its own buffer.size() / 4
                    // supplies that same distance. Here childOffset is at least nodeOffset + 6,
                    // since a branch node has two or more branches, so the negated value is never
                    // zero.
                    buffer.writeInt(((int) ((children.size() / 4) + childOffset)) * (-1));
                    buildTrieNode(childOffset, children, byteIndex + 1, keys, fromIndex, rangeEnd, values);
                }
                fromIndex = rangeEnd;
            }
            buffer.write(children, children.size());
            return;
        }
        // All keys share the byte at byteIndex, so a prefix node with a single entry is built. The
        // shared prefix is measured between first and last only, up to the shorter length; with
        // sorted keys, that is the prefix of every key between them. For abcx and abd at byteIndex
        // 0, the prefix is ab, prefixLength is 2 and prefixEnd is 2.
        int min = Math.min(first.size(), last.size());
        int prefixEnd = byteIndex;
        int prefixLength = 0;
        while (prefixEnd < min && first.getByte(prefixEnd) == last.getByte(prefixEnd)) {
            prefixLength++;
            prefixEnd++;
        }
        // The layout is two header ints, prefixLength byte ints and one entry, so the child starts
        // 3 + prefixLength ints after this node. With nodeOffset 0, an empty buffer and prefix ab,
        // the child begins at int 5.
        long childOffset = nodeOffset + 2 + 1 + prefixLength + (buffer.size() / 4);
        buffer.writeInt(-prefixLength);
        buffer.writeInt(terminalValue);
        for (int index = byteIndex; index < prefixEnd; index++) {
            buffer.writeInt(first.getByte(index) & 255);
        }
        // A lone key left in the range must end exactly where the prefix ends, and its value
        // becomes the single entry. Otherwise IllegalStateException is thrown.
        if (fromIndex + 1 == toIndex) {
            if (prefixEnd == ((ByteString) keys.get(fromIndex)).size()) {
                buffer.writeInt(((Number) values.get(fromIndex)).intValue());
                return;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
        Buffer child = new Buffer();
        // child is still empty at this point, so the entry is simply -childOffset. The recursive
        // call starts at prefixEnd, where the first key ends or the keys diverge, so the child
        // holds a terminal value or a branch node.
        buffer.writeInt(((int) ((child.size() / 4) + childOffset)) * (-1));
        buildTrieNode(childOffset, child, prefixEnd, keys, fromIndex, toIndex, values);
        buffer.write(child, child.size());
    }

    /**
     * Delegates to the message's own serialization. Any IOException from the stream propagates to
     * the caller.
     */
    public static void writeTo(GeneratedMessageLite value, CodedOutputStream sink) throws IOException {
        value.writeTo(sink);
    }

    public static final float rippleEndRadius(Density density, boolean bounded, long size) {
        // Halves the value OffsetMath.distance returns for an offset built from the size's width
        // and height. When bounded is true, 10 times the density is added on top, so at density 2
        // a half-distance of 250 becomes 270.
        float radius = OffsetMath.distance(OffsetKt.Offset(Sizes.width(size), Sizes.height(size))) / 2.0f;
        return bounded ? density.getDensity() * 10.0f + radius : radius;
    }

    /**
     * Takes the first SemanticsModifierNode in the node chain, merging or not, and wraps its attached
     * node. Throws NullPointerException when the chain has no target or the layout node has no
     * collapsed semantics configuration.
     */
    public static final SemanticsNode createSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        // Walks the node chain from head to tail. Kind bit 8 marks candidate nodes, and the walk
        // steps to the next node only while the current node's aggregate child kind set still
        // carries that bit.
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        Modifier.Node found = null;
        // A head whose aggregate set lacks bit 8 skips the walk entirely and leaves found null.
        if ((node.getAggregateChildKindSet$ui_release() & 8) != 0) {
            loop0: while (true) {
                if (node == null) {
                    break;
                } else if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    // Searches one chain entry depth-first through its delegates. With exactly one
                    // matching delegate, the search moves straight into it. Two or more go on a
                    // stack, which is allocated lazily with room for 16, and are popped last
                    // first, so delegates d1, d2, d3 are tried in the order d3, d2, d1.
                    while (current != null) {
                        if ((current instanceof SemanticsModifierNode)) {
                            found = current;
                            break loop0;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && (current instanceof DelegatingNode)) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            while (delegate != null) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                                delegate = delegate.getChild$ui_release();
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Moves to the next stacked node, or ends the search of this entry when
                        // the stack is empty or was never created.
                        current = stack == null || stack.isEmpty() ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
                node = node.getChild$ui_release();
            }
        }
        SemanticsModifierNode target = (SemanticsModifierNode) found;
        target.getClass();
        Modifier.Node attached = target.getNode();
        SemanticsConfiguration config = layoutNode.getCollapsedSemantics$ui_release();
        config.getClass();
        return new SemanticsNode(attached, mergingEnabled, layoutNode, config);
    }

    /**
     * Returns the first merging SemanticsModifierNode in the chain, or null when there is none.
     */
    public static final SemanticsModifierNode findMergingSemanticsNode(LayoutNode layoutNode) {
        // Repeats the chain walk of createSemanticsNode; only the match test differs.
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        Modifier.Node found = null;
        if ((node.getAggregateChildKindSet$ui_release() & 8) != 0) {
            loop0: while (true) {
                if (node == null) {
                    break;
                } else if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if ((current instanceof SemanticsModifierNode)) {
                            // Unlike createSemanticsNode, a non-merging target is neither taken nor
                            // searched into; the search moves on to the next candidate.
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break loop0;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && (current instanceof DelegatingNode)) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            while (delegate != null) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                                delegate = delegate.getChild$ui_release();
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = stack == null || stack.isEmpty() ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
                node = node.getChild$ui_release();
            }
        }
        // Returns null when the walk finds no merging target, including when the head's aggregate
        // kind set lacks bit 8.
        return (SemanticsModifierNode) found;
    }

    // Maps a single-bit type flag to its bit index.
    public static int indexOfType(int type) {
        // Accepts exactly the powers of two from 1 to 256 and gives 0 to 8. Zero, combined flags
        // such as 3 and anything larger throw IllegalArgumentException.
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /**
     * Returns a snapshot that runs without a read observer. A transparent snapshot owned by the
     * calling thread is reused in place with its observer cleared. Any other case, including a
     * transparent snapshot owned by another thread, gets a new transparent snapshot over it, which
     * is made current. The result is meant for reattachSnapshot, which restores the observer
     * or drops the new snapshot.
     */
    public static Snapshot detachSnapshot(Snapshot snapshot) {
        if ((snapshot instanceof TransparentObserverMutableSnapshot)) {
            TransparentObserverMutableSnapshot transparent = (TransparentObserverMutableSnapshot) snapshot;
            if (transparent.getThreadId$runtime_release() == ActualJvm_jvmKt.currentThreadId()) {
                transparent.setReadObserver(null);
                return snapshot;
            }
        }
        if ((snapshot instanceof TransparentObserverSnapshot)) {
            TransparentObserverSnapshot transparentRead = (TransparentObserverSnapshot) snapshot;
            if (transparentRead.getThreadId$runtime_release() == ActualJvm_jvmKt.currentThreadId()) {
                transparentRead.setReadObserver(null);
                return snapshot;
            }
        }
        // The snapshot displaced by makeCurrent is not kept here, so the caller must hold on to
        // the snapshot it passed in to restore it later.
        Snapshot created = SnapshotState.createTransparentSnapshot(snapshot, null, false);
        created.makeCurrent();
        return created;
    }

    public static Object runInSnapshot(Function1 readObserver, Function0 block) {
        // A null observer needs no snapshot at all, so block runs in whatever snapshot is current
        // and its result is returned directly.
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        if ((current instanceof TransparentObserverMutableSnapshot)) {
            TransparentObserverMutableSnapshot transparent = (TransparentObserverMutableSnapshot) current;
            if (transparent.getThreadId$runtime_release() == ActualJvm_jvmKt.currentThreadId()) {
                // Reuses the thread's own transparent snapshot instead of nesting a new one. The
                // new observer is merged with the existing one through
                // SnapshotState.mergeObservers, and the finally block restores both earlier
                // observers even when block throws. Unlike detachSnapshot, only the mutable
                // transparent kind is reused in place here.
                Function1 previousRead = transparent.getReadObserver$runtime_release();
                Function1 previousWrite = transparent.getWriteObserver$runtime_release();
                try {
                    transparent.setReadObserver(SnapshotState.mergeObservers(readObserver, transparent.getReadObserver$runtime_release(), true));
                    transparent.setWriteObserver(transparent.getWriteObserver$runtime_release());
                    return block.invoke();
                } finally {
                    transparent.setReadObserver(previousRead);
                    transparent.setWriteObserver(previousWrite);
                }
            }
        }
        Snapshot snapshot;
        // A non-null snapshot that is not a MutableSnapshot gets a nested snapshot carrying
        // the observer. A mutable or absent one is wrapped in a new transparent mutable snapshot,
        // whose parent is null when there is no current snapshot.
        if (!(current == null || (current instanceof MutableSnapshot))) {
            if (readObserver == null) {
                return block.invoke();
            }
            snapshot = current.takeNestedSnapshot(readObserver);
        } else {
            snapshot = new TransparentObserverMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            // makeCurrent returns the snapshot it displaced. The inner finally restores that
            // snapshot before the outer finally disposes, so the temporary snapshot is no longer
            // current when it is disposed, and cleanup runs whether or not block throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * changed and composer come first in this signature. Slot 0 of changed belongs to onClick,
     * slot 1 to modifier and slot 2 to inactive, each three bits wide. A slot the caller already
     * filled is trusted; an empty slot, zero, is filled by comparing the argument here, with 4 for
     * changed and 2 for unchanged.
     */
    public static final void playerBackButton(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean inactive) {
        composer.startRestartGroup(-2070878424);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(inactive) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 and the unchanged bit of each slot, bits 1, 4 and 7; 146 means no
        // forced bit and all three slots unchanged. If only inactive changed, slot 2 holds 256,
        // bit 7 is clear, the test fails, and the body runs even though skipping is allowed.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered slots are read in this order on every pass: focus state, layer block,
            // focus handler, click action. Reordering these reads, or making any of them
            // conditional, hands each later read a value stored for a different purpose.
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            boolean highlighted;
            // highlighted requires focus and an active button. An inactive button keeps the plain
            // look even while focused, though focus is still tracked in focused.
            if ((Boolean) focused.getValue() && !inactive) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            State scale = AnimateAsStateKt.animateFloatAsState(highlighted ? 1.03F : 1.0F, null, 0.0F, "playerBackButtonScale", null, composer, 3072, 22);
            CardElevation elevation = SurfaceDefaults.elevation(((Dp) Animations.animateDp(highlighted ? 8.0F : 2.0F, null,
                    "playerBackButtonElevation", composer, 384, 10).getValue()).getValue());
            CardColors colors = SurfaceDefaults.colors(highlighted ? Palette.surfaceFocused : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(2.0F, highlighted ? Palette.accent : Palette.highlight);
            RoundedCornerShape shape = Shapes.rounded(16.0F);
            // composer.changed(scale) compares the State object, not its animated value, so the
            // layer block is rebuilt only when a different State object arrives.
            boolean scaleChanged = composer.changed(scale);
            Object layerBlock = composer.rememberedValue();
            if (scaleChanged || layerBlock == empty) {
                layerBlock = new ScaleLayerBlock(scale, 2);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerBlock);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(focused, 20);
                composer.updateRememberedValue(focusHandler);
            }
            // onFocusChanged sits before focusable in the chain so that it observes the focus
            // state focusable creates. The handler is built once, with the focused state object
            // that the remembered slot keeps across recompositions.
            Modifier focusable = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(scaled, (Function1) focusHandler), true, null);
            // The click action is rebuilt only when slot 0 holds exactly 4, meaning a changed
            // onClick. Otherwise the remembered ClickAction keeps the lambda it was built with.
            int clickChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 14);
                composer.updateRememberedValue(clickAction);
            }
            // From outside in, the modifier chain is: the caller's modifier, graphics layer, focus
            // listener, focusable, clickable. The card's look follows highlighted, and the content
            // lambda receives highlighted through BackButtonContent.
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction, 7), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1001319398, true, new BackButtonContent(2, highlighted), composer, 54), composer, 196608, 0);
        }
        // endRestartGroup returns a scope only when one is needed. The scope gets a
        // BackButtonRestart holding the original changed value, not the merged flags, so a restart
        // makes the comparisons again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackButtonRestart(changed, onClick, modifier, inactive));
        }
    }

    /**
     * Here all three slots are always compared, even when changed already carries bits for them;
     * the ORs then combine both. Slot 0 is title, slot 1 is status and slot 2 is modifier.
     */
    public static final void statusCard(String title, Boolean status, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(872281755);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(status) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Background and border are fixed: a literal color value, and white at 10 percent
            // alpha for a border of width 1. title and status reach the content only through
            // StatusCardContent.
            CardColors colors = SurfaceDefaults.colors(ColorKt.Color(3859879975L), composer, 6);
            BorderStroke border = SurfaceDefaults.border(1.0F, ColorValue.withAlpha(0.1F, ColorValue.white));
            // dirty >> 6 & 0xe moves the modifier slot into slot 0, where Card takes its
            // modifier; a changed modifier (256) arrives there as 4.
            CardKt.Card(modifier, Shapes.rounded(16.0F), colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2121142505, true, new StatusCardContent(status, title), composer, 54), composer, dirty >> 6 & 0xe | 0x36000,
                    8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextCardRestart(title, status, modifier, changed, 1));
        }
    }

    /**
     * status is the only argument, in slot 0, so the skip test needs only bit 0 clear and bit 1
     * set: (x & 3) == 2.
     */
    public static final void statusBadge(Boolean status, Composer composer, int changed) {
        composer.startRestartGroup(-1233995458);
        if (((changed | (composer.changed(status) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Triple badge;
            // Maps the three states of the nullable Boolean: TRUE to Live, FALSE to Down and null
            // to Checking. Each badge pairs a text color with that same color at 14 percent alpha
            // as its background.
            if (Intrinsics.areEqual(status, Boolean.TRUE)) {
                long live = Palette.statusLive;
                Object textColor = ColorValue.box(live);
                long background = ColorValue.withAlpha(0.14F, live);
                Object backgroundColor = ColorValue.box(background);
                badge = new Triple("Live", textColor, backgroundColor);
            } else if (Intrinsics.areEqual(status, Boolean.FALSE)) {
                long down = Palette.statusDown;
                Object textColor = ColorValue.box(down);
                long background = ColorValue.withAlpha(0.14F, down);
                Object backgroundColor = ColorValue.box(background);
                badge = new Triple("Down", textColor, backgroundColor);
            } else {
                if (status != null) {
                    throw new NoWhenBranchMatchedException();
                }
                long checking = Palette.statusChecking;
                Object textColor = ColorValue.box(checking);
                long background = ColorValue.withAlpha(0.14F, checking);
                Object backgroundColor = ColorValue.box(background);
                badge = new Triple("Checking", textColor, backgroundColor);
            }
            String label = (String) badge.getFirst();
            long textColor = ColorValue.unbox(badge.getSecond());
            long backgroundColor = ColorValue.unbox(badge.getThird());
            // Padding of 10 by 5 is applied after the background, so the circle-shaped background
            // covers the padded area around the label.
            Modifier boxModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(Modifier.Companion, backgroundColor, RoundedCornerShapeKt.getCircleShape()), 10.0F,
                    5.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits one layout node: a new node on insertion, the existing node otherwise. Policy,
            // local map and modifier are set on every pass, but the composite key hash is written
            // only on insertion or when the remembered hash differs. endNode closes the node
            // after its child text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextWidgets.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 0, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(status, changed, 1));
        }
    }

    /**
     * Slot 3 holds onClick and slot 4 holds modifier. The fixed bits 0x1b0000 are ORed in with
     * them before the skip test against 0x92493, which expects 599186.
     */
    public static final void backPill(long textColor, long backgroundColor, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1792650038);
        int dirty = changed | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | 0x1b0000;
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            // When focused, the background fades to 28 percent alpha and the border of width 2
            // uses accent. When unfocused, the border element stays in the chain with a
            // transparent brush, so the chain has the same shape in both states.
            Modifier withBackground = androidx.compose.foundation.Backgrounds.background(modifier,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.withAlpha(0.28F, backgroundColor) : backgroundColor, Shapes.rounded(999.0F));
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : ColorValue.transparent;
            RoundedCornerShape shape = Shapes.rounded(999.0F);
            SolidBrush brush = new SolidBrush(borderColor);
            Modifier bordered = withBackground.then(new BorderModifierNodeElement(2.0F, brush, shape));
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(focused, 21);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier withFocus = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) focusHandler);
            // The key handler is built once with no arguments and reused on every pass. It wraps
            // the focus listener, and focusable is added outside it.
            Object keyHandler = composer.rememberedValue();
            if (keyHandler == empty) {
                keyHandler = new BackKeyHandler();
                composer.updateRememberedValue(keyHandler);
            }
            Modifier focusable = FocusableKt.focusable(KeyInputModifierKt.onKeyEvent(withFocus, (Function1) keyHandler), true, null);
            // 0x1c00 masks slot 3, onClick; only an exact 2048 rebuilds the ClickAction.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 16);
                composer.updateRememberedValue(clickAction);
            }
            // Padding of 12 by 6 is added after clickable, so the clickable region includes the
            // padded area.
            Modifier padded = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction,
                    7), 12.0F, 6.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Focused text turns white regardless of the textColor passed in.
            TextWidgets.text("Back", null, ((Boolean) focused.getValue()).booleanValue() ? ColorValue.white : textColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillRestart(textColor, backgroundColor, onClick, modifier, changed));
        }
    }

    /**
     * Slot 0 is message, slot 1 is onDismiss and slot 2 is modifier; all three are compared here.
     */
    public static final void infoDialog(String message, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-590958104);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object requesterValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus requester is taken from the slot when one is present; otherwise
            // ComposeHelpers.newFocusRequester supplies one.
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? ComposeHelpers.newFocusRequester(composer) : requesterValue);
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new DialogFocusEffect(focusRequester, null, 0);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, the effect starts once when this call enters composition and is not
            // restarted by later recompositions. It is built with the same focusRequester that the
            // dialog content receives.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            // dirty >> 3 & 0xe moves slot 1, onDismiss, into slot 0 for Dialog, whose first
            // parameter is onDismiss; a changed onDismiss (32) arrives as 4.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2120827135, true, new InfoDialogContent(modifier, message, onDismiss, focusRequester), composer, 54),
                    composer, dirty >> 3 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextCardRestart(message, onDismiss, modifier, changed));
        }
    }

    /**
     * Draws a box of size 42 with a background rounded by Shapes.rounded(12) and centers the text
     * TV inside it.
     */
    public static final void tvLogo(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-411067933);
        // A slot 0 filled by the caller is trusted; only an empty one triggers the comparison of
        // modifier.
        if ((((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier logoModifier = androidx.compose.foundation.Backgrounds.background(androidx.compose.foundation.layout.SizeModifiers.size(modifier, 42.0F), Palette.logoBackground,
                    Shapes.rounded(12.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextWidgets.text("TV", null, Palette.textBright, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 390, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogoRestart(modifier, changed));
        }
    }

    /**
     * Builds a focusable box of size 1 whose focus listener comes from FocusTrapHandler. The
     * handler is remembered without a key, so it keeps the onFocused passed on the first
     * composition, and a different lambda passed later does not reach it.
     */
    public static final void focusTrap(Function0 onFocused, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-665807358);
        // modifier sits in slot 1 (32 or 16), and slot 0 for onFocused comes only from changed.
        // The skip test with 0x13 therefore needs the caller to report onFocused as unchanged in
        // bit 1.
        if ((((composer.changed(modifier) ? 32 : 16) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier focusable = FocusableKt.focusable(androidx.compose.foundation.layout.SizeModifiers.size(modifier, 1.0F), true, null);
            Object handler = composer.rememberedValue();
            if (handler == Composer.Companion.getEmpty()) {
                handler = new FocusTrapHandler(onFocused, 5);
                composer.updateRememberedValue(handler);
            }
            BoxKt.Box(FocusChangedModifierKt.onFocusChanged(focusable, (Function1) handler), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRestart(changed, 1, onFocused, modifier));
        }
    }

    /**
     * Only modifier is compared, in slot 0; the content slot comes from changed alone, and the
     * skip test with 0x13 reads its unchanged bit 4.
     */
    public static final void focusableCard(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-947273100);
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            CardColors colors = SurfaceDefaults.colors(Palette.surfaceVariant, composer, 0);
            // The border turns accent while focused, while the background color stays
            // surfaceVariant in both states.
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            RoundedCornerShape shape = Shapes.rounded(18.0F);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(focused, 24);
                composer.updateRememberedValue(focusHandler);
            }
            CardKt.Card(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(modifier, (Function1) focusHandler), true, null), shape, colors, null,
                    border, (Function3) ComposableLambdaKt.rememberComposableLambda(856612198, true, new CardContent(1, content), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(modifier, content, changed));
        }
    }

    /**
     * The slots are showBack 0, highlighted 1, onClick 2 and modifier 3. 0x493 tests bit 0 and the
     * unchanged bit of each slot, and expects 1170.
     */
    public static final void backOrFullscreenButton(boolean showBack, boolean highlighted, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2056535808);
        int dirty = changed | (composer.changed(showBack) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int clickFlags = dirty & 0x380;
            // The key handler captures both onClick and showBack, so it is rebuilt when either
            // slot reports a change: 4 in slot 0 or 256 in slot 2.
            int keyHandlerChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (clickFlags == 256 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyHandlerChanged != 0 || keyHandler == empty) {
                keyHandler = new NavKeyHandler(onClick, showBack);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier withKeys = KeyInputModifierKt.onKeyEvent(modifier, (Function1) keyHandler);
            // When highlighted, the background is accent at 28 percent alpha; otherwise it is a
            // fixed literal color value.
            long background = highlighted ? ColorValue.withAlpha(0.28F, Palette.accent) : ColorKt.Color(3423672359L);
            Modifier withBackground = androidx.compose.foundation.Backgrounds.background(withKeys, background, Shapes.rounded(showBack ? 16.0F : 12.0F));
            int clickChanged = clickFlags == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 13);
                composer.updateRememberedValue(clickAction);
            }
            // The Back form gets padding 18 by 12 and Shapes.rounded(16); the fullscreen form gets
            // 14 by 10 and Shapes.rounded(12).
            Modifier padded = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Clickables.clickable(withBackground, false, null, (Function0) clickAction,
                    7), showBack ? 18.0F : 14.0F, !showBack ? 10.0F : 12.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are held in locals because the Back branch reuses them, along
            // with factory, for its inner row node.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setPolicy, policy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            // Each branch sits in its own replace group with a distinct key, so toggling showBack
            // swaps the children instead of reusing the other branch's slots. The Back branch adds
            // its own row node, closed by endNode before endReplaceGroup closes the group; the outer
            // endNode then closes the box.
            if (showBack) {
                composer.startReplaceGroup(32614166);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The row spaces its items by 8 and centers them vertically; it holds an arrow
                // glyph and the word Back.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, rowPolicy);
                NodeUpdates.set(composer, setLocalMap, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, rowModifier);
                // Both texts use accent when highlighted and white otherwise. The typography local
                // is fetched once and consumed separately for each text.
                long textColor = highlighted ? Palette.accent : ColorValue.white;
                CompositionLocal typography = TypographyKt.getLocalTypography();
                TextWidgets.text("\u2190", null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleMedium(),
                        composer, 6, 0, 65530);
                TextWidgets.text("Back", null, highlighted ? Palette.accent : ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typography)).getTitleSmall(), composer, 6, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(33216434);
                // The fullscreen branch emits a single text with no wrapping node, so the box
                // holds a different child structure in each branch.
                TextWidgets.text("\u26f6", null, highlighted ? Palette.accent : ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65530);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavButtonRestart(showBack, highlighted, onClick, modifier, changed));
        }
    }

    /**
     * label, backgroundColor and textColor are each compared only when changed leaves their slot
     * empty.
     */
    public static final void coloredTag(String label, long backgroundColor, long textColor, Composer composer, int changed) {
        composer.startRestartGroup(357351121);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier tagModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(Modifier.Companion, backgroundColor, RoundedCornerShapeKt.getCircleShape()), 10.0F,
                    4.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty & 0x38e forwards slot 0 (label) and slot 2 (textColor) to text, whose first
            // and third arguments here are the text and its color. Slot 1, backgroundColor, is
            // dropped, since text's second argument here is null. A changed textColor, 256,
            // reaches text's color slot as 256.
            TextWidgets.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, dirty & 0x38e, 0,
                    65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TagRestart(changed, backgroundColor, textColor, label));
        }
    }

    /**
     * defaults bit 8 means highlighted was omitted. Its slot is then set to 0xc00, which includes
     * the unchanged bit 1024, so an omitted argument never blocks skipping.
     */
    public static final void infoCard(String title, Boolean status, boolean compact, boolean highlighted, String subtitle, long accentColor, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1818519787);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(status) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        int highlightDefault = defaults & 8;
        int flags;
        if (highlightDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.changed(highlighted) ? 2048 : 1024);
        }
        // 0x12493 covers bit 0 and the unchanged bit of six slots: title, status, compact,
        // highlighted, subtitle and accentColor. 74898 requires all six to be unchanged.
        if (((flags | (composer.changed(subtitle) ? 16384 : 8192) | (composer.changed(accentColor) ? 131072 : 65536)) & 0x12493) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only inside the body, after the skip test. The restart scope
            // receives defaults unchanged, so the default is applied again on each restart.
            if (highlightDefault != 0) {
                highlighted = false;
            }
            CardColors colors = SurfaceDefaults.colors(Palette.surface, composer, 6);
            BorderStroke border = SurfaceDefaults.border(1.0F, Palette.highlight);
            // Card gets a null modifier and Shapes.rounded(14) when compact, 18 otherwise. All six
            // values reach the content through InfoCardContent.
            CardKt.Card(null, Shapes.rounded(compact ? 14.0F : 18.0F), colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(702654435, true, new InfoCardContent(compact, highlighted, title, status, subtitle, accentColor), composer, 54), composer,
                    221184, 9);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardRestart(title, status, compact, highlighted, subtitle, accentColor, changed, defaults));
        }
    }

    /**
     * Draws a pill of black at 90 percent alpha with padding 12 by 6 around the text LIVE; the
     * caller's modifier sits outside the background.
     */
    public static final void liveBadge(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(946860920);
        if (((changed | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier badgeModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(modifier, ColorValue.withAlpha(0.9F, ColorValue.black),
                    RoundedCornerShapeKt.getCircleShape()), 12.0F, 6.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextWidgets.text("LIVE", null, ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 390, 0,
                    65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, changed, 2));
        }
    }

    /**
     * changed | 6 sets both state bits of slot 0, so the skip test depends only on bit 0 and the
     * composer, and the modifier argument is never compared.
     */
    public static final void loadingDots(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1651662985);
        Modifier restartModifier;
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Object countState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (countState == empty) {
                // The dot count starts at 1. DotsAnimationEffect receives the same MutableState,
                // and because the effect is keyed on Unit it starts once per entry into
                // composition.
                countState = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(countState);
            }
            MutableState dotCount = (MutableState) countState;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new DotsAnimationEffect(dotCount, null, 3);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            // The box is built from Modifier.Companion with a width of 48, and that same value is
            // what the restart scope receives after the body runs.
            Modifier defaultModifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.width(defaultModifier, 48.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Repeats the string made of a dot and a space count times, then trims the trailing
            // space: a count of 3 gives three dots separated by spaces, 1 gives a single dot, and
            // 0 gives an empty string.
            String dots = StringsKt.trim(StringsKt.repeat(". ", ((Number) dotCount.getValue()).intValue())).toString();
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            TextWidgets.text(dots, null, ColorValue.white, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, style, composer, 196992, 0, 65498);
            composer.endNode();
            restartModifier = defaultModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(restartModifier, changed, 4));
        }
    }

    /**
     * Lays out a column that starts at the top and centers its items horizontally, using the
     * caller's modifier: a gradient title, a spacer of height 10, then loadingDots.
     */
    public static final void appHeader(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(704062653);
        if (((changed | (composer.changed(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle headline = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            Object[] gradientColors = new Object[2];
            long startColor = Palette.accent;
            gradientColors[0] = ColorValue.box(startColor);
            long endColor = Palette.logoBackground;
            gradientColors[1] = ColorValue.box(endColor);
            // The gradient runs from accent to logoBackground. TextStyleSpec.copy applies the
            // brush, extra bold weight and packIntToLong(4) over headlineSmall.
            List colors = CollectionsKt.listOf(gradientColors);
            TextWidgets.text("TV GARDEN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(headline, new GradientBrush(colors, 0L, 9187343241974906880L), FontWeight.Companion.getExtraBold(), packIntToLong(4)), composer, 6, 0, 65534);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(Modifier.Companion, 10.0F), composer, 0);
            // loadingDots receives null and changed 0, so nothing is forwarded from here and it
            // makes its own skipping decision.
            loadingDots(null, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, changed, 3));
        }
    }

    /**
     * The slots are title 0, status 1, selected 2, onClick 3 and onFocus 4. 0x2493 with 9362
     * checks bit 0 and all five unchanged bits.
     */
    public static final void playerRelatedCard(String title, Boolean status, boolean selected, Function0 onClick, Function0 onFocus, Composer composer,
            int changed) {
        composer.startRestartGroup(-131579661);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(status) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onFocus) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) focused.getValue()).booleanValue() ? 1.04F : 1.0F, null, 0.0F, "playerRelatedCardScale", null, composer, 3072, 22);
            CardElevation elevation = SurfaceDefaults.elevation(((Dp) Animations.animateDp(((Boolean) focused.getValue()).booleanValue() ? 10.0F : 2.0F, null,
                    "playerRelatedCardElevation", composer, 384, 10).getValue()).getValue());
            // Color precedence: focused and selected gives highlight, focused alone gives
            // surfaceVariantFocused, selected alone gives selectedSurface, and neither gives
            // surfaceVariant. The border checks focus first (accent), then selection
            // (selectedBorder), then falls back to highlight.
            CardColors colors = SurfaceDefaults.colors(((Boolean) focused.getValue()).booleanValue() && selected ? Palette.highlight
                    : ((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : selected ? Palette.selectedSurface : Palette.surfaceVariant, composer, 0);
            BorderStroke border = SurfaceDefaults.border(2.0F, ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : selected ? Palette.selectedBorder : Palette.highlight);
            RoundedCornerShape shape = Shapes.rounded(16.0F);
            // The size is fixed at 168 wide by 84 high before the graphics layer, so the scale
            // animation changes how the card is drawn without changing its measured size.
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.width(Modifier.Companion, 168.0F),
                    84.0F);
            boolean scaleChanged = composer.changed(scale);
            Object layerBlock = composer.rememberedValue();
            if (scaleChanged || layerBlock == empty) {
                layerBlock = new ScaleLayerBlock(scale, 4);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) layerBlock);
            // 0xe000 is slot 4, onFocus; only an exact 16384 rebuilds the focus handler, which
            // holds both onFocus and the focused state.
            int focusCallbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object focusHandler = composer.rememberedValue();
            if (focusCallbackChanged != 0 || focusHandler == empty) {
                focusHandler = new CardFocusHandler(onFocus, focused, 1);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusable = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(scaled, (Function1) focusHandler), true, null);
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 15);
                composer.updateRememberedValue(clickAction);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction, 7), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(986527717, true, new RelatedCardContent(title, selected, status, focused), composer, 54), composer, 196608, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RelatedCardRestart(title, status, selected, onClick, onFocus, changed));
        }
    }

    /**
     * defaults bits 4 and 8 mark horizontalPadding and verticalPadding as omitted. An omitted
     * padding has its slot preset to 0x180 or 0xc00, which the skip test reads as unchanged, and
     * is set to 16 inside the body.
     */
    public static final void highlightPanel(boolean focused, Modifier modifier, float horizontalPadding, float verticalPadding, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1406111751);
        // focused is always compared, while modifier is compared only when changed leaves slot 1
        // empty.
        int dirty = changed | (composer.changed(focused) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int horizontalDefault = defaults & 4;
        int withHorizontal;
        if (horizontalDefault != 0) {
            withHorizontal = dirty | 0x180;
        } else {
            withHorizontal = dirty | (composer.changed(horizontalPadding) ? 256 : 128);
        }
        int verticalDefault = defaults & 8;
        int flags;
        if (verticalDefault != 0) {
            flags = withHorizontal | 0xc00;
        } else {
            flags = withHorizontal | (composer.changed(verticalPadding) ? 2048 : 1024);
        }
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (horizontalDefault != 0) {
                horizontalPadding = 16.0F;
            }
            if (verticalDefault != 0) {
                verticalPadding = 16.0F;
            }
            // focused selects both the container color and whether the border uses accent.
            CardColors colors = SurfaceDefaults.colors(focused ? Palette.surfaceVariantFocused : Palette.surfaceVariant, composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, focused ? Palette.accent : Palette.highlight);
            // flags >> 3 & 0xe moves the modifier slot (bits 4 to 6) into Card's slot 0.
            CardKt.Card(modifier, Shapes.rounded(18.0F), colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1160412011, true, new PanelContent(horizontalPadding, verticalPadding, content), composer, 54), composer,
                    flags >> 3 & 0xe | 0x30000, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(focused, modifier, horizontalPadding, verticalPadding, content, changed, defaults));
        }
    }

    /**
     * The slots are text 0, color 1 and style 2. When defaults bit 4 says style was omitted, slot
     * 2 is marked unchanged (128) without any comparison.
     */
    public static final void styledText(String text, long color, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1063565273);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | (composer.changed(color) ? 32 : 16);
        int styleFlag;
        TextStyle textStyle;
        if ((defaults & 4) == 0) {
            textStyle = style;
            if (composer.changed(style)) {
                styleFlag = 256;
            } else {
                styleFlag = 128;
            }
        } else {
            textStyle = style;
            styleFlag = 128;
        }
        int flags = dirty | styleFlag;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults group resolves an omitted style to titleMedium from LocalTypography.
            // When bit 0 of changed is set and the composer reports the defaults as still valid,
            // the group is skipped and textStyle keeps the value passed in.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing slot 2 stops a defaulted style from being reported to text as a
                    // caller's changed or unchanged argument.
                    flags &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                flags &= ~0x380;
            }
            composer.endDefaults();
            // Remaps the slots for text: slot 0 passes through, color moves from bits 4 to 6 to
            // bits 7 to 9 (<< 3), and style moves from bits 7 to 9 to bits 19 to 21 of text's
            // second flag word (<< 12). A changed color, 32, reaches text as 256.
            TextWidgets.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, flags & 0xe | flags << 3 & 0x380,
                    flags << 12 & 0x380000, 65530);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // textStyle, which may be the resolved default, is what the restart receives, together
            // with the original defaults bits.
            scope.updateScope(new TextRestart(text, color, textStyle, changed, defaults));
        }
    }

    /**
     * Only onClick is compared. Slot 1 is forced to 0x30, both state bits, so the skip test with
     * 0x13 sees it as unchanged.
     */
    public static final void focusableButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1721121892);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        Modifier restartModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            CardColors colors = SurfaceDefaults.colors(((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceFocused : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(2.0F, ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            RoundedCornerShape shape = Shapes.rounded(14.0F);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(focused, 22);
                composer.updateRememberedValue(focusHandler);
            }
            // The card is built from Modifier.Companion, and after the body runs this same value
            // goes to the restart scope.
            restartModifier = Modifier.Companion;
            Modifier focusable = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(restartModifier, (Function1) focusHandler), true, null);
            // (dirty & 0xe) == 4 rebuilds the ClickAction only for a changed onClick.
            int clickChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 17);
                composer.updateRememberedValue(clickAction);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction, 7), shape, colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1370436842, true, new ButtonContent(focused, 2), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRestart(changed, 2, onClick, restartModifier));
        }
    }

    /**
     * Slot 0 currentSpeed and slot 1 onSpeedSelected are compared; onDismiss is not part of the
     * skip test with 0x93.
     */
    public static final void playbackSpeedDialog(float currentSpeed, Function1 onSpeedSelected, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1756829496);
        int dirty = (composer.changed(currentSpeed) ? 4 : 2) | changed | (composer.changedInstance(onSpeedSelected) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object speedsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (speedsValue == empty) {
                // The speed list is built once and then read back from its slot on every later
                // pass.
                speedsValue = CollectionsKt.listOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F});
                composer.updateRememberedValue(speedsValue);
            }
            List speeds = (List) speedsValue;
            // The closest speed is recomputed only when slot 0 reports that currentSpeed changed;
            // otherwise the remembered float is reused.
            int speedChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object closestValue = composer.rememberedValue();
            if (speedChanged != 0 || closestValue == empty) {
                // Picks the listed speed closest to the current one.
                Iterator iterator = speeds.iterator();
                Object closest;
                if (!iterator.hasNext()) {
                    closest = null;
                } else {
                    closest = iterator.next();
                    if (iterator.hasNext()) {
                        // Ties keep the earlier speed, because only a strictly smaller distance
                        // replaces it: at 1.25, both 1.0 and 1.5 lie 0.25 away, and 1.0 is kept.
                        // Any value above 2.0 maps to 2.0, and any value below 0.5 maps to 0.5.
                        float bestDistance = Math.abs(((Number) closest).floatValue() - currentSpeed);
                        do {
                            Object candidate = iterator.next();
                            float distance = Math.abs(((Number) candidate).floatValue() - currentSpeed);
                            if (Float.compare(bestDistance, distance) > 0) {
                                closest = candidate;
                                bestDistance = distance;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Float closestSpeed = (Float) closest;
                // An empty list would fall back to 1.0; the list built above always holds four
                // entries.
                closestValue = closestSpeed != null ? closestSpeed.floatValue() : 1.0F;
                composer.updateRememberedValue(closestValue);
            }
            float selectedSpeed = ((Number) closestValue).floatValue();
            Object requesterValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? ComposeHelpers.newFocusRequester(composer) : requesterValue);
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new DialogFocusEffect(focusRequester, null, 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on selectedSpeed, so it is cancelled and restarted whenever the
            // closest speed changes, while the effect object itself is built only once.
            EffectsKt.LaunchedEffect(selectedSpeed, (Function2) effect, composer, 0);
            // SpeedDialogContent receives the list, the selected speed, both callbacks and the
            // same focus requester the effect holds.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-685297647, true, new SpeedDialogContent(speeds, onDismiss, selectedSpeed, onSpeedSelected, focusRequester),
                    composer, 54), composer, 390, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeedDialogRestart(currentSpeed, onSpeedSelected, onDismiss, changed));
        }
    }

    /**
     * The slots are label 0, selected 1, onClick 2 and modifier 3. defaults bit 8 marks modifier
     * as omitted; its slot is then preset to 0xc00, and inside the body it is replaced by
     * Modifier.Companion.
     */
    public static final void optionButton(int changed, int defaults, Composer composer, Function0 onClick, Modifier modifier, String label, boolean selected) {
        composer.startRestartGroup(-1335969130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int withClick = ((changed & 0x30) == 0 ? dirty | (composer.changed(selected) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int flags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags = withClick | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = withClick | (composer.changed(modifier) ? 2048 : 1024);
        }
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            // Uses the same color and border precedence as playerRelatedCard, except that the
            // resting color is surface.
            CardColors colors = SurfaceDefaults.colors(((Boolean) focused.getValue()).booleanValue() && selected ? Palette.highlight
                    : ((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : selected ? Palette.selectedSurface : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(2.0F, ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : selected ? Palette.selectedBorder : Palette.highlight);
            RoundedCornerShape shape = Shapes.rounded(14.0F);
            // The card fills the full width of the incoming constraints before the focus listener
            // and clickable are added.
            Modifier fullWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(focused, 23);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusable = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(fullWidth, (Function1) focusHandler), true, null);
            // Only an exact 256 in slot 2, a changed onClick, rebuilds the click action.
            int clickChanged = (flags & 0x380) != 256 ? 0 : 1;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 18);
                composer.updateRememberedValue(clickAction);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction, 7), shape, colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(130832392, true, new OptionContent(2, label, focused, selected), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is Modifier.Companion when it was defaulted and the body ran, and the
            // argument otherwise; defaults are passed back unchanged.
            scope.updateScope(new OptionRestart(label, selected, onClick, actualModifier, changed, defaults, 1));
        }
    }

    /**
     * Slots 0 to 4 hold title, selected, status, onClick and modifier, and all five are compared.
     * Slot 5, onFocus, comes only from changed. compact, in slot 6, is compared unless defaults
     * bit 0x40 marks it as omitted, in which case its slot is preset and it becomes false.
     */
    public static final void playerSidebarCard(String title, boolean selected, Boolean status, Function0 onClick, Modifier modifier, Function0 onFocus,
            boolean compact, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(737830508);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(status) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        int compactDefault = defaults & 0x40;
        int flags;
        if (compactDefault != 0) {
            flags = dirty | 0x180000;
        } else {
            flags = dirty | (composer.changed(compact) ? 1048576 : 524288);
        }
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            Object focusedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            // Focus scales the card to 1.03 and raises its elevation from 1 to 8.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, null, 0.0F, "playerSidebarCardScale", null, composer, 3072, 22);
            CardElevation elevation = SurfaceDefaults.elevation(((Dp) Animations.animateDp(((Boolean) focused.getValue()).booleanValue() ? 8.0F : 1.0F, null,
                    "playerSidebarCardElevation", composer, 384, 10).getValue()).getValue());
            CardColors colors = SurfaceDefaults.colors(((Boolean) focused.getValue()).booleanValue() && selected ? Palette.highlight
                    : ((Boolean) focused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : selected ? Palette.selectedSurface : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(2.0F, ((Boolean) focused.getValue()).booleanValue() ? Palette.accent : selected ? Palette.selectedBorder : Palette.highlight);
            // Here compact only changes the shape, Shapes.rounded(12) against 16; it is also
            // passed on to SidebarCardContent.
            RoundedCornerShape shape = Shapes.rounded(compact ? 12.0F : 16.0F);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean scaleChanged = composer.changed(scale);
            Object layerBlock = composer.rememberedValue();
            if (scaleChanged || layerBlock == empty) {
                layerBlock = new ScaleLayerBlock(scale, 3);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(fullWidth, (Function1) layerBlock);
            // The focus handler is remembered without a key, so it keeps the onFocus passed on the
            // first composition.
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new CardFocusHandler(onFocus, focused, 0);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusable = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(scaled, (Function1) focusHandler), true, null);
            // 0x1c00 is slot 3, onClick; only an exact 2048 rebuilds the click action.
            int clickChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onClick, 12);
                composer.updateRememberedValue(clickAction);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) clickAction, 7), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-174795042, true, new SidebarCardContent(compact, selected, title, status, focused), composer, 54), composer, 196608, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SidebarCardRestart(title, selected, status, onClick, modifier, onFocus, compact, changed, defaults));
        }
    }

    /**
     * The slots are contentColor 0, textStyle 1 and content 2; each is compared only when changed
     * leaves it empty.
     */
    public static final void provideContentColorAndTextStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-716124955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
            // The given style is merged over the TextStyle already provided, so its specified
            // fields win and its unspecified ones are inherited. A style that sets only a font
            // weight keeps the inherited size and color.
            TextStyle merged = ((TextStyle) composer.consume(localTextStyle)).merge(textStyle);
            // Both locals are provided in one call, so content sees the new color and the merged
            // style together.
            values[0] = ContentColorKt.getLocalContentColor().provides((Color) ColorValue.box(contentColor));
            values[1] = localTextStyle.provides(merged);
            // dirty >> 3 & 0x70 moves the content slot (bits 7 to 9) to bits 4 to 6, content's
            // position in CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(values, content, composer, dirty >> 3 & 0x70 | 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderRestart(contentColor, textStyle, content, changed, 0));
        }
    }
}
