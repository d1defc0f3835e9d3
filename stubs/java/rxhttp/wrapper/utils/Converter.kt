// Stand-in for RxHttp's convertTo (rxhttp.wrapper.utils): a status outside 200..299 throws HttpStatusCodeException,
// as the library's throwIfFail does; otherwise reads the body as String or as JSON of rawType<types>.
@file:JvmName("Converter")
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <R> Response.convertTo(rawType: Class<*>, vararg types: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val body = body!!.string()
    if (rawType == String::class.java) return body as R
    val type = if (rawType.typeParameters.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types).type
    return GsonUtil.fromJson<Any>(body, type) as R
}

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R = convertTo(rawType.java, *types)
