/*
 * Builds RxJava FlowableTransformers that unwrap a BaseBean server envelope into its data payload
 * or into an ApiException. Every overload funnels into handleResult(Function). Upstream failures
 * are first turned into ApiException by ErrorResumeFunction via CustomException.handleException.
 * Each envelope then goes through ResponseFunction, which emits the data when the code equals
 * ApiConstants.SUCCESS_CODE. Otherwise it runs the optional callback and signals an ApiException
 * carrying the server's code and message.
 */
package com.torrino.halo.core.response;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.core.network.ApiConstants;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class ResponseTransformer {

    /**
     * @param <T> 输入类型
     * @return 具体返回data
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleResult() {
        return handleResult(null, null);
    }

    public static <T> FlowableTransformer<BaseBean<T>, T> handleResult(Class classOfT) {
        return handleResult(null, classOfT);
    }

    /**
     * 统一处理服务器响应
     *
     * @param onApiCodeError 接口返回失败时的回调
     * @param <T>            接口请求泛型
     * @return 处理过的泛型
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleResult(Runnable onApiCodeError, Class classOfT) {
        return handleResult(new ResponseFunction<T>(onApiCodeError, classOfT));
    }

    /**
     * Accepts any Function from envelope to Publisher, so a caller can swap out ResponseFunction
     * and keep the same upstream error mapping. The raw Function type means the generic types are
     * not checked here.
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleResult(final Function responseFunction) {
        return new FlowableTransformer<BaseBean<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseBean<T>> upstream) {
                try {
                    // onErrorResumeNext sits before flatMap, so only errors from the request
                    // itself pass through CustomException. The ApiException that ResponseFunction
                    // emits for a failed code reaches subscribers unchanged.
                    return upstream
                            .onErrorResumeNext(new ErrorResumeFunction())
                            .flatMap(responseFunction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
    }

    /**
     * 统一处理服务器响应
     */
    private static class ResponseFunction<T> implements Function<BaseBean<T>, Publisher<T>> {

        private Runnable onApiCodeError;
        private Class classOfT;

        public ResponseFunction(Runnable onApiCodeError, Class classOfT) {
            this.onApiCodeError = onApiCodeError;
            this.classOfT = classOfT;
        }


        @Override
        public Publisher<T> apply(BaseBean<T> tResponse) throws Exception {
            // Example: a body whose code equals SUCCESS_CODE emits its data once. Any other code,
            // say 500 with msg "x", emits no item and errors with ApiException(500, "x").
            int code = tResponse.getCode();
            String message = tResponse.getMsg();
            if (code == ApiConstants.SUCCESS_CODE) {
                T data = tResponse.getData();
                // RxJava 2 rejects null items, so when the body has no data a fresh classOfT
                // instance is emitted instead: an empty list or map for List or Map. Without
                // classOfT, or if instantiation throws, data stays null.
                if (data == null && classOfT != null) {
                    try {
                        data = (T) (classOfT == List.class ? new ArrayList<>()
                                : classOfT == Map.class ? new HashMap<>() : classOfT.newInstance());
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
                return Flowable.just(data);
            } else {
                // onApiCodeError runs synchronously inside flatMap, before the error is signalled
                // downstream; a null callback is skipped.
                if (onApiCodeError != null) {
                    onApiCodeError.run();
                }
                return Flowable.error(new ApiException(code, message));
            }
        }
    }

    /**
     * 统一处理服务器失败
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, Publisher<? extends BaseBean<T>>> {
        @Override
        public Publisher<? extends BaseBean<T>> apply(Throwable throwable) throws Exception {
            //网络错误的异常转换
            return Flowable.error(CustomException.handleException(throwable));
        }
    }
}
