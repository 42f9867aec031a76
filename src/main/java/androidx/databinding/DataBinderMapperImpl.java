/*
 * Chains lookups through MergedDataBinderMapper, so each layout id is resolved by whichever added
 * mapper knows it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in those of the core module
 * and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.ixrenor.rekod.DataBinderMapperImpl());
  }
}
