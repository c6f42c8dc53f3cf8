package androidx.databinding;

/**
 * Stand-in for the class that the data-binding compiler generates in each app: the mapper that
 * DataBindingUtil asks, handing on to the app's own mapper (com.torrino.halo.DataBinderMapperImpl)
 * and, through it, to the mappers of the modules it depends on. The app's mapper is found by name,
 * so this runtime builds and runs before that class is in the build (no layout binds until then).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.torrino.halo.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ReflectiveOperationException e) {
            // The app's mapper is not in the build yet.
        }
    }
}
