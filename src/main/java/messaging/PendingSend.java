/*
 * Pairs a Connection with the CompletionListener to notify; the connection's complete takes that
 * callback together with a success flag.
 */
package messaging;

import videoplayer.CompletionListener;

// A send awaiting completion on its connection.
public class PendingSend {
    public interface Connection {
        void complete(CompletionListener callback, boolean success);
    }

    public final Connection connection;
    public final CompletionListener callback;

    public PendingSend(Connection connection, CompletionListener callback) {
        this.connection = connection;
        this.callback = callback;
    }
}
