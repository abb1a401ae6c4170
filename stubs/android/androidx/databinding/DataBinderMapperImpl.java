// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not served here.
// The build normally generates this app-level mapper.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through collectDependencies, every
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvera.cruise.DataBinderMapperImpl());
    }
}
