package androidx.databinding;

/**
 * DataBindingUtil instantiates this class. addMapper also adds each mapper's collectDependencies(),
 * which brings in the base adapters mapper of the data binding library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendetro.android.cpb.facescpb.kotlin.DataBinderMapperImpl());
  }
}
