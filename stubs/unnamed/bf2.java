package unnamed;

/** Stand-in for protobuf's Schema (package-private in the library): the members AppUtils calls. */
public interface bf2 {
   /** newInstance: a new, empty message. */
   Object j();

   /** mergeFrom: parses data from position up to limit into message. */
   void f(Object message, byte[] data, int position, int limit, nd registers) throws p01;

   /** makeImmutable: called on a message once it is parsed. */
   void d(Object message);
}
