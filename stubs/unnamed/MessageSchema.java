package unnamed;

/** Stand-in for protobuf's MessageSchema (package-private in the library): the group parse AppUtils calls. */
public interface MessageSchema extends Schema {
   /** Parses a group from position until its end-group tag, within limit; returns the position after it. */
   int parseProto2Message(Object message, byte[] data, int position, int limit, int endGroup, Registers registers);
}
