package unnamed;

/**
 * Stand-in for protobuf's ArrayDecoders.Registers (package-private in the library): the values a
 * decode step hands back beside the new position.
 */
public final class Registers {
   /** An int32 result, such as a varint or a length. */
   public int int1;
   /** An int64 result. */
   public long long1;
   /** An object result: a string, bytes or a message. */
   public Object object1;
}
