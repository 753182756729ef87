// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, not the real library (see RxRoom).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
