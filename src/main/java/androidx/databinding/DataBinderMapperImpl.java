package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. It merges this app's mapper, which in turn brings in
 * its dependencies (the base adapters mapper).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvevo.answer.DataBinderMapperImpl());
  }
}
