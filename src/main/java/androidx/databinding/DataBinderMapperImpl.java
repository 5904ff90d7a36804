package androidx.databinding;

/**
 * The app's mapper, found by DataBindingUtil: the app module's mapper, which brings in the other
 * modules' mappers through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.live.naicha.DataBinderMapperImpl());
  }
}
