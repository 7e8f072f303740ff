/*
 * Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory created with
 * Schedulers.io(), so the calls it adapts subscribe on the IO scheduler. Every adapter it returns
 * is wrapped so that any error from the call reaches subscribers as a NetworkException produced by
 * ErrorMapper.
 */
package app.network

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class RxCallAdapterFactory : CallAdapter.Factory() {

    companion object {
        fun create(): RxCallAdapterFactory = RxCallAdapterFactory()

        private fun createScheduler(): retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory {
            return retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        }
    }

    private val scheduler by lazy { createScheduler() }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null when the delegate cannot handle returnType, which lets Retrofit try its
        // other factories.
        return scheduler.get(returnType, annotations, retrofit)?.let {
            RxCallAdapterWrapper(retrofit, it as CallAdapter<out Any, *>)
        }
    }

    class RxCallAdapterWrapper<R>(
        _retrofit: Retrofit,
        _wrappedCallAdapter: CallAdapter<R, *>
    ) :
        CallAdapter<R, Observable<R>> {

        val retrofit: Retrofit = _retrofit
        val wrappedCallAdapter: CallAdapter<R, *> = _wrappedCallAdapter

        companion object {
            private fun <T> toErrorSource(call: Call<*>, throwable: Throwable): ObservableSource<T> {
                return Observable.error(ErrorMapper.toNetworkException(throwable, call.request().url.toString()))
            }
        }

        override fun responseType(): Type = wrappedCallAdapter.responseType()

        @SuppressLint("CheckResult")
        override fun adapt(call: Call<R>): Observable<R> {
            // The delegate's result is treated as an Observable. onErrorResumeNext swaps each
            // upstream error for Observable.error of the mapped exception, so ErrorMapper side
            // effects such as the 401 logout run here, on the error path.
            var ob = wrappedCallAdapter.adapt(call) as Observable<R>
            val toErrorSourceFun: (Throwable) -> ObservableSource<R> = {
                toErrorSource(call, it)
            }
            ob = ob.onErrorResumeNext(Function<Throwable, ObservableSource<R>> {
                toErrorSourceFun(it)
            })
            return ob
        }

    }
}
