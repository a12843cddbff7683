package androidx.databinding;

/**
 * The app's binding component (normally generated). The app declares no binding adapters that
 * need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
