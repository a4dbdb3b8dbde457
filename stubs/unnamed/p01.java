package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Bridge: protobuf's InvalidProtocolBufferException (in the shaded protobuf that Tink brings) with
 * the library's factories, which are package-private there, under the shrunk name AppUtils uses.
 */
public class p01 extends InvalidProtocolBufferException {
   public p01(String description) {
      super(description);
   }

   /** The library's negativeSize(). */
   public static p01 c() {
      return new p01("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
   }

   /** The library's parseFailure(). */
   public static p01 d() {
      return new p01("Failed to parse the message.");
   }

   /** The library's truncatedMessage(). */
   public static p01 e() {
      return new p01("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
            + "This could mean either that the input has been truncated or that an embedded message misreported "
            + "its own length.");
   }
}
