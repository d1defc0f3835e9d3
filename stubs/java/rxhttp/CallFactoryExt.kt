// Stand-in for RxHttp's coroutine extensions (rxhttp): toParser and the toResponse<T>() the compiler makes from
// the app's @Parser(name = "Response") class; the call runs on Dispatchers.IO, the result returns to the caller.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute().use { parser.onParse(it) }
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toResponse(): Await<T> = toParser(responseParser(typeOf<T>().javaType))

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> responseParser(type: Type): Parser<T> =
    Class.forName("com.galvelio.lot.app.api.ResponseParser").getConstructor(Type::class.java).newInstance(type) as Parser<T>
