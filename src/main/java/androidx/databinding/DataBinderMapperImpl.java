/*
 * Adds the app's mapper once in the package-private constructor; MergedDataBinderMapper then
 * answers layout lookups from every mapper it holds.
 */
package androidx.databinding;

/**
 * Entry point DataBindingUtil loads by name: it serves the app's layouts through
 * com.vellabex.DataBinderMapperImpl and, through its dependencies, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellabex.DataBinderMapperImpl());
    }
}
