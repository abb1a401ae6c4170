// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

/**
 * Supplies binding adapters to the generated bindings. This app declares no instance adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
