// Stand-in for RxHttp's HttpStatusCodeException (rxhttp.wrapper.exception): the server answered with a status
// outside 200..299; the parsers throw it before reading the body.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(response: Response) : IOException("${response.code} ${response.message}".trim()) {
    val statusCode: Int = response.code
}
