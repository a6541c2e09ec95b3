// Stand-in for the interface the data-binding compiler generates for an app: this app has no
// binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
