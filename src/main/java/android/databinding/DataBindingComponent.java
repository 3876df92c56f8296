package android.databinding;

/**
 * The app's binding component; no binding adapter of the app needs one, so it is empty.
 */
public interface DataBindingComponent {
}
