package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import java.util.Comparator;
import java.util.SortedSet;

/** Bridge: Guava's filtered sorted set view (Sets.FilteredSortedSet), handing on to Sets.filter. */
public class FilteredSortedSet<E> extends FilteredSet<E> implements SortedSet<E> {
    public FilteredSortedSet(SortedSet<E> unfiltered, Predicate<? super E> predicate) {
        super(unfiltered, predicate, Sets.filter(unfiltered, predicate));
    }

    private SortedSet<E> sorted() {
        return (SortedSet<E>) view;
    }

    @Override
    public Comparator<? super E> comparator() {
        return sorted().comparator();
    }

    /**
     * These views are Guava's own, not this class, so they expose no unfiltered or predicate.
     */
    @Override
    public SortedSet<E> subSet(E fromElement, E toElement) {
        return sorted().subSet(fromElement, toElement);
    }

    @Override
    public SortedSet<E> headSet(E toElement) {
        return sorted().headSet(toElement);
    }

    @Override
    public SortedSet<E> tailSet(E fromElement) {
        return sorted().tailSet(fromElement);
    }

    @Override
    public E first() {
        return sorted().first();
    }

    @Override
    public E last() {
        return sorted().last();
    }
}
