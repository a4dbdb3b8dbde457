package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for protobuf's Utf8 processor (package-private in the library): strict UTF-8 decoding,
 * validated by the library's ByteString.
 */
public final class Utf8 {
   public static final Utf8 processor = new Utf8();

   private Utf8() {
   }

   /** The string of size bytes at index, or the library's invalid UTF-8 error. */
   public String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
      if (!ByteString.copyFrom(bytes, index, size).isValidUtf8()) {
         throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
      }
      return new String(bytes, index, size, StandardCharsets.UTF_8);
   }
}
