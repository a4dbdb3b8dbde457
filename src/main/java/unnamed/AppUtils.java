/*
 * Static helpers grouped in one class; apart from the static spec cache in getOrCreateCachedSpec,
 * they share no state. The protobuf readers return the next read position and leave each decoded
 * value in a Registers holder (int1, long1 or object1), and the caller reads it right after the
 * call. Byte helpers cover little-endian values, zlib streams and exact-length reads, and a
 * compact hash table keeps its buckets in a byte, short or int array chosen by createTable and
 * accessed only through tableGet and tableSet. Other helpers size MPEG audio frames, emit subtitle
 * cues, fetch fonts from a provider and move coroutine thread-context state, where the object from
 * updateThreadContext must go back to restoreThreadContext. The Compose functions emit layout
 * nodes by hand: each turns its arguments into three-bit change slots, skips when every slot reads
 * unchanged, reads remembered slots in a fixed order and registers a restart object that calls it
 * again with the same arguments.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.media3.common.C;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import co.renleto.app.Channel;
import co.renleto.app.Country;

import com.google.common.base.Objects;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * The class is abstract only for the SegmentFinder part: a subclass supplies previousBoundary and
 * nextBoundary, and the four boundary methods at the end are built from those two. Every other
 * member is static and needs no instance.
 */
public abstract class AppUtils implements SegmentFinder {
    /**
     * Attribute id arrays like this one are used with a TypedArray, where index i of the
     * TypedArray answers element i of the array, so reordering or inserting an id shifts every
     * index a reader uses.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Same indexing rule as VECTOR_ATTRS: position in the array, not the id value, is what a
     * reader indexes by.
     */
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Same indexing rule as VECTOR_ATTRS; the fill, stroke and trim entries are found by their
     * position here.
     */
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    /**
     * Shared zero-length result that collectionToArray(Collection) returns for an empty
     * collection, so empty inputs never allocate.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ValueHolder DEFAULT_HOLDER = new ValueHolder(null, new HolderTag());
    /**
     * fetchFonts sorts both the installed signatures and each candidate certificate set with this
     * comparator, so the two lists can be compared position by position whatever order they
     * arrived in.
     */
    public static final ByteArrayComparator BYTE_ARRAY_COMPARATOR = new ByteArrayComparator(13);
    public static final String[] MPEG_AUDIO_MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two sampling-rate bits of an MPEG audio header; index 3 is rejected before
     * lookup. getFrameSize halves these rates for version bits 2 and quarters them for version
     * bits 0.
     */
    public static final int[] SAMPLING_RATES_V1 = {44100, 48000, 32000};
    /**
     * Fourteen bitrates for bitrate indexes 1 to 14, read at bitrateIndex - 1; getFrameSize
     * rejects index 0 and index 15 first. Used for version bits 3 with layer bits 3.
     */
    public static final int[] BITRATES_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000};
    /**
     * Used by getFrameSize for layer bits 3 when the version bits are not 3; same fourteen-slot,
     * index-minus-one layout.
     */
    public static final int[] BITRATES_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000};
    /**
     * Used for version bits 3 with layer bits 2.
     */
    public static final int[] BITRATES_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000};
    /**
     * Used for version bits 3 with layer bits 1.
     */
    public static final int[] BITRATES_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000};
    /**
     * Used for layer bits 2 and 1 whenever the version bits are not 3.
     */
    public static final int[] BITRATES_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000};
    public static final Operation OPERATION_26 = new Operation(26);
    public static final Operation OPERATION_27 = new Operation(27);
    public static final Operation OPERATION_25 = new Operation(25);
    /**
     * A marker compared by identity in updateThreadContext, resumeTask and restoreThreadContext; it means
     * nothing was installed for the context.
     */
    public static final Symbol NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");

    /**
     * Accepts 2 through 36 inclusive. Outside that, the message prints the range through
     * IntRange's toString, so a radix of 40 reads "radix 40 was not in valid range 2..36".
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    public static void writeLittleEndian(ByteArrayOutputStream buffer, long value, int byteCount)
            throws IOException {
        // Least significant byte first: value 0x1234 with byteCount 2 writes 0x34, then 0x12. Keep byteCount from
        // 0 to 8; Java takes long shift counts modulo 64, so a ninth byte would repeat the first.
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        buffer.write(bytes);
    }

    /**
     * Deflater.BEST_SPEED trades ratio for speed, and nowrap false means the output carries the
     * zlib header and checksum, which the plain Inflater in inflateFully expects.
     */
    public static byte[] deflate(byte[] rawData) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED, false);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block finishes compression and flushes the last
        // block into the byte buffer; reading the buffer before that close would return truncated
        // data.
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterStream.write(rawData);
        } finally {
            // A Deflater passed in by the caller is not ended by DeflaterOutputStream.close, so
            // end() here is what frees its native memory, even when write throws.
            deflater.end();
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Keeps only the low 16 bits of value: 0x12345 writes 0x45 then 0x23, and the 1 above bit 15
     * is dropped.
     */
    public static void writeShortLittleEndian(ByteArrayOutputStream buffer, int value)
            throws IOException {
        writeLittleEndian(buffer, value, 2);
    }

    /**
     * neverEqualPolicy makes every write count as a change, so setting Unit.INSTANCE again still
     * invalidates everything that read the state; the value itself carries nothing and serves only
     * as a trigger.
     */
    public static MutableState createEmptyFlowState() {
        return SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    }

    /**
     * The ScopeCoroutine shares the caller's context and continuation, and
     * startUndispatchedOrReturn runs block at once on the current thread. The return value is
     * either block's result or the suspension marker, in which case the caller's continuation is
     * resumed later through the ScopeCoroutine.
     */
    public static final Object runSuspend(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    /** Allocates the smallest integer array type able to hold indices for the given power-of-two size. */
    public static Object createTable(int buckets) {
        // highestOneBit(n) == n holds only when n has a single set bit, so 64 passes while 48
        // fails because its highest bit is 32. The upper bound 1073741824 is 2^30.
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            // Narrow element types save memory for small tables; tableGet reads byte slots as 0 to
            // 255 and short slots as 0 to 65535, so stored values must fit those unsigned ranges.
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        // A size that fails the check throws.
        throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
    }

    /**
     * Reads a varint length, then that many bytes as a ByteString in registers.object1, and
     * returns the position just past them. The length is bounded by the end of data itself, not by
     * any field or message limit.
     */
    public static int decodeBytes(byte[] data, int position, Registers registers) throws InvalidProtocolBufferException {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw ProtobufErrors.negativeSize();
        }
        if (length > data.length - offset) {
            throw ProtobufErrors.truncatedMessage();
        }
        // A zero length stores ByteString.EMPTY instead of calling ByteString.copyFrom.
        if (length == 0) {
            registers.object1 = ByteString.EMPTY;
            return offset;
        }
        registers.object1 = ByteString.copyFrom(data, offset, length);
        return offset + length;
    }

    /**
     * Little-endian: bytes 01 00 00 80 at position give 0x80000001. Masking each byte with 0xff
     * stops sign extension, so a top byte of 0x80 makes the result negative only through the final
     * shift. Four bytes must exist from position.
     */
    public static int decodeFixed32(int position, byte[] data) {
        int low = data[position] & 0xff | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff) << 16;
        return (data[position + 3] & 0xff) << 24 | low;
    }

    /**
     * Same little-endian layout as decodeFixed32 over eight bytes; the 0xffL masks keep each byte
     * unsigned before the long shifts, which would otherwise smear a negative byte across the high
     * bits.
     */
    public static long decodeFixed64(int position, byte[] data) {
        long low = data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16
                | (data[position + 3] & 0xffL) << 24 | (data[position + 4] & 0xffL) << 32
                | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48;
        return (data[position + 7] & 0xffL) << 56 | low;
    }

    /**
     * The schema must be a MessageSchema, since the cast fails for any other Schema. The returned
     * position is whatever parseProto2Message reports as the end of the group, and the new message
     * goes into registers.object1.
     */
    public static int decodeGroupField(Schema schema, byte[] data, int position, int limit, int endGroup,
            Registers registers) {
        MessageSchema messageSchema = (MessageSchema) schema;
        Object message = messageSchema.newInstance();
        // parseProto2Message parses up to endGroup within limit, and makeImmutable runs on the finished message before it is
        // stored in registers.object1.
        int end = messageSchema.parseProto2Message(message, data, position, limit, endGroup, registers);
        messageSchema.makeImmutable(message);
        registers.object1 = message;
        return end;
    }

    /**
     * The length prefix has a one-byte fast path: a first byte from 0 to 127 is the whole length,
     * and a negative byte has its continuation bit set, so decoding continues with the remaining
     * varint bytes. Bytes 0x96 0x01, for example, give a length of 150.
     */
    public static int decodeMessageField(Schema schema, byte[] data, int position, int limit, Registers registers)
            throws InvalidProtocolBufferException {
        int offset = position + 1;
        int length = data[position];
        if (length < 0) {
            offset = decodeVarint32Continued(length, data, offset, registers);
            length = registers.int1;
        }
        // A negative length can come from a five-byte varint that reaches the sign bit; both that
        // and a length running past limit report a truncated message.
        if (length < 0 || length > limit - offset) {
            throw ProtobufErrors.truncatedMessage();
        }
        Object message = schema.newInstance();
        int end = offset + length;
        // Parsing is confined to offset up to end. makeImmutable runs on the message before it is published in
        // registers.object1.
        schema.mergeFrom(message, data, offset, end, registers);
        schema.makeImmutable(message);
        registers.object1 = message;
        return end;
    }

    /**
     * Reads one element, then keeps reading elements only while the next tag equals tag. When the
     * tag differs, the returned offset still points at that tag, because next is dropped, so the
     * caller decodes the differing tag itself.
     */
    public static int decodeMessageList(Schema schema, int tag, byte[] data, int position, int limit, Internal.ProtobufList list,
            Registers registers) throws InvalidProtocolBufferException {
        int offset = decodeMessageField(schema, data, position, limit, registers);
        list.add(registers.object1);
        while (offset < limit) {
            int next = decodeVarint32(data, offset, registers);
            if (tag != registers.int1) {
                break;
            }
            offset = decodeMessageField(schema, data, next, limit, registers);
            list.add(registers.object1);
        }
        return offset;
    }

    /**
     * Builds the string with the platform UTF-8 decoder, which replaces malformed sequences
     * instead of rejecting them; decodeStringRequireUtf8 below hands the bytes to Utf8.processor
     * instead.
     */
    public static int decodeString(byte[] data, int position, Registers registers) throws InvalidProtocolBufferException {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw ProtobufErrors.negativeSize();
        }
        // A zero length stores the empty string without decoding anything and returns the position
        // after the length varint.
        if (length == 0) {
            registers.object1 = "";
            return offset;
        }
        registers.object1 = new String(data, offset, length, StandardCharsets.UTF_8);
        return offset + length;
    }

    /**
     * Same length handling as decodeString; only the byte-to-text step differs, going through
     * Utf8.processor.decodeUtf8.
     */
    public static int decodeStringRequireUtf8(byte[] data, int position, Registers registers) throws InvalidProtocolBufferException {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw ProtobufErrors.negativeSize();
        }
        if (length == 0) {
            registers.object1 = "";
            return offset;
        }
        registers.object1 = Utf8.processor.decodeUtf8(data, offset, length);
        return offset + length;
    }

    /** Reads a field of any wire type into the unknown field set and returns the position after it. */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldStore unknownFields,
            Registers registers) throws InvalidProtocolBufferException {
        // The field number sits above the low three bits of the tag, so field number 0 is rejected
        // whatever its wire type.
        if (tag >>> 3 == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        // Wire types handled below: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start, 5
        // fixed 32-bit. Type 4 (group end) and types 6 and 7 reach the throw.
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
                        }
                        unknownFields.storeField(tag, decodeFixed32(position, data));
                        position += 4;
                        return position;
                    }
                    UnknownFieldStore group = UnknownFieldStore.newInstance();
                    // The matching end tag keeps the field number and sets wire type 4: a start
                    // tag 0x0B (field 1, type 3) expects end tag 0x0C.
                    int endTag = tag & ~7 | 4;
                    int lastTag = 0;
                    // Each pass reads the next tag; if it is not the end tag, the loop update
                    // decodes that whole field into the nested group, recursing into deeper groups
                    // the same way.
                    for (; position < limit; position = decodeUnknownField(lastTag, data, position, limit, group,
                            registers)) {
                        position = decodeVarint32(data, position, registers);
                        lastTag = registers.int1;
                        if (lastTag == endTag) {
                            break;
                        }
                    }
                    // Running out of input before the end tag, or overshooting limit, fails the
                    // parse, so a group is stored only when it was closed properly.
                    if (position > limit || lastTag != endTag) {
                        throw ProtobufErrors.parseFailure();
                    }
                    unknownFields.storeField(tag, group);
                    return position;
                }
                // Length-delimited unknown fields keep their raw bytes as a ByteString, with a
                // shared empty instance for zero length, exactly as decodeBytes does.
                int offset = decodeVarint32(data, position, registers);
                int length = registers.int1;
                if (length < 0) {
                    throw ProtobufErrors.negativeSize();
                }
                if (length > data.length - offset) {
                    throw ProtobufErrors.truncatedMessage();
                }
                if (length == 0) {
                    unknownFields.storeField(tag, ByteString.EMPTY);
                } else {
                    unknownFields.storeField(tag, ByteString.copyFrom(data, offset, length));
                }
                return offset + length;
            }
            unknownFields.storeField(tag, decodeFixed64(position, data));
            position += 8;
            return position;
        }
        // Varint unknown fields are read as 64-bit values so that large or negative numbers
        // survive unchanged.
        int end = decodeVarint64(data, position, registers);
        unknownFields.storeField(tag, registers.long1);
        return end;
    }

    /** Continues decoding a varint whose first byte has the continuation bit set. */
    public static int decodeVarint32Continued(int firstByte, byte[] data, int position, Registers registers) {
        // Each byte contributes seven bits, lowest group first. For 0xAC 0x02, firstByte 0xAC
        // gives 0x2C, and b1 = 0x02 has no continuation bit, so the value is 0x2C | 2 << 7 = 300.
        int result = firstByte & 0x7f;
        int afterFirst = position + 1;
        byte b1 = data[position];
        if (b1 >= 0) {
            registers.int1 = result | b1 << 7;
            return afterFirst;
        }
        int result2 = result | (b1 & 0x7f) << 7;
        int afterSecond = position + 2;
        byte b2 = data[afterFirst];
        if (b2 >= 0) {
            registers.int1 = result2 | b2 << 14;
            return afterSecond;
        }
        int result3 = result2 | (b2 & 0x7f) << 14;
        int afterThird = position + 3;
        byte b3 = data[afterSecond];
        if (b3 >= 0) {
            registers.int1 = result3 | b3 << 21;
            return afterThird;
        }
        int result4 = result3 | (b3 & 0x7f) << 21;
        int cursor = position + 4;
        byte b4 = data[afterThird];
        if (b4 >= 0) {
            // The fifth byte lands at shift 28, so only its low four bits fit into the 32-bit
            // result; higher bits shift out.
            registers.int1 = result4 | b4 << 28;
            return cursor;
        }
        int result5 = result4 | (b4 & 0x7f) << 28;
        int end;
        // Bytes after the fifth are skipped until one without the continuation bit. This lets
        // ten-byte encodings, which protobuf writes for negative int32 values, be consumed while
        // the low 32 bits already collected stand as the value.
        while (true) {
            end = cursor + 1;
            if (data[cursor] >= 0) {
                break;
            }
            cursor = end;
        }
        registers.int1 = result5;
        return end;
    }

    /**
     * A non-negative first byte has no continuation bit and is the whole value, which avoids a
     * call for the common single-byte case.
     */
    public static int decodeVarint32(byte[] data, int position, Registers registers) {
        int next = position + 1;
        byte first = data[position];
        if (first >= 0) {
            registers.int1 = first;
            return next;
        }
        return decodeVarint32Continued(first, data, next, registers);
    }

    /**
     * The list must be an IntArrayList. Like decodeMessageList, the loop stops at the first
     * differing tag and returns a position that still points at that tag.
     */
    public static int decodeVarint32List(int tag, byte[] data, int position, int limit, Internal.ProtobufList list, Registers registers) {
        IntArrayList intList = (IntArrayList) list;
        int offset = decodeVarint32(data, position, registers);
        intList.addInt(registers.int1);
        while (offset < limit) {
            int next = decodeVarint32(data, offset, registers);
            if (tag != registers.int1) {
                break;
            }
            offset = decodeVarint32(data, next, registers);
            intList.addInt(registers.int1);
        }
        return offset;
    }

    /**
     * Same seven-bits-per-byte scheme as decodeVarint32Continued but accumulated in a long, with
     * up to ten bytes so the last group lands at shift 63. Bytes 0xAC 0x02 give 300 and return
     * position + 2.
     */
    public static int decodeVarint64(byte[] data, int position, Registers registers) {
        int next = position + 1;
        long first = data[position];
        if (first >= 0L) {
            registers.long1 = first;
            return next;
        }
        int cursor = position + 2;
        byte b = data[next];
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[cursor];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            cursor++;
        }
        registers.long1 = result;
        return cursor;
    }

    /**
     * listFiles returns null when the path cannot be listed, and that yields false. A directory's
     * result is true only if every child's call returned true.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean success = true;
            for (File child : children) {
                // The recursive call comes before && success, so every child is still visited
                // after an earlier failure; swapping the operands would stop deleting siblings
                // after the first false.
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    /**
     * With ignoreCase, 'a' and 'A' match through their shared uppercase. The extra lowercase
     * comparison catches pairs whose uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Two-level cache: first the caller's last spec, then one shared static entry. contentStyle is
     * compared by identity, and density by its getDensity() value, so a new density object with the same
     * value still hits.
     */
    public static CachedTextSpec getOrCreateCachedSpec(
            CachedTextSpec currentCache,
            SpanStyle contentStyle,
            TextStyle textStyle,
            Density density,
            LayoutDirection layoutDirection) {
        // First check if we can use the instance cache (most recent)
        if (currentCache != null &&
            contentStyle == currentCache.contentStyle && // Compare contentStyle by reference
            Intrinsics.areEqual(textStyle, currentCache.mergedStyle) &&
            density.getDensity() == currentCache.density.getDensity() &&
            layoutDirection == currentCache.layoutDirection) {
            return currentCache; // Use the current instance if it's a hit
        }

        // If not a hit, check the static cache
        CachedTextSpec staticCachedValue = CachedTextSpec.last;
        if (staticCachedValue != null &&
            contentStyle == staticCachedValue.contentStyle && // Compare contentStyle by reference
            Intrinsics.areEqual(textStyle, staticCachedValue.mergedStyle) &&
            density.getDensity() == staticCachedValue.density.getDensity() &&
            layoutDirection == staticCachedValue.layoutDirection) {
            return staticCachedValue;
        }

        // If neither cache has a valid entry, create a new one
        TextStyle mergedStyle = textStyle.merge(contentStyle);

        CachedTextSpec newSpec = new CachedTextSpec(
                contentStyle,
                mergedStyle,
                density,
                layoutDirection
        );

        // Store the newly created spec in the static cache
        CachedTextSpec.last = newSpec;

        return newSpec;
    }

    /** Returns 1 when bold is needed, 2 when italic is needed, 3 for both and 0 for neither. */
    public static final int synthesisFlags(FontWeight weight, int style) {
        FontWeight threshold = FontWeight.Companion.getW600();
        int needsBold;
        // Weights at or above W600 need bold, and only style 1 needs italic.
        if (Intrinsics.compare(weight.getWeight(), threshold.getWeight()) >= 0) {
            needsBold = 1;
        } else {
            needsBold = 0;
        }
        int needsItalic;
        if (style == 1) {
            needsItalic = 1;
        } else {
            needsItalic = 0;
        }
        if (needsItalic != 0 && needsBold != 0) {
            return 3;
        }
        if (needsBold != 0) {
            return 1;
        }
        if (needsItalic != 0) {
            return 2;
        }
        return 0;
    }

    /**
     * Resolves the provider for the request's authority, accepts it only when its package and its
     * signing certificates match the request, then queries it for fonts. A provider with no
     * matching certificate set gives STATUS_WRONG_CERTIFICATES; otherwise the result is STATUS_OK
     * with one FontInfo per cursor row, possibly none.
     */
    public static FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = request.getProviderAuthority();
        String providerPackage = request.getProviderPackage();
        // A missing provider and a provider owned by another package both throw
        // NameNotFoundException instead of returning a result status.
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
        }
        if (!info.packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority
                    + ", but package was not " + providerPackage);
        }
        // Signatures are turned into byte arrays and sorted, so a certificate set that matches in
        // a different order still compares equal below.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList signatureBytes = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        ByteArrayComparator comparator = BYTE_ARRAY_COMPARATOR;
        Collections.sort(signatureBytes, comparator);
        List certificates = request.getCertificates();
        // When the request carries no certificates, FontResourcesParserCompat.readCerts(resources, 0) supplies the list.
        if (certificates == null) {
            certificates = FontResourcesParserCompat.readCerts(resources, 0);
        }
        // Each certificate set is tried in turn. A set matches only when it has the same size and
        // the same sorted byte arrays as the installed signatures; break search leaves the loop
        // with info still set, and running out of sets clears info.
        int i = 0;
        Cursor cursor;
        search:
        while (true) {
            int size = certificates.size();
            cursor = null;
            if (i >= size) {
                // info doubles as the found flag: null after the loop means no certificate set
                // matched.
                info = null;
                break;
            }
            // The candidate set is copied before sorting, so the request's own certificate lists
            // are never reordered.
            ArrayList candidate = new ArrayList<>((Collection) certificates.get(i));
            Collections.sort(candidate, comparator);
            if (signatureBytes.size() == candidate.size()) {
                int j = 0;
                while (true) {
                    if (j >= signatureBytes.size()) {
                        break search;
                    }
                    if (!Arrays.equals((byte[]) signatureBytes.get(j), (byte[]) candidate.get(j))) {
                        break;
                    }
                    j++;
                }
            }
            i++;
        }
        if (info == null) {
            return new FontsContractCompat.FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES, null);
        }
        String providerAuthority = info.authority;
        ArrayList fonts = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        // An unstable client is acquired; if it comes back null, or the query throws
        // RemoteException, the cursor stays null and the method returns STATUS_OK with an empty
        // font array.
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"};
            String[] selectionArgs = {request.getQuery()};
            if (client != null) {
                try {
                    // The request's query string is the only selection argument, bound to "query =
                    // ?".
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                    Log.w("FontsProvider", "Unable to query the content provider", e);
                }
            }
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumn = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idColumn = cursor.getColumnIndex("_id");
                int fileIdColumn = cursor.getColumnIndex("file_id");
                int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                int weightColumn = cursor.getColumnIndex("font_weight");
                int italicColumn = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Every column is optional: a missing result_code or font_ttc_index reads as
                    // 0, a missing font_weight as 400, and a missing font_italic as not italic.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    // Without a file_id column the font URI is the row's _id appended to the
                    // provider URI; with one it is file_id appended to the provider's file path
                    // URI.
                    Uri fileUri = fileIdColumn == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new FontsContractCompat.FontInfo(fileUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // Both cursor and client are closed in finally, so a failure while reading rows still
            // releases the provider connection.
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        FontsContractCompat.FontInfo[] result = (FontsContractCompat.FontInfo[]) fonts.toArray(new FontsContractCompat.FontInfo[0]);
        return new FontsContractCompat.FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_OK, result);
    }

    /** Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid. */
    public static int getFrameSize(int header) {
        // The top eleven bits must all be set (the frame sync): ~0x1fffff is 0xFFE00000, which is
        // -2097152 as an int.
        if ((header & ~0x1fffff) == -2097152) {
            // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved, hence
            // rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                // Layer bits: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    // Bitrate index 0 (free format) and 15 (invalid) have no fixed frame size, so
                    // both give -1.
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int samplingRateIndex = header >>> 10 & 3;
                        if (samplingRateIndex != 3) {
                            int samplingRate = SAMPLING_RATES_V1[samplingRateIndex];
                            if (version == 2) {
                                samplingRate /= 2;
                            } else if (version == 0) {
                                samplingRate /= 4;
                            }
                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                return ((version == 3 ? BITRATES_V1_L1[bitrateIndex - 1]
                                        : BITRATES_V2_L1[bitrateIndex - 1]) * 12 / samplingRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    bitrate = BITRATES_V1_L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = BITRATES_V2[bitrateIndex - 1];
                            }
                            // For MPEG-1, and for MPEG-2 or 2.5 Layer II, the factor is 144; only
                            // MPEG-2 or 2.5 Layer III uses 72. Header 0xFFFB9064 has version 3,
                            // layer 1, bitrate index 9 (128000), rate index 0 (44100) and no
                            // padding, giving 128000 * 144 / 44100 = 417 bytes.
                            int factor = 144;
                            if (version == 3) {
                                return bitrate * 144 / samplingRate + padding;
                            }
                            return (layer == 1 ? 72 : factor) * bitrate / samplingRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public static final int lineIndexForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // Only an offset exactly on a line start or end can move: a start moves up one line when
        // upstream, an end moves down one line when not upstream, and every other offset keeps
        // getLineForOffset's answer.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    lineForOffset--;
                    return lineForOffset;
                }
            } else if (!upstream) {
                lineForOffset++;
                return lineForOffset;
            }
        }
        return lineForOffset;
    }

    public static final LookaheadDelegate findRootCoordinates(LookaheadDelegate coordinates) {
        LayoutNode node = coordinates.getCoordinator().getLayoutNode();
        // Climbs while the parent's lookaheadRoot is non-null and stops at the first node whose parent is
        // missing or has no lookaheadRoot.
        while (true) {
            LayoutNode parent = node.getParent$ui_release();
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            node = parent.getLookaheadRoot$ui_release();
        }
        // The result is the lookahead delegate of the outermost coordinator of the node where the
        // climb stopped.
        return node.getNodes$ui_release().getOuterCoordinator$ui_release().getLookaheadDelegate();
    }

    public static final void StatusBadge(Boolean isLive, Composer composer, int changed) {
        composer.startRestartGroup(1900473599);
        // Bit 2 set (4) means isLive differs from the last composition, and 2 means it matched.
        // When the low two bits read 2 and composer.getSkipping() holds, skipToGroupEnd() runs instead of drawing.
        if (((changed | (composer.changed(isLive) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission: startReusableNode opens the node, a new one is created while
            // inserting and the existing one reused otherwise, and the matching endNode must close
            // it after the children. Measure policy, locals, key hash and modifier are set on it
            // in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is reapplied only on insertion or when it differs from the
            // remembered one, which saves a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // TRUE draws the status dot and the "Live" label in the live color, FALSE the same
            // layout in the down color; both build an 8 dp circle, a 6 dp gap and body-small text.
            if (isLive.equals(Boolean.TRUE)) {
                composer.startReplaceGroup(-1731753771);
                Modifier dot = androidx.compose.foundation.layout.SizeModifiers.size(base, 8.0F);
                long color = Palette.statusLive;
                BoxKt.Box(androidx.compose.foundation.Backgrounds.background(dot, color, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.width(base, 6.0F), composer, 0);
                TextWidgets.text("Live", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                        composer, 390, 0, 65530);
                composer.endReplaceGroup();
            } else {
                if (!isLive.equals(Boolean.FALSE)) {
                    composer.startReplaceGroup(2022346531);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1731300489);
                Modifier dot = androidx.compose.foundation.layout.SizeModifiers.size(base, 8.0F);
                long color = Palette.statusDown;
                BoxKt.Box(androidx.compose.foundation.Backgrounds.background(dot, color, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.width(base, 6.0F), composer, 0);
                TextWidgets.text("Down", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                        composer, 390, 0, 65530);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object calls StatusBadge again with the same isLive and changed, so a
            // recomposition of this scope alone rebuilds the badge.
            restartScope.updateScope(new StatusBadgeRestart(isLive, changed, 0));
        }
    }

    /** Inverts a 4x4 matrix into {@code inverse}; returns false when the matrix is singular. */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        // All sixteen inputs are copied into locals before any write, so matrix and inverse may be
        // the same array for an in-place inversion. Both arrays need at least 16 elements.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m02 = matrix[2];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m12 = matrix[6];
        float m13 = matrix[7];
        float m20 = matrix[8];
        float m21 = matrix[9];
        float m22 = matrix[10];
        float m23 = matrix[11];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m32 = matrix[14];
        float m33 = matrix[15];
        // b00 to b05 are the 2x2 determinants from elements 0 to 7, b06 to b11 those from elements
        // 8 to 15; the determinant combines them as b00*b11 - b01*b10 + b02*b09 + b03*b08 -
        // b04*b07 + b05*b06. For the identity only b00 and b11 are 1, so det is 1 and the inverse
        // is the identity.
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        // The zero test is exact, so a nearly singular matrix still inverts, with very large
        // entries; on a false return inverse is left untouched.
        if (det == 0.0F) {
            return false;
        }
        float invDet = 1.0F / det;
        inverse[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
        inverse[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
        inverse[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
        inverse[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
        float negM10 = -m10;
        inverse[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
        inverse[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
        float negM30 = -m30;
        inverse[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
        inverse[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
        inverse[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
        inverse[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
        inverse[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
        inverse[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
        inverse[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
        inverse[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
        inverse[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
        inverse[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
        return true;
    }

    /**
     * Change slots: state in slot 0, onDismiss in slot 1, the modifier slot forced to 0x180 so
     * modifier is never compared, and contextMenuBuilderBlock in slot 3. A slot the caller already
     * filled in changed is not compared again.
     */
    public static final void ContextMenu(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 contextMenuBuilderBlock, Composer composer,
            int changed) {
        composer.startRestartGroup(645832757);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.changedInstance(onDismiss) ? 32 : 16) : flags) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(contextMenuBuilderBlock) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of slots 0 to 3; the value 1170 means each slot reads
        // unchanged and no forced recompose was requested.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContextMenuState.Status status = state.getStatus();
            // Any status other than Open draws nothing and registers the early restart scope; the
            // return skips the trailing one.
            if (!(status instanceof ContextMenuState.Status.Open)) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ContextMenuEarlyRestart(state, onDismiss, contextMenuBuilderBlock, changed));
                    return;
                }
                return;
            }
            // The popup is only drawn for an Open status; the status object is compared so a new
            // open position rebuilds the provider below.
            boolean statusChanged = composer.changed(status);
            Object cachedProvider = composer.rememberedValue();
            // The position provider is rebuilt only when status changed or the slot was empty, so
            // otherwise it survives recomposition.
            if (statusChanged || cachedProvider == Composer.Companion.getEmpty()) {
                cachedProvider = ContextMenus.positionProvider((ContextMenuState.Status.Open) status);
                composer.updateRememberedValue(cachedProvider);
            }
            // dirty & 0x1ff0 forwards slots 1 to 3 (onDismiss, the forced modifier slot and the
            // builder block) unchanged, matching the parameter order ContextMenuPopup takes.
            ContextMenuUi_androidKt.ContextMenuPopup((ContextMenuPopupPositionProvider) cachedProvider, onDismiss, null, contextMenuBuilderBlock, composer,
                    dirty & 0x1ff0, 4);
            // The restart object below receives Modifier.Companion after a full composition but
            // the caller's modifier after a skip.
            modifier = Modifier.Companion;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContextMenuRestart(state, onDismiss, modifier, contextMenuBuilderBlock, changed));
        }
    }

    /**
     * A scope with no Job in its context is treated as active, so only a scope whose Job has
     * completed or been cancelled reports false.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Change slots: state 0, onDismiss 1, contextMenuBuilderBlock 2, modifier 3 forced to 0xc00 so
     * it is never compared, enabled 4 and content 5.
     */
    public static final void ContextMenuArea(ContextMenuState state, Function0 onDismiss, Function1 contextMenuBuilderBlock, Modifier modifier, boolean enabled,
            Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(contextMenuBuilderBlock) ? 256 : 128) : flags) | 0xc00;
        // When the caller has not filled its slot, the enabled flag is compared too.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier actualModifier;
        // 0x12493 selects bit 0 and the low bit of slots 0 to 5; the value 74898 means all six
        // read unchanged.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            // With enabled false no gesture modifier is added, so the menu can only open through
            // state changes made elsewhere.
            Modifier gestureModifier = enabled ? ContextMenuGestures_androidKt.contextMenuGestures(actualModifier, state) : actualModifier;
            // The Box aligns children top-start and, through the true argument, passes its minimum
            // constraints on to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, gestureModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // content's slot 5 (bits 16 to 18) shifted right by 15 lands in bits 1 to 3, the first
            // slot of the content lambda.
            content.invoke(composer, dirty >> 15 & 0xe);
            // state and onDismiss keep slots 1 and 2. contextMenuBuilderBlock moves from bits 7 to 9 up to bits 10
            // to 12, because ContextMenu takes modifier as its third parameter.
            ContextMenu(state, onDismiss, null, contextMenuBuilderBlock, composer, dirty & 0x7e | dirty << 3 & 0x1c00);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContextMenuAreaRestart(state, onDismiss, contextMenuBuilderBlock, actualModifier, enabled, content, changed));
        }
    }

    /**
     * isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the no-break
     * space U+00A0, so both count as whitespace here.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * A Job is added when the context has none, which gives the scope something to cancel;
     * cancelScope below throws for a scope without one.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * With structural equality, readers of the derived state are notified only when the
     * recalculated value differs by equals from the previous one.
     */
    public static State createDerivedState(Function0 calculation) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /**
     * Change slots: countries 0, isLoading 1, isLoadingChannels 2, errorMessage 3,
     * selectedCountryCode 4, searchQuery 5, onSearchQueryChange 6, onRetry 7, onRetryChannels 8
     * and onCountrySelected 9. Slots 0, 7 and 8 are never compared here, so they take their bits
     * only from changed.
     */
    public static final void CountrySelectionScreen(List countries, boolean isLoading, boolean isLoadingChannels,
            String errorMessage, String selectedCountryCode, String searchQuery, Function1 onSearchQueryChange,
            Function0 onRetry, Function0 onRetryChannels, Function1 onCountrySelected, Function1 onSearchFieldPositioned,
            Function1 onListPositioned, Composer composer, int changed) {
        composer.startRestartGroup(-8784544);
        int dirty = changed | (composer.changed(isLoading) ? 32 : 16) | (composer.changed(isLoadingChannels) ? 256 : 128)
                | (composer.changed(errorMessage) ? 2048 : 1024) | (composer.changed(selectedCountryCode) ? 16384 : 8192)
                | (composer.changed(searchQuery) ? 131072 : 65536) | (composer.changedInstance(onSearchQueryChange) ? 1048576 : 524288)
                | (composer.changedInstance(onCountrySelected) ? 536870912 : 268435456);
        // 0x12492493 covers bit 0 and the low bit of slots 0 to 9, so the screen skips only when
        // every one of them reads unchanged, including the three that only the caller can mark.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List filtered;
            // A blank query keeps the very same list instance; otherwise names are matched
            // case-insensitively as substrings, so "ger" keeps Algeria, Germany and Niger.
            if (StringsKt.isBlank(searchQuery)) {
                filtered = countries;
            } else {
                ArrayList matches = new ArrayList<>();
                Iterator iterator = countries.iterator();
                while (iterator.hasNext()) {
                    Object country = iterator.next();
                    if (StringsKt.contains(((Country) country).getName(), searchQuery, true)) {
                        matches.add(country);
                    }
                }
                filtered = matches;
            }
            // One FocusRequester per entry of the unfiltered countries list, rebuilt only when the
            // list size changes or the slot is empty, so focus targets survive filtering.
            boolean sizeChanged = composer.changed(countries.size());
            Object cachedRequesters = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || cachedRequesters == empty) {
                int size = countries.size();
                ArrayList requesters = new ArrayList<>(size);
                cachedRequesters = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(cachedRequesters);
            }
            List focusRequesters = (List) cachedRequesters;
            Integer filteredCount = filtered.size();
            int selectedBits = 0xe000 & dirty;
            // The focus effect is rebuilt when selectedCountryCode reads different (16384 in slot
            // 4) or when the filtered list or requester list is another instance.
            boolean focusChanged = selectedBits == 16384 | composer.changedInstance(filtered) | composer.changedInstance(focusRequesters);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusSelectedCountryEffect(selectedCountryCode, filtered, focusRequesters, null);
                composer.updateRememberedValue(focusEffect);
            }
            // LaunchedEffect restarts only when selectedCountryCode or the filtered count changes;
            // a rebuilt block with the same keys is not relaunched, so it only takes effect at the
            // next key change.
            EffectsKt.LaunchedEffect(selectedCountryCode, filteredCount, (Function2) focusEffect, composer, 0);
            Object cachedRetryFocus = composer.rememberedValue();
            // Each rememberedValue call reads the next remembered slot, so these reads must keep
            // the same order and count on every composition for the values to line up.
            FocusRequester retryFocus = (FocusRequester) (cachedRetryFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedRetryFocus);
            Object cachedSearchFocus = composer.rememberedValue();
            FocusRequester searchFocus = (FocusRequester) (cachedSearchFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedSearchFocus);
            boolean isTv;
            // The device counts as a TV when the UI mode type bits equal UI_MODE_TYPE_TELEVISION;
            // this single flag picks the search field or the hint card and feeds the grid items.
            if ((((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                isTv = true;
            } else {
                isTv = false;
            }
            Integer countryCount = countries.size();
            // The retry focus effect is rebuilt when errorMessage reads different (2048 in slot 3)
            // or countries is a new instance, and relaunched when the message or the country count
            // changes.
            boolean errorChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(countries);
            Object cachedErrorEffect = composer.rememberedValue();
            Object errorEffect;
            if (!errorChanged && cachedErrorEffect != empty) {
                errorEffect = cachedErrorEffect;
            } else {
                errorEffect = new FocusRetryEffect(errorMessage, countries, retryFocus, null, 0);
                composer.updateRememberedValue(errorEffect);
            }
            Function2 errorFocusEffect = (Function2) errorEffect;
            // errorMessage's slot at bits 10 to 12 shifted right by 9 lands in bits 1 to 3, the
            // first slot of SectionMessageCard, which receives it below.
            int errorBits = dirty >> 9 & 0xe;
            EffectsKt.LaunchedEffect(errorMessage, countryCount, errorFocusEffect, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier screenModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(fillMaxSize, 24.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            Modifier.Companion base = Modifier.Companion;
            // On a TV the search field is shown, with focus, position and key handling attached;
            // on other devices only the hint card appears.
            if (isTv) {
                composer.startReplaceGroup(1102513784);
                Modifier focusModifier = FocusRequesterModifierKt.focusRequester(base, searchFocus);
                Object cachedPositioned = composer.rememberedValue();
                if (cachedPositioned == empty) {
                    // The position callback is wrapped once, on the first composition, and never
                    // rebuilt, so it keeps the onSearchFieldPositioned passed at that time.
                    cachedPositioned = new BoundsReporter(onSearchFieldPositioned, 1);
                    composer.updateRememberedValue(cachedPositioned);
                }
                Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(focusModifier, (Function1) cachedPositioned);
                boolean keysChanged = composer.changedInstance(filtered) | composer.changedInstance(focusRequesters);
                Object cachedKeys = composer.rememberedValue();
                if (keysChanged || cachedKeys == empty) {
                    // The key handler is rebuilt whenever the filtered list or the requester list
                    // is a new instance, so key navigation always targets the current requesters.
                    cachedKeys = new CountrySearchKeys(filtered, 1, focusRequesters);
                    composer.updateRememberedValue(cachedKeys);
                }
                Modifier searchModifier = KeyInputModifierKt.onPreviewKeyEvent(positioned, (Function1) cachedKeys);
                // dirty >> 15 moves searchQuery (bits 16 to 18) into SearchField's slot 0 and
                // onSearchQueryChange (bits 19 to 21) into its slot 1; 0x180 fills the placeholder
                // slot so the fixed text is never compared.
                int queryFlags = dirty >> 15;
                SearchField(searchQuery, onSearchQueryChange, "Search countries", searchModifier, composer,
                        queryFlags & 0x70 | (queryFlags & 0xe | 0x180));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1103432624);
                CountryHintCard(6, composer);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 24.0F), composer, 0);
            // Branches in priority order: an error with no countries, then loading, then an empty
            // filter result, then the grid. An error while countries exist is shown above the grid
            // instead.
            if (errorMessage != null && countries.isEmpty()) {
                composer.startReplaceGroup(1103632357);
                MeasurePolicy errorColumnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F), start, composer, 6);
                int errorKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, errorColumnPolicy);
                NodeUpdates.set(composer, setLocalMap, errorLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorKeyHash)) {
                    composer.updateRememberedValue(errorKeyHash);
                composer.apply(errorKeyHash, setHash);
                }
                NodeUpdates.set(composer, setModifier, errorMaterialized);
                // 0x30 fills the color slot, so SectionMessageCard does not compare the passed
                // color. The retry button takes the focus requester that the error effect above
                // targets.
                SectionMessageCard(errorMessage, Palette.statusDown, composer, errorBits | 0x30, 0);
                TryAgainButton(FocusRequesterModifierKt.focusRequester(base, retryFocus), onRetry, composer, 390, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (isLoading) {
                composer.startReplaceGroup(1104230657);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, centerPolicy);
                NodeUpdates.set(composer, setLocalMap, loadingLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    composer.updateRememberedValue(loadingKeyHash);
                composer.apply(loadingKeyHash, setHash);
                }
                NodeUpdates.set(composer, setModifier, loadingMaterialized);
                CardColors colors = SurfaceDefaults.colors(Palette.surface, composer, 6);
                BorderStroke border = SurfaceDefaults.border(1.0F, Palette.highlight);
                // The loading card has fixed content, a 1 dp highlight border and 18 dp corners,
                // centered in the full-size Box.
                CardKt.Card(null, Shapes.rounded(18.0F), colors, null, border, SharedCardContent.loadingCountries, composer, 221184, 9);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (filtered.isEmpty()) {
                composer.startReplaceGroup(1105364978);
                SectionMessageCard("No countries found", 0L, composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1105587961);
                MeasurePolicy listColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 6);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, listColumnPolicy);
                NodeUpdates.set(composer, setLocalMap, listLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    composer.updateRememberedValue(listKeyHash);
                composer.apply(listKeyHash, setHash);
                }
                NodeUpdates.set(composer, setModifier, listMaterialized);
                // Here the error comes with a non-empty country list, and its retry button calls
                // onRetryChannels instead of onRetry.
                if (errorMessage != null && !countries.isEmpty()) {
                    composer.startReplaceGroup(-207901798);
                    SectionMessageCard(errorMessage, Palette.statusDown, composer, errorBits | 0x30, 0);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 8.0F), composer, 0);
                    TryAgainButton(null, onRetryChannels, composer, 390, 2);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 12.0F), composer, 0);
                } else {
                    composer.startReplaceGroup(-259314027);
                }
                composer.endReplaceGroup();
                // The channel loading notice appears only while channels load for a selected
                // country.
                if (isLoadingChannels && selectedCountryCode != null) {
                    composer.startReplaceGroup(-207339117);
                    SectionMessageCard("Loading channels for selected country...", 0L, composer, 6, 2);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 12.0F), composer, 0);
                } else {
                    composer.startReplaceGroup(-259314027);
                }
                composer.endReplaceGroup();
                GridCells columns = new CountryGridCells();
                PaddingValues contentPadding = androidx.compose.foundation.layout.LayoutModifiers.paddingValues(5);
                SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F);
                SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F);
                Object cachedGridPositioned = composer.rememberedValue();
                if (cachedGridPositioned == empty) {
                    cachedGridPositioned = new BoundsReporter(onListPositioned, 2);
                    composer.updateRememberedValue(cachedGridPositioned);
                }
                Modifier gridModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, (Function1) cachedGridPositioned);
                // The grid content is rebuilt when the filtered list, requesters or TV flag
                // change, or when selectedCountryCode (slot 4) or onCountrySelected (slot 9,
                // 536870912) read different.
                boolean itemsChanged = composer.changedInstance(filtered) | selectedBits == 16384
                        | (dirty & 0x70000000) == 536870912 | composer.changedInstance(focusRequesters) | composer.changed(isTv);
                Object cachedItems = composer.rememberedValue();
                if (itemsChanged || cachedItems == empty) {
                    CountryCardGridItems items = new CountryCardGridItems(filtered, selectedCountryCode, onCountrySelected, focusRequesters, isTv,
                            searchFocus);
                    composer.updateRememberedValue(items);
                    cachedItems = items;
                }
                // The grid is filled by the remembered CountryCardGridItems lambda, spaced 16 dp
                // both ways, and reports its bounds through the remembered onListPositioned
                // wrapper.
                LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null,
                        false, (Function1) cachedItems, composer, 1772544, 404);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // All twelve arguments and the original changed go into the restart object, so a
            // scope-only recomposition repeats the call exactly.
            restartScope.updateScope(new CountrySelectionScreenRestart(countries, isLoading, isLoadingChannels, errorMessage, selectedCountryCode,
                    searchQuery, onSearchQueryChange, onRetry, onRetryChannels, onCountrySelected,
                    onSearchFieldPositioned, onListPositioned, changed));
        }
    }

    /**
     * The factory supplies the value when no provider is in scope; a static local is not tracked
     * by readers, so providing a new value recomposes the whole provided subtree.
     */
    public static StaticProvidableCompositionLocal createProvider(Function0 factory) {
        return new StaticProvidableCompositionLocal(factory);
    }

    /** Replaces the bits selected by {@code mask} in {@code value} with those of {@code newBits}. */
    public static int combineMasked(int value, int newBits, int mask) {
        // For example value 0xAB, newBits 0x05 and mask 0x0F give 0xA5. removeFromTable uses this
        // to rewrite the next link of an entry while keeping its hash prefix bits.
        return value & ~mask | newBits & mask;
    }

    /**
     * Change slots: the fixed "Try Again" label in slot 0, modifier in slot 1 and onClick in slot
     * 2; bit 2 of defaults marks modifier as omitted.
     */
    public static final void TryAgainButton(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-862874757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("Try Again") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        // Bit 2 of defaults means modifier was omitted; its slot is filled and Modifier.Companion is used
        // below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of slots 0 to 2; 146 means all three read unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                // The remembered focus flag drives the colors and border, and the focus handler
                // below keeps it up to date, so a focus change recomposes only what reads it.
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : Palette.surfaceVariant, composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            Shape shape = Shapes.rounded(16.0F);
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(
                    SizeKt.fillMaxWidth(actualModifier, 1.0F), 48.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 9);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Modifier focusable = FocusableKt.focusable(
                    FocusChangedModifierKt.onFocusChanged(sized, (Function1) cachedFocusHandler), true, null);
            // The click wrapper is rebuilt only when onClick's slot reads different (256);
            // otherwise the remembered one keeps calling the earlier onClick.
            int clickChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickAction(onClick, 2);
                composer.updateRememberedValue(cachedClick);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) cachedClick, 7), shape, colors, null,
                    border, (Function3) ComposableLambdaKt.rememberComposableLambda(1006392557, true, new TryAgainLabel(isFocused, 0), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TryAgainButtonRestart(changed, defaults, onClick, actualModifier));
        }
    }

    /**
     * An event's cues last until the next event, so a zero or negative gap emits nothing, and
     * neither does an empty cue list. The last event throws IllegalStateException.
     */
    public static void emitCuesAt(Subtitle subtitle, int index, Consumer output) {
        // For example, with event times 0, 2000000 and 5000000 and index 1, non-empty cues at
        // 2000000 are emitted as starting at 2000000 and lasting 3000000.
        long time = subtitle.getEventTime(index);
        List cues = subtitle.getCues(time);
        if (!cues.isEmpty()) {
            if (index == subtitle.getEventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            long duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index);
            if (duration > 0L) {
                output.accept(new CuesWithTiming(cues, time, duration));
            }
        }
    }

    /**
     * Change slots: country 0 and onClick 2 are always compared, selected 1 only when the caller
     * left it open, and modifier 3 unless bit 8 of defaults marks it omitted, in which case
     * Modifier.Companion is used.
     */
    public static final void CountryCard(Country country, boolean selected, Function0 onClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1108301230);
        int flags = changed | (composer.changed(country) ? 4 : 2);
        int flags2 = ((changed & 0x30) == 0 ? flags | (composer.changed(selected) ? 32 : 16) : flags)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = flags2 | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = flags2 | (composer.changed(modifier) ? 2048 : 1024);
        }
        // 0x493 covers bit 0 and the low bit of slots 0 to 3; 1170 means all four read unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(actualModifier, 100.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 10);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Modifier focusable = FocusableKt.focusable(
                    FocusChangedModifierKt.onFocusChanged(sized, (Function1) cachedFocusHandler), true, null);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickAction(onClick, 4);
                composer.updateRememberedValue(cachedClick);
            }
            Modifier clickable = androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) cachedClick, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            CardElevation elevation = SurfaceDefaults.elevation(1.0F);
            // Colors: focus wins over selection, and selection over the plain surface; the border
            // is 2 dp in the accent color when focused and 1 dp otherwise, tinted for selection.
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceFocused : selected ? Palette.highlight : Palette.surface,
                    composer, 0);
            BorderStroke border = SurfaceDefaults.border(((Boolean) isFocused.getValue()).booleanValue() ? 2.0F : 1.0F,
                    ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : selected ? Palette.selectedBorder : Palette.highlight);
            Shape shape = Shapes.rounded(14.0F);
            // The Card fills the 100 dp Box, so the focusable and clickable modifiers sit on the
            // Box while the Card supplies shape, colors, elevation and the country content.
            CardKt.Card(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1710454858, true, new CountryCardContent(0, country), composer, 54), composer, 196614, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CountryCardRestart(country, selected, onClick, actualModifier, changed, defaults, 2));
        }
    }

    /**
     * Change slots in dirty: channels 0, isLoading 1, currentChannelId 2, favoriteIds 3,
     * isLoggedIn 4, accountLabel 5, isSyncing 6, hasSelectedCountry 7, countrySearchQuery 8 and
     * onCountrySearchChange 9; the remaining callbacks go into dirty1.
     */
    public static final void ChannelSidebar(List channels, boolean isLoading, String currentChannelId,
            Set favoriteIds, boolean isLoggedIn, String accountLabel, boolean isSyncing,
            boolean hasSelectedCountry, String countrySearchQuery, Function1 onCountrySearchChange, Function0 onLogin,
            Function0 onLogout, Function0 onAccountAction, Function0 onContact, Function0 onDmca, Function0 onPrivacy, Function1 onChannelSelected,
            Function1 onToggleFavorite, Function1 onHeaderPositioned, Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(1259544578);
        int flags1 = changed | (composer.changedInstance(channels) ? 4 : 2);
        int flags2 = flags1 | (composer.changed(isLoading) ? 32 : 16) | (composer.changed(currentChannelId) ? 256 : 128)
                | (composer.changedInstance(favoriteIds) ? 2048 : 1024);
        int flags3 = flags2 | (composer.changed(isLoggedIn) ? 16384 : 8192);
        int flags4 = flags3 | (composer.changed(accountLabel) ? 131072 : 65536);
        int flags5 = flags4 | (composer.changed(isSyncing) ? 1048576 : 524288);
        int dirty = flags5 | (composer.changed(hasSelectedCountry) ? 8388608 : 4194304)
                | (composer.changed(countrySearchQuery) ? 67108864 : 33554432)
                | (composer.changedInstance(onCountrySearchChange) ? 536870912 : 268435456);
        // In dirty1, onLogin (slot 0), onAccountAction (slot 2) and onHeaderPositioned (slot 8)
        // are preset by 0x6000186 and never compared, so changing only those callbacks does not by
        // itself recompose the sidebar.
        int dirty1 = 0x6000186 | (composer.changedInstance(onLogout) ? 32 : 16) | (composer.changedInstance(onContact) ? 2048 : 1024)
                | (composer.changedInstance(onDmca) ? 16384 : 8192) | (composer.changedInstance(onPrivacy) ? 131072 : 65536)
                | (composer.changedInstance(onChannelSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleFavorite) ? 8388608 : 4194304);
        // Both masks cover bit 0 and the low bit of every slot; the sidebar skips only when all
        // slots in both words read unchanged.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] noInputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInit == empty) {
                cachedInit = new InitialValue(1);
                composer.updateRememberedValue(cachedInit);
            }
            // channelQuery's initial value comes from the remembered InitialValue(1) factory, and
            // the call takes no inputs, so the query is never reset by argument changes.
            MutableState channelQuery = (MutableState) Saveables.rememberSaveable(noInputs, null, (Function0) cachedInit, composer, 0, 6);
            Object cachedFavoritesOnly = composer.rememberedValue();
            if (cachedFavoritesOnly == empty) {
                // The favorites-only flag lives only in composition state and starts false.
                cachedFavoritesOnly = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedFavoritesOnly);
            }
            MutableState showFavoritesOnly = (MutableState) cachedFavoritesOnly;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean isTv;
            if ((((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                isTv = true;
            } else {
                isTv = false;
            }
            boolean isLandscapePhone;
            // A landscape phone is a non-TV device wider than tall with smallestScreenWidthDp
            // under 600; it hides the account action card and the footer links.
            if (!isTv && configuration.screenWidthDp > configuration.screenHeightDp
                    && configuration.smallestScreenWidthDp < 600) {
                isLandscapePhone = true;
            } else {
                isLandscapePhone = false;
            }
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object cachedScopeHolder = composer.rememberedValue();
            if (cachedScopeHolder == empty) {
                // The scope is created once and held by a holder that cancels it when the
                // composition leaves, so work launched by key handlers stops with the sidebar.
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                cachedScopeHolder = holder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) cachedScopeHolder).getCoroutineScope();
            Object cachedSearchFocus = composer.rememberedValue();
            // The seven focus requesters are read in a fixed order; the key handlers below link
            // them into a navigation ring, so reordering these reads would swap which saved
            // requester each one receives.
            FocusRequester searchFocus = (FocusRequester) (cachedSearchFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedSearchFocus);
            Object cachedFavoritesFocus = composer.rememberedValue();
            FocusRequester favoritesFocus = (FocusRequester) (cachedFavoritesFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedFavoritesFocus);
            Object cachedLoginFocus = composer.rememberedValue();
            FocusRequester loginFocus = (FocusRequester) (cachedLoginFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedLoginFocus);
            Object cachedContactFocus = composer.rememberedValue();
            FocusRequester contactFocus = (FocusRequester) (cachedContactFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedContactFocus);
            Object cachedDmcaFocus = composer.rememberedValue();
            FocusRequester dmcaFocus = (FocusRequester) (cachedDmcaFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedDmcaFocus);
            Object cachedPrivacyFocus = composer.rememberedValue();
            FocusRequester privacyFocus = (FocusRequester) (cachedPrivacyFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedPrivacyFocus);
            Object cachedListFocus = composer.rememberedValue();
            FocusRequester listFocus = (FocusRequester) (cachedListFocus == empty ? ComposeHelpers.newFocusRequester(composer) : cachedListFocus);
            Object cachedFocusedId = composer.rememberedValue();
            if (cachedFocusedId == empty) {
                // Remembers the id of the last focused channel, null until a channel receives
                // focus.
                cachedFocusedId = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedFocusedId);
            }
            MutableState focusedChannelId = (MutableState) cachedFocusedId;
            Iterable source;
            // Without a selected country the list starts empty unless favorites-only is on, so
            // favorites stay reachable before a country is picked.
            if (!hasSelectedCountry && !isShowingFavorites(showFavoritesOnly)) {
                source = CollectionsKt.emptyList();
            } else {
                source = channels;
            }
            // A non-blank query keeps channels whose names contain it, ignoring case.
            if (!StringsKt.isBlank((String) channelQuery.getValue())) {
                ArrayList matches = new ArrayList<>();
                for (Object item : source) {
                    if (StringsKt.contains(((Channel) item).getName(), (String) channelQuery.getValue(), true)) {
                        matches.add(item);
                    }
                }
                source = matches;
            }
            ArrayList visibleChannels = new ArrayList<>();
            for (Object item : source) {
                Channel channel = (Channel) item;
                // In favorites-only mode, channels whose id is not in favoriteIds are dropped
                // here.
                if (isShowingFavorites(showFavoritesOnly) && !favoriteIds.contains(channel.getId())) {
                    continue;
                }
                visibleChannels.add(item);
            }
            // Two passes split the visible channels into favorites and others, each keeping the
            // visible order.
            ArrayList favoriteChannels = new ArrayList<>();
            int visibleCount = visibleChannels.size();
            int favoriteCursor = 0;
            while (favoriteCursor < visibleCount) {
                Object item = visibleChannels.get(favoriteCursor);
                favoriteCursor++;
                if (favoriteIds.contains(((Channel) item).getId())) {
                    favoriteChannels.add(item);
                }
            }
            ArrayList otherChannels = new ArrayList<>();
            int otherCursor = 0;
            while (otherCursor < visibleCount) {
                Object item = visibleChannels.get(otherCursor);
                otherCursor++;
                if (!favoriteIds.contains(((Channel) item).getId())) {
                    otherChannels.add(item);
                }
            }
            ArrayList displayedChannels;
            // Favorites-only shows only favorites; when favorites exist in the mixed view,
            // displayedChannels holds just the others because favorites are listed separately. For
            // visible [A fav, B, C fav] that gives favorites [A, C] and displayed [B].
            if (isShowingFavorites(showFavoritesOnly)) {
                displayedChannels = favoriteChannels;
            } else if (!favoriteChannels.isEmpty()) {
                displayedChannels = otherChannels;
            } else {
                displayedChannels = visibleChannels;
            }
            String firstChannelId;
            // The first navigable channel is the first favorite whenever favorites exist outside
            // favorites-only mode, and otherwise the first displayed channel, or null for an empty
            // list.
            if (!favoriteChannels.isEmpty() && !(Boolean) showFavoritesOnly.getValue()) {
                Channel firstChannel = (Channel) CollectionsKt.firstOrNull(favoriteChannels);
                if (firstChannel != null) {
                    firstChannelId = firstChannel.getId();
                } else {
                    firstChannelId = null;
                }
            } else {
                Channel firstChannel = (Channel) CollectionsKt.firstOrNull(displayedChannels);
                if (firstChannel != null) {
                    firstChannelId = firstChannel.getId();
                } else {
                    firstChannelId = null;
                }
            }
            ArrayList navigableIds;
            // Navigation order is favorites then others in the mixed view, so the example gives
            // [A, C, B]; otherwise it is the displayed ids in order.
            if (!favoriteChannels.isEmpty() && !(Boolean) showFavoritesOnly.getValue()) {
                ArrayList favoriteIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteChannels, 10));
                int favoriteSize = favoriteChannels.size();
                int favoriteIndex = 0;
                while (favoriteIndex < favoriteSize) {
                    Object item = favoriteChannels.get(favoriteIndex);
                    favoriteIndex++;
                    favoriteIdList.add(((Channel) item).getId());
                }
                ArrayList otherIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherChannels, 10));
                int otherSize = otherChannels.size();
                int otherIndex = 0;
                while (otherIndex < otherSize) {
                    Object item = otherChannels.get(otherIndex);
                    otherIndex++;
                    otherIdList.add(((Channel) item).getId());
                }
                navigableIds = (ArrayList) CollectionsKt.plus(favoriteIdList, otherIdList);
            } else {
                navigableIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(displayedChannels, 10));
                int displayedSize = displayedChannels.size();
                int displayedIndex = 0;
                while (displayedIndex < displayedSize) {
                    Object item = displayedChannels.get(displayedIndex);
                    displayedIndex++;
                    navigableIds.add(((Channel) item).getId());
                }
            }
            // The remembered focused id is kept only while it is still navigable; a stale or
            // missing id falls back to firstChannelId.
            String targetChannelId = (String) focusedChannelId.getValue();
            if (targetChannelId != null) {
                if (!navigableIds.contains(targetChannelId)) {
                    targetChannelId = null;
                }
                if (targetChannelId == null) {
                    targetChannelId = firstChannelId;
                }
            } else {
                targetChannelId = firstChannelId;
            }
            // The scroll effect relaunches whenever the current channel, the favorites-only flag,
            // the query or the favoriteIds instance changes.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = currentChannelId;
            effectKeys[1] = showFavoritesOnly.getValue();
            effectKeys[2] = channelQuery.getValue();
            effectKeys[3] = favoriteIds;
            int currentIdBits = dirty & 0x380;
            // The scroll block is rebuilt when currentChannelId reads different (256 in slot 2) or
            // any of the three lists or the list state is a new instance.
            boolean scrollChanged = currentIdBits == 256 | composer.changedInstance(favoriteChannels) | composer.changedInstance(otherChannels)
                    | composer.changedInstance(visibleChannels) | composer.changed(listState);
            Object cachedScroll = composer.rememberedValue();
            Object scrollEffect;
            if (!scrollChanged && cachedScroll != empty) {
                scrollEffect = cachedScroll;
            } else {
                scrollEffect = new ScrollToCurrentChannelEffect(currentChannelId, favoriteChannels, otherChannels, visibleChannels, listState,
                        showFavoritesOnly, null);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) scrollEffect, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            // The sidebar is 320 dp wide, fills the height and has the surface background behind
            // its padding.
            Modifier sidebarModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(
                    androidx.compose.foundation.layout.SizeModifiers.width(base, 320.0F).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)),
                    Palette.surface, RectangleShapeKt.getRectangleShape()), 16.0F, 14.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sidebarModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            if (!isTv) {
                composer.startReplaceGroup(-1875713698);
                String fieldValue;
                // The one field edits the channel query once a country is selected and the country
                // query before that; the remembered handler gets hasSelectedCountry so it routes
                // each edit to the matching target.
                if (hasSelectedCountry) {
                    fieldValue = (String) channelQuery.getValue();
                } else {
                    fieldValue = countrySearchQuery;
                }
                // The handler is rebuilt when onCountrySearchChange (bit 29) or hasSelectedCountry
                // (bit 23) reads different, or when the query state object changes.
                boolean queryChanged = (dirty & 0x70000000) == 536870912
                        | ((dirty & 0x1c00000) == 8388608 | composer.changed(channelQuery));
                Object cachedQueryChange = composer.rememberedValue();
                if (queryChanged || cachedQueryChange == empty) {
                    cachedQueryChange = new QueryOrFocusHandler(hasSelectedCountry, onCountrySearchChange, channelQuery, 0);
                    composer.updateRememberedValue(cachedQueryChange);
                }
                Function1 onValueChange = (Function1) cachedQueryChange;
                String placeholder = hasSelectedCountry ? "Search channels" : "Search countries";
                Modifier searchModifier = FocusRequesterModifierKt.focusRequester(base, searchFocus);
                Object cachedSearchKeys = composer.rememberedValue();
                if (cachedSearchKeys == empty) {
                    // Built once and never rebuilt; it holds only the favorites button's
                    // requester, which does not change.
                    cachedSearchKeys = new SidebarSearchKeys(0, favoritesFocus);
                    composer.updateRememberedValue(cachedSearchKeys);
                }
                SearchField(fieldValue, onValueChange, placeholder,
                        KeyInputModifierKt.onPreviewKeyEvent(searchModifier, (Function1) cachedSearchKeys), composer, 0);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 8.0F), composer, 0);
            } else {
                composer.startReplaceGroup(-1908223894);
            }
            composer.endReplaceGroup();
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F);
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Object cachedRowPositioned = composer.rememberedValue();
            if (cachedRowPositioned == empty) {
                // The header row reports its bounds through onHeaderPositioned, wrapped once on
                // the first composition.
                cachedRowPositioned = new BoundsReporter(onHeaderPositioned, 0);
                composer.updateRememberedValue(cachedRowPositioned);
            }
            Modifier positionedRow = OnGloballyPositionedModifierKt.onGloballyPositioned(rowModifier, (Function1) cachedRowPositioned);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, positionedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setHash);
            }
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            boolean favoritesSelected = (Boolean) showFavoritesOnly.getValue();
            Modifier favoritesModifier = FocusRequesterModifierKt.focusRequester(base, favoritesFocus);
            // The favorites button's key handler is rebuilt when the target channel, any list, the
            // scope, the list state or the layout flags change, so moving focus from it always
            // lands on the current first channel.
            boolean favoritesKeysChanged = composer.changed(targetChannelId) | composer.changedInstance(favoriteChannels)
                    | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels) | composer.changedInstance(coroutineScope)
                    | composer.changed(listState) | composer.changed(isLandscapePhone) | composer.changed(isTv);
            Object cachedFavoritesKeys = composer.rememberedValue();
            if (favoritesKeysChanged || cachedFavoritesKeys == empty) {
                cachedFavoritesKeys = new FavoritesButtonKeys(loginFocus, isTv, searchFocus, isLandscapePhone, dmcaFocus,
                        targetChannelId, coroutineScope, favoriteChannels, otherChannels, displayedChannels,
                        showFavoritesOnly, listState, listFocus);
                composer.updateRememberedValue(cachedFavoritesKeys);
            }
            Modifier favoritesButtonModifier = KeyInputModifierKt.onPreviewKeyEvent(favoritesModifier,
                    (Function1) cachedFavoritesKeys);
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new FavoritesToggle(showFavoritesOnly, 0);
                composer.updateRememberedValue(cachedToggle);
            }
            // 1573302 sets slots 0, 1, 2 and 6 to both bits, so IconButton compares neither the
            // fixed label and symbol nor the onClick argument.
            IconButton("Favorites", "\u2605", null, favoritesSelected, favoritesButtonModifier, (Function0) cachedToggle,
                    composer, 1573302, 4);
            String accountText;
            if (isLoggedIn) {
                accountText = "Logout";
            } else {
                accountText = "Login";
            }
            // Icons.Outlined.Person builds the person icon once and keeps it, and later calls reuse it.
            ImageVector personIcon = PersonKt.getPerson(Icons.Outlined.INSTANCE);
            Modifier loginModifier = FocusRequesterModifierKt.focusRequester(base, loginFocus);
            boolean loginKeysChanged = composer.changed(targetChannelId) | composer.changedInstance(favoriteChannels)
                    | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels) | composer.changedInstance(coroutineScope)
                    | composer.changed(listState) | composer.changed(isTv);
            Object cachedLoginKeys = composer.rememberedValue();
            if (loginKeysChanged || cachedLoginKeys == empty) {
                cachedLoginKeys = new AccountButtonKeys(favoritesFocus, isTv, searchFocus, dmcaFocus, targetChannelId,
                        coroutineScope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly,
                        listState, listFocus);
                composer.updateRememberedValue(cachedLoginKeys);
            }
            Modifier loginButtonModifier = KeyInputModifierKt.onPreviewKeyEvent(loginModifier, (Function1) cachedLoginKeys);
            // isLoggedIn sits at bits 13 to 15 in dirty, the same bits as IconButton's selected
            // slot, so it is passed through without shifting.
            int loggedInBits = dirty & 0xe000;
            // The click wrapper is rebuilt when onLogout (32 in dirty1) or isLoggedIn reads
            // different; onLogin is never compared, so a new onLogin alone keeps the remembered
            // wrapper.
            int accountChanged = ((dirty1 & 0x70) == 32 ? 1 : 0) | (loggedInBits == 16384 ? 1 : 0);
            Object cachedAccountClick = composer.rememberedValue();
            if (accountChanged != 0 || cachedAccountClick == empty) {
                cachedAccountClick = new AccountButtonAction(isLoggedIn, onLogout, onLogin, 0);
                composer.updateRememberedValue(cachedAccountClick);
            }
            IconButton(accountText, null, personIcon, isLoggedIn, loginButtonModifier, (Function0) cachedAccountClick,
                    composer, 6 | loggedInBits, 2);
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 8.0F), composer, 0);
            // Shifts isLoggedIn, accountLabel and isSyncing from bits 13 to 21 down to bits 1 to
            // 9, AccountCard's three slots.
            AccountCard(isLoggedIn, accountLabel, isSyncing, composer, dirty >> 12 & 0x3fe);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 8.0F), composer, 0);
            // The list area takes all height left in the column, so the buttons above and the
            // footer below keep their natural sizes.
            Modifier listArea = ColumnScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, listArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash);
                composer.apply(boxKeyHash, setHash);
            }
            NodeUpdates.set(composer, setModifier, boxMaterialized);
            // The list area shows, in priority order: a loading card, a "No channels found"
            // message when nothing is visible, or the lazy list.
            if (isLoading) {
                composer.startReplaceGroup(-1790494292);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, centerPolicy);
                NodeUpdates.set(composer, setLocalMap, loadingLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    composer.updateRememberedValue(loadingKeyHash);
                composer.apply(loadingKeyHash, setHash);
                }
                NodeUpdates.set(composer, setModifier, loadingMaterialized);
                CardColors colors = SurfaceDefaults.colors(Palette.background, composer, 6);
                BorderStroke border = SurfaceDefaults.border(1.0F, Palette.accent);
                Shape shape = Shapes.rounded(16.0F);
                CardKt.Card(SizeKt.fillMaxWidth(base, 1.0F), shape, colors, null, border, SharedCardContent.loadingChannels,
                        composer, 221190, 8);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (visibleChannels.isEmpty()) {
                composer.startReplaceGroup(-1788700198);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, emptyColumnPolicy);
                NodeUpdates.set(composer, setLocalMap, emptyLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    composer.updateRememberedValue(emptyKeyHash);
                composer.apply(emptyKeyHash, setHash);
                }
                NodeUpdates.set(composer, setModifier, emptyMaterialized);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 8.0F), composer, 0);
                SectionMessageCard("No channels found", 0L, composer, 6, 2);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1788311644);
                SpacedArrangement itemSpacing = new SpacedArrangement(10.0F);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // Items are rebuilt when the lists, target or favoriteIds change, or when
                // currentChannelId, onChannelSelected (1048576 in dirty1) or onToggleFavorite
                // (8388608 in dirty1) read different.
                boolean itemsChanged = composer.changedInstance(favoriteChannels) | currentIdBits == 256
                        | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608
                        | composer.changed(targetChannelId) | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels)
                        | composer.changedInstance(favoriteIds);
                Object cachedItems = composer.rememberedValue();
                if (itemsChanged || cachedItems == empty) {
                    SidebarChannelItems items = new SidebarChannelItems(favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly,
                            currentChannelId, onChannelSelected, onToggleFavorite, targetChannelId, listFocus,
                            favoritesFocus, focusedChannelId, favoriteIds);
                    composer.updateRememberedValue(items);
                    cachedItems = items;
                }
                // The column uses the same listState that the scroll effect and the key handlers
                // scroll, so their positions refer to these items.
                LazyDslKt.LazyColumn(fillMaxSize, listState, null, false, itemSpacing, null, null, false, (Function1) cachedItems, composer,
                        24582, 236);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The account action card shows only for a logged-in user outside landscape-phone
            // layout; its click wrapper is built once and keeps the first onAccountAction.
            if (isLoggedIn && !isLandscapePhone) {
                composer.startReplaceGroup(-1866436948);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 6.0F), composer, 0);
                CardColors colors = SurfaceDefaults.colors(Palette.surfaceVariant, composer, 6);
                BorderStroke border = SurfaceDefaults.border(1.0F, ColorValue.withAlpha(0.5F, Palette.statusDown));
                Shape shape = Shapes.rounded(14.0F);
                Modifier buttonModifier = SizeKt.fillMaxWidth(base, 1.0F);
                Object cachedActionClick = composer.rememberedValue();
                if (cachedActionClick == empty) {
                    cachedActionClick = new ClickAction(onAccountAction, 7);
                    composer.updateRememberedValue(cachedActionClick);
                }
                CardKt.Card(androidx.compose.foundation.Clickables.clickable(buttonModifier, false, null, (Function0) cachedActionClick, 7), shape,
                        colors, null, border, SharedCardContent.accountAction, composer, 221184, 8);
            } else {
                composer.startReplaceGroup(-1908223894);
            }
            composer.endReplaceGroup();
            if (!isLandscapePhone) {
                composer.startReplaceGroup(-1865578930);
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(base, 10.0F), composer, 0);
                SpacedArrangement footerSpacing = new SpacedArrangement(10.0F);
                Modifier footerModifier = SizeKt.fillMaxWidth(base, 1.0F);
                MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerSpacing, rowAlignment, composer, 6);
                int footerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), footerPolicy);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), footerLocalMap);
                Function2 footerSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                    composer.updateRememberedValue(footerKeyHash);
                composer.apply(footerKeyHash, footerSetHash);
                }
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), footerMaterialized);
                Modifier contactModifier = FocusRequesterModifierKt.focusRequester(base, contactFocus);
                boolean contactKeysChanged = composer.changed(targetChannelId) | composer.changedInstance(favoriteChannels)
                        | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels) | composer.changedInstance(coroutineScope)
                        | composer.changed(listState);
                Object cachedContactKeys = composer.rememberedValue();
                if (contactKeysChanged || cachedContactKeys == empty) {
                    cachedContactKeys = new FooterLinkKeys(dmcaFocus, favoritesFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus, 0);
                    composer.updateRememberedValue(cachedContactKeys);
                }
                // 0x1b6 marks slots 0 to 2 (row scope, label, symbol) as fixed; onContact's slot 3
                // in dirty1 (bits 10 to 12) shifted left 3 becomes MenuItem's onClick slot at bits
                // 13 to 15. The DMCA item uses onDmca's slot in place, and Privacy shifts
                // onPrivacy's slot right 3.
                MenuItem("Contact", "\ud83d\udcac",
                        KeyInputModifierKt.onPreviewKeyEvent(contactModifier, (Function1) cachedContactKeys), onContact,
                        composer, 0x1b6 | dirty1 << 3 & 0xe000);
                Modifier dmcaModifier = FocusRequesterModifierKt.focusRequester(base, dmcaFocus);
                boolean dmcaKeysChanged = composer.changed(targetChannelId) | composer.changedInstance(favoriteChannels)
                        | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels) | composer.changedInstance(coroutineScope)
                        | composer.changed(listState);
                Object cachedDmcaKeys = composer.rememberedValue();
                if (dmcaKeysChanged || cachedDmcaKeys == empty) {
                    cachedDmcaKeys = new DmcaKeys(contactFocus, privacyFocus, loginFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus);
                    composer.updateRememberedValue(cachedDmcaKeys);
                }
                MenuItem("DMCA", "\u2699\ufe0f",
                        KeyInputModifierKt.onPreviewKeyEvent(dmcaModifier, (Function1) cachedDmcaKeys), onDmca, composer,
                        0x1b6 | dirty1 & 0xe000);
                Modifier privacyModifier = FocusRequesterModifierKt.focusRequester(base, privacyFocus);
                boolean privacyKeysChanged = composer.changed(targetChannelId) | composer.changedInstance(favoriteChannels)
                        | composer.changedInstance(otherChannels) | composer.changedInstance(displayedChannels) | composer.changedInstance(coroutineScope)
                        | composer.changed(listState);
                Object cachedPrivacyKeys = composer.rememberedValue();
                if (privacyKeysChanged || cachedPrivacyKeys == empty) {
                    cachedPrivacyKeys = new FooterLinkKeys(dmcaFocus, loginFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus, 1);
                    composer.updateRememberedValue(cachedPrivacyKeys);
                }
                MenuItem("Privacy", "\ud83d\udd12",
                        KeyInputModifierKt.onPreviewKeyEvent(privacyModifier, (Function1) cachedPrivacyKeys), onPrivacy,
                        composer, 0x1b6 | dirty1 >> 3 & 0xe000);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1908223894);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object gets all nineteen arguments and the original changed, so
            // recomposing this scope alone repeats the full call.
            restartScope.updateScope(new ChannelSidebarRestart(channels, isLoading, currentChannelId, favoriteIds, isLoggedIn, accountLabel,
                    isSyncing, hasSelectedCountry, countrySearchQuery, onCountrySearchChange, onLogin, onLogout,
                    onAccountAction, onContact, onDmca, onPrivacy, onChannelSelected, onToggleFavorite,
                    onHeaderPositioned, changed));
        }
    }

    /**
     * read may return fewer bytes than asked, so the loop repeats until size bytes arrive. A size
     * of 0 returns an empty array without reading, and a negative size fails when the array is
     * created.
     */
    public static final byte[] readFully(InputStream inputStream, int size) throws IOException {
        byte[] buffer = new byte[size];
        int offset = 0;
        while (offset < size) {
            int count = inputStream.read(buffer, offset, size - offset);
            // If the stream ends before size bytes arrive, an IllegalStateException is thrown.
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + size);
            }
            offset += count;
        }
        return buffer;
    }

    /**
     * Unboxes the favorites-only flag; the state must hold a non-null Boolean.
     */
    public static final boolean isShowingFavorites(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Decompresses one zlib stream of known compressed and decompressed sizes from input into a
     * new array of expectedDecompressedSize bytes. new Inflater() expects the zlib header that
     * deflate writes.
     */
    public static byte[] inflateFully(final FileInputStream input, final int expectedCompressedSize, final int expectedDecompressedSize) throws IOException {
        byte[] data = new byte[expectedDecompressedSize];
        Inflater inflater = new Inflater();
        try {
            int totalBytesRead = 0;
            int uncompressedBytes = 0;
            byte[] buffer = new byte[2048];
            // Reading stops once the compressed size has been consumed, the stream has ended, or
            // the inflater asks for a preset dictionary, which this method never supplies.
            while (totalBytesRead < expectedCompressedSize
                    && !inflater.finished()
                    && !inflater.needsDictionary()) {
                int bytesRead = input.read(buffer);
                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected "
                                    + expectedCompressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, bytesRead);
                try {
                    // Each chunk is inflated straight into data at the current fill position, and
                    // the remaining room bounds how much one call may write.
                    uncompressedBytes +=
                            inflater.inflate(
                                    data, uncompressedBytes, expectedDecompressedSize - uncompressedBytes);
                } catch (final DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalBytesRead += bytesRead;
            }
            // totalBytesRead counts every byte returned by read, so the check passes only when the
            // reads consumed exactly expectedCompressedSize bytes.
            if (totalBytesRead != expectedCompressedSize) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression."
                                + " expected=" + expectedCompressedSize
                                + " actual=" + totalBytesRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }

        } finally {
            // end() frees the inflater's native memory on success and on every exception above.
            inflater.end();
        }
        return data;
    }

    /**
     * Change slots: isLoggedIn 0, accountLabel 1 and isSyncing 2, each compared only when the
     * caller left its slot open.
     */
    public static final void AccountCard(boolean isLoggedIn, String accountLabel, boolean isSyncing,
            Composer composer, int changed) {
        composer.startRestartGroup(-712838661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isLoggedIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accountLabel) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(isSyncing) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardColors colors = SurfaceDefaults.colors(Palette.surfaceVariant, composer, 6);
            BorderStroke border = SurfaceDefaults.border(1.0F, Palette.highlight);
            Shape shape = Shapes.rounded(16.0F);
            // All three values are handed to the card content, which is remembered as a composable
            // lambda and reads them when it composes.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape, colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(636201581, true, new AccountCardContent(isSyncing, isLoggedIn, accountLabel), composer, 54), composer, 221190, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AccountCardRestart(changed, accountLabel, isLoggedIn, isSyncing));
        }
    }

    public static long readLittleEndianLong(InputStream input, int byteCount) throws IOException {
        // readFully throws IllegalStateException when fewer than byteCount bytes remain, so a
        // short stream never yields a partial value.
        byte[] bytes = readFully(input, byteCount);
        // This is the inverse of writeLittleEndian: bytes 0x34 0x12 with byteCount 2 give 0x1234. Adding
        // acts like or-ing here, because each byte lands in its own 8 bits when byteCount is at most 8.
        long result = 0L;
        for (int i = 0; i < byteCount; i++) {
            result += ((long) (bytes[i] & 0xFF)) << (i * 8);
        }
        return result;
    }

    /**
     * Change slots: label 1, passedSymbol 2, passedIcon 3, selected 4, modifier 5 and onClick 6;
     * slot 0 is never compared and comes only from changed. Bits 2 and 4 of defaults mark symbol
     * and icon as omitted.
     */
    public static final void IconButton(String label, String passedSymbol, ImageVector passedIcon, boolean selected,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1430216482);
        int flags;
        if ((changed & 0x30) == 0) {
            flags = (composer.changed(label) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        int symbolDefault = defaults & 2;
        String symbol;
        if (symbolDefault != 0) {
            flags |= 0x180;
            symbol = passedSymbol;
        } else if ((changed & 0x180) == 0) {
            symbol = passedSymbol;
            flags |= composer.changed(passedSymbol) ? 256 : 128;
        } else {
            symbol = passedSymbol;
        }
        int iconDefault = defaults & 4;
        int flags2;
        ImageVector icon;
        if (iconDefault != 0) {
            flags2 = flags | 0xc00;
            icon = passedIcon;
        } else {
            icon = passedIcon;
            flags2 = flags | (composer.changed(passedIcon) ? 2048 : 1024);
        }
        int dirty = flags2 | (composer.changed(selected) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted passedSymbol or passedIcon becomes null only here, after the flags were
            // computed from the passed values.
            if (symbolDefault != 0) {
                symbol = null;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            // Focus or selection both use the focused surface color; the border is the accent
            // color when focused, a fixed color when selected, and the highlight color otherwise.
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : selected ? Palette.surfaceVariantFocused : Palette.surfaceVariant,
                    composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent
                    : selected ? ColorKt.Color(2583350293L) : Palette.highlight);
            Shape shape = Shapes.rounded(18.0F);
            // The row-scope weight makes the button share its Row's width with its siblings, so it
            // only lays out sensibly inside a Row; the height is 54 dp.
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 54.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 8);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Modifier focusable = FocusableKt.focusable(
                    FocusChangedModifierKt.onFocusChanged(sized, (Function1) cachedFocusHandler), true, null);
            // The click wrapper is rebuilt only when onClick's slot (bits 19 to 21) reads
            // different (1048576).
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickAction(onClick, 1);
                composer.updateRememberedValue(cachedClick);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) cachedClick, 7), shape, colors, null,
                    border, (Function3) ComposableLambdaKt.rememberComposableLambda(570391316, true, new IconButtonContent(icon, label, selected, symbol, isFocused), composer, 54), composer,
                    196608, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconButtonRestart(label, symbol, icon, selected, modifier, onClick, changed, defaults));
        }
    }

    /**
     * Removes the entry matching the key (and value, when values are given) from the hash table and
     * returns its index, or -1 when no such entry exists.
     */
    public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        // Entries pack a hash prefix in the bits above mask and the next entry's index plus one in
        // the bits under mask; a bucket holds its first entry's index plus one, and 0 means empty
        // or end of chain.
        int hash = Hashing.smearedHash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                // Links are stored one above the real index, so next is decremented before
                // indexing entries.
                next--;
                int entry = entries[next];
                // The hash prefix check rejects most non-matching entries cheaply before equals
                // runs on the key and, when values is not null, on the value.
                if ((entry & hashPrefixMask) == hashPrefix && Objects.equal(key, keys[next])
                        && (values == null || Objects.equal(value, values[next]))) {
                    int newNext = entry & mask;
                    // Removing the head points the bucket straight at the successor; removing a
                    // later entry rewrites only its predecessor's link bits through combineMasked.
                    // The keys, values and entries slots of the removed index are left for the
                    // caller to clear or reuse.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table);
                        return next;
                    }
                    entries[lastEntryIndex] = combineMasked(entries[lastEntryIndex], newNext, mask);
                    return next;
                }
                int newNext = entry & mask;
                if (newNext == 0) {
                    return -1;
                }
                lastEntryIndex = next;
                next = newNext;
            }
        }
        return -1;
    }

    /**
     * Change slots: the row scope 0, label 1, symbol 2, modifier 3 and onClick 4. The weight below
     * places the item inside a Row, where it shares the width equally with the other items.
     */
    public static final void MenuItem(String label, String symbol, Modifier modifier, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1097717061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(RowScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(symbol) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of slots 0 to 4; 9362 means all five read unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceVariantFocused : Palette.surfaceVariant, composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            Shape shape = Shapes.rounded(16.0F);
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 48.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 7);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Modifier focusable = FocusableKt.focusable(
                    FocusChangedModifierKt.onFocusChanged(sized, (Function1) cachedFocusHandler), true, null);
            // The click wrapper is rebuilt only when onClick's slot reads different (16384).
            int clickChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickAction(onClick, 0);
                composer.updateRememberedValue(cachedClick);
            }
            CardKt.Card(androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) cachedClick, 7), shape, colors, null,
                    border, (Function3) ComposableLambdaKt.rememberComposableLambda(-630726473, true, new MenuItemContent(symbol, label, isFocused, 0), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MenuItemRestart(label, symbol, modifier, onClick, changed));
        }
    }

    /**
     * Undoes updateThreadContext: oldValue must be exactly the object it returned for the same
     * context. NO_THREAD_ELEMENTS means nothing was installed, a ThreadState holds one saved value
     * per element, and any other object is the saved value of the context's single element.
     */
    public static final void restoreThreadContext(CoroutineContext context, Object oldValue) {
        if (oldValue != NO_THREAD_ELEMENTS) {
            if (!(oldValue instanceof ThreadState)) {
                ((ThreadContextElement) context.fold(null, ThreadContextFolds.findOne)).restoreThreadContext(context, oldValue);
                return;
            }
            ThreadContextElement[] elements = ((ThreadState) oldValue).elements;
            int last = elements.length - 1;
            // Restores in the reverse order of installation.
            for (int i = last; i >= 0; i--) {
                elements[i].restoreThreadContext(context, ((ThreadState) oldValue).values[i]);
            }
        }
    }

    /**
     * Change slots: channel 0, selected 1, isLive 2, isFavorite 3, onClick 4, onToggleFavorite 5,
     * modifier 6 and onFocused 7; bits 0x40 and 0x80 of defaults mark modifier and onFocused as
     * omitted.
     */
    public static final void SidebarChannelCard(Channel channel, boolean selected, Boolean isLive,
            boolean isFavorite, Function0 onClick, Function0 onToggleFavorite, Modifier modifier, Function0 onFocused, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(196174598);
        int flags = (composer.changed(channel) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(isLive) ? 256 : 128);
        int flags2 = ((changed & 0xc00) == 0 ? flags | (composer.changed(isFavorite) ? 2048 : 1024) : flags)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(onToggleFavorite) ? 131072 : 65536);
        int modifierDefault = defaults & 0x40;
        int flags3;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags3 = flags2 | 0x180000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags3 = flags2 | (composer.changed(modifier) ? 1048576 : 524288);
        }
        int focusDefault = defaults & 0x80;
        Function0 actualOnFocused;
        int dirty;
        if (focusDefault != 0) {
            dirty = flags3 | 0xc00000;
            actualOnFocused = onFocused;
        } else {
            actualOnFocused = onFocused;
            dirty = flags3 | (composer.changedInstance(onFocused) ? 8388608 : 4194304);
        }
        // 0x492493 covers bit 0 and the low bit of slots 0 to 7; 4793490 means all eight read
        // unchanged.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            Object empty = Composer.Companion.getEmpty();
            // Bit 0x80 of defaults means onFocused was omitted, and a remembered InitialValue(2) stands in.
            if (focusDefault != 0) {
                Object cachedDefault = composer.rememberedValue();
                if (cachedDefault == empty) {
                    cachedDefault = new InitialValue(2);
                    composer.updateRememberedValue(cachedDefault);
                }
                actualOnFocused = (Function0) cachedDefault;
            }
            Object cachedFocus = composer.rememberedValue();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            Object cachedInteractionSource = composer.rememberedValue();
            if (cachedInteractionSource == empty) {
                cachedInteractionSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedInteractionSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteractionSource;
            boolean isTv;
            if ((((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                isTv = true;
            } else {
                isTv = false;
            }
            // Focus animates the scale to 1.02 and the elevation from 1 dp to 8 dp; the labels
            // name the animations for tooling.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) isFocused.getValue()).booleanValue() ? 1.02F : 1.0F, null, 0.0F, "sidebarChannelCardScale", null, composer, 3072, 22);
            CardElevation elevation = SurfaceDefaults.elevation(((Dp) Animations.animateDp(((Boolean) isFocused.getValue()).booleanValue() ? 8.0F : 1.0F, null,
                    "sidebarChannelCardElevation", composer, 384, 10).getValue()).getValue());
            // Colors: focus wins over selection, and selection over the background color.
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceFocused : selected ? Palette.highlight : Palette.background,
                    composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            Shape shape = Shapes.rounded(18.0F);
            Modifier fillWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            boolean scaleChanged = composer.changed(scale);
            Object cachedScale = composer.rememberedValue();
            if (scaleChanged || cachedScale == empty) {
                cachedScale = new ScaleLayerBlock(scale, 1);
                composer.updateRememberedValue(cachedScale);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(fillWidth, (Function1) cachedScale);
            // The focus handler is rebuilt when the TV flag changes or onFocused's slot (bits 22
            // to 24) reads different (8388608).
            boolean focusChanged = composer.changed(isTv) | (dirty & 0x1c00000) == 8388608;
            Object cachedFocusHandler = composer.rememberedValue();
            if (focusChanged || cachedFocusHandler == empty) {
                cachedFocusHandler = new QueryOrFocusHandler(isTv, actualOnFocused, isFocused, 1);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            Modifier focusAware = FocusChangedModifierKt.onFocusChanged(scaled, (Function1) cachedFocusHandler);
            Modifier clickModifier;
            // On a TV the card itself is focusable and clickable; elsewhere it gets no click
            // modifier, and onClick and the interaction source go to the card content instead.
            if (isTv) {
                composer.startReplaceGroup(-1211100298);
                Modifier focusable = FocusableKt.focusable(base, true, null);
                int clickChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new ClickAction(onClick, 3);
                    composer.updateRememberedValue(cachedClick);
                }
                clickModifier = androidx.compose.foundation.Clickables.clickable(focusable, false, null, (Function0) cachedClick, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1210964084);
                composer.endReplaceGroup();
                clickModifier = base;
            }
            CardKt.Card(focusAware.then(clickModifier), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2027384056, true, new ChannelCardContent(isTv, onClick, isFavorite, interactionSource, onToggleFavorite, channel,
                            isLive), composer, 54), composer, 196608, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SidebarChannelCardRestart(channel, selected, isLive, isFavorite, onClick, onToggleFavorite,
                    actualModifier, actualOnFocused, changed, defaults));
        }
    }

    /**
     * Takes the task's state once, turns it into a success or failure result, and resumes the
     * continuation with it. Undispatched resumption runs on the current thread inside the
     * continuation's thread context; otherwise the delegate resumes normally.
     */
    public static final void resumeTask(DispatchedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        // A failed task resumes the continuation with a failure Result that wraps the exception; otherwise it
        // resumes with the successful result.
        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            // countOrElement is the element count or single element cached on the dispatched
            // continuation, which spares updateThreadContext another fold of the context.
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = updateThreadContext(context, countOrElement);
            UndispatchedCoroutine completion;
            // A completion is tracked only when something was installed; it may take over
            // restoring the thread context.
            if (oldValue != NO_THREAD_ELEMENTS) {
                completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                completion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // On a throw, elements are restored only when completion is absent or clearThreadContext() holds;
                // the exception then propagates unchanged.
                if (completion == null || completion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // When clearThreadContext() returns false the restore is left to completion, so
            // restoring here as well would undo state that completion still holds.
            if (completion != null && !completion.clearThreadContext()) {
                return;
            }
            restoreThreadContext(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    /** Binary search for {@code index + 1}; returns its position or the position where it would be inserted. */
    public static final int findInsertionIndex(SortedTable table, int index) {
        int[] keys = table.keys;
        // Searches for index + 1 among the first values.length keys. With keys 2, 5, 9: index 4
        // finds 5 at position 1, while index 5 looks for 6, misses with low at 2, and returns 2.
        int target = index + 1;
        int length = table.values.length;
        int high = length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // The unsigned shift halves the sum without overflowing to a negative index even for
            // very large indexes.
            mid = low + high >>> 1;
            int midValue = keys[mid];
            if (midValue < target) {
                low = mid + 1;
                continue;
            }
            if (midValue <= target) {
                break;
            }
            high = mid - 1;
        }
        // A hit returns its position. A miss stored -low - 1 in mid, and ~mid turns that back into
        // low, the insertion point.
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    /**
     * Creates the coroutine without interception, wraps it with the dispatcher from its context,
     * and resumes it with Unit in a way that honors cancellation. If any of that throws,
     * completion receives the failure before the exception propagates to the caller.
     */
    public static void startCancellable(Function2 block, Continuation receiver, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
            return;
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }

    /**
     * Change slots: value 0, onValueChange 1, placeholder 2 and modifier 3, each compared only
     * when the caller left its slot open.
     */
    public static final void SearchField(String value, Function1 onValueChange, String placeholder, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(688825360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceFocused : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            Shape shape = Shapes.rounded(18.0F);
            // The field fills its width at 58 dp; the card is focusable, and the text editing
            // itself happens in the remembered content lambda that gets value, onValueChange, the
            // focus flag and the placeholder.
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F),
                    58.0F);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 5);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            CardKt.Card(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(sized, (Function1) cachedFocusHandler), true,
                    null), shape, colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(36374530, true, new SearchFieldContent(value, onValueChange, isFocused, placeholder, 1), composer, 54), composer, 196608, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MenuItemRestart(value, onValueChange, placeholder, modifier, changed));
        }
    }

    /**
     * Reads a bucket written by tableSet: byte and short slots are masked back to unsigned, so a
     * stored 200 reads as 200, not -56. The table must be one of the three arrays from
     * createTable.
     */
    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static final void SectionHeader(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1351252545);
        // Only bit 0 and the low bit of slot 0 are tested, and the text is never compared here, so
        // skipping depends entirely on the caller's changed flags.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F),
                    4.0F, 4.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Locale.ROOT uppercases the same way on every device, so locale-specific rules such
            // as the Turkish dotted i never change the header text.
            String upperText = text.toUpperCase(Locale.ROOT);
            long color = Palette.textSecondary;
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            TextWidgets.text(upperText, null, color, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, style, composer, 196992, 0, 65498);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.width(base, 12.0F), composer, 0);
            // The weighted one-pixel-high Box draws a rule that fills the row to the right of the
            // label.
            BoxKt.Box(androidx.compose.foundation.Backgrounds.background(androidx.compose.foundation.layout.SizeModifiers.height(RowScopeInstance.INSTANCE.weight(base, 1.0F, true), 1.0F), Palette.highlight,
                    RectangleShapeKt.getRectangleShape()), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionHeaderRestart(text, changed));
        }
    }

    /**
     * Narrowing casts keep only the low 8 or 16 bits; a value of 200 is stored as the byte -56 and
     * read back as 200 by tableGet, while values beyond a slot's unsigned range would be cut.
     */
    public static void tableSet(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
            return;
        }
        ((int[]) table)[index] = value;
    }

    /**
     * Change slots: message 0 and color 1; bit 2 of defaults marks color as omitted, and then 0x30
     * fills its slot so it is never compared.
     */
    public static final void SectionMessageCard(String message, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(249395775);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        // Bit 2 of defaults means color was omitted, and Palette.textSecondary is used.
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bit of slots 0 and 1; 18 means both read unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (colorDefault != 0) {
                color = Palette.textSecondary;
            }
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFocus == empty) {
                cachedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFocus);
            }
            MutableState isFocused = (MutableState) cachedFocus;
            // The card is focusable so it can take focus during key navigation; focus animates its
            // scale to 1.01 and its elevation from 1 dp to 8 dp.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) isFocused.getValue()).booleanValue() ? 1.01F : 1.0F, null, 0.0F, "focusableSectionMessageCardScale", null, composer, 3072, 22);
            CardElevation elevation = SurfaceDefaults.elevation(((Dp) Animations.animateDp(((Boolean) isFocused.getValue()).booleanValue() ? 8.0F : 1.0F, null,
                    "focusableSectionMessageCardElevation", composer, 384, 10).getValue()).getValue());
            CardColors colors = SurfaceDefaults.colors(((Boolean) isFocused.getValue()).booleanValue() ? Palette.surfaceFocused : Palette.surface, composer, 0);
            BorderStroke border = SurfaceDefaults.border(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? Palette.accent : Palette.highlight);
            Shape shape = Shapes.rounded(16.0F);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean scaleChanged = composer.changed(scale);
            Object cachedScale = composer.rememberedValue();
            if (scaleChanged || cachedScale == empty) {
                cachedScale = new ScaleLayerBlock(scale, 0);
                composer.updateRememberedValue(cachedScale);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(fillWidth, (Function1) cachedScale);
            Object cachedFocusHandler = composer.rememberedValue();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusStateUpdater(isFocused, 6);
                composer.updateRememberedValue(cachedFocusHandler);
            }
            CardKt.Card(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(scaled, (Function1) cachedFocusHandler),
                    true, null), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(725336717, true, new MessageCardContent(message, color), composer, 54), composer, 196608, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionMessageCardRestart(changed, defaults, color, message));
        }
    }

    public static final Object threadContextElements(CoroutineContext context) {
        // Folds the context starting from 0 with ThreadContextFolds.countAll; updateThreadContext reads an
        // Integer 0 result as nothing to install.
        return context.fold(0, ThreadContextFolds.countAll);
    }

    /**
     * The parameter order is changed, then composer. A caller passing 6 sets bits 1 and 2, so (6 &
     * 3) == 2 holds and the card skips whenever the composer is skipping.
     */
    public static final void CountryHintCard(int changed, Composer composer) {
        composer.startRestartGroup(1344247418);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardColors colors = SurfaceDefaults.colors(Palette.surface, composer, 6);
            BorderStroke border = SurfaceDefaults.border(1.0F, Palette.highlight);
            Shape shape = Shapes.rounded(16.0F);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape, colors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(808358344, true, new CountryHintContent(14), composer, 54), composer, 221190, 8);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CountryHintCardRestart(changed, 9));
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Scrolls to the list position of the given channel, or calls {@code onNotFound} when it cannot be found. */
    public static final void scrollAndFocusChannel(String channelId, CoroutineScope scope,
                                       ArrayList favoriteChannels, ArrayList otherChannels,
                                       ArrayList displayedChannels, MutableState showFavoritesOnly,
                                       LazyListState listState, FocusRequester listFocus,
                                       Function0 onNotFound) {
        if (channelId == null) {
            onNotFound.invoke();
            return;
        }
        boolean favoritesOnly = (Boolean) showFavoritesOnly.getValue();
        int position = 0;
        int foundIndex = -1;
        Integer index;
        // Favorites-only lists only favorites, so the list position is simply the index among
        // them.
        if (favoritesOnly) {
            int size = favoriteChannels.size();
            int cursor = 0;
            while (cursor < size) {
                Object item = favoriteChannels.get(cursor);
                cursor++;
                if (Intrinsics.areEqual(((Channel) item).getId(), channelId)) {
                    foundIndex = position;
                    break;
                }
                position++;
            }
            index = foundIndex;
            if (foundIndex < 0) {
                index = null;
            }
        } else if (!favoriteChannels.isEmpty()) {
            int size = favoriteChannels.size();
            int favoriteIndex = 0;
            int cursor = 0;
            while (true) {
                if (cursor >= size) {
                    favoriteIndex = -1;
                    break;
                }
                Object item = favoriteChannels.get(cursor);
                cursor++;
                if (Intrinsics.areEqual(((Channel) item).getId(), channelId)) {
                    break;
                }
                favoriteIndex++;
            }
            if (favoriteIndex >= 0) {
                // In the mixed view a matching favorite sits one place after its index because one
                // item leads the favorites: a match at favorite index 2 scrolls to position 3.
                favoriteIndex++;
                index = favoriteIndex;
            } else {
                int otherSize = otherChannels.size();
                int otherCursor = 0;
                while (otherCursor < otherSize) {
                    Object item = otherChannels.get(otherCursor);
                    otherCursor++;
                    if (Intrinsics.areEqual(((Channel) item).getId(), channelId)) {
                        foundIndex = position;
                        break;
                    }
                    position++;
                }
                if (foundIndex >= 0) {
                    // The others follow the favorites, one leading item, and two more items when
                    // otherChannels is non-empty. With 3 favorites and a match at index 0, the
                    // position is 3 + 1 + 1 + 1 + 0 = 6.
                    index = favoriteChannels.size() + 1 + (!otherChannels.isEmpty() ? 1 : 0)
                            + (!otherChannels.isEmpty() ? 1 : 0) + foundIndex;
                } else {
                    index = null;
                }
            }
        } else {
            // With no favorites the list is just displayedChannels, so the index there is the
            // position.
            int size = displayedChannels.size();
            int cursor = 0;
            while (cursor < size) {
                Object item = displayedChannels.get(cursor);
                cursor++;
                if (Intrinsics.areEqual(((Channel) item).getId(), channelId)) {
                    foundIndex = position;
                    break;
                }
                position++;
            }
            index = foundIndex;
            if (foundIndex < 0) {
                index = null;
            }
        }
        if (index != null) {
            // The scroll is launched in scope, and onNotFound is not called once a position
            // was found.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollAndFocusEffect(listState, index, listFocus, null));
            return;
        }
        onNotFound.invoke();
    }

    /**
     * The size is only a hint: the loop follows the iterator, growing the array about 1.5 times
     * when more elements arrive and trimming it when fewer do. A size of 4 with 2 elements returns
     * a copy of length 2.
     */
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // For next = 4 the new size is (4 * 3 + 1) >>> 1 = 6. If that calculation
                // overflows, the size jumps to 2147483645, and an array already that large fails
                // with OutOfMemoryError.
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * A view without a parent has getParent() null, and no non-null ancestor of other equals that,
     * so the result is then false.
     */
    public static final boolean isDescendantOf(View view, View other) {
        ViewParent ancestor;
        Object nextAncestor = other.getParent();
        // Walks up the ancestors of other, returning true as soon as one is the view's parent
        // and false at the top of the hierarchy.
        while (true) {
            ancestor = (ViewParent) nextAncestor;
            if (ancestor == null) {
                return false;
            }
            if (ancestor == view.getParent()) {
                return true;
            }
            nextAncestor = ancestor.getParent();
        }
    }

    /**
     * Follows the toArray(T[]) contract: elements go into array when they fit, with the slot right
     * after the last one set to null; otherwise a new array of the same component type is created
     * through reflection.
     */
    public static final Object[] collectionToArray(Collection collection, Object[] array) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Array.newInstance keeps the runtime component type of array, so a String[]
                    // argument yields a String[] result rather than Object[].
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int next = i + 1;
                    result[i] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array is returned, the element after the last copied
                        // one is nulled so the caller can find the end; a new array is trimmed
                        // instead.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    i = next;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /** Returns the bounds of the focused node relative to {@code hostView}, or null when nothing is focused. */
    public static final Rect focusedRectInView(FocusOwner focusOwner, View view, View hostView) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] hostLocation = new int[2];
        hostView.getLocationOnScreen(hostLocation);
        FocusTargetNode focused = FocusTraversalKt.findActiveFocusNode(((FocusOwnerImpl) focusOwner).getRootFocusNode$ui_release());
        androidx.compose.ui.geometry.Rect rect;
        if (focused != null) {
            rect = FocusTraversalKt.focusRect(focused);
        } else {
            rect = null;
        }
        if (rect == null) {
            return null;
        }
        int viewX = viewLocation[0];
        int hostX = hostLocation[0];
        int viewY = viewLocation[1];
        int hostY = hostLocation[1];
        // The focus rect is in view's coordinates and is moved by the screen offset between the
        // two views, then truncated to ints. With view at (100, 50), host at (0, 20) and rect left
        // 10, top 5, the result starts at (110, 35).
        return new Rect((int) rect.getLeft() + viewX - hostX, (int) rect.getTop() + viewY - hostY,
                (int) rect.getRight() + viewX - hostX, (int) rect.getBottom() + viewY - hostY);
    }

    public static void emitCues(Subtitle subtitle, SubtitleParser.OutputOptions options, Consumer output) {
        long startTime = options.startTimeUs;
        int index = 0;
        int startIndex;
        // C.TIME_UNSET (Long.MIN_VALUE + 1) means no start time, and output begins at the
        // first event.
        if (startTime == C.TIME_UNSET) {
            startIndex = 0;
        } else {
            // getNextEventTimeIndex gives the first event strictly after startTime, so an event
            // exactly at startTime is picked up by stepping back one.
            startIndex = subtitle.getNextEventTimeIndex(startTime);
            // A result of -1 from getNextEventTimeIndex places the start past the last event, so the forward loop
            // emits nothing.
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            } else if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitFirst;
        if (startTime != C.TIME_UNSET) {
            List cues = subtitle.getCues(startTime);
            long nextEventTime = subtitle.getEventTime(startIndex);
            // When startTime lies inside an event's span, the cues active at startTime are emitted
            // first, cut to end at the next event. With events at 0, 2 and 5 seconds and a start
            // at 3, the span 3 to 5 comes first.
            if (!cues.isEmpty() && startIndex < subtitle.getEventTimeCount()) {
                long start = options.startTimeUs;
                if (start < nextEventTime) {
                    output.accept(new CuesWithTiming(cues, start, nextEventTime - start));
                    splitFirst = 1;
                } else {
                    splitFirst = 0;
                }
            } else {
                splitFirst = 0;
            }
        } else {
            splitFirst = 0;
        }
        for (int i = startIndex; i < subtitle.getEventTimeCount(); i++) {
            emitCuesAt(subtitle, i, output);
        }
        // options.outputAllCues wraps around, so the events before the start follow. With a split, startIndex
        // moves back one so the split event is not emitted whole; its part from its event time up
        // to startTime comes last.
        if (options.outputAllCues) {
            if (splitFirst != 0) {
                startIndex--;
            }
            // In that example the wrapped pass emits event 0 (0 to 2), and the split pass below
            // adds 2 to 3, so event 1 appears as two pieces: 3 to 5 first and 2 to 3 last.
            for (; index < startIndex; index++) {
                emitCuesAt(subtitle, index, output);
            }
            if (splitFirst != 0) {
                output.accept(new CuesWithTiming(subtitle.getCues(startTime), subtitle.getEventTime(startIndex),
                        startTime - subtitle.getEventTime(startIndex)));
            }
        }
    }

    /**
     * The holder comes from the layout node that owns node; a node without a holder and a holder
     * without a view both end in the exception below.
     */
    public static final View getInteropView(DelegatableNode node) {
        AndroidViewHolder holder = DelegatableNodeKt.requireLayoutNode(node).getInteropViewFactoryHolder$ui_release();
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        // If no view is found, an IllegalStateException is thrown.
        throw new IllegalStateException("Could not fetch interop view");
    }

    public static Bundle ensureClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // This class's loader lets the bundle find application classes, and isEmpty() forces the
        // lazily held data to unparcel now, so a bad parcel throws here and is reported by a null
        // return instead of failing later.
        bundle.setClassLoader(AppUtils.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Cancels the scope's Job with cause; a scope made by createScope always has one, while a
     * scope without a Job throws.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    public static final Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        // A null countOrElement means the element count has not been taken yet, so it is computed by
        // folding the context.
        if (countOrElement == null) {
            countOrElement = threadContextElements(context);
        }
        // The identity comparison with Integer.valueOf(0) works because small Integers are cached
        // instances, and the fold starting from 0 boxes through the same cache.
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // A non-zero count sizes the ThreadState holder that the second fold fills.
        if (countOrElement instanceof Integer) {
            ThreadState threadState = new ThreadState(((Number) countOrElement).intValue(), context);
            return context.fold(threadState, ThreadContextFolds.updateState);
        }
        // A non-Integer value is a single element; it installs its own thread state and returns
        // the old value that restoreThreadContext later passes back to it.
        return ((ThreadContextElement) countOrElement).updateThreadContext(context);
    }

    @Override
    public int nextEndBoundary(int offset) {
        // An end boundary is simply the next boundary.
        return nextBoundary(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        // A start boundary is simply the previous boundary.
        return previousBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        // An end boundary needs another boundary before it so that a segment ends there. With
        // boundaries 0, 5 and 9, offset 7 gives 5 because 0 lies before 5, and offset 3 gives -1
        // because nothing lies before 0.
        int boundary = previousBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        if (previousBoundary(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    @Override
    public int nextStartBoundary(int offset) {
        // A start boundary needs another boundary after it so that a segment starts there. With
        // boundaries 0, 5 and 9, offset 3 gives 5, and offset 7 gives -1 because nothing follows
        // 9.
        int boundary = nextBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        if (nextBoundary(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    /**
     * Implementations return the nearest boundary before offset, or -1 when there is none; the
     * methods above test for -1.
     */
    public abstract int previousBoundary(int offset);

    /**
     * Implementations return the nearest boundary after offset, or -1 when there is none.
     */
    public abstract int nextBoundary(int offset);
}
