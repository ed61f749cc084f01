package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for every app; this app has no
 * binding adapters of instance scope, so it declares none.
 */
public interface DataBindingComponent {
}
