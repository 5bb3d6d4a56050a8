package androidx.databinding;

/**
 * The app-level binding component that the data-binding runtime names. No binding adapter of this
 * app is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
