package androidx.databinding;

/** Written by hand in place of the data binding compiler's output: the app's module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bribetor.loginmodule.DataBinderMapperImpl());
        addMapper(new com.bribetor.mainmodule.DataBinderMapperImpl());
        addMapper(new com.norrovio.transaction.DataBinderMapperImpl());
    }
}
