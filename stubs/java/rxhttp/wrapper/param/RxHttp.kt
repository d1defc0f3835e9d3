// Stand-in for RxHttp's generated RxHttp class (rxhttp.wrapper.param): builds GET, form and JSON requests.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class RxHttp private constructor(private val url: String, private val kind: Int) {

    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): RxHttp {
        params[key] = value
        return this
    }

    internal fun buildRequest(): Request {
        val builder = Request.Builder()
        when (kind) {
            GET -> builder.url(url.toHttpUrl().newBuilder().apply {
                params.forEach { (k, v) -> addQueryParameter(k, v?.toString() ?: "") }
            }.build())
            FORM -> builder.url(url).post(FormBody.Builder().apply {
                params.forEach { (k, v) -> add(k, v?.toString() ?: "") }
            }.build())
            else -> builder.url(url).post(Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        return builder.build()
    }

    companion object {
        private const val GET = 0
        private const val FORM = 1
        private const val JSON = 2

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp =
            RxHttp(if (formatArgs.isEmpty()) url else String.format(url, *formatArgs), GET)

        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(url, FORM)

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(url, JSON)
    }
}
