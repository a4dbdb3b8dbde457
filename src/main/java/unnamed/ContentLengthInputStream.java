package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts body bytes against contentLength, where -1 means no limit. The first complete call is
 * reported to the exchange, and later ones are not.
 */
public final class ContentLengthInputStream extends ForwardingSource {
   public final long contentLength;
   public final Exchange exchange;
   public long bytesReceived;
   public boolean closed;
   public boolean completed;
   public boolean invokeStartEvent;

   public ContentLengthInputStream(Exchange exchange, Source delegate, long contentLength) {
      super(delegate);
      this.exchange = exchange;
      this.contentLength = contentLength;
      this.invokeStartEvent = true;
      // An empty body counts as complete at construction, before any read happens.
      if (contentLength == 0L) {
         this.complete(null);
      }

   }

   /**
    * Only the first call reaches bodyComplete. Later calls return the exception they were given,
    * which may be null.
    */
   public final IOException complete(IOException exception) {
      if (this.completed) {
         return exception;
      } else {
         this.completed = true;
         if (exception == null && this.invokeStartEvent) {
            this.invokeStartEvent = false;
         }

         return this.exchange.bodyComplete(this.bytesReceived, true, false, exception);
      }
   }

   @Override
   public final void close() throws IOException {
      // Repeat calls do nothing, so the delegate is closed at most once.
      if (!this.closed) {
         this.closed = true;

         try {
            super.close();
            this.complete(null);
         } catch (IOException exception) {
            throw this.complete(exception);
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

         long read;
         long newBytesReceived;
         try {
            // lets the IOException handler below compile when the delegate declares no checked exception
            if (false) {
               throw (IOException)null;
            }

            read = this.delegate().read(sink, byteCount);
            if (this.invokeStartEvent) {
               this.invokeStartEvent = false;
            }

            // End of stream finishes the body even when fewer than contentLength bytes arrived.
            if (read == -1L) {
               this.complete(null);
               return -1L;
            }

            newBytesReceived = this.bytesReceived;
         } catch (IOException exception) {
            throw this.complete(exception);
         }

         newBytesReceived += read;
         long expected = this.contentLength;

         try {
            // Example: expected 100, 60 already read and 50 more arrive; the total is 110, so this
            // throws. bytesReceived keeps 60.
            if (expected != -1L && newBytesReceived > expected) {
               throw new ProtocolException("expected " + expected + " bytes but received " + newBytesReceived);
            }

            this.bytesReceived = newBytesReceived;
            // Reaching the exact length finishes the body at once, without waiting for end of
            // stream.
            if (newBytesReceived == expected) {
               this.complete(null);
            }

            return read;
         } catch (IOException exception) {
            throw this.complete(exception);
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
