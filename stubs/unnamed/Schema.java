package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Stand-in for protobuf's Schema (package-private in the library): the members AppUtils calls. */
public interface Schema {
   /** A new, empty message. */
   Object newInstance();

   /** Parses data from position up to limit into message. */
   void mergeFrom(Object message, byte[] data, int position, int limit, Registers registers)
         throws InvalidProtocolBufferException;

   /** Called on a message once it is parsed. */
   void makeImmutable(Object message);
}
