package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts body bytes against expectedLength, where -1 means no limit. The first finish call is
 * reported to the exchange, and later ones are not.
 */
public final class ContentLengthInputStream extends ForwardingSource {
   public final long expectedLength;
   public final Exchange call;
   public long bytesRead;
   public boolean closed;
   public boolean failed;
   public boolean firstRead;

   public ContentLengthInputStream(Exchange call, Source delegate, long expectedLength) {
      super(delegate);
      this.call = call;
      this.expectedLength = expectedLength;
      this.firstRead = true;
      // An empty body counts as complete at construction, before any read happens.
      if (expectedLength == 0L) {
         this.finish(null);
      }

   }

   /**
    * Only the first call reaches bodyComplete. Later calls return the exception they were given,
    * which may be null.
    */
   public final IOException finish(IOException exception) {
      if (this.failed) {
         return exception;
      } else {
         this.failed = true;
         if (exception == null && this.firstRead) {
            this.firstRead = false;
         }

         return this.call.bodyComplete(this.bytesRead, true, false, exception);
      }
   }

   @Override
   public final void close() throws IOException {
      // Repeat calls do nothing, so the delegate is closed at most once.
      if (!this.closed) {
         this.closed = true;

         try {
            super.close();
            this.finish(null);
         } catch (IOException exception) {
            throw this.finish(exception);
         }
      }

   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return 0L;
         }

         long count;
         long total;
         try {
            // lets the IOException handler below compile when the delegate declares no checked exception
            if (false) {
               throw (IOException)null;
            }

            count = this.delegate().read(sink, byteCount);
            if (this.firstRead) {
               this.firstRead = false;
            }

            // End of stream finishes the body even when fewer than expectedLength bytes arrived.
            if (count == -1L) {
               this.finish(null);
               return -1L;
            }

            total = this.bytesRead;
         } catch (IOException exception) {
            throw this.finish(exception);
         }

         total += count;
         long expected = this.expectedLength;

         try {
            // Example: expected 100, 60 already read and 50 more arrive; the total is 110, so this
            // throws. bytesRead keeps 60.
            if (expected != -1L && total > expected) {
               throw new ProtocolException("expected " + expected + " bytes but received " + total);
            }

            this.bytesRead = total;
            // Reaching the exact length finishes the body at once, without waiting for end of
            // stream.
            if (total == expected) {
               this.finish(null);
            }

            return count;
         } catch (IOException exception) {
            throw this.finish(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions that read does not declare
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
