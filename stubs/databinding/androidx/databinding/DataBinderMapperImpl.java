package androidx.databinding;

/**
 * Stand-in for the class that the data-binding compiler generates in each app: the mapper that
 * DataBindingUtil asks, handing on to the app's own mapper (com.torrino.halo.DataBinderMapperImpl)
 * and, through it, to the mappers of the modules it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrino.halo.DataBinderMapperImpl());
    }
}
