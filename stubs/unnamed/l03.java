package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for protobuf's Utf8 processor (package-private in the library): strict UTF-8 decoding,
 * validated by the library's ByteString.
 */
public final class l03 {
   public static final l03 a = new l03();

   private l03() {
   }

   /** decodeUtf8: the string of size bytes at index, or the library's invalid UTF-8 error. */
   public String k(byte[] bytes, int index, int size) throws p01 {
      if (!ByteString.copyFrom(bytes, index, size).isValidUtf8()) {
         throw new p01("Protocol message had invalid UTF-8.");
      }
      return new String(bytes, index, size, StandardCharsets.UTF_8);
   }
}
