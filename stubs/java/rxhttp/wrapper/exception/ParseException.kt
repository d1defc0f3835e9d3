// Stand-in for RxHttp's ParseException (rxhttp.wrapper.exception): a server answer the parser refused, with its code.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, @Suppress("UNUSED_PARAMETER") response: Response) : IOException(message)
