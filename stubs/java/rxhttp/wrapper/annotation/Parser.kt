// Stand-in for RxHttp's @Parser annotation (rxhttp.wrapper.annotation): names a parser for a to<Name>() extension.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.CLASS)
annotation class Parser(val name: String)
