package androidx.databinding;

/**
 * The app's binding component. The app's binding adapters are all static methods, so the
 * bindings ask the component for no adapter instance and the interface has no members.
 */
public interface DataBindingComponent {
}
