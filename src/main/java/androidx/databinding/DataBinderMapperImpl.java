package androidx.databinding;

/**
 * The app-side mapper that a Gradle build generates: DataBindingUtil looks this class up by name
 * and reaches the app's own layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privoria.xchsp.DataBinderMapperImpl());
    }
}
