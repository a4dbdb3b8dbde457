package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Bridge: the factories of protobuf's InvalidProtocolBufferException (in the shaded protobuf that
 * Tink brings), which are package-private there.
 */
public final class ProtobufErrors {
   private ProtobufErrors() {
   }

   /** The library's negativeSize(). */
   public static InvalidProtocolBufferException negativeSize() {
      return new InvalidProtocolBufferException(
            "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
   }

   /** The library's parseFailure(). */
   public static InvalidProtocolBufferException parseFailure() {
      return new InvalidProtocolBufferException("Failed to parse the message.");
   }

   /** The library's truncatedMessage(). */
   public static InvalidProtocolBufferException truncatedMessage() {
      return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the "
            + "middle of a field.  This could mean either that the input has been truncated or that an embedded "
            + "message misreported its own length.");
   }
}
