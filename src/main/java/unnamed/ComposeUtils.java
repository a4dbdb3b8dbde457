/*
 * Gathers static helpers for a Compose-based Android screen: little-endian word packing and a
 * Poly1305 tag, completion of a coroutine block, emoji-aware cursor stepping, set equality, hash,
 * filter and union helpers, a trace-state check, outline drawing, focused-rect reporting for a
 * text field, a scroll modifier with overscroll, and a guide overlay. Most helpers stand alone;
 * poly1305Mac builds on readLeUnsignedInt and writeLeUnsignedInt. The only shared state is the two
 * static fields that isTraceEnabled fills on its reflective path. GuideOverlay calls
 * RoundedOutline and MessageCard, and MessageCard calls NumberBadge, each receiving a slice of the
 * caller's change bits. Each of these four composables ends by handing the runtime a restart
 * object that can call it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Sets;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

public abstract class ComposeUtils {
    /**
     * TRACE_TAG_APP value read by reflection the first time isTraceEnabled takes its fallback
     * path; it stays 0 until that lookup succeeds.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle for Trace.isTagEnabled. Once it is non-null, isTraceEnabled skips
     * Trace.isEnabled and always goes straight to the reflective call.
     */
    public static Method isTagEnabledMethod;

    /**
     * Stores the low 32 bits of value at dest[offset] through dest[offset + 3], least significant
     * byte first, and drops any higher bits. For example, 0x01020304 is written as 04 03 02 01.
     * Fewer than four bytes left after offset throws ArrayIndexOutOfBoundsException after a
     * partial write.
     */
    public static void writeLeUnsignedInt(byte[] dest, long value, int offset) {
        for (int index = 0; index < 4; index++) {
            dest[offset + index] = (byte) ((value >> (index * 8)) & 255);
        }
    }

    /**
     * Runs block with receiver and coroutine as its two arguments, then turns what it returns into
     * the coroutine's completion. An exception thrown by block does not escape at once: it is
     * wrapped as a CompletedExceptionally result and goes through the same completion step.
     */
    public static final Object callSuspendingBlock(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // Checks that block really takes two arguments before it is invoked as a
                // Function2.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            // When block suspended, result equals this marker, so the job is not completed here
            // and the marker itself is returned to the caller.
            Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != outcome) {
                // Tries to complete the job once with result. While child jobs are still running,
                // COMPLETING_WAITING_CHILDREN comes back and outcome stays the suspension marker.
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        // A failed completion, including one built from an exception caught above,
                        // is thrown here rather than returned as a value.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // A successful completion is unboxed, so the caller gets block's plain return
                    // value.
                    outcome = JobSupportKt.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            // rethrowUnchecked throws the original throwable itself, so checked exceptions pass
            // out unwrapped. The outer throw is never reached.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Copies the four integer edges into a platform Rect unchanged, with no scaling or rounding.
     */
    public static final android.graphics.Rect toAndroidRect(IntRect bounds) {
        return new android.graphics.Rect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }

    /**
     * Returns the offset after the character at offset. The emoji processor is consulted only when
     * it is configured and has loaded successfully. Otherwise, or when it finds no emoji there,
     * BreakIterator decides.
     */
    public static final int nextCharacterBoundary(String text, int offset) {
        boolean configured = EmojiCompat.isConfigured();
        Integer boundary = null;
        EmojiCompat emoji;
        if (!configured || (emoji = EmojiCompat.get()).getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emoji = null;
        }
        if (emoji != null) {
            int spanEnd;
            lookup: {
                // An offset outside [0, length) yields -1, which leaves boundary null and hands
                // the decision to BreakIterator.
                if (offset >= 0 && offset < text.length()) {
                    // A String argument is never a Spanned, so with this signature the span lookup
                    // is skipped and getEmojiEnd is used.
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            // A span covering the character gives its end directly; for example,
                            // an EmojiSpan over 2..5 queried at offset 3 returns 5.
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break lookup;
                        }
                    }
                    // A -1 from this lookup is treated like the range check's -1: no emoji was
                    // found, and boundary stays null.
                    spanEnd = emoji.getEmojiEnd(text, offset);
                } else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // following returns the next grapheme boundary after offset, or BreakIterator.DONE (-1)
        // when offset is already at the end. An offset outside the text makes it throw
        // IllegalArgumentException.
        return characterInstance.following(offset);
    }

    /**
     * Mirror of nextCharacterBoundary: returns the start of the character that ends at offset. The
     * emoji lookup examines the character just before offset and returns the start of the emoji it
     * belongs to. Without such an emoji, BreakIterator.preceding(offset) decides, and it yields
     * DONE (-1) at offset 0.
     */
    public static final int previousCharacterBoundary(String text, int offset) {
        boolean configured = EmojiCompat.isConfigured();
        Integer boundary = null;
        EmojiCompat emoji;
        if (!configured || (emoji = EmojiCompat.get()).getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emoji = null;
        }
        if (emoji != null) {
            // Looks one position back because the character before the cursor is the one being
            // stepped over. Offset 0 clamps to index 0, so an emoji at the very start makes the
            // result 0.
            int index = Math.max(0, offset - 1);
            int spanStart;
            lookup: {
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            // For example, a span over 2..5 with offset 5 examines index 4 and
                            // returns 2.
                            spanStart = spanned.getSpanStart(spans[0]);
                            break lookup;
                        }
                    }
                    // getEmojiStart is asked about index, not offset; a -1 here means no emoji and
                    // falls through to BreakIterator.
                    spanStart = emoji.getEmojiStart(text, index);
                } else {
                    spanStart = -1;
                }
            }
            if (spanStart != -1) {
                boundary = spanStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // preceding works on the original offset, not the clamped index, so the result is the
        // boundary strictly before offset.
        return characterInstance.preceding(offset);
    }

    // Reads four bytes as a little-endian unsigned 32-bit value.
    public static long readLeUnsignedInt(int offset, byte[] src) {
        // Each byte is masked with 0xff so a negative Java byte does not sign-extend; for example,
        // bytes FF 00 00 00 give 255.
        int lowBytes = src[offset] & 0xff | (src[offset + 1] & 0xff) << 8 | (src[offset + 2] & 0xff) << 16;
        // Shifting the top byte by 24 can set the int's sign bit. Masking with 0xffffffffL after
        // widening restores the unsigned value, so FF FF FF FF gives 4294967295, not -1.
        return ((src[offset + 3] & 0xff) << 24 | lowBytes) & 0xffffffffL;
    }

    // Computes a Poly1305 tag of the message with a 32-byte one-time key.
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // The first 16 key bytes give the multiplier r and the last 16 give the pad s added at the
        // end. Any other length goes to Intrinsics.throwIllegalArgument, and null comes back only if
        // that call returns. An empty message skips the loop, so the tag then equals the last 16 key
        // bytes.
        if (key.length == 32) {
            // r is loaded as five 26-bit limbs from overlapping reads at byte offsets 0, 3, 6, 9
            // and 12, shifted right by 0, 2, 4, 6 and 8 so that each limb starts at bit 26k. The
            // masks also clamp r, clearing the bits Poly1305 requires to be zero.
            long r0 = readLeUnsignedInt(0, key) & 0x3ffffffL;
            long r1 = readLeUnsignedInt(3, key) >> 2 & 0x3ffff03L;
            long r2 = readLeUnsignedInt(6, key) >> 4 & 0x3ffc0ffL;
            long r3 = readLeUnsignedInt(9, key) >> 6 & 0x3f03fffL;
            long r4 = readLeUnsignedInt(12, key) >> 8 & 0xfffffL;
            // Limbs of 5·r fold products that reach past 2^130 back into the low limbs, because
            // 2^130 is congruent to 5 modulo the prime 2^130 − 5.
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            // Seventeen bytes: up to 16 message bytes plus one slot for the appended 1 byte.
            byte[] block = new byte[17];
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;
            int i = 0;
            while (i < message.length) {
                int blockLength = Math.min(16, message.length - i);
                System.arraycopy(message, i, block, 0, blockLength);
                // A full 16-byte block puts the 1 at index 16, which is bit 128. A short block of
                // n bytes puts it at index n and zeroes the rest; for example, 5 bytes leave the 1
                // at index 5 and zeros in 6..16.
                block[blockLength] = 1;
                if (blockLength != 16) {
                    blockLength++;
                    Arrays.fill(block, blockLength, 17, (byte) 0);
                }
                // Adds the block, split into 26-bit limbs, to the accumulator h. block[16] enters
                // limb 4 at bit 24, which is bit 128 of the whole number.
                long t0 = h0 + (readLeUnsignedInt(0, block) & 0x3ffffffL);
                long t1 = h1 + (readLeUnsignedInt(3, block) >> 2 & 0x3ffffffL);
                long t2 = h2 + (readLeUnsignedInt(6, block) >> 4 & 0x3ffffffL);
                long t3 = h3 + (readLeUnsignedInt(9, block) >> 6 & 0x3ffffffL);
                long t4 = h4 + (readLeUnsignedInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
                // Schoolbook multiplication of h by r: terms that wrap past limb 4 use the 5·r
                // limbs, and each d adds the bits above 26 carried from the previous d. Inputs
                // under 2^27 times multipliers under 2^29, summed five times, stay far below 2^63,
                // so nothing overflows.
                long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
                long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
                long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
                long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
                long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
                h4 = d4 & 0x3ffffffL;
                // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 multiplied by 5.
                // Limb 0's own overflow moves into h1, which can sit slightly above 26 bits until
                // the next block or the final carry chain.
                long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                // The index advances by 16 even after a short last block, which pushes it past
                // message.length and ends the loop.
                i += 16;
                h2 = d2 & 0x3ffffffL;
                h3 = d3 & 0x3ffffffL;
                h0 = carry & 0x3ffffffL;
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // After the last block, one full carry chain brings every limb back to 26 bits, again
            // folding limb 4's overflow into limb 0 times 5.
            long carried2 = h2 + (h1 >> 26);
            long acc2 = carried2 & 0x3ffffffL;
            long carried3 = h3 + (carried2 >> 26);
            long acc3 = carried3 & 0x3ffffffL;
            long carried4 = h4 + (carried3 >> 26);
            long acc4 = carried4 & 0x3ffffffL;
            long carried0 = (carried4 >> 26) * 5L + h0;
            long acc0 = carried0 & 0x3ffffffL;
            long acc1 = (h1 & 0x3ffffffL) + (carried0 >> 26);
            // Computes g = h + 5 − 2^130 limb by limb. If h is already below the prime, g4 comes
            // out negative and h is kept; otherwise g is h reduced modulo 2^130 − 5.
            long g0 = acc0 + 5L;
            long g1 = acc1 + (g0 >> 26);
            long g2 = acc2 + (g1 >> 26);
            long g3 = acc3 + (g2 >> 26);
            long g4 = acc4 + (g3 >> 26) - 67108864L;
            // selectMask is all ones when g4 is negative, which keeps h, and all zeros otherwise,
            // which takes g. The choice is made by masking, not by branching.
            long selectMask = g4 >> 63;
            long invertedMask = ~selectMask;
            long final1 = acc1 & selectMask | g1 & 0x3ffffffL & invertedMask;
            long final2 = acc2 & selectMask | g2 & 0x3ffffffL & invertedMask;
            long final3 = acc3 & selectMask | g3 & 0x3ffffffL & invertedMask;
            // Repacks the five 26-bit limbs into four 32-bit words and adds the pad s word by
            // word, carrying through word >> 32. The carry past 128 bits is dropped, so the tag is
            // (h + s) mod 2^128.
            long word0 = readLeUnsignedInt(16, key)
                    + ((acc0 & selectMask | g0 & 0x3ffffffL & invertedMask | final1 << 26) & 0xffffffffL);
            long word1 = readLeUnsignedInt(20, key) + ((final1 >> 6 | final2 << 20) & 0xffffffffL) + (word0 >> 32);
            long word2 = readLeUnsignedInt(24, key) + ((final2 >> 12 | final3 << 14) & 0xffffffffL) + (word1 >> 32);
            long word3 = readLeUnsignedInt(28, key)
                    + ((final3 >> 18 | (acc4 & selectMask | g4 & invertedMask) << 8) & 0xffffffffL) + (word2 >> 32)
                    & 0xffffffffL;
            // Writes the four words little-endian into the 16-byte tag.
            byte[] tag = new byte[16];
            writeLeUnsignedInt(tag, word0 & 0xffffffffL, 0);
            writeLeUnsignedInt(tag, word1 & 0xffffffffL, 4);
            writeLeUnsignedInt(tag, word2 & 0xffffffffL, 8);
            writeLeUnsignedInt(tag, word3, 12);
            return tag;
        }
        Intrinsics.throwIllegalArgument("The key length in bytes must be 32.");
        return null;
    }

    /**
     * Fills outline with color, picking the call by outline kind. A rectangle draws a rect at its
     * offset and size, a rounded outline draws its path when it has one or else a round rect, and
     * a generic outline draws its own path.
     */
    public static void drawShape(DrawScope drawScope, Outline outline, long color) {
        if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).getRect();
            drawScope.drawRect(color, OffsetKt.Offset(rect.getLeft(), rect.getTop()),
                    SizeKt.Size(rect.getWidth(), rect.getHeight()), 3);
            return;
        }
        if (outline instanceof Outline.Rounded) {
            Outline.Rounded roundRectOutline = (Outline.Rounded) outline;
            Path path = roundRectOutline.getRoundRectPath$ui_graphics_release();
            if (path != null) {
                drawScope.drawPath(path, color, Fill.INSTANCE);
                return;
            }
            // Without a path, every corner is drawn with the top-left corner's x radius on both
            // axes; for example, a top-left radius of 12×8 draws all four corners as 12×12.
            RoundRect roundRect = roundRectOutline.getRoundRect();
            float radius = CornerRadii.x(CornerRadii.topLeft(roundRect));
            drawScope.drawRoundRect(color, OffsetKt.Offset(roundRect.getLeft(), roundRect.getTop()),
                    SizeKt.Size(roundRect.getWidth(), roundRect.getHeight()),
                    CornerRadiusKt.CornerRadius(radius, radius));
            return;
        }
        if (outline instanceof Outline.Generic) {
            drawScope.drawPath(((Outline.Generic) outline).getPath(), color, Fill.INSTANCE);
            return;
        }
        // Any other outline type ends in NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Equality in the Set.equals sense: true for the same instance, or for another Set of the same
     * size that contains every element of other. Any non-Set, including null, gives false.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set != other) {
            if (other instanceof Set) {
                Set otherSet = (Set) other;
                // A NullPointerException or ClassCastException from containsAll, such as from a
                // set that rejects null or foreign element types, counts as not equal instead of
                // propagating.
                try {
                    if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns a live filtered view of set. Filtering a view that is already filtered combines both
     * predicates with Predicates.and over the original backing set instead of nesting wrappers.
     * For example, filter(filter(s, p), q) views s through p and q.
     */
    public static FilteredSet filter(Set set, Predicate condition) {
        // The SortedSet check comes first so a sorted input keeps a sorted view; the backing set
        // of a sorted filtered view is cast to SortedSet.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                Predicate existing = filtered.predicate;
                // existing comes first in the list, so it is tested before condition for each
                // element.
                List conditions = Arrays.asList(new Predicate[]{existing, condition});
                Predicate combined = Predicates.and(conditions);
                SortedSet unfiltered = (SortedSet) filtered.unfiltered;
                return new FilteredSortedSet(unfiltered, combined);
            }
            return new FilteredSortedSet(sortedSet, condition);
        }
        // An unsorted filtered view is unwrapped the same way and rewrapped as a plain
        // FilteredSet.
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            Predicate existing = filtered.predicate;
            List conditions = Arrays.asList(new Predicate[]{existing, condition});
            Predicate combined = Predicates.and(conditions);
            Set unfiltered = filtered.unfiltered;
            return new FilteredSet(unfiltered, combined);
        }
        return new FilteredSet(set, condition);
    }

    /**
     * Autofill ids exist from API 26. On older devices this returns null, which callers must
     * handle.
     */
    public static AutofillIdCompat autofillIdOf(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = view.getAutofillId();
            return AutofillIdCompat.toAutofillIdCompat(id);
        }
        return null;
    }

    /**
     * Returns the child's row or column parent data, or null when the child has none or carries
     * another kind.
     */
    public static final RowColumnParentData rowColumnParentData(Measurable measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }

    /**
     * A null parent data counts as weight 0, the value for an unweighted child.
     */
    public static final float weight(RowColumnParentData parentData) {
        if (parentData != null) {
            return parentData.getWeight();
        }
        return 0.0F;
    }

    /**
     * Adds up element hash codes, with int overflow wrapping and null counted as 0, so the result
     * does not depend on iteration order. An empty set gives 0, and {1, 2} of Integers gives 3.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    /**
     * Reports whether app tracing is on. While no reflective handle is cached it asks
     * Trace.isEnabled. If that method or class is missing at runtime, it reads TRACE_TAG_APP and
     * looks up isTagEnabled by reflection, caches both and invokes the method.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        // Falls back to the hidden Trace.isTagEnabled method.
        boolean enabled;
        try {
            if (isTagEnabledMethod == null) {
                // getLong(null) reads a static field. A missing field or method, or an access
                // failure, lands in the catch below; the handle then stays null, so the next call
                // tries the lookup again.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled arrives wrapped in
            // InvocationTargetException. Its cause is rethrown as is when it is a
            // RuntimeException, and any other cause is wrapped in a new RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Any other reflection failure is logged at verbose level and reported as tracing off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * Null inputs throw with the names set1 and set2 before anything else runs. Sets.union returns
     * an unmodifiable live view, so later changes to either input show through it.
     */
    public static Sets.SetView combineSets(Set set, Set other) {
        if (set == null) {
            throw new NullPointerException("set1");
        }
        if (other == null) {
            throw new NullPointerException("set2");
        }
        return Sets.union(set, other);
    }

    /**
     * While the field has focus, reports to the input session the root-space rectangle of the
     * selection end picked by TextRanges.max. That offset is first mapped through offsetMap into
     * the transformed text's coordinates. Without focus nothing happens.
     */
    public static void notifyFocusedRect(TextFieldValue value, TextDelegate delegate, TextLayoutResult layout,
            LayoutCoordinates coordinates, TextInputSession session, boolean hasFocus, OffsetMapping offsetMap) {
        if (hasFocus) {
            int transformed = offsetMap.originalToTransformed(TextRanges.max(TextRanges.selection(value)));
            Rect bounds;
            // An offset inside the text uses that character's box. At the end of non-empty text
            // the last character's box is used; for example, offset 5 in "hello" uses index 4.
            if (transformed < layout.getLayoutInput().getText().getText().length()) {
                bounds = layout.getBoundingBox(transformed);
            } else if (transformed != 0) {
                transformed--;
                bounds = layout.getBoundingBox(transformed);
            } else {
                // Empty text: use the height of a default line.
                long defaultSize = TextFieldDelegateKt.computeSizeForDefaultText(delegate.getStyle(),
                        delegate.getDensity(), delegate.getFontFamilyResolver(),
                        TextFieldDelegateKt.getEmptyTextReplacement(), 1);
                // The low 32 bits of the packed size give the height of one default line. The box
                // is 1 px wide at the origin, so the empty field still reports a cursor-sized
                // rect.
                bounds = new Rect(0.0F, 0.0F, 1.0F, (int) (defaultSize & 0xffffffffL));
            }
            // Moves the box's top-left corner from the layout's local space to root coordinates;
            // width and height are kept.
            long rootOffset = LayoutHelpers.localToRoot(coordinates,
                    OffsetKt.Offset(bounds.getLeft(), bounds.getTop()));
            Rect rootBounds = LayoutHelpers.rectOf(
                    OffsetKt.Offset(Offsets.x(rootOffset), Offsets.y(rootOffset)),
                    SizeKt.Size(bounds.getWidth(), bounds.getHeight()));
            // A closed session gets nothing, and no error is raised.
            if (session.isOpen()) {
                session.notifyFocusedRect(rootBounds);
            }
        }
    }

    /**
     * Throws thrown unchanged while the generic type lets callers treat it as unchecked. The
     * RuntimeException return type lets call sites write throw rethrowUnchecked(...), but the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a scroll modifier. It clips the container along orientation, attaches the overscroll
     * effect's modifier, then adds scrollable with the same effect, state and fling behaviour.
     * With an overscroll configuration present the effect is an edge effect remembered per context
     * and configuration; without one it is the no-op effect.
     */
    public static final Modifier scrollableModifier(Modifier modifier, ScrollableState state, Orientation orientation,
            boolean enabled, FlingBehavior flingBehavior, MutableInteractionSource interactionSource,
            Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        OverscrollConfiguration config = composer.consume(
                OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
        OverscrollEffect overscroll;
        if (config != null) {
            composer.startReplaceGroup(1586021609);
            // A new effect is built on first composition or when context or config changes;
            // otherwise the remembered instance is reused, so its state survives recomposition.
            boolean invalid = composer.changed(context) | composer.changed(config);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AndroidEdgeEffectOverscrollEffect(context, config);
                composer.updateRememberedValue(remembered);
            }
            overscroll = (AndroidEdgeEffectOverscrollEffect) remembered;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1586120933);
            composer.endReplaceGroup();
            overscroll = NoOpOverscrollEffect.INSTANCE;
        }
        Modifier clipped = ClipScrollableContainerKt.clipScrollableContainer(modifier, orientation)
                .then(overscroll.getEffectModifier());
        boolean reverseDirection;
        // reverseDirection is false only for right-to-left layout with a non-vertical orientation;
        // every other case passes true to scrollable.
        if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl
                && orientation != Orientation.Vertical) {
            reverseDirection = false;
        } else {
            reverseDirection = true;
        }
        return ScrollableKt.scrollable(clipped, state, orientation, overscroll, enabled, reverseDirection,
                flingBehavior, interactionSource, null);
    }

    /**
     * Draws a 2 dp border with 16 dp rounded corners in color, as an empty Box positioned by a
     * remembered offset function and sized to rect plus 6 dp on every side. For example, at
     * density 2 a 100 px wide rect gets 12 px of padding, 124 px in total, which is 62 dp.
     */
    public static final void RoundedOutline(Rect rect, long color, Density density, float padding, Composer composer,
            int changed) {
        composer.startRestartGroup(-389612509);
        int dirty;
        // The change bits hold three bits per parameter. When the caller left a slot at zero, the
        // composer is asked and the slot gets 4 for changed or 2 for unchanged. The color slot
        // uses 32 or 16 and the density slot 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // The padding slot gets fixed bits instead of a composer.changed call.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(density) ? 256 : 128) : dirty) | 0xc00;
        // Skips the body only when every masked slot reads unchanged and the composer allows
        // skipping. The restart scope below is still registered in that case.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            padding = 6.0F;
            float paddingPx = DensityUnits.toPx(density, 6.0F);
            float width = rect.getWidth();
            float doublePadding = paddingPx * 2.0F;
            float outlineWidth = width + doublePadding;
            float outlineHeight = rect.getHeight() + doublePadding;
            // Because 0xc00 is always set in flags, the padding term here cannot be 1. Only a
            // changed rect or density rebuilds the offset function; a color change does not.
            int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0)
                    | ((flags & 0x1c00) != 2048 ? 0 : 1);
            Object offset = composer.rememberedValue();
            if (invalid != 0 || offset == Composer.Companion.getEmpty()) {
                offset = new OutlineOffset(rect, density, 6.0F);
                composer.updateRememberedValue(offset);
            }
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.size(
                    androidx.compose.foundation.layout.LayoutModifiers.offset((Function1) offset),
                    DensityUnits.toDp(density, outlineWidth),
                    DensityUnits.toDp(density, outlineHeight));
            RoundedCornerShape shape = Shapes.rounded(16.0F);
            SolidBrush brush = new SolidBrush(color);
            BoxKt.Box(sized.then(new BorderModifierNodeElement(2.0F, brush, shape)), composer, 0);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the restart object
        // calls RoundedOutline again with the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoundedOutlineRestart(rect, color, density, padding, changed));
        }
    }

    /**
     * Full-screen overlay made of a 72%-black scrim that takes clicks and passes key events to a
     * handler built from onDismiss, a title pill, and a focusable "Got it" button that calls
     * onDismiss. Each non-null target rect also gets a highlighted outline and a numbered message
     * card: login button as step 3, search as step 1, country list as step 2. A one-time effect
     * receives the remembered focus requester, and the button's border shows only while the button
     * is focused.
     */
    public static final void GuideOverlay(Rect loginButton, Rect search, Rect countryList, Function0 onDismiss,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1320661027);
        // Change bits for all four parameters are asked of the composer and ORed over the caller's
        // bits: 4 or 2 for loginButton, 32 or 16 for search, 256 or 128 for countryList, and 2048
        // or 1024 for onDismiss. The modifier slot gets fixed bits.
        int dirty = changed | (composer.changed(loginButton) ? 4 : 2) | (composer.changed(search) ? 32 : 16)
                | (composer.changed(countryList) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | 0x6000;
        Modifier usedModifier;
        // Skips only when every checked slot reads unchanged and the composer allows skipping.
        // usedModifier then keeps the caller's modifier for the restart.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // Remembered values are matched by position, so the order of these rememberedValue
            // reads must stay the same on every composition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.newFocusRequester(composer)
                    : remembered);
            Object focusedState = composer.rememberedValue();
            if (focusedState == empty) {
                // Starts false. FocusStateUpdater writes to it, and reading it when the border
                // color is chosen makes this scope recompose on each focus change.
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState buttonFocused = (MutableState) focusedState;
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusRequester);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, so the effect starts once when the overlay enters composition and is
            // not relaunched on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 6);
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize;
            long black = ColorValue.black;
            Modifier scrim = androidx.compose.foundation.Backgrounds.background(fillMaxSize, ColorValue.withAlpha(0.72F, black),
                    RectangleShapeKt.getRectangleShape());
            Object source = composer.rememberedValue();
            if (source == empty) {
                source = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(source);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            // The scrim's click action is remembered once and never rebuilt; the clickable uses
            // the remembered interaction source.
            Object scrimClick = composer.rememberedValue();
            if (scrimClick == empty) {
                scrimClick = new EmptyClick();
                composer.updateRememberedValue(scrimClick);
            }
            Modifier clickableScrim = androidx.compose.foundation.Clickables.clickable(scrim, interactionSource, null, false,
                    (Function0) scrimClick, 28);
            // dismissChanged is set when the onDismiss slot reads 2048. It rebuilds both the key
            // handler and the button's click action, so neither keeps an old callback.
            int dismissBits = dirty & 0x1c00;
            int dismissChanged = dismissBits == 2048 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            if (dismissChanged != 0 || keyHandler == empty) {
                keyHandler = new DismissKeyHandler(onDismiss);
                composer.updateRememberedValue(keyHandler);
            }
            // Preview key events reach this handler before focused children, so it sees keys even
            // while the button holds focus.
            Modifier root = KeyInputModifierKt.onPreviewKeyEvent(clickableScrim, (Function1) keyHandler);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            // Emits the root layout node: create it when inserting or reuse it otherwise, then set
            // the measure policy, composition locals, composite key hash and modifier in that
            // order. The key hash is set only when inserting or when it changed. The title, button
            // and row nodes below repeat the same sequence.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, rootMaterialized);
            // Aligned top-centre with 20 dp of top padding, then a 55%-black pill background, then
            // 20 dp by 8 dp of inner padding.
            Modifier titleModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(
                    androidx.compose.foundation.layout.LayoutModifiers.padding(
                            androidx.compose.foundation.layout.LayoutModifiers.align(Alignment.Companion.getTopCenter()), 0.0F, 20.0F,
                            0.0F, 0.0F, 13),
                    ColorValue.withAlpha(0.55F, black), Shapes.rounded(999.0F)), 20.0F, 8.0F);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int titleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, titlePolicy);
            NodeUpdates.set(composer, setLocals, titleLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, titleMaterialized);
            long textColor = Palette.text;
            FontWeight bold = FontWeight.Companion.getBold();
            CompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            TextWidgets.text("Quick guide", null, textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(typographyLocal).getHeadlineSmall(), composer, 196998, 0, 65498);
            // Closes the title node; the outlines, cards and button below are siblings inside the
            // root box.
            composer.endNode();
            // Each optional target sits in its own replace group. A null target opens a group that
            // emits nothing, so later remembered slots stay aligned.
            if (loginButton != null) {
                composer.startReplaceGroup(1691784878);
                long accent = Palette.accent;
                int loginButtonBits = dirty & 0xe;
                // Passes on only loginButton's change bits; 0x30 marks the constant color as static.
                RoundedOutline(loginButton, accent, density, 0.0F, composer, loginButtonBits | 0x30);
                // The card offset is rebuilt when density changes or loginButton's slot reads 4.
                // The last argument to CardOffset differs per target: 0, 1 or 2.
                boolean invalid = composer.changed(density) | loginButtonBits == 4;
                Object cardOffset = composer.rememberedValue();
                if (invalid || cardOffset == empty) {
                    cardOffset = new CardOffset(density, loginButton, 0);
                    composer.updateRememberedValue(cardOffset);
                }
                MessageCard(3, "Login or sign up to sync favorites", accent,
                        androidx.compose.foundation.layout.LayoutModifiers.offset((Function1) cardOffset), composer, 438);
            } else {
                composer.startReplaceGroup(1685568293);
            }
            composer.endReplaceGroup();
            if (search != null) {
                composer.startReplaceGroup(1692383767);
                long highlight = Palette.highlight;
                // search's bits sit 3 positions higher, so dirty >> 3 moves them into
                // RoundedOutline's first slot.
                RoundedOutline(search, highlight, density, 0.0F, composer, dirty >> 3 & 0xe | 0x30);
                // Here the search slot is tested in place, where 32 means changed.
                boolean invalid = composer.changed(density) | (dirty & 0x70) == 32;
                Object cardOffset = composer.rememberedValue();
                if (invalid || cardOffset == empty) {
                    cardOffset = new CardOffset(density, search, 1);
                    composer.updateRememberedValue(cardOffset);
                }
                MessageCard(1, "Search for your country here", highlight,
                        androidx.compose.foundation.layout.LayoutModifiers.offset((Function1) cardOffset), composer, 438);
            } else {
                composer.startReplaceGroup(1685568293);
            }
            composer.endReplaceGroup();
            if (countryList != null) {
                composer.startReplaceGroup(1692969574);
                long highlight = Palette.highlight;
                // countryList's bits sit 6 positions higher, hence the shift by 6.
                RoundedOutline(countryList, highlight, density, 0.0F, composer, dirty >> 6 & 0xe | 0x30);
                // Here the countryList slot is tested in place, where 256 means changed.
                boolean invalid = composer.changed(density) | (dirty & 0x380) == 256;
                Object cardOffset = composer.rememberedValue();
                if (invalid || cardOffset == empty) {
                    cardOffset = new CardOffset(density, countryList, 2);
                    composer.updateRememberedValue(cardOffset);
                }
                MessageCard(2, "Choose a country to browse channels", highlight,
                        androidx.compose.foundation.layout.LayoutModifiers.offset((Function1) cardOffset), composer, 438);
            } else {
                composer.startReplaceGroup(1685568293);
            }
            composer.endReplaceGroup();
            // Button base: aligned bottom-end with 24 dp of outer padding on a pill background.
            Modifier buttonBase = androidx.compose.foundation.Backgrounds.background(androidx.compose.foundation.layout.LayoutModifiers.padding(
                    androidx.compose.foundation.layout.LayoutModifiers.align(Alignment.Companion.getBottomEnd()), 24.0F),
                    Palette.selectedSurface, Shapes.rounded(999.0F));
            // Selected-border color while the button is focused, transparent otherwise.
            long borderColor = ((Boolean) buttonFocused.getValue()).booleanValue() ? Palette.selectedBorder
                    : ColorValue.transparent;
            RoundedCornerShape pillShape = Shapes.rounded(999.0F);
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The requester and focus listener come before focusable in the chain so they apply to
            // this focusable node.
            Modifier focusTarget = FocusRequesterModifierKt.focusRequester(
                    buttonBase.then(new BorderModifierNodeElement(2.0F, borderBrush, pillShape)), focusRequester);
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                // Remembered once; the listener writes each focus change into buttonFocused.
                focusListener = new FocusStateUpdater(buttonFocused, 25);
                composer.updateRememberedValue(focusListener);
            }
            Modifier focusableButton = FocusableKt.focusable(
                    FocusChangedModifierKt.onFocusChanged(focusTarget, (Function1) focusListener), true, null);
            Object buttonClick = composer.rememberedValue();
            if (dismissChanged != 0 || buttonClick == empty) {
                buttonClick = new ClickAction(onDismiss, 19);
                composer.updateRememberedValue(buttonClick);
            }
            // The click handler comes first, then 22 dp by 14 dp of inner padding.
            Modifier buttonModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Clickables.clickable(
                    focusableButton, false, null, (Function0) buttonClick, 7), 22.0F, 14.0F);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, buttonPolicy);
            NodeUpdates.set(composer, setLocals, buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, buttonMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row places the label, a 6 dp spacer and an arrow, all centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            long white = ColorValue.white;
            TextStyle buttonStyle = composer.consume(typographyLocal).getBodyLarge();
            usedModifier = emptyModifier;
            TextWidgets.text("Got it", null, white, 0L, bold, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer,
                    196998, 0, 65498);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.width(usedModifier, 6.0F), composer, 0);
            TextWidgets.text("\u2192", null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(typographyLocal).getBodyLarge(), composer, 390, 0, 65530);
            // Closes the row, the button box and the root box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts receive usedModifier and the original changed bits.
            scope.updateScope(new GuideOverlayRestart(loginButton, search, countryList, onDismiss, usedModifier, changed));
        }
    }

    /**
     * A row capped at 240 dp wide holding a number badge and a bordered text card, 10 dp apart;
     * the badge and the border share color. Only the modifier slot is asked of the composer, and
     * step, text and color rely on the incoming bits. GuideOverlay passes 438, and 438 & 0x493 is
     * 0x92, which already marks those three slots unchanged, so the card skips whenever its
     * modifier is unchanged.
     */
    public static final void MessageCard(int step, String text, long color, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(322339158);
        if (((changed | (composer.changed(modifier) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // NaN as the minimum leaves the lower bound unspecified; only the 240 dp maximum
            // applies.
            Modifier widthLimited = androidx.compose.foundation.layout.SizeModifiers.widthIn(modifier, Float.NaN, 240.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F), Alignment.Companion.getTop(),
                    composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, widthLimited);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocals, rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            // 54 sets both of NumberBadge's slots, so the badge makes no composer.changed calls
            // and can skip whenever the composer allows.
            NumberBadge(step, color, composer, 54);
            long cardBackground = Palette.surface;
            RoundedCornerShape backgroundShape = Shapes.rounded(14.0F);
            Modifier card = androidx.compose.foundation.Backgrounds.background(Modifier.Companion, cardBackground, backgroundShape);
            RoundedCornerShape borderShape = Shapes.rounded(14.0F);
            SolidBrush brush = new SolidBrush(color);
            // Surface background and a 1.5 dp border, both rounded at 14 dp, then 14 dp by 10 dp
            // of inner padding around the text.
            Modifier cardModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(
                    card.then(new BorderModifierNodeElement(1.5F, brush, borderShape)), 14.0F, 10.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, boxMaterialized);
            TextWidgets.text(text, null, Palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer,
                    390, 0, 65530);
            composer.endNode();
            // Closes the card box, then the row.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageCardRestart(step, text, color, modifier, changed));
        }
    }

    /**
     * A 28 dp circle in color with the step number centred in bold white label text; for example,
     * step 3 shows "3".
     */
    public static final void NumberBadge(int step, long color, Composer composer, int changed) {
        composer.startRestartGroup(1979280378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(step) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips when both slots read unchanged, which is the masked value 18, and the composer
        // permits skipping. A slot the caller already filled is not asked of the composer.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier badge = androidx.compose.foundation.Backgrounds.background(
                    androidx.compose.foundation.layout.SizeModifiers.size(Modifier.Companion, 28.0F), color,
                    RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badge);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextWidgets.text(String.valueOf(step), null, ColorValue.white, 0L, FontWeight.Companion.getBold(), 0L, null,
                    0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).getLabelLarge(), composer,
                    196992, 0, 65498);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures step, changed and color so the runtime can run the badge again on its own.
            scope.updateScope(new NumberBadgeRestart(step, changed, color));
        }
    }

    // Returns the index of the value, or -(insertion point + 1) when it is absent.
    public static final int binarySearchIndex(int value, int[] arr) {
        int low = 0;
        // Expects arr sorted ascending. An empty array returns -1 at once, and with duplicates any
        // matching index may come back.
        int high = arr.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = arr[mid];
            if (value > midVal) {
                low = mid + 1;
            } else if (value >= midVal) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // For example, 4 in {1, 3, 5}: low ends at 2, so the result is -3.
        return -(low + 1);
    }
}
