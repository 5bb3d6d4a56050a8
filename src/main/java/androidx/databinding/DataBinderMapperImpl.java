package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It joins the unity module's mapper, which
 * brings in every module mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melnebex.sdk.unity.DataBinderMapperImpl());
  }
}
