package android.databinding;

/**
 * Supplies instance binding adapters to the generated bindings. Every adapter in this app is
 * static, so it declares nothing; bindings only pass it along.
 */
public interface DataBindingComponent {
}
