// Stand-in for RxHttp's Await (rxhttp.wrapper.coroutines).
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
