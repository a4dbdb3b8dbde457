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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.renleto.app.Channel;
import co.renleto.app.Country;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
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

public abstract class AppUtils implements ah2 {
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final tw1 DEFAULT_HOLDER = new tw1(null, new kw1());
    public static final u6 BYTE_ARRAY_COMPARATOR = new u6(13);
    public static final String[] MPEG_AUDIO_MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the 2-bit sampling field. The MPEG-2 and MPEG-2.5 rates are derived from these by
     * division.
     */
    public static final int[] SAMPLING_RATES_V1 = {44100, 48000, 32000};
    /**
     * Fourteen entries each, for bitrate indices 1 to 14.
     */
    public static final int[] BITRATES_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000};
    public static final eg1 OPERATION_26 = new eg1(26);
    public static final eg1 OPERATION_27 = new eg1(27);
    public static final eg1 OPERATION_25 = new eg1(25);
    /**
     * A marker compared by identity in resolveState, resumeTask and throwIfCancelled; it means
     * nothing was installed for the context.
     */
    public static final q90 NO_THREAD_ELEMENTS = new q90("NO_THREAD_ELEMENTS", 4);

    public static void checkRadix(int radix) {
        // Valid radixes are 2 to 36 inclusive, so 10 and 36 pass and 37 throws.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(nc1.g(radix, "radix ", " was not in valid range ")
                    .append(new rz0(2, 36, 1)).toString());
        }
    }

    public static void writeLittleEndian(ByteArrayOutputStream buffer, long value, int n)
            throws IOException {
        // Least significant byte first: value 0x1234 with n 2 writes 0x34, then 0x12. Keep n from
        // 0 to 8; Java takes long shift counts modulo 64, so a ninth byte would repeat the first.
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        buffer.write(bytes);
    }

    public static byte[] deflate(byte[] rawData) throws IOException {
        // nowrap false keeps the zlib header and checksum, which is the format the default
        // Inflater in inflateFully expects.
        Deflater deflater = new Deflater(Deflater.BEST_SPEED, false);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream finishes the compressed data, so toByteArray has to run after this
        // block.
        try (DeflaterOutputStream def = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            def.write(rawData);
        } finally {
            // The stream does not end a Deflater supplied from outside. end() here frees its
            // native memory even when write throws.
            deflater.end();
        }

        return byteArrayOutputStream.toByteArray();
    }

    public static void writeShortLittleEndian(ByteArrayOutputStream buffer, int value)
            throws IOException {
        writeLittleEndian(buffer, value, 2);
    }

    public static dl1 createEmptyFlowState() {
        return fs1.t(ez2.a, um.a0);
    }

    public static final Object runSuspend(sm0 block, kz continuation) {
        df2 coroutine = new df2(continuation, continuation.i());
        return vq1.u(coroutine, coroutine, block);
    }

    /** Allocates the smallest integer array type able to hold indices for the given power-of-two size. */
    public static Object createTable(int buckets) {
        // The bucket count must be a power of two from 2 to 2^30. tableGet reads entries back as
        // unsigned, so a byte table holds values 0 to 255 and a short table 0 to 65535.
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        // A size that fails the check goes to wb0.i and the method returns null.
        wb0.i(ac.h("must be power of 2 between 2^1 and 2^30: ", buckets));
        return null;
    }

    public static int decodeBytes(byte[] data, int position, nd registers) throws p01 {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        // A negative length comes from a varint whose high bit landed in the sign. It is reported
        // separately from a length that runs past the data.
        if (length < 0) {
            throw p01.c();
        }
        if (length > data.length - offset) {
            throw p01.e();
        }
        // A zero length stores ln.j instead of calling ln.g.
        if (length == 0) {
            registers.c = ln.j;
            return offset;
        }
        registers.c = ln.g(data, offset, length);
        return offset + length;
    }

    public static int decodeFixed32(int position, byte[] data) {
        // Little-endian, so byte 0 is least significant: 01 02 00 00 gives 0x0201 = 513. Masking
        // with 0xff stops a negative byte from sign-extending over the higher bytes. Four bytes
        // from position must exist.
        int low = data[position] & 0xff | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff) << 16;
        return (data[position + 3] & 0xff) << 24 | low;
    }

    public static long decodeFixed64(int position, byte[] data) {
        // The 0xffL masks widen each byte to long before the shift. An int shifted by 32 or more
        // would wrap onto the low bytes.
        long low = data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16
                | (data[position + 3] & 0xffL) << 24 | (data[position + 4] & 0xffL) << 32
                | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48;
        return (data[position + 7] & 0xffL) << 56 | low;
    }

    public static int decodeGroupField(bf2 schema, byte[] data, int position, int limit, int endGroup,
            nd registers) {
        uh1 messageSchema = (uh1) schema;
        Object message = messageSchema.j();
        // E parses up to endGroup within limit, and d runs on the finished message before it is
        // stored in registers.c.
        int end = messageSchema.E(message, data, position, limit, endGroup, registers);
        messageSchema.d(message);
        registers.c = message;
        return end;
    }

    public static int decodeMessageField(bf2 schema, byte[] data, int position, int limit, nd registers)
            throws p01 {
        int offset = position + 1;
        // Lengths below 128 fit in the first byte. A negative byte means the length continues, and
        // decodeVarint32Continued resumes at offset.
        int length = data[position];
        if (length < 0) {
            offset = decodeVarint32Continued(length, data, offset, registers);
            length = registers.a;
        }
        // The message has to end within limit, the caller's bound, not merely within the array.
        if (length < 0 || length > limit - offset) {
            throw p01.e();
        }
        Object message = schema.j();
        int end = offset + length;
        // Parsing is confined to offset up to end. d runs on the message before it is published in
        // registers.c.
        schema.f(message, data, offset, end, registers);
        schema.d(message);
        registers.c = message;
        return end;
    }

    public static int decodeMessageList(bf2 schema, int tag, byte[] data, int position, int limit, b01 list,
            nd registers) throws p01 {
        int offset = decodeMessageField(schema, data, position, limit, registers);
        list.add(registers.c);
        // Elements are read while the following tag equals tag. On a different tag the method
        // returns offset, the position before that tag, so the caller reads it again; next is
        // discarded.
        while (offset < limit) {
            int next = decodeVarint32(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            offset = decodeMessageField(schema, data, next, limit, registers);
            list.add(registers.c);
        }
        return offset;
    }

    public static int decodeString(byte[] data, int position, nd registers) throws p01 {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw p01.c();
        }
        // A zero length gives the empty string without reading any bytes.
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = new String(data, offset, length, c01.a);
        return offset + length;
    }

    public static int decodeStringRequireUtf8(byte[] data, int position, nd registers) throws p01 {
        int offset = decodeVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw p01.c();
        }
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = l03.a.k(data, offset, length);
        return offset + length;
    }

    /** Reads a field of any wire type into the unknown field set and returns the position after it. */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, fz2 unknownFields,
            nd registers) throws p01 {
        // The field number is the tag shifted right by 3, and field 0 is never valid.
        if (tag >>> 3 == 0) {
            throw new p01("Protocol message contained an invalid tag (zero).");
        }
        // The low three bits are the wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // group start, 5 fixed 32-bit. Type 4 (group end), 6 and 7 reach the exception, so a stray
        // end-group tag is rejected here.
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new p01("Protocol message contained an invalid tag (zero).");
                        }
                        unknownFields.c(tag, decodeFixed32(position, data));
                        position += 4;
                        return position;
                    }
                    fz2 group = fz2.b();
                    // The matching end tag keeps the same field number with wire type 4. For
                    // example, tag 11 (field 1, type 3) is closed by tag 12.
                    int endTag = tag & ~7 | 4;
                    int lastTag = 0;
                    // Fields inside the group are collected recursively into their own set. The
                    // update step runs only after a tag that is not the end tag, so the end tag is
                    // consumed but never stored.
                    for (; position < limit; position = decodeUnknownField(lastTag, data, position, limit, group,
                            registers)) {
                        position = decodeVarint32(data, position, registers);
                        lastTag = registers.a;
                        if (lastTag == endTag) {
                            break;
                        }
                    }
                    // Running past limit, or reaching it without finding the end tag, rejects the
                    // group.
                    if (position > limit || lastTag != endTag) {
                        throw p01.d();
                    }
                    unknownFields.c(tag, group);
                    return position;
                }
                int offset = decodeVarint32(data, position, registers);
                int length = registers.a;
                if (length < 0) {
                    throw p01.c();
                }
                // The length is bounded by the array length rather than by limit, the same as in
                // decodeBytes.
                if (length > data.length - offset) {
                    throw p01.e();
                }
                if (length == 0) {
                    unknownFields.c(tag, ln.j);
                } else {
                    unknownFields.c(tag, ln.g(data, offset, length));
                }
                return offset + length;
            }
            unknownFields.c(tag, decodeFixed64(position, data));
            position += 8;
            return position;
        }
        // Varints here keep all 64 bits, so a negative int32 stored in 10 bytes is read whole.
        int end = decodeVarint64(data, position, registers);
        unknownFields.c(tag, registers.b);
        return end;
    }

    /** Continues decoding a varint whose first byte has the continuation bit set. */
    public static int decodeVarint32Continued(int firstByte, byte[] data, int position, nd registers) {
        // Each byte carries 7 payload bits, least significant group first; a negative byte has its
        // continuation bit set. For example, 0xAC 0x02 gives 0x2C | 2 << 7 = 300. position is the
        // index of the second byte, because the caller already consumed firstByte.
        int result = firstByte & 0x7f;
        int afterFirst = position + 1;
        byte b1 = data[position];
        if (b1 >= 0) {
            registers.a = result | b1 << 7;
            return afterFirst;
        }
        int result2 = result | (b1 & 0x7f) << 7;
        int afterSecond = position + 2;
        byte b2 = data[afterFirst];
        if (b2 >= 0) {
            registers.a = result2 | b2 << 14;
            return afterSecond;
        }
        int result3 = result2 | (b2 & 0x7f) << 14;
        int afterThird = position + 3;
        byte b3 = data[afterSecond];
        if (b3 >= 0) {
            registers.a = result3 | b3 << 21;
            return afterThird;
        }
        int result4 = result3 | (b3 & 0x7f) << 21;
        int cursor = position + 4;
        byte b4 = data[afterThird];
        if (b4 >= 0) {
            // Only the low 4 bits of the fifth byte fit in an int; its higher bits shift out.
            registers.a = result4 | b4 << 28;
            return cursor;
        }
        int result5 = result4 | (b4 & 0x7f) << 28;
        int end;
        // Bytes after the fifth are skipped, not added, so a 10-byte encoding of a negative 32-bit
        // value still yields its low 32 bits. The loop ends at the first byte whose top bit is
        // clear.
        while (true) {
            end = cursor + 1;
            if (data[cursor] >= 0) {
                break;
            }
            cursor = end;
        }
        registers.a = result5;
        return end;
    }

    public static int decodeVarint32(byte[] data, int position, nd registers) {
        int next = position + 1;
        byte first = data[position];
        // Values 0 to 127 fit in a single byte and need no further decoding.
        if (first >= 0) {
            registers.a = first;
            return next;
        }
        return decodeVarint32Continued(first, data, next, registers);
    }

    public static int decodeVarint32List(int tag, byte[] data, int position, int limit, b01 list, nd registers) {
        // This follows the same pattern as decodeMessageList: the first value is taken
        // unconditionally, and the first foreign tag is left unconsumed.
        jz0 intList = (jz0) list;
        int offset = decodeVarint32(data, position, registers);
        intList.d(registers.a);
        while (offset < limit) {
            int next = decodeVarint32(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            offset = decodeVarint32(data, next, registers);
            intList.d(registers.a);
        }
        return offset;
    }

    public static int decodeVarint64(byte[] data, int position, nd registers) {
        int next = position + 1;
        long first = data[position];
        // This is the same one-byte fast path as decodeVarint32. first is widened from a signed
        // byte, so the continuation bit still shows up as the sign.
        if (first >= 0L) {
            registers.b = first;
            return next;
        }
        int cursor = position + 2;
        byte b = data[next];
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        // Each further byte adds 7 bits at the next shift, and unlike the 32-bit reader every
        // group is kept; the shift reaches 63 on the tenth byte.
        while (b < 0) {
            b = data[cursor];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            cursor++;
        }
        registers.b = result;
        return cursor;
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error or for a directory that cannot be read, and
            // that case reports false.
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean success = true;
            // A failing child makes the result false, but the remaining children are still
            // attempted.
            for (File child : children) {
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

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Both cases are compared because case mapping is not one-to-one for every character; some
        // pairs only match once their upper forms are lowered.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Two-level cache: first the caller's last spec, then one shared static entry. contentStyle is
     * compared by identity, and density by its a() value, so a new density object with the same
     * value still hits.
     */
    public static ei1 getOrCreateCachedSpec(
            ei1 currentCache,
            m41 contentStyle,
            pu2 textStyle,
            t70 density,
            al0 layoutDirection) {
        // First check if we can use the instance cache (most recent)
        if (currentCache != null &&
            contentStyle == currentCache.a && // Compare contentStyle by reference
            i01.p(textStyle, currentCache.b) &&
            density.a() == currentCache.c.a() &&
            layoutDirection == currentCache.d) {
            return currentCache; // Use the current instance if it's a hit
        }

        // If not a hit, check the static cache
        ei1 staticCachedValue = ei1.h;
        if (staticCachedValue != null &&
            contentStyle == staticCachedValue.a && // Compare contentStyle by reference
            i01.p(textStyle, staticCachedValue.b) &&
            density.a() == staticCachedValue.c.a() &&
            layoutDirection == staticCachedValue.d) {
            return staticCachedValue;
        }

        // If neither cache has a valid entry, create a new one
        pu2 mergedStyle = fq1.y(textStyle, contentStyle);

        ei1 newSpec = new ei1(
                contentStyle,
                mergedStyle,
                density,
                layoutDirection
        );

        // Store the newly created spec in the static cache
        ei1.h = newSpec;

        return newSpec;
    }

    /** Returns 1 when bold is needed, 2 when italic is needed, 3 for both and 0 for neither. */
    public static final int synthesisFlags(tl0 weight, int style) {
        tl0 threshold = tl0.j;
        int needsBold;
        // Weights at or above tl0.j need bold, and only style 1 needs italic.
        if (i01.s(weight.i, threshold.i) >= 0) {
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

    public static bc fetchFonts(Context context, g3 request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = (String) request.l;
        String providerPackage = (String) request.j;
        // Flags 0: the provider is looked up by authority alone.
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + authority);
        }
        // The authority must belong to the expected package, so any other package that declares
        // the same authority is rejected here.
        if (!info.packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority
                    + ", but package was not " + providerPackage);
        }
        // 64 is PackageManager.GET_SIGNATURES.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
        ArrayList signatureBytes = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureBytes.add(signature.toByteArray());
        }
        u6 comparator = BYTE_ARRAY_COMPARATOR;
        // Both sides are sorted with the same byte comparator, so certificate order does not
        // matter.
        Collections.sort(signatureBytes, comparator);
        List certificates = (List) request.m;
        // When the request carries no certificates, h01.Q(resources, 0) supplies the list.
        if (certificates == null) {
            certificates = h01.Q(resources, 0);
        }
        int i = 0;
        Cursor cursor;
        // A candidate set matches only if it has the same number of certificates and every sorted
        // pair is byte-equal. break search leaves info set, while running out of candidates clears
        // it.
        search:
        while (true) {
            int size = certificates.size();
            cursor = null;
            if (i >= size) {
                info = null;
                break;
            }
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
        // With no matching certificate set, the result is status 1 with no fonts, and the provider
        // is never queried.
        if (info == null) {
            return new bc(1, null);
        }
        String providerAuthority = info.authority;
        ArrayList fonts = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        // An unstable client means the provider's process can die without taking this process
        // down. client is null when the provider cannot be reached.
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"};
            String[] selectionArgs = {(String) request.k};
            if (client != null) {
                // A RemoteException is logged and leaves cursor null, which yields status 0 with
                // an empty font array.
                try {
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
                    // Missing columns fall back to result code 0, TTC index 0, weight 400 and not
                    // italic.
                    int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                    int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                    // Without a file_id column the row id is appended to the base uri; with one,
                    // the file id goes under the "file" path.
                    Uri fileUri = fileIdColumn == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                            : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                    int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                    boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                    fonts.add(new vl0(fileUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor and client are closed on every path, including a failed query.
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        vl0[] result = (vl0[]) fonts.toArray(new vl0[0]);
        return new bc(0, result);
    }

    /** Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid. */
    public static int getFrameSize(int header) {
        // All of the top 11 bits must be set for a frame sync. -2097152 is 0xFFE00000, so a header
        // with any clear bit among bits 21 to 31 returns -1.
        if ((header & ~0x1fffff) == -2097152) {
            // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
            // rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                // The layer field counts down: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0
                // is reserved.
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Index 0 (free format) and index 15 have no table entry. The bitrate tables
                    // hold 14 values for indices 1 to 14, which is why every lookup subtracts 1.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int samplingRateIndex = header >>> 10 & 3;
                        // Sampling index 3 is reserved; indices 0 to 2 select from
                        // SAMPLING_RATES_V1.
                        if (samplingRateIndex != 3) {
                            int samplingRate = SAMPLING_RATES_V1[samplingRateIndex];
                            // MPEG-2 halves and MPEG-2.5 quarters the MPEG-1 rates, so index 0
                            // gives 44100, 22050 or 11025 Hz.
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
                            int factor = 144;
                            // MPEG-1 Layers II and III both use 144. For example, 128000 bit/s at
                            // 44100 Hz gives 128000 * 144 / 44100 = 417 bytes, or 418 with
                            // padding.
                            if (version == 3) {
                                return bitrate * 144 / samplingRate + padding;
                            }
                            // Outside MPEG-1 only Layer III (field value 1) uses 72, because its
                            // frames hold half as many samples; Layer II keeps 144.
                            return (layer == 1 ? 72 : factor) * bitrate / samplingRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public static final int lineIndexForOffset(Layout layout, int offset, boolean upstream) {
        // Out-of-range offsets clamp to the first or last line instead of failing.
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // An offset on a line boundary belongs to two lines: upstream picks the line that ends
        // there, otherwise the line that starts there. offset is above 0 here, so a line start
        // matched here is never line 0 and the decrement cannot go below 0.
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

    public static final fc1 findRootCoordinates(fc1 coordinates) {
        y41 node = coordinates.t.t;
        // Climbs while the parent's k is non-null and stops at the first node whose parent is
        // missing or has no k.
        while (true) {
            y41 parent = node.s();
            if ((parent != null ? parent.k : null) == null) {
                break;
            }
            y41 next = node.s();
            node = next.k;
        }
        return ((wm1) node.E.d).I0();
    }

    public static final void StatusBadge(Boolean isLive, aw composer, int changed) {
        composer.Y(1900473599);
        // Bit 2 set (4) means isLive differs from the last composition, and 2 means it matched.
        // When the low two bits read 2 and composer.D() holds, R() runs instead of drawing.
        if (((changed | (composer.f(isLive) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            wj verticalAlignment = um.u;
            vb2 rowPolicy = ub2.a(n7.b, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            wi1 base = wi1.a;
            zi1 materialized = fl.i0(composer, base);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, rv.e, rowPolicy);
            ls1.v(composer, rv.d, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            ls1.v(composer, rv.c, materialized);
            if (isLive.equals(Boolean.TRUE)) {
                composer.W(-1731753771);
                zi1 dot = androidx.compose.foundation.layout.b.j(base, 8.0F);
                long color = vs.k;
                kl.a(androidx.compose.foundation.a.b(dot, color, ob2.a()), composer, 0);
                zo1.d(composer, androidx.compose.foundation.layout.b.m(base, 6.0F));
                yt2.b("Live", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sy2) composer.k(ty2.a)).l,
                        composer, 390, 0, 65530);
                composer.q(false);
            } else {
                if (!isLive.equals(Boolean.FALSE)) {
                    composer.W(2022346531);
                    composer.q(false);
                    wb0.b();
                    return;
                }
                composer.W(-1731300489);
                zi1 dot = androidx.compose.foundation.layout.b.j(base, 8.0F);
                long color = vs.l;
                kl.a(androidx.compose.foundation.a.b(dot, color, ob2.a()), composer, 0);
                zo1.d(composer, androidx.compose.foundation.layout.b.m(base, 6.0F));
                yt2.b("Down", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sy2) composer.k(ty2.a)).l,
                        composer, 390, 0, 65530);
                composer.q(false);
            }
            composer.q(true);
        }
        // The restart scope captures the same arguments, so the badge can be recomposed on its
        // own.
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ht0(isLive, changed, 0);
        }
    }

    /** Inverts a 4x4 matrix into {@code inverse}; returns false when the matrix is singular. */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        // All 16 inputs are copied into locals before anything is written, so matrix and inverse
        // may be the same array.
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
        // b00 to b11 are the 2x2 determinants of the first two and last two rows. The determinant
        // and every cofactor are built from them.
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
        // Only an exact zero counts as singular, so a determinant close to zero still produces a
        // very large inverse. On false, inverse is left unchanged.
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

    public static final void ScreenScaffoldBody(dz state, nm0 onDismiss, zi1 modifier, a02 config, aw composer,
            int changed) {
        composer.Y(645832757);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.h(onDismiss) ? 32 : 16) : flags) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(config) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            cz value = (cz) state.a.getValue();
            // Any value other than bz draws nothing and registers the early restart scope; the
            // return skips the trailing one.
            if (!(value instanceof bz)) {
                e62 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new ka(state, onDismiss, config, changed);
                    return;
                }
                return;
            }
            boolean valueChanged = composer.f(value);
            Object cached = composer.M();
            // The xy wrapper is rebuilt only when value changed or the slot was empty, so
            // otherwise it survives recomposition.
            if (valueChanged || cached == vv.a) {
                cached = new xy(r20.G(((bz) value).a));
                composer.g0(cached);
            }
            hz.d((xy) cached, onDismiss, config, composer, dirty & 0x1ff0);
            modifier = wi1.a;
        }
        zi1 finalModifier = modifier;
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ty(state, onDismiss, finalModifier, config, changed);
        }
    }

    public static final boolean isScopeActive(w00 scope) {
        g11 job = (g11) scope.c().p(um.U);
        // A scope without a job element counts as active.
        if (job != null) {
            return job.b();
        }
        return true;
    }

    public static final void ScreenScaffold(dz state, nm0 onDismiss, a02 config, zi1 modifier, boolean interactive,
            cv content, aw composer, int changed) {
        composer.Y(-84584070);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onDismiss) ? 32 : 16;
        }
        // Each parameter owns three bits of changed and dirty, where 2 means unchanged and 4
        // changed. 0xc00 fills the modifier slot, whose value is never compared.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.h(config) ? 256 : 128) : flags) | 0xc00;
        // Without a job there is nothing to cancel, and i30.p receives the scope and the message.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(interactive) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        zi1 actualModifier;
        // 74898 is 0x12492: every slot reads 2 and bit 0 is clear, so all inputs match and the
        // body may be skipped.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.R();
            actualModifier = modifier;
        } else {
            actualModifier = wi1.a;
            zi1 gestureModifier = interactive ? oq2.a(actualModifier, um.G, new q(state, null, 11)) : actualModifier;
            ve1 boxPolicy = kl.e(um.k, true);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            zi1 materialized = fl.i0(composer, gestureModifier);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, rv.e, boxPolicy);
            ls1.v(composer, rv.d, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            ls1.v(composer, rv.c, materialized);
            // Shifts the content slot from bits 16 to 18 down to bits 1 to 3 for content's own
            // flags.
            content.h(composer, dirty >> 15 & 0xe);
            // state and onDismiss keep slots 1 and 2. config moves from bits 7 to 9 up to bits 10
            // to 12, because ScreenScaffoldBody takes modifier as its third parameter.
            ScreenScaffoldBody(state, onDismiss, null, config, composer, dirty & 0x7e | dirty << 3 & 0x1c00);
            composer.q(true);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new uy(state, onDismiss, config, actualModifier, interactive, content, changed);
        }
    }

    public static boolean isWhitespace(char c) {
        // isWhitespace excludes no-break spaces such as U+00A0 and U+202F, which isSpaceChar
        // includes, so a character passing either test is accepted.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final jz createScope(o00 context) {
        // Adds a fresh job when the context has none, so cancelScope and isScopeActive can find
        // one later.
        return new jz(context.p(um.U) == null ? context.n(new j11(null)) : context);
    }

    public static s51 createDerivedState(nm0 calculation) {
        pm1 policy = pm1.D;
        uz2 state = new uz2();
        state.i = calculation;
        state.j = policy;
        return state;
    }

    public static final void CountrySelectionScreen(List countries, boolean isLoading, boolean isLoadingChannels,
            String errorMessage, String selectedCountryCode, String searchQuery, om0 onSearchQueryChange,
            nm0 onRetry, nm0 onRetryChannels, om0 onCountrySelected, om0 onSearchFieldPositioned,
            om0 onListPositioned, aw composer, int changed) {
        composer.Y(-8784544);
        // Only the parameters listed here enter dirty; the others keep whatever changed carries.
        int dirty = changed | (composer.g(isLoading) ? 32 : 16) | (composer.g(isLoadingChannels) ? 256 : 128)
                | (composer.f(errorMessage) ? 2048 : 1024) | (composer.f(selectedCountryCode) ? 16384 : 8192)
                | (composer.f(searchQuery) ? 131072 : 65536) | (composer.h(onSearchQueryChange) ? 1048576 : 524288)
                | (composer.h(onCountrySelected) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, which means every slot is unchanged.
        if ((0x12492493 & dirty) == 306783378 && composer.D()) {
            composer.R();
        } else {
            List filtered;
            if (uo2.T(searchQuery)) {
                filtered = countries;
            } else {
                ArrayList matches = new ArrayList<>();
                Iterator iterator = countries.iterator();
                while (iterator.hasNext()) {
                    Object country = iterator.next();
                    if (uo2.L(((Country) country).getName(), searchQuery, true)) {
                        matches.add(country);
                    }
                }
                filtered = matches;
            }
            // One focus requester per country, sized by the full list, so indices into any
            // filtered subset stay in range. The list is rebuilt only when the count changes.
            boolean sizeChanged = composer.d(countries.size());
            Object cachedRequesters = composer.M();
            af empty = vv.a;
            if (sizeChanged || cachedRequesters == empty) {
                int size = countries.size();
                ArrayList requesters = new ArrayList<>(size);
                cachedRequesters = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new mk0());
                }
                composer.g0(cachedRequesters);
            }
            List focusRequesters = (List) cachedRequesters;
            Integer filteredCount = filtered.size();
            // A slot value of 16384 (4 at bits 13 to 15) means selectedCountryCode changed.
            int selectedBits = 0xe000 & dirty;
            boolean scrollChanged = selectedBits == 16384 | composer.h(filtered) | composer.h(focusRequesters);
            Object scrollEffect = composer.M();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new kt0(selectedCountryCode, filtered, focusRequesters, null);
                composer.g0(scrollEffect);
            }
            fl.l(selectedCountryCode, filteredCount, (sm0) scrollEffect, composer);
            Object cachedRetryFocus = composer.M();
            mk0 retryFocus = (mk0) (cachedRetryFocus == empty ? ac.d(composer) : cachedRetryFocus);
            Object cachedSearchFocus = composer.M();
            mk0 searchFocus = (mk0) (cachedSearchFocus == empty ? ac.d(composer) : cachedSearchFocus);
            boolean isTv;
            // uiMode & 0xf is the UI mode type, and 4 is Configuration.UI_MODE_TYPE_TELEVISION.
            // ChannelSidebar and SidebarChannelCard use the same test.
            if ((((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().uiMode
                    & 0xf) == 4) {
                isTv = true;
            } else {
                isTv = false;
            }
            Integer countryCount = countries.size();
            // The error effect restarts when errorMessage's slot reads changed (2048) or countries
            // is a different list.
            boolean errorChanged = (dirty & 0x1c00) == 2048 | composer.h(countries);
            Object cachedErrorEffect = composer.M();
            Object errorEffect;
            if (!errorChanged && cachedErrorEffect != empty) {
                errorEffect = cachedErrorEffect;
            } else {
                errorEffect = new lt0(errorMessage, countries, retryFocus, null, 0);
                composer.g0(errorEffect);
            }
            sm0 errorFocusEffect = (sm0) errorEffect;
            // Moves errorMessage's slot from bits 10 to 12 down to bits 1 to 3,
            // SectionMessageCard's message slot.
            int errorBits = dirty >> 9 & 0xe;
            fl.l(errorMessage, countryCount, errorFocusEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            zi1 screenModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, 24.0F);
            id top = n7.d;
            vj start = um.v;
            nt columnPolicy = lt.a(top, start, composer, 0);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            zi1 materialized = fl.i0(composer, screenModifier);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            pb setMeasurePolicy = rv.e;
            ls1.v(composer, setMeasurePolicy, columnPolicy);
            pb setLocalMap = rv.d;
            ls1.v(composer, setLocalMap, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            pb setModifier = rv.c;
            ls1.v(composer, setModifier, materialized);
            wi1 base = wi1.a;
            if (isTv) {
                composer.W(1102513784);
                zi1 focusModifier = androidx.compose.ui.focus.a.a(base, searchFocus);
                Object cachedPositioned = composer.M();
                if (cachedPositioned == empty) {
                    cachedPositioned = new us0(onSearchFieldPositioned, 1);
                    composer.g0(cachedPositioned);
                }
                zi1 positioned = androidx.compose.ui.layout.a.d(focusModifier, (om0) cachedPositioned);
                boolean keysChanged = composer.h(filtered) | composer.h(focusRequesters);
                Object cachedKeys = composer.M();
                if (keysChanged || cachedKeys == empty) {
                    cachedKeys = new lz(filtered, 1, focusRequesters);
                    composer.g0(cachedKeys);
                }
                zi1 searchModifier = androidx.compose.ui.input.key.a.b(positioned, (om0) cachedKeys);
                // searchQuery's slot moves from bits 16 to 18 down to 1 to 3, and
                // onSearchQueryChange's from 19 to 21 down to 4 to 6. 0x180 fills the placeholder
                // slot.
                int queryFlags = dirty >> 15;
                SearchField(searchQuery, onSearchQueryChange, "Search countries", searchModifier, composer,
                        queryFlags & 0x70 | (queryFlags & 0xe | 0x180));
                composer.q(false);
            } else {
                composer.W(1103432624);
                InfoCard(6, composer);
                composer.q(false);
            }
            zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 24.0F));
            // Branch order matters. An error with no countries replaces everything, loading comes
            // next, and an empty filter result shows a message. Otherwise the list is shown, with
            // any error above it offering a channel retry.
            if (errorMessage != null && countries.isEmpty()) {
                composer.W(1103632357);
                nt errorColumnPolicy = lt.a(new kd(12.0F), start, composer, 6);
                int errorKeyHash = composer.P;
                vu1 errorLocalMap = composer.m();
                zi1 errorMaterialized = fl.i0(composer, base);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, setMeasurePolicy, errorColumnPolicy);
                ls1.v(composer, setLocalMap, errorLocalMap);
                if (composer.O || !i01.p(composer.M(), errorKeyHash)) {
                    ac.o(errorKeyHash, composer, errorKeyHash, setHash);
                }
                ls1.v(composer, setModifier, errorMaterialized);
                SectionMessageCard(errorMessage, vs.l, composer, errorBits | 0x30, 0);
                TryAgainButton(androidx.compose.ui.focus.a.a(base, retryFocus), onRetry, composer, 390, 0);
                composer.q(true);
                composer.q(false);
            } else if (isLoading) {
                composer.W(1104230657);
                ve1 centerPolicy = kl.e(um.o, false);
                int loadingKeyHash = composer.P;
                vu1 loadingLocalMap = composer.m();
                zi1 loadingMaterialized = fl.i0(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, setMeasurePolicy, centerPolicy);
                ls1.v(composer, setLocalMap, loadingLocalMap);
                if (composer.O || !i01.p(composer.M(), loadingKeyHash)) {
                    ac.o(loadingKeyHash, composer, loadingKeyHash, setHash);
                }
                ls1.v(composer, setModifier, loadingMaterialized);
                dp colors = n7.k(vs.b, composer, 6);
                cl border = n7.f(1.0F, vs.h);
                fl.b(null, ob2.b(18.0F), colors, null, border, dy2.n, composer, 221184, 9);
                composer.q(true);
                composer.q(false);
            } else if (filtered.isEmpty()) {
                composer.W(1105364978);
                SectionMessageCard("No countries found", 0L, composer, 6, 2);
                composer.q(false);
            } else {
                composer.W(1105587961);
                nt listColumnPolicy = lt.a(top, start, composer, 6);
                int listKeyHash = composer.P;
                vu1 listLocalMap = composer.m();
                zi1 listMaterialized = fl.i0(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, setMeasurePolicy, listColumnPolicy);
                ls1.v(composer, setLocalMap, listLocalMap);
                if (composer.O || !i01.p(composer.M(), listKeyHash)) {
                    ac.o(listKeyHash, composer, listKeyHash, setHash);
                }
                ls1.v(composer, setModifier, listMaterialized);
                if (errorMessage != null && !countries.isEmpty()) {
                    composer.W(-207901798);
                    SectionMessageCard(errorMessage, vs.l, composer, errorBits | 0x30, 0);
                    zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
                    TryAgainButton(null, onRetryChannels, composer, 390, 2);
                    zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 12.0F));
                } else {
                    composer.W(-259314027);
                }
                composer.q(false);
                if (isLoadingChannels && selectedCountryCode != null) {
                    composer.W(-207339117);
                    SectionMessageCard("Loading channels for selected country...", 0L, composer, 6, 2);
                    zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 12.0F));
                } else {
                    composer.W(-259314027);
                }
                composer.q(false);
                no0 columns = new no0();
                xr1 contentPadding = androidx.compose.foundation.layout.a.b(5);
                kd verticalSpacing = new kd(16.0F);
                kd horizontalSpacing = new kd(16.0F);
                Object cachedGridPositioned = composer.M();
                if (cachedGridPositioned == empty) {
                    cachedGridPositioned = new us0(onListPositioned, 2);
                    composer.g0(cachedGridPositioned);
                }
                zi1 gridModifier = androidx.compose.ui.layout.a.d(fillMaxSize, (om0) cachedGridPositioned);
                // (dirty & 0x70000000) == 536870912 means onCountrySelected changed.
                boolean itemsChanged = composer.h(filtered) | selectedBits == 16384
                        | (dirty & 0x70000000) == 536870912 | composer.h(focusRequesters) | composer.g(isTv);
                Object cachedItems = composer.M();
                if (itemsChanged || cachedItems == empty) {
                    ks0 items = new ks0(filtered, selectedCountryCode, onCountrySelected, focusRequesters, isTv,
                            searchFocus);
                    composer.g0(items);
                    cachedItems = items;
                }
                i01.i(columns, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                        (om0) cachedItems, composer, 1772544);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ls0(countries, isLoading, isLoadingChannels, errorMessage, selectedCountryCode,
                    searchQuery, onSearchQueryChange, onRetry, onRetryChannels, onCountrySelected,
                    onSearchFieldPositioned, onListPositioned, changed);
        }
    }

    public static sq2 createProvider(nm0 factory) {
        return new sq2(factory);
    }

    /** Replaces the bits selected by {@code mask} in {@code value} with those of {@code newBits}. */
    public static int combineMasked(int value, int newBits, int mask) {
        // For example, value 0b1010, newBits 0b0101 and mask 0b0011 give 0b1001.
        return value & ~mask | newBits & mask;
    }

    public static final void TryAgainButton(zi1 modifier, nm0 onClick, aw composer, int changed, int defaults) {
        composer.Y(-862874757);
        int dirty;
        // The label is the constant "Try Again", compared in slot 0.
        if ((changed & 6) == 0) {
            dirty = (composer.f("Try Again") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        zi1 actualModifier;
        // Bit 2 of defaults means modifier was omitted; its slot is filled and wi1.a is used
        // below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            if (modifierDefault != 0) {
                actualModifier = wi1.a;
            }
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.d : vs.c, composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : vs.h);
            nb2 shape = ob2.b(16.0F);
            zi1 sized = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.b.d(actualModifier, 1.0F), 48.0F);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 9);
                composer.g0(cachedFocusHandler);
            }
            zi1 focusable = androidx.compose.foundation.c.a(
                    androidx.compose.ui.focus.a.b(sized, (om0) cachedFocusHandler), true, null);
            // 256 in bits 7 to 9 means onClick changed, so the click lambda is rebuilt.
            int clickChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object cachedClick = composer.M();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new rs0(onClick, 2);
                composer.g0(cachedClick);
            }
            fl.b(androidx.compose.foundation.a.f(focusable, false, null, (nm0) cachedClick, 7), shape, colors, null,
                    border, j73.G(1006392557, new zs0(isFocused, 0), composer), composer, 196608, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new at0(changed, defaults, onClick, actualModifier);
        }
    }

    /**
     * An event's cues last until the next event, so a zero or negative gap emits nothing, and
     * neither does an empty cue list. The last event goes to gh2.c() and returns without output.
     */
    public static void emitCuesAt(qp2 subtitle, int index, ay output) {
        long time = subtitle.n(index);
        List cues = subtitle.u(time);
        if (!cues.isEmpty()) {
            if (index == subtitle.A() - 1) {
                gh2.c();
                return;
            }
            long duration = subtitle.n(index + 1) - subtitle.n(index);
            if (duration > 0L) {
                output.accept(new i10(cues, time, duration));
            }
        }
    }

    public static final void CountryCard(Country country, boolean selected, nm0 onClick, zi1 modifier, aw composer,
            int changed, int defaults) {
        composer.Y(1108301230);
        int flags = changed | (composer.f(country) ? 4 : 2);
        int flags2 = ((changed & 0x30) == 0 ? flags | (composer.g(selected) ? 32 : 16) : flags)
                | (composer.h(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirty;
        zi1 actualModifier;
        if (modifierDefault != 0) {
            dirty = flags2 | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = flags2 | (composer.f(modifier) ? 2048 : 1024);
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            if (modifierDefault != 0) {
                actualModifier = wi1.a;
            }
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            zi1 sized = androidx.compose.foundation.layout.b.f(actualModifier, 100.0F);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 10);
                composer.g0(cachedFocusHandler);
            }
            zi1 focusable = androidx.compose.foundation.c.a(
                    androidx.compose.ui.focus.a.b(sized, (om0) cachedFocusHandler), true, null);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.M();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new rs0(onClick, 4);
                composer.g0(cachedClick);
            }
            zi1 clickable = androidx.compose.foundation.a.f(focusable, false, null, (nm0) cachedClick, 7);
            ve1 boxPolicy = kl.e(um.k, false);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            zi1 materialized = fl.i0(composer, clickable);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, rv.e, boxPolicy);
            ls1.v(composer, rv.d, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            ls1.v(composer, rv.c, materialized);
            ep elevation = n7.l(1.0F);
            // Focus outranks selection for both fill and border, and a focused card also gets a
            // 2dp border.
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.e : selected ? vs.h : vs.b,
                    composer, 0);
            cl border = n7.f(((Boolean) isFocused.getValue()).booleanValue() ? 2.0F : 1.0F,
                    ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : selected ? vs.u : vs.h);
            nb2 shape = ob2.b(14.0F);
            fl.b(androidx.compose.foundation.layout.b.c, shape, colors, elevation, border,
                    j73.G(-1710454858, new et0(0, country), composer), composer, 196614, 0);
            composer.q(true);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new pi1(country, selected, onClick, actualModifier, changed, defaults, 2);
        }
    }

    public static final void ChannelSidebar(List channels, boolean isLoading, String currentChannelId,
            Set favoriteIds, boolean isLoggedIn, String accountLabel, boolean accountFlag,
            boolean hasSelectedCountry, String countrySearchQuery, om0 onCountrySearchChange, nm0 onLogin,
            nm0 onLogout, nm0 onAccountAction, nm0 onContact, nm0 onDmca, nm0 onPrivacy, om0 onChannelSelected,
            om0 onToggleFavorite, om0 onHeaderPositioned, aw composer, int changed) {
        pm1 policy = pm1.A;
        composer.Y(1259544578);
        int flags1 = changed | (composer.h(channels) ? 4 : 2);
        int flags2 = flags1 | (composer.g(isLoading) ? 32 : 16) | (composer.f(currentChannelId) ? 256 : 128)
                | (composer.h(favoriteIds) ? 2048 : 1024);
        int flags3 = flags2 | (composer.g(isLoggedIn) ? 16384 : 8192);
        int flags4 = flags3 | (composer.f(accountLabel) ? 131072 : 65536);
        int flags5 = flags4 | (composer.g(accountFlag) ? 1048576 : 524288);
        int dirty = flags5 | (composer.g(hasSelectedCountry) ? 8388608 : 4194304)
                | (composer.f(countrySearchQuery) ? 67108864 : 33554432)
                | (composer.h(onCountrySearchChange) ? 536870912 : 268435456);
        // 0x6000186 fills the slots of the parameters that dirty1 does not compare.
        int dirty1 = 0x6000186 | (composer.h(onLogout) ? 32 : 16) | (composer.h(onContact) ? 2048 : 1024)
                | (composer.h(onDmca) ? 16384 : 8192) | (composer.h(onPrivacy) ? 131072 : 65536)
                | (composer.h(onChannelSelected) ? 1048576 : 524288)
                | (composer.h(onToggleFavorite) ? 8388608 : 4194304);
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            Object[] noInputs = new Object[0];
            Object cachedInit = composer.M();
            af empty = vv.a;
            if (cachedInit == empty) {
                cachedInit = new mi(1);
                composer.g0(cachedInit);
            }
            dl1 channelQuery = (dl1) j03.u(noInputs, null, (nm0) cachedInit, composer, 0, 6);
            Object cachedFavoritesOnly = composer.M();
            if (cachedFavoritesOnly == empty) {
                cachedFavoritesOnly = fs1.t(Boolean.FALSE, policy);
                composer.g0(cachedFavoritesOnly);
            }
            dl1 showFavoritesOnly = (dl1) cachedFavoritesOnly;
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            boolean isTv;
            if ((((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().uiMode
                    & 0xf) == 4) {
                isTv = true;
            } else {
                isTv = false;
            }
            boolean isLandscapePhone;
            // This is a phone in landscape: not TV, wider than tall, and smallest width under
            // 600dp. It hides the account action and the footer menu below.
            if (!isTv && configuration.screenWidthDp > configuration.screenHeightDp
                    && configuration.smallestScreenWidthDp < 600) {
                isLandscapePhone = true;
            } else {
                isLandscapePhone = false;
            }
            l81 listState = m81.a(composer);
            Object cachedScopeHolder = composer.M();
            if (cachedScopeHolder == empty) {
                jz createdScope = fl.K(composer);
                xw holder = new xw(createdScope);
                composer.g0(holder);
                cachedScopeHolder = holder;
            }
            jz coroutineScope = ((xw) cachedScopeHolder).i;
            Object cachedSearchFocus = composer.M();
            mk0 searchFocus = (mk0) (cachedSearchFocus == empty ? ac.d(composer) : cachedSearchFocus);
            Object cachedFavoritesFocus = composer.M();
            mk0 favoritesFocus = (mk0) (cachedFavoritesFocus == empty ? ac.d(composer) : cachedFavoritesFocus);
            Object cachedLoginFocus = composer.M();
            mk0 loginFocus = (mk0) (cachedLoginFocus == empty ? ac.d(composer) : cachedLoginFocus);
            Object cachedContactFocus = composer.M();
            mk0 contactFocus = (mk0) (cachedContactFocus == empty ? ac.d(composer) : cachedContactFocus);
            Object cachedDmcaFocus = composer.M();
            mk0 dmcaFocus = (mk0) (cachedDmcaFocus == empty ? ac.d(composer) : cachedDmcaFocus);
            Object cachedPrivacyFocus = composer.M();
            mk0 privacyFocus = (mk0) (cachedPrivacyFocus == empty ? ac.d(composer) : cachedPrivacyFocus);
            Object cachedListFocus = composer.M();
            mk0 listFocus = (mk0) (cachedListFocus == empty ? ac.d(composer) : cachedListFocus);
            Object cachedFocusedId = composer.M();
            if (cachedFocusedId == empty) {
                cachedFocusedId = fs1.t(null, policy);
                composer.g0(cachedFocusedId);
            }
            dl1 focusedChannelId = (dl1) cachedFocusedId;
            Iterable source;
            // With no selected country, the list is empty unless favorites-only is on.
            if (!hasSelectedCountry && !isShowingFavorites(showFavoritesOnly)) {
                source = yd0.i;
            } else {
                source = channels;
            }
            // The name filter ignores case and runs before the favorites filter.
            if (!uo2.T((String) channelQuery.getValue())) {
                ArrayList matches = new ArrayList<>();
                for (Object item : source) {
                    if (uo2.L(((Channel) item).getName(), (String) channelQuery.getValue(), true)) {
                        matches.add(item);
                    }
                }
                source = matches;
            }
            ArrayList visibleChannels = new ArrayList<>();
            for (Object item : source) {
                Channel channel = (Channel) item;
                if (isShowingFavorites(showFavoritesOnly) && !favoriteIds.contains(channel.getId())) {
                    continue;
                }
                visibleChannels.add(item);
            }
            // Favorites and others are split out of visibleChannels, each keeping its order.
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
            int visibleCount2 = visibleChannels.size();
            int otherCursor = 0;
            while (otherCursor < visibleCount2) {
                Object item = visibleChannels.get(otherCursor);
                otherCursor++;
                if (!favoriteIds.contains(((Channel) item).getId())) {
                    otherChannels.add(item);
                }
            }
            if (!favoriteIds.isEmpty()) {
                favoriteIds.size();
            }
            ArrayList displayedChannels;
            // When favorites exist and favorites-only is off, displayedChannels holds only the
            // others, because the favorites are drawn as their own section.
            if (isShowingFavorites(showFavoritesOnly)) {
                displayedChannels = favoriteChannels;
            } else if (!favoriteChannels.isEmpty()) {
                displayedChannels = otherChannels;
            } else {
                displayedChannels = visibleChannels;
            }
            String firstChannelId;
            if (!favoriteChannels.isEmpty() && !(Boolean) showFavoritesOnly.getValue()) {
                Channel firstChannel = (Channel) ls.C0(favoriteChannels);
                if (firstChannel != null) {
                    firstChannelId = firstChannel.getId();
                } else {
                    firstChannelId = null;
                }
            } else {
                Channel firstChannel = (Channel) ls.C0(displayedChannels);
                if (firstChannel != null) {
                    firstChannelId = firstChannel.getId();
                } else {
                    firstChannelId = null;
                }
            }
            // Navigation order mirrors the drawn list: favorites first, then the others.
            ArrayList navigableIds;
            if (!favoriteChannels.isEmpty() && !(Boolean) showFavoritesOnly.getValue()) {
                ArrayList favoriteIdList = new ArrayList<>(ms.w0(favoriteChannels));
                int favoriteSize = favoriteChannels.size();
                int favoriteIndex = 0;
                while (favoriteIndex < favoriteSize) {
                    Object item = favoriteChannels.get(favoriteIndex);
                    favoriteIndex++;
                    favoriteIdList.add(((Channel) item).getId());
                }
                ArrayList otherIdList = new ArrayList<>(ms.w0(otherChannels));
                int otherSize = otherChannels.size();
                int otherIndex = 0;
                while (otherIndex < otherSize) {
                    Object item = otherChannels.get(otherIndex);
                    otherIndex++;
                    otherIdList.add(((Channel) item).getId());
                }
                navigableIds = ls.J0(favoriteIdList, otherIdList);
            } else {
                navigableIds = new ArrayList<>(ms.w0(displayedChannels));
                int displayedSize = displayedChannels.size();
                int displayedIndex = 0;
                while (displayedIndex < displayedSize) {
                    Object item = displayedChannels.get(displayedIndex);
                    displayedIndex++;
                    navigableIds.add(((Channel) item).getId());
                }
            }
            // A remembered focused id that is no longer in the list falls back to the first
            // channel.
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
            Object[] effectKeys = new Object[4];
            effectKeys[0] = currentChannelId;
            effectKeys[1] = (Boolean) showFavoritesOnly.getValue();
            effectKeys[2] = (String) channelQuery.getValue();
            effectKeys[3] = favoriteIds;
            // A value of 256 means currentChannelId changed.
            int currentIdBits = dirty & 0x380;
            boolean scrollChanged = currentIdBits == 256 | composer.h(favoriteChannels) | composer.h(otherChannels)
                    | composer.h(visibleChannels) | composer.f(listState);
            Object cachedScroll = composer.M();
            Object scrollEffect;
            if (!scrollChanged && cachedScroll != empty) {
                scrollEffect = cachedScroll;
            } else {
                scrollEffect = new xb(currentChannelId, favoriteChannels, otherChannels, visibleChannels, listState,
                        showFavoritesOnly, null);
                composer.g0(scrollEffect);
            }
            fl.m(effectKeys, (sm0) scrollEffect, composer);
            wi1 base = wi1.a;
            zi1 sidebarModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.b.m(base, 320.0F).g(androidx.compose.foundation.layout.b.b),
                    vs.b, r21.n), 16.0F, 14.0F);
            id top = n7.d;
            vj start = um.v;
            nt columnPolicy = lt.a(top, start, composer, 0);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            zi1 materialized = fl.i0(composer, sidebarModifier);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            pb setMeasurePolicy = rv.e;
            ls1.v(composer, setMeasurePolicy, columnPolicy);
            pb setLocalMap = rv.d;
            ls1.v(composer, setLocalMap, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            pb setModifier = rv.c;
            ls1.v(composer, setModifier, materialized);
            if (!isTv) {
                composer.W(-1875713698);
                String fieldValue;
                if (hasSelectedCountry) {
                    fieldValue = (String) channelQuery.getValue();
                } else {
                    fieldValue = countrySearchQuery;
                }
                boolean queryChanged = (dirty & 0x70000000) == 536870912
                        | ((dirty & 0x1c00000) == 8388608 | composer.f(channelQuery));
                Object cachedQueryChange = composer.M();
                if (queryChanged || cachedQueryChange == empty) {
                    cachedQueryChange = new os0(hasSelectedCountry, onCountrySearchChange, channelQuery, 0);
                    composer.g0(cachedQueryChange);
                }
                om0 onValueChange = (om0) cachedQueryChange;
                String placeholder = hasSelectedCountry ? "Search channels" : "Search countries";
                zi1 searchModifier = androidx.compose.ui.focus.a.a(base, searchFocus);
                Object cachedSearchKeys = composer.M();
                if (cachedSearchKeys == empty) {
                    cachedSearchKeys = new pt0(0, favoritesFocus);
                    composer.g0(cachedSearchKeys);
                }
                SearchField(fieldValue, onValueChange, placeholder,
                        androidx.compose.ui.input.key.a.b(searchModifier, (om0) cachedSearchKeys), composer, 0);
                zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
            } else {
                composer.W(-1908223894);
            }
            composer.q(false);
            kd rowSpacing = new kd(12.0F);
            zi1 rowModifier = androidx.compose.foundation.layout.b.d(base, 1.0F);
            Object cachedRowPositioned = composer.M();
            if (cachedRowPositioned == empty) {
                cachedRowPositioned = new us0(onHeaderPositioned, 0);
                composer.g0(cachedRowPositioned);
            }
            zi1 positionedRow = androidx.compose.ui.layout.a.d(rowModifier, (om0) cachedRowPositioned);
            wj rowAlignment = um.t;
            vb2 rowPolicy = ub2.a(rowSpacing, rowAlignment, composer, 6);
            int rowKeyHash = composer.P;
            vu1 rowLocalMap = composer.m();
            zi1 rowMaterialized = fl.i0(composer, positionedRow);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, setMeasurePolicy, rowPolicy);
            ls1.v(composer, setLocalMap, rowLocalMap);
            if (composer.O || !i01.p(composer.M(), rowKeyHash)) {
                ac.o(rowKeyHash, composer, rowKeyHash, setHash);
            }
            ls1.v(composer, setModifier, rowMaterialized);
            boolean favoritesSelected = (Boolean) showFavoritesOnly.getValue();
            zi1 favoritesModifier = androidx.compose.ui.focus.a.a(base, favoritesFocus);
            boolean favoritesKeysChanged = composer.f(targetChannelId) | composer.h(favoriteChannels)
                    | composer.h(otherChannels) | composer.h(displayedChannels) | composer.h(coroutineScope)
                    | composer.f(listState) | composer.g(isLandscapePhone) | composer.g(isTv);
            Object cachedFavoritesKeys = composer.M();
            if (favoritesKeysChanged || cachedFavoritesKeys == empty) {
                cachedFavoritesKeys = new qt0(loginFocus, isTv, searchFocus, isLandscapePhone, dmcaFocus,
                        targetChannelId, coroutineScope, favoriteChannels, otherChannels, displayedChannels,
                        showFavoritesOnly, listState, listFocus);
                composer.g0(cachedFavoritesKeys);
            }
            zi1 favoritesButtonModifier = androidx.compose.ui.input.key.a.b(favoritesModifier,
                    (om0) cachedFavoritesKeys);
            Object cachedToggle = composer.M();
            if (cachedToggle == empty) {
                cachedToggle = new bt0(showFavoritesOnly, 0);
                composer.g0(cachedToggle);
            }
            IconButton("Favorites", "\u2605", null, favoritesSelected, favoritesButtonModifier, (nm0) cachedToggle,
                    composer, 1573302, 4);
            String accountText;
            if (isLoggedIn) {
                accountText = "Logout";
            } else {
                accountText = "Login";
            }
            dx0 personIcon = j03.b;
            // The person icon is built once and kept in j03.b, and later calls reuse it.
            if (personIcon == null) {
                cx0 builder = new cx0("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = g13.a;
                yl2 fill = new yl2(ss.b);
                hq0 path = new hq0(1);
                au1 moveTo = new au1(12.0F, 6.0F);
                ArrayList nodes = path.i;
                nodes.add(moveTo);
                path.k(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.m(-0.9F, 2.0F, -2.0F, 2.0F);
                path.m(-2.0F, -0.9F, -2.0F, -2.0F);
                path.m(0.9F, -2.0F, 2.0F, -2.0F);
                nodes.add(new iu1(0.0F, 10.0F));
                path.k(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
                nodes.add(new zt1(6.0F, 18.0F));
                path.k(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
                nodes.add(new iu1(0.0F, -12.0F));
                nodes.add(new xt1(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F));
                path.m(1.79F, 4.0F, 4.0F, 4.0F);
                path.m(4.0F, -1.79F, 4.0F, -4.0F);
                path.m(-1.79F, -4.0F, -4.0F, -4.0F);
                wt1 close = wt1.c;
                nodes.add(close);
                nodes.add(new au1(12.0F, 14.0F));
                path.k(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                nodes.add(new mu1(2.0F));
                nodes.add(new gu1(16.0F));
                nodes.add(new mu1(-2.0F));
                path.k(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                nodes.add(close);
                cx0.a(builder, nodes, fill);
                personIcon = builder.b();
                j03.b = personIcon;
            }
            zi1 loginModifier = androidx.compose.ui.focus.a.a(base, loginFocus);
            boolean loginKeysChanged = composer.f(targetChannelId) | composer.h(favoriteChannels)
                    | composer.h(otherChannels) | composer.h(displayedChannels) | composer.h(coroutineScope)
                    | composer.f(listState) | composer.g(isTv);
            Object cachedLoginKeys = composer.M();
            if (loginKeysChanged || cachedLoginKeys == empty) {
                cachedLoginKeys = new st0(favoritesFocus, isTv, searchFocus, dmcaFocus, targetChannelId,
                        coroutineScope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly,
                        listState, listFocus);
                composer.g0(cachedLoginKeys);
            }
            zi1 loginButtonModifier = androidx.compose.ui.input.key.a.b(loginModifier, (om0) cachedLoginKeys);
            int loggedInBits = dirty & 0xe000;
            // The account click handler is rebuilt when onLogout's slot (bits 4 to 6 of dirty1)
            // reads changed or isLoggedIn's slot reads 16384.
            int accountChanged = ((dirty1 & 0x70) == 32 ? 1 : 0) | (loggedInBits == 16384 ? 1 : 0);
            Object cachedAccountClick = composer.M();
            if (accountChanged != 0 || cachedAccountClick == empty) {
                cachedAccountClick = new gt0(isLoggedIn, onLogout, onLogin, 0);
                composer.g0(cachedAccountClick);
            }
            IconButton(accountText, null, personIcon, isLoggedIn, loginButtonModifier, (nm0) cachedAccountClick,
                    composer, 6 | loggedInBits, 2);
            composer.q(true);
            zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
            // Shifts isLoggedIn, accountLabel and accountFlag from bits 13 to 21 down to bits 1 to
            // 9, EmptyStateMessage's three slots.
            EmptyStateMessage(isLoggedIn, accountLabel, accountFlag, composer, dirty >> 12 & 0x3fe);
            zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
            zi1 listArea = ot.a(base);
            ve1 boxPolicy = kl.e(um.k, false);
            int boxKeyHash = composer.P;
            vu1 boxLocalMap = composer.m();
            zi1 boxMaterialized = fl.i0(composer, listArea);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, setMeasurePolicy, boxPolicy);
            ls1.v(composer, setLocalMap, boxLocalMap);
            if (composer.O || !i01.p(composer.M(), boxKeyHash)) {
                ac.o(boxKeyHash, composer, boxKeyHash, setHash);
            }
            ls1.v(composer, setModifier, boxMaterialized);
            if (isLoading) {
                composer.W(-1790494292);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                ve1 centerPolicy = kl.e(um.o, false);
                int loadingKeyHash = composer.P;
                vu1 loadingLocalMap = composer.m();
                zi1 loadingMaterialized = fl.i0(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, setMeasurePolicy, centerPolicy);
                ls1.v(composer, setLocalMap, loadingLocalMap);
                if (composer.O || !i01.p(composer.M(), loadingKeyHash)) {
                    ac.o(loadingKeyHash, composer, loadingKeyHash, setHash);
                }
                ls1.v(composer, setModifier, loadingMaterialized);
                dp colors = n7.k(vs.a, composer, 6);
                cl border = n7.f(1.0F, vs.p);
                nb2 shape = ob2.b(16.0F);
                fl.b(androidx.compose.foundation.layout.b.d(base, 1.0F), shape, colors, null, border, dy2.i,
                        composer, 221190, 8);
                composer.q(true);
                composer.q(false);
            } else if (visibleChannels.isEmpty()) {
                composer.W(-1788700198);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                nt emptyColumnPolicy = lt.a(top, start, composer, 0);
                int emptyKeyHash = composer.P;
                vu1 emptyLocalMap = composer.m();
                zi1 emptyMaterialized = fl.i0(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, setMeasurePolicy, emptyColumnPolicy);
                ls1.v(composer, setLocalMap, emptyLocalMap);
                if (composer.O || !i01.p(composer.M(), emptyKeyHash)) {
                    ac.o(emptyKeyHash, composer, emptyKeyHash, setHash);
                }
                ls1.v(composer, setModifier, emptyMaterialized);
                zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
                SectionMessageCard("No channels found", 0L, composer, 6, 2);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(-1788311644);
                kd itemSpacing = new kd(10.0F);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                boolean itemsChanged = composer.h(favoriteChannels) | currentIdBits == 256
                        | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608
                        | composer.f(targetChannelId) | composer.h(otherChannels) | composer.h(displayedChannels)
                        | composer.h(favoriteIds);
                Object cachedItems = composer.M();
                if (itemsChanged || cachedItems == empty) {
                    it0 items = new it0(favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly,
                            currentChannelId, onChannelSelected, onToggleFavorite, targetChannelId, listFocus,
                            favoritesFocus, focusedChannelId, favoriteIds);
                    composer.g0(items);
                    cachedItems = items;
                }
                h01.e(fillMaxSize, listState, null, itemSpacing, null, null, false, (om0) cachedItems, composer,
                        24582, 236);
                composer.q(false);
            }
            composer.q(true);
            if (isLoggedIn && !isLandscapePhone) {
                composer.W(-1866436948);
                zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 6.0F));
                dp colors = n7.k(vs.c, composer, 6);
                cl border = n7.f(1.0F, ss.b(0.5F, vs.l));
                nb2 shape = ob2.b(14.0F);
                zi1 buttonModifier = androidx.compose.foundation.layout.b.d(base, 1.0F);
                Object cachedActionClick = composer.M();
                if (cachedActionClick == empty) {
                    cachedActionClick = new rs0(onAccountAction, 7);
                    composer.g0(cachedActionClick);
                }
                fl.b(androidx.compose.foundation.a.f(buttonModifier, false, null, (nm0) cachedActionClick, 7), shape,
                        colors, null, border, dy2.m, composer, 221184, 8);
            } else {
                composer.W(-1908223894);
            }
            composer.q(false);
            if (!isLandscapePhone) {
                composer.W(-1865578930);
                zo1.d(composer, androidx.compose.foundation.layout.b.f(base, 10.0F));
                kd footerSpacing = new kd(10.0F);
                zi1 footerModifier = androidx.compose.foundation.layout.b.d(base, 1.0F);
                vb2 footerPolicy = ub2.a(footerSpacing, rowAlignment, composer, 6);
                int footerKeyHash = composer.P;
                vu1 footerLocalMap = composer.m();
                zi1 footerMaterialized = fl.i0(composer, footerModifier);
                composer.a0();
                if (composer.C()) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ls1.v(composer, rv.c(), footerPolicy);
                ls1.v(composer, rv.e(), footerLocalMap);
                pb footerSetHash = rv.b();
                if (composer.C() || !i01.p(composer.M(), footerKeyHash)) {
                    ac.o(footerKeyHash, composer, footerKeyHash, footerSetHash);
                }
                ls1.v(composer, rv.d(), footerMaterialized);
                zi1 contactModifier = androidx.compose.ui.focus.a.a(base, contactFocus);
                boolean contactKeysChanged = composer.f(targetChannelId) | composer.h(favoriteChannels)
                        | composer.h(otherChannels) | composer.h(displayedChannels) | composer.h(coroutineScope)
                        | composer.f(listState);
                Object cachedContactKeys = composer.M();
                if (contactKeysChanged || cachedContactKeys == empty) {
                    cachedContactKeys = new vt0(dmcaFocus, favoritesFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus, 0);
                    composer.g0(cachedContactKeys);
                }
                // onContact's slot moves from bits 10 to 12 of dirty1 up to bits 13 to 15,
                // MenuItem's onClick slot; 0x1b6 fills the first three slots.
                MenuItem("Contact", "\ud83d\udcac",
                        androidx.compose.ui.input.key.a.b(contactModifier, (om0) cachedContactKeys), onContact,
                        composer, 0x1b6 | dirty1 << 3 & 0xe000);
                zi1 dmcaModifier = androidx.compose.ui.focus.a.a(base, dmcaFocus);
                boolean dmcaKeysChanged = composer.f(targetChannelId) | composer.h(favoriteChannels)
                        | composer.h(otherChannels) | composer.h(displayedChannels) | composer.h(coroutineScope)
                        | composer.f(listState);
                Object cachedDmcaKeys = composer.M();
                if (dmcaKeysChanged || cachedDmcaKeys == empty) {
                    cachedDmcaKeys = new wt0(contactFocus, privacyFocus, loginFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus);
                    composer.g0(cachedDmcaKeys);
                }
                // onDmca's slot already sits at bits 13 to 15.
                MenuItem("DMCA", "\u2699\ufe0f",
                        androidx.compose.ui.input.key.a.b(dmcaModifier, (om0) cachedDmcaKeys), onDmca, composer,
                        0x1b6 | dirty1 & 0xe000);
                zi1 privacyModifier = androidx.compose.ui.focus.a.a(base, privacyFocus);
                boolean privacyKeysChanged = composer.f(targetChannelId) | composer.h(favoriteChannels)
                        | composer.h(otherChannels) | composer.h(displayedChannels) | composer.h(coroutineScope)
                        | composer.f(listState);
                Object cachedPrivacyKeys = composer.M();
                if (privacyKeysChanged || cachedPrivacyKeys == empty) {
                    cachedPrivacyKeys = new vt0(dmcaFocus, loginFocus, targetChannelId, coroutineScope,
                            favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
                            listFocus, 1);
                    composer.g0(cachedPrivacyKeys);
                }
                // onPrivacy's slot moves down from bits 16 to 18.
                MenuItem("Privacy", "\ud83d\udd12",
                        androidx.compose.ui.input.key.a.b(privacyModifier, (om0) cachedPrivacyKeys), onPrivacy,
                        composer, 0x1b6 | dirty1 >> 3 & 0xe000);
                composer.s();
            } else {
                composer.W(-1908223894);
            }
            composer.t();
            composer.s();
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.e(new jt0(channels, isLoading, currentChannelId, favoriteIds, isLoggedIn, accountLabel,
                    accountFlag, hasSelectedCountry, countrySearchQuery, onCountrySearchChange, onLogin, onLogout,
                    onAccountAction, onContact, onDmca, onPrivacy, onChannelSelected, onToggleFavorite,
                    onHeaderPositioned, changed));
        }
    }

    public static final byte[] readFully(InputStream inputStream, int size) throws IOException {
        byte[] bArr = new byte[size];
        int i = 0;
        // read may return fewer bytes than requested, so the loop repeats until size bytes are in.
        // A size of 0 returns an empty array without reading.
        while (i < size) {
            int n = inputStream.read(bArr, i, size - i);
            // If the stream ends before size bytes arrive, wb0.o receives the message and the
            // method returns null.
            if (n < 0) {
                wb0.o(ac.h("Not enough bytes to read: ", size));
                return null;
            }
            i += n;
        }
        return bArr;
    }

    public static final boolean isShowingFavorites(dl1 state) {
        return (Boolean) state.getValue();
    }

    public static byte[] inflateFully(final FileInputStream fis, final int expectedCompressedSize, final int expectedDecompressedSize) throws IOException {
        // The output size is fixed by the caller, and inflate never writes past
        // expectedDecompressedSize bytes.
        byte[] data = new byte[expectedDecompressedSize];
        Inflater inf = new Inflater();
        try {
            int totalBytesRead = 0;
            int uncompressedBytes = 0;
            byte[] buffer = new byte[2048];
            // The loop stops at whichever comes first: the expected compressed byte count, the end
            // of the deflate stream, or a request for a preset dictionary.
            while (totalBytesRead < expectedCompressedSize
                    && !inf.finished()
                    && !inf.needsDictionary()) {
                int bytesRead = fis.read(buffer);
                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected "
                                    + expectedCompressedSize + " bytes");
                }
                inf.setInput(buffer, 0, bytesRead);
                try {
                    uncompressedBytes +=
                            inf.inflate(
                                    data, uncompressedBytes, expectedDecompressedSize - uncompressedBytes);
                } catch (final DataFormatException e) {
                    // A DataFormatException is rethrown unchecked and keeps only its message.
                    throw new IllegalStateException(e.getMessage());
                }
                totalBytesRead += bytesRead;
            }
            // Both checks must pass: exactly expectedCompressedSize input bytes consumed and the
            // stream fully finished. A dictionary request leaves finished false and fails here.
            if (totalBytesRead != expectedCompressedSize) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression."
                                + " expected=" + expectedCompressedSize
                                + " actual=" + totalBytesRead);
            }
            if (!inf.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }

        } finally {
            // end() frees the inflater's native memory on every path.
            inf.end();
        }
        return data;
    }

    public static final void EmptyStateMessage(boolean isLoggedIn, String accountLabel, boolean accountFlag,
            aw composer, int changed) {
        composer.Y(-712838661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isLoggedIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(accountLabel) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(accountFlag) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.D()) {
            composer.R();
        } else {
            dp colors = n7.k(vs.f, composer, 6);
            cl border = n7.f(1.0F, vs.h);
            nb2 shape = ob2.b(16.0F);
            fl.b(androidx.compose.foundation.layout.b.d(wi1.a, 1.0F), shape, colors, null, border,
                    j73.G(636201581, new xs0(accountFlag, isLoggedIn, accountLabel), composer), composer, 221190, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ys0(changed, accountLabel, isLoggedIn, accountFlag);
        }
    }

    public static long readLittleEndianLong(InputStream is, int n) throws IOException {
        byte[] bytes = readFully(is, n);
        // This is the inverse of writeLittleEndian: bytes 0x34 0x12 with n 2 give 0x1234. Adding
        // acts like or-ing here, because each byte lands in its own 8 bits when n is at most 8.
        long result = 0L;
        for (int i = 0; i < n; i++) {
            result += ((long) (bytes[i] & 0xFF)) << (i * 8);
        }
        return result;
    }

    public static final void IconButton(String text1, String text2, dx0 imageVector, boolean selected,
            zi1 modifier, nm0 onClick, aw composer, int changed, int defaults) {
        composer.Y(1430216482);
        int flags;
        if ((changed & 0x30) == 0) {
            flags = (composer.f(text1) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        int symbolDefault = defaults & 2;
        String symbol;
        if (symbolDefault != 0) {
            flags |= 0x180;
            symbol = text2;
        } else if ((changed & 0x180) == 0) {
            symbol = text2;
            flags |= composer.f(text2) ? 256 : 128;
        } else {
            symbol = text2;
        }
        int iconDefault = defaults & 4;
        int flags2;
        dx0 icon;
        if (iconDefault != 0) {
            flags2 = flags | 0xc00;
            icon = imageVector;
        } else {
            icon = imageVector;
            flags2 = flags | (composer.f(imageVector) ? 2048 : 1024);
        }
        int dirty = flags2 | (composer.g(selected) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which means every compared slot is unchanged.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.R();
        } else {
            // An omitted text2 or imageVector becomes null only here, after the flags were
            // computed from the passed values.
            if (symbolDefault != 0) {
                symbol = null;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.d : selected ? vs.d : vs.c,
                    composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p
                    : selected ? i01.d(2583350293L) : vs.h);
            nb2 shape = ob2.b(18.0F);
            zi1 sized = androidx.compose.foundation.layout.b.f(wb2.a(modifier), 54.0F);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 8);
                composer.g0(cachedFocusHandler);
            }
            zi1 focusable = androidx.compose.foundation.c.a(
                    androidx.compose.ui.focus.a.b(sized, (om0) cachedFocusHandler), true, null);
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedClick = composer.M();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new rs0(onClick, 1);
                composer.g0(cachedClick);
            }
            fl.b(androidx.compose.foundation.a.f(focusable, false, null, (nm0) cachedClick, 7), shape, colors, null,
                    border, j73.G(570391316, new vs0(icon, text1, selected, symbol, isFocused), composer), composer,
                    196608, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ws0(text1, symbol, icon, selected, modifier, onClick, changed, defaults);
        }
    }

    /**
     * Removes the entry matching the key (and value, when values are given) from the hash table and
     * returns its index, or -1 when no such entry exists.
     */
    public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        // The table holds one entry index plus one per bucket, and 0 means an empty bucket. Each
        // entries[i] packs the hash bits above mask with the next entry in the chain, also stored
        // plus one, in the bits under mask.
        int hash = r20.J(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            // Only the bits above mask are compared, because the bits under mask hold the chain
            // link. For example, with mask 0xff a hash of 0x1234 selects bucket 0x34 and compares
            // against prefix 0x1200.
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                // Turns the stored index-plus-one into an array index.
                next--;
                int entry = entries[next];
                // When values is null only the key has to match; otherwise key and value must both
                // match.
                if ((entry & hashPrefixMask) == hashPrefix && ne1.G(key, keys[next])
                        && (values == null || ne1.G(value, values[next]))) {
                    int newNext = entry & mask;
                    // Removing the chain head rewrites the bucket itself. Removing a later entry
                    // patches only the link bits of its predecessor and keeps that entry's hash
                    // prefix.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table);
                        return next;
                    }
                    // The removed entry and its key and value slots are left as they are; the
                    // caller decides what happens to the slot at the returned index.
                    entries[lastEntryIndex] = combineMasked(entries[lastEntryIndex], newNext, mask);
                    return next;
                }
                int newNext = entry & mask;
                // A link of 0 ends the chain without a match.
                if (newNext == 0) {
                    return -1;
                }
                lastEntryIndex = next;
                next = newNext;
            }
        }
        return -1;
    }

    public static final void MenuItem(String text, String text2, zi1 modifier, nm0 onClick, aw composer,
            int changed) {
        composer.Y(1097717061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(wb2.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(text2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9362 is 0x2492, which means all five slots are unchanged.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.B : vs.A, composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : vs.h);
            nb2 shape = ob2.b(16.0F);
            zi1 sized = androidx.compose.foundation.layout.b.f(wb2.a(modifier), 48.0F);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 7);
                composer.g0(cachedFocusHandler);
            }
            zi1 focusable = androidx.compose.foundation.c.a(
                    androidx.compose.ui.focus.a.b(sized, (om0) cachedFocusHandler), true, null);
            int clickChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
            Object cachedClick = composer.M();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new rs0(onClick, 0);
                composer.g0(cachedClick);
            }
            fl.b(androidx.compose.foundation.a.f(focusable, false, null, (nm0) cachedClick, 7), shape, colors, null,
                    border, j73.G(-630726473, new ss0(text2, text, isFocused, 0), composer), composer, 196608, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ms0(text, text2, modifier, onClick, changed);
        }
    }

    public static final void throwIfCancelled(o00 context, Object oldValue) {
        if (oldValue != NO_THREAD_ELEMENTS) {
            if (!(oldValue instanceof yu2)) {
                context.l(null, ci2.y);
                a21.c();
                return;
            }
            qz[] elements = ((yu2) oldValue).b;
            int last = elements.length - 1;
            if (last >= 0) {
                qz element = elements[last];
                throw null;
            }
        }
    }

    public static final void SidebarChannelCard(Channel channel, boolean selected, Boolean isLive,
            boolean isFavorite, nm0 onClick, nm0 onToggleFavorite, zi1 modifier, nm0 onFocused, aw composer,
            int changed, int defaults) {
        composer.Y(196174598);
        int flags = (composer.f(channel) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16)
                | (composer.f(isLive) ? 256 : 128);
        int flags2 = ((changed & 0xc00) == 0 ? flags | (composer.g(isFavorite) ? 2048 : 1024) : flags)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.h(onToggleFavorite) ? 131072 : 65536);
        int modifierDefault = defaults & 0x40;
        int flags3;
        zi1 actualModifier;
        if (modifierDefault != 0) {
            flags3 = flags2 | 0x180000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags3 = flags2 | (composer.f(modifier) ? 1048576 : 524288);
        }
        int focusDefault = defaults & 0x80;
        nm0 actualOnFocused;
        int dirty;
        if (focusDefault != 0) {
            dirty = flags3 | 0xc00000;
            actualOnFocused = onFocused;
        } else {
            actualOnFocused = onFocused;
            dirty = flags3 | (composer.h(onFocused) ? 8388608 : 4194304);
        }
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.R();
        } else {
            wi1 base = wi1.a;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            af empty = vv.a;
            // Bit 0x80 of defaults means onFocused was omitted, and a remembered mi(2) stands in.
            if (focusDefault != 0) {
                Object cachedDefault = composer.M();
                if (cachedDefault == empty) {
                    cachedDefault = new mi(2);
                    composer.g0(cachedDefault);
                }
                actualOnFocused = (nm0) cachedDefault;
            }
            Object cachedFocus = composer.M();
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            Object cachedCardState = composer.M();
            if (cachedCardState == empty) {
                cachedCardState = new lk1();
                composer.g0(cachedCardState);
            }
            lk1 cardState = (lk1) cachedCardState;
            boolean isTv;
            if ((((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().uiMode
                    & 0xf) == 4) {
                isTv = true;
            } else {
                isTv = false;
            }
            wn2 scale = yb.b(((Boolean) isFocused.getValue()).booleanValue() ? 1.02F : 1.0F,
                    "sidebarChannelCardScale", composer);
            ep elevation = n7.l(((w90) yb.a(((Boolean) isFocused.getValue()).booleanValue() ? 8.0F : 1.0F, null,
                    "sidebarChannelCardElevation", composer, 384, 10).getValue()).i);
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.e : selected ? vs.h : vs.a,
                    composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : vs.h);
            nb2 shape = ob2.b(18.0F);
            zi1 fillWidth = androidx.compose.foundation.layout.b.d(actualModifier, 1.0F);
            boolean scaleChanged = composer.f(scale);
            Object cachedScale = composer.M();
            if (scaleChanged || cachedScale == empty) {
                cachedScale = new ns0(scale, 1);
                composer.g0(cachedScale);
            }
            zi1 scaled = androidx.compose.ui.graphics.a.a(fillWidth, (om0) cachedScale);
            // The focus handler is rebuilt when isTv flips or onFocused's slot (bits 22 to 24)
            // reads changed.
            boolean focusChanged = composer.g(isTv) | (dirty & 0x1c00000) == 8388608;
            Object cachedFocusHandler = composer.M();
            if (focusChanged || cachedFocusHandler == empty) {
                cachedFocusHandler = new os0(isTv, actualOnFocused, isFocused, 1);
                composer.g0(cachedFocusHandler);
            }
            zi1 focusAware = androidx.compose.ui.focus.a.b(scaled, (om0) cachedFocusHandler);
            zi1 clickModifier;
            // On TV the whole card is focusable and clickable. Elsewhere no click modifier is
            // added here, and onClick reaches the content lambda instead.
            if (isTv) {
                composer.W(-1211100298);
                zi1 focusable = androidx.compose.foundation.c.a(base, true, null);
                int clickChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
                Object cachedClick = composer.M();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new rs0(onClick, 3);
                    composer.g0(cachedClick);
                }
                clickModifier = androidx.compose.foundation.a.f(focusable, false, null, (nm0) cachedClick, 7);
                composer.q(false);
            } else {
                composer.W(-1210964084);
                composer.q(false);
                clickModifier = base;
            }
            fl.b(focusAware.g(clickModifier), shape, colors, elevation, border,
                    j73.G(2027384056, new ct0(isTv, onClick, isFavorite, cardState, onToggleFavorite, channel,
                            isLive), composer), composer, 196608, 0);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new dt0(channel, selected, isLive, isFavorite, onClick, onToggleFavorite,
                    actualModifier, actualOnFocused, changed, defaults);
        }
    }

    public static final void resumeTask(po task, kz delegate, boolean undispatched) {
        Object state = task.u();
        Throwable exception = task.d(state);
        Object result;
        // A failed task resumes the continuation with a ca2 that wraps the exception; otherwise it
        // resumes with the value from e.
        if (exception != null) {
            result = new ca2(exception);
        } else {
            result = task.e(state);
        }
        // An undispatched resume runs on the current thread, so the context's thread elements are
        // installed around it.
        if (undispatched) {
            x80 dispatched = (x80) delegate;
            mz continuation = dispatched.m;
            Object countOrElement = dispatched.o;
            o00 context = continuation.i();
            Object oldValue = resolveState(context, countOrElement);
            az2 completion;
            // completion is looked up only when elements were actually installed.
            if (oldValue != NO_THREAD_ELEMENTS) {
                completion = i01.T(continuation, context, oldValue);
            } else {
                completion = null;
            }
            try {
                continuation.j(result);
            } catch (Throwable e) {
                // On a throw, elements are restored only when completion is absent or m0() holds;
                // the exception then propagates unchanged.
                if (completion == null || completion.m0()) {
                    throwIfCancelled(context, oldValue);
                }
                throw e;
            }
            if (completion != null && !completion.m0()) {
                return;
            }
            throwIfCancelled(context, oldValue);
            return;
        }
        delegate.j(result);
    }

    /** Binary search for {@code index + 1}; returns its position or the position where it would be inserted. */
    public static final int findInsertionIndex(ch2 table, int index) {
        int[] keys = table.n;
        // Searches for index + 1 among the first m.length keys of n. With keys 2, 5, 9: index 4
        // finds 5 at position 1, while index 5 looks for 6, misses with low at 2, and returns 2.
        int target = index + 1;
        int length = table.m.length;
        int high = length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // -low - 1 encodes the insertion point, and ~mid recovers low below.
                mid = -low - 1;
                break;
            }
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
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    public static void startCancellable(sm0 block, z receiver, z completion) {
        try {
            cp1.L(r21.B(r21.m(receiver, completion, block)), ez2.a);
            return;
        } catch (Throwable e) {
            // The completion learns of the failure before the exception reaches the caller.
            completion.j(new ca2(e));
            throw e;
        }
    }

    public static final void SearchField(String name, om0 success, String text, zi1 modifier, aw composer,
            int changed) {
        composer.Y(688825360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(success) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.D()) {
            composer.R();
        } else {
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.e : vs.b, composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : vs.h);
            nb2 shape = ob2.b(18.0F);
            zi1 sized = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                    58.0F);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 5);
                composer.g0(cachedFocusHandler);
            }
            fl.b(androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(sized, (om0) cachedFocusHandler), true,
                    null), shape, colors, null, border,
                    j73.G(36374530, new fh(name, success, isFocused, text, 1), composer), composer, 196608, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ms0(name, success, text, modifier, changed);
        }
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            // Bytes and shorts are read as unsigned, so a stored byte 0xC8 reads back as 200, not
            // -56.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static final void SectionHeader(String text, aw composer, int changed) {
        composer.Y(-1351252545);
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            wi1 base = wi1.a;
            zi1 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.d(base, 1.0F),
                    4.0F, 4.0F);
            wj verticalAlignment = um.u;
            vb2 rowPolicy = ub2.a(n7.b, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            vu1 localMap = composer.m();
            zi1 materialized = fl.i0(composer, rowModifier);
            vw factory = rv.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ls1.v(composer, rv.e, rowPolicy);
            ls1.v(composer, rv.d, localMap);
            pb setHash = rv.f;
            if (composer.O || !i01.p(composer.M(), keyHash)) {
                ac.o(keyHash, composer, keyHash, setHash);
            }
            ls1.v(composer, rv.c, materialized);
            // Locale.ROOT keeps the upper-casing independent of the device language, so "i"
            // becomes "I" even under a Turkish locale.
            String upperText = text.toUpperCase(Locale.ROOT);
            long color = vs.j;
            pu2 style = ((sy2) composer.k(ty2.a)).n;
            yt2.b(upperText, null, color, 0L, tl0.l, 0L, null, 0L, 0, false, 0, 0, style, composer, 196992, 0, 65498);
            zo1.d(composer, androidx.compose.foundation.layout.b.m(base, 12.0F));
            kl.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.f(wb2.a(base), 1.0F), vs.h,
                    r21.n), composer, 0);
            composer.q(true);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ft0(text, changed);
        }
    }

    public static void tableSet(int index, int value, Object table) {
        // The value is narrowed to the table's width: 300 stored in a byte table reads back as 44.
        // Callers must keep values within the range createTable chose.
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

    public static final void SectionMessageCard(String message, long color, aw composer, int changed, int defaults) {
        composer.Y(249395775);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        // Bit 2 of defaults means color was omitted, and vs.j is used.
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            if (colorDefault != 0) {
                color = vs.j;
            }
            Object cachedFocus = composer.M();
            af empty = vv.a;
            if (cachedFocus == empty) {
                cachedFocus = fs1.t(Boolean.FALSE, pm1.A);
                composer.g0(cachedFocus);
            }
            dl1 isFocused = (dl1) cachedFocus;
            wn2 scale = yb.b(((Boolean) isFocused.getValue()).booleanValue() ? 1.01F : 1.0F,
                    "focusableSectionMessageCardScale", composer);
            ep elevation = n7.l(((w90) yb.a(((Boolean) isFocused.getValue()).booleanValue() ? 8.0F : 1.0F, null,
                    "focusableSectionMessageCardElevation", composer, 384, 10).getValue()).i);
            dp colors = n7.k(((Boolean) isFocused.getValue()).booleanValue() ? vs.e : vs.b, composer, 0);
            cl border = n7.f(1.0F, ((Boolean) isFocused.getValue()).booleanValue() ? vs.p : vs.h);
            nb2 shape = ob2.b(16.0F);
            zi1 fillWidth = androidx.compose.foundation.layout.b.d(wi1.a, 1.0F);
            boolean scaleChanged = composer.f(scale);
            Object cachedScale = composer.M();
            if (scaleChanged || cachedScale == empty) {
                cachedScale = new ns0(scale, 0);
                composer.g0(cachedScale);
            }
            zi1 scaled = androidx.compose.ui.graphics.a.a(fillWidth, (om0) cachedScale);
            Object cachedFocusHandler = composer.M();
            if (cachedFocusHandler == empty) {
                cachedFocusHandler = new kh(isFocused, 6);
                composer.g0(cachedFocusHandler);
            }
            fl.b(androidx.compose.foundation.c.a(androidx.compose.ui.focus.a.b(scaled, (om0) cachedFocusHandler),
                    true, null), shape, colors, elevation, border,
                    j73.G(725336717, new ps0(message, color), composer), composer, 196608, 0);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new qs0(changed, defaults, color, message);
        }
    }

    public static final Object getCoroutineDispatcherOrNull(o00 context) {
        // Folds the context starting from 0 with ci2.x; resolveState reads an Integer 0 result as
        // nothing to install.
        Object a = context.l(0, ci2.x);

        return a;
    }

    public static final void InfoCard(int changed, aw composer) {
        composer.Y(1344247418);
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            dp colors = n7.k(vs.b, composer, 6);
            cl border = n7.f(1.0F, vs.h);
            nb2 shape = ob2.b(16.0F);
            fl.b(androidx.compose.foundation.layout.b.d(wi1.a, 1.0F), shape, colors, null, border,
                    j73.G(808358344, new fv(14), composer), composer, 221190, 8);
        }
        e62 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new pt(changed, 9);
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Scrolls to the list position of the given channel, or calls {@code nm0Var} when it cannot be found. */
    public static final void selectChannelAt(String channelId, w00 scope,
                                       ArrayList filteredFavorites, ArrayList favoritesFromApi,
                                       ArrayList filteredChannels, dl1 showFavoritesOnly,
                                       l81 lazyListState, mk0 coroutineScope,
                                       nm0 onNotFound) {
        // A null id goes straight to onNotFound.
        if (channelId == null) {
            onNotFound.d();
            return;
        }
        boolean favoritesOnly = (Boolean) showFavoritesOnly.getValue();
        int position = 0;
        int foundIndex = -1;
        Integer index;
        if (favoritesOnly) {
            int size = filteredFavorites.size();
            int cursor = 0;
            while (cursor < size) {
                Object item = filteredFavorites.get(cursor);
                cursor++;
                if (i01.p(((Channel) item).getId(), channelId)) {
                    foundIndex = position;
                    break;
                }
                position++;
            }
            index = foundIndex;
            if (foundIndex < 0) {
                index = null;
            }
        } else if (!filteredFavorites.isEmpty()) {
            int size = filteredFavorites.size();
            int favoriteIndex = 0;
            int cursor = 0;
            while (true) {
                if (cursor >= size) {
                    favoriteIndex = -1;
                    break;
                }
                Object item = filteredFavorites.get(cursor);
                cursor++;
                if (i01.p(((Channel) item).getId(), channelId)) {
                    break;
                }
                favoriteIndex++;
            }
            if (favoriteIndex >= 0) {
                // Position 0 holds an item ahead of the favorites, so a favorite's list position
                // is its index plus one.
                favoriteIndex++;
                index = favoriteIndex;
            } else {
                int otherSize = favoritesFromApi.size();
                int otherCursor = 0;
                while (otherCursor < otherSize) {
                    Object item = favoritesFromApi.get(otherCursor);
                    otherCursor++;
                    if (i01.p(((Channel) item).getId(), channelId)) {
                        foundIndex = position;
                        break;
                    }
                    position++;
                }
                if (foundIndex >= 0) {
                    // The others follow the favorites, one leading item, and two more items when
                    // favoritesFromApi is non-empty. With 3 favorites and a match at index 0, the
                    // position is 3 + 1 + 1 + 1 + 0 = 6.
                    index = filteredFavorites.size() + 1 + (!favoritesFromApi.isEmpty() ? 1 : 0)
                            + (!favoritesFromApi.isEmpty() ? 1 : 0) + foundIndex;
                } else {
                    index = null;
                }
            }
        } else {
            // Without favorites the list has no leading items, so the index is used as is.
            int size = filteredChannels.size();
            int cursor = 0;
            while (cursor < size) {
                Object item = filteredChannels.get(cursor);
                cursor++;
                if (i01.p(((Channel) item).getId(), channelId)) {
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
            int intValue = index;
            // The scroll runs in scope through fl.f0, and onNotFound is not called once a position
            // was found.
            fl.f0(scope, null, new zt0(lazyListState, intValue, coroutineScope, null), 3);
            return;
        }
        onNotFound.d();
    }

    public static final Object[] collectionToArray(Collection collection) {
        // size is only a hint, and the loop trusts the iterator. An empty collection returns the
        // shared EMPTY_ARRAY.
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
            // If the iterator yields more than size elements, the array grows by about half: next
            // 4 gives (4 * 3 + 1) >>> 1 = 6.
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                int newSize = next * 3 + 1 >>> 1;
                // If growth overflows, the size jumps to 2147483645; once that is full, an
                // OutOfMemoryError is thrown.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // If there are fewer elements than size, the result is trimmed to the count
                // actually read.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    public static final boolean isDescendantOf(View $this$isDescendantOf, View other) {
        ViewParent next;
        View view = other;
        Object objNext = view.getParent();
        // Walks up the ancestors of other, returning true as soon as one is the receiver's parent
        // and false at the top of the hierarchy.
        while (true) {
            next = (ViewParent) objNext;
            if (next == null) {
                return false;
            }
            if (next == $this$isDescendantOf.getParent()) {
                return true;
            }
            objNext = next.getParent();
        }
    }

    public static final Object[] collectionToArray(Collection collection, Object[] array) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (array.length > 0) {
                // For an empty collection, the first slot of a non-empty array is nulled to mark
                // the end.
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // The caller's array is reused when it is large enough; otherwise a new array of
                // the same component type is created.
                if (size <= array.length) {
                    result = array;
                } else {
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
                        // When the caller's array has spare room, the slot after the last element
                        // is set to null, as Collection.toArray(T[]) requires.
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
    public static final Rect focusedRectInView(fk0 focusOwner, View view, View hostView) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] hostLocation = new int[2];
        hostView.getLocationOnScreen(hostLocation);
        qk0 focused = fl.R(((androidx.compose.ui.focus.b) focusOwner).f);
        n62 rect;
        if (focused != null) {
            rect = fl.U(focused);
        } else {
            rect = null;
        }
        // Nothing focused, or no bounds for the focused node, gives null.
        if (rect == null) {
            return null;
        }
        int viewX = viewLocation[0];
        int hostX = hostLocation[0];
        int viewY = viewLocation[1];
        int hostY = hostLocation[1];
        // Moves the rect from view's coordinates into hostView's using their screen offsets: with
        // view at (100, 50), host at (20, 10) and a left edge of 5, the result's left is 85. The
        // int casts truncate fractions.
        return new Rect((int) rect.a + viewX - hostX, (int) rect.b + viewY - hostY,
                (int) rect.c + viewX - hostX, (int) rect.d + viewY - hostY);
    }

    public static void emitCues(qp2 subtitle, xp2 options, ay output) {
        long startTime = options.a;
        int index = 0;
        int startIndex;
        // -9223372036854775807 (Long.MIN_VALUE + 1) means no start time, and output begins at the
        // first event.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.i(startTime);
            // A result of -1 from i places the start past the last event, so the forward loop
            // emits nothing.
            if (startIndex == -1) {
                startIndex = subtitle.A();
            } else if (startIndex > 0 && subtitle.n(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitFirst;
        if (startTime != -9223372036854775807L) {
            List cues = subtitle.u(startTime);
            long nextEventTime = subtitle.n(startIndex);
            // If cues are already active at startTime and it falls before the next event, the
            // stretch from startTime to that event is emitted first. splitFirst records that the
            // earlier part of that span is still owed.
            if (!cues.isEmpty() && startIndex < subtitle.A()) {
                long start = options.a;
                if (start < nextEventTime) {
                    output.accept(new i10(cues, start, nextEventTime - start));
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
        for (int i = startIndex; i < subtitle.A(); i++) {
            emitCuesAt(subtitle, i, output);
        }
        // options.b wraps around, so the events before the start follow. With a split, startIndex
        // moves back one so the split event is not emitted whole; its part from its event time up
        // to startTime comes last.
        if (options.b) {
            if (splitFirst != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitCuesAt(subtitle, index, output);
            }
            if (splitFirst != 0) {
                output.accept(new i10(subtitle.u(startTime), subtitle.n(startIndex),
                        startTime - subtitle.n(startIndex)));
            }
        }
    }

    public static final View getInteropView(yi1 node) {
        ob coordinator = h01.b0(node.i).r;
        View interopView;
        if (coordinator != null) {
            interopView = coordinator.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        // If no view is found, wb0.o receives the message and null is returned.
        wb0.o("Could not fetch interop view");
        return null;
    }

    public static Bundle ensureClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Without the app's class loader, Parcelable values of the app's own classes cannot be
        // unparcelled.
        bundle.setClassLoader(AppUtils.class.getClassLoader());
        try {
            // isEmpty forces the deferred unparcelling now, so a BadParcelableException surfaces
            // here and the bundle is replaced by null instead of failing later.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    public static final void cancelScope(w00 scope, CancellationException cause) {
        g11 job = (g11) scope.c().p(um.U);
        if (job != null) {
            job.d(cause);
            return;
        }
        i30.p(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static final Object resolveState(o00 context, Object oldState) {
        // A null state means the element count has not been taken yet, so it is computed by
        // folding the context.
        if (oldState == null) {
            Object old_ctx = getCoroutineDispatcherOrNull(context);
            oldState = old_ctx;
        }
        // This is an identity check against a boxed 0. Integer.valueOf caches small values, so a
        // count of 0 left unchanged by the fold is this same object.
        if (oldState == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // A non-zero count sizes the yu2 holder that the second fold fills.
        if (oldState instanceof Integer) {
            yu2 threadState = new yu2(((Number) oldState).intValue(), context);
            return context.l(threadState, ci2.z);
        }
        a21.c();
        return null;
    }

    @Override
    public int f(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int g(int offset) {
        return previousBoundary(offset);
    }

    @Override
    public int p(int offset) {
        // Returns the previous boundary only when another boundary precedes it, otherwise -1.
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
    public int q(int offset) {
        // Returns the next boundary only when another boundary follows it, otherwise -1.
        int boundary = nextBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        if (nextBoundary(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);
}
