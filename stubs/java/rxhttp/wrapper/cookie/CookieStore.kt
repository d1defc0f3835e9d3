// Stand-in for RxHttp's CookieStore (rxhttp.wrapper.cookie): a cookie jar kept in memory and saved to one file.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

/**
 * RxHttp's CookieStore takes a directory for a disk cache; this one treats the path as one file,
 * read whole here and rewritten whole by save.
 */
class CookieStore(private val file: File) : CookieJar {

    private val cookies = LinkedHashMap<String, Pair<HttpUrl, Cookie>>()

    init {
        if (file.isFile) file.readLines().forEach { line ->
            val (url, text) = line.split('\t', limit = 2).takeIf { it.size == 2 } ?: return@forEach
            val httpUrl = url.toHttpUrl()
            Cookie.parse(httpUrl, text)?.let { cookies[key(it)] = httpUrl to it }
        }
    }

    private fun key(c: Cookie) = "${c.domain}|${c.path}|${c.name}"

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies[key(it)] = url to it }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        if (cookies.values.removeAll { it.second.expiresAt < now }) save()
        return cookies.values.map { it.second }.filter { it.matches(url) }
    }

    private fun save() {
        file.parentFile?.mkdirs()
        file.writeText(cookies.values.filter { it.second.persistent }.joinToString("") { "${it.first}\t${it.second}\n" })
    }
}
