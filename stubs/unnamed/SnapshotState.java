package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot;
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: two private helpers of Compose's snapshot system (Snapshot.kt's
 * createTransparentSnapshotWithNoParentReadObserver and mergedReadObserver), which no caller
 * outside it can reach, built on the snapshot classes it does expose.
 */
public final class SnapshotState {
    private SnapshotState() {
    }

    // A transparent snapshot over previous that does not take previous's read observer.
    public static Snapshot createTransparentSnapshot(Snapshot previous, Function1<Object, Unit> readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshot) {
            return new TransparentObserverMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new TransparentObserverSnapshot(previous, readObserver, false, ownsPrevious);
    }

    // Calls readObserver, then parentObserver when merge is set and they differ; either alone is
    // returned as it is.
    public static Function1<Object, Unit> mergeObservers(Function1<Object, Unit> readObserver, Function1<Object, Unit> parentObserver,
            boolean merge) {
        Function1<Object, Unit> parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                parent.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return readObserver != null ? readObserver : parent;
    }
}
