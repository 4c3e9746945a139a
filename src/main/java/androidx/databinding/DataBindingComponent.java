package androidx.databinding;

/**
 * The app-side component interface that a Gradle build generates beside DataBinderMapperImpl.
 * The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
