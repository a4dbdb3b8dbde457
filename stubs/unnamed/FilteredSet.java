package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Sets;
import java.util.Set;

/**
 * Bridge: Guava's filtered set view (Sets.FilteredSet, package-private there) with its unfiltered
 * set and predicate in view; the view itself is Guava's Sets.filter.
 */
public class FilteredSet<E> extends ForwardingSet<E> {
    public final Set<E> unfiltered;
    public final Predicate<? super E> predicate;
    final Set<E> view;

    public FilteredSet(Set<E> unfiltered, Predicate<? super E> predicate) {
        this(unfiltered, predicate, Sets.filter(unfiltered, predicate));
    }

    FilteredSet(Set<E> unfiltered, Predicate<? super E> predicate, Set<E> view) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
        this.view = view;
    }

    @Override
    protected Set<E> delegate() {
        return view;
    }
}
