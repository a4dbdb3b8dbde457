package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/** Bridge: Compose's rememberComposableLambda (tracked) under the name the files use, as the content Function3. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Function3 remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
