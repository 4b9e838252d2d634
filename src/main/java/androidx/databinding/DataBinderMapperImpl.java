package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates; it delegates to the app's mapper, which in turn
 * pulls in the mapper of the binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valmetra.sitecontrol.DataBinderMapperImpl());
  }
}
