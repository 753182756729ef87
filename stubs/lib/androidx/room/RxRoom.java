// Stand-in for androidx.room.RxRoom of room-rxjava2 (served only at 2.0.0), not the real library: only the
// createSingle that Room 2.4 generated DAOs and BalanceDao_Impl call.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public class RxRoom {
    /** Runs the query on subscription; an empty result set is an error of the Single. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
