package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): the
 * component handed to bindings for instance binding adapters. The app declares none, so it has no
 * members; bindings get null unless DataBindingUtil.setDefaultComponent sets one.
 */
public interface DataBindingComponent {
}
