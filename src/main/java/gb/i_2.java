package gb;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The Observable that every API call returns. Retrofit builds it through {@link Factory}, which
 * asks the next adapter (RxJava2CallAdapterFactory) for an Observable of the same type and wraps
 * that.
 */
public abstract class i_2<T> extends Observable<T> {

    public static final class Factory extends CallAdapter.Factory {

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != i_2.class) return null;
            Type observableType = TypeToken.getParameterized(Observable.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            CallAdapter next = retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, i_2<Object>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public i_2<Object> adapt(Call<Object> call) {
                    Observable<Object> source = (Observable<Object>) next.adapt(call);
                    return new i_2<Object>() {
                        @Override
                        protected void subscribeActual(Observer<? super Object> observer) {
                            source.subscribe(observer);
                        }
                    };
                }
            };
        }
    }
}
