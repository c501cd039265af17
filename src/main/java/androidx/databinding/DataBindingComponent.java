package androidx.databinding;

/**
 * Generated per app to hold instance binding adapters. This app has none (all its binding
 * adapters are static), so the interface is empty.
 */
public interface DataBindingComponent {
}
