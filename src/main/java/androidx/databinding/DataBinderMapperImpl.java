/*
 * Registers the app module's binding mapper with this merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.telrelix.app.v2.DataBinderMapperImpl());
  }
}
