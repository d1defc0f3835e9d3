/*
 * Parses HTTP responses for RxHttp, registered through the annotation under the name Response.
 * onParse compares the request URL with SPECIAL_PARSING_URLS and sends matching requests through
 * parseNewWay2. Every other response is converted straight to the parser's type arguments, with
 * String as the raw type. parseNewWay2 reads an ApiResponseJava wrapper, unwraps its data and
 * turns an empty refreshed page, or any code other than 200, into a ParseException carrying the
 * server message.
 */
package com.galvelio.lot.app.api

import com.galvelio.lot.data.response.ApiPagerResponse
import com.galvelio.lot.data.response.ApiPagerResponse2
import com.galvelio.lot.data.response.ApiResponse
import com.galvelio.lot.data.response.ApiResponseJava
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * 解析ApiResponse类，把服务器返回的json转换为相应对象
 * 根据ApiResponse的result字段类型，重写onParse方法
 */
@Parser(name = "Response")
open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val url = response.request.url.toString()
        // The match is on the full URL string including any query, so a listed URL called with
        // extra parameters takes the plain conversion path.
        return if (SPECIAL_PARSING_URLS.contains(url)) {
            parseNewWay2(response)
        } else {
            // 以String为原始类型进行转换
            response.convertTo(String::class.java, *types)
        }
    }

    private fun parseNewWay1(response: Response): T {
        val apiResponse: ApiResponse<T> = response.convertTo(ApiResponse::class, *types)

        var data = apiResponse.result
        if (data == null) {
            if (types[0] == String::class.java || types[0] == Any::class.java) {
                data = "" as T
            }
        }

        // 分页数据在刷新且为空时抛出特定错误码
        val isOffline = (data is ApiPagerResponse<*>)
        if (isOffline) {
            var rsp = data as ApiPagerResponse<*>
            if (rsp.isRefresh && rsp.isEmpty) {
                throw ParseException("99999", apiResponse.msg, response)
            }
        }

        if (apiResponse.status == 0) { //此处只是判断，后台的事件码是否为0声明成功，
            return data as T
        } else {
            throw ParseException(apiResponse.status.toString(), apiResponse.msg, response)
        }
    }

    /***
     * 新的解析data
     */
    private fun parseNewWay2(response: Response): T {
        // The wrapper class combined with the parser's type arguments forms ApiResponseJava<T>, so
        // data is deserialized as T.
        val apiResponse: ApiResponseJava<T> = response.convertTo(ApiResponseJava::class, *types)

        var data = apiResponse.data
        // Null data becomes an empty string only when T is String or Any; for any other T null is
        // kept and returned as is.
        if (data == null) {
            if (types[0] == String::class.java || types[0] == Any::class.java) {
                data = "" as T
            }
        }

        // 分页数据在刷新且为空时抛出特定错误码
        val isOffline = (data is ApiPagerResponse2<*>)
        // This check runs before the code check, so an empty first page throws 99999 even when
        // code is 200.
        if (isOffline) {
            var rsp = data as ApiPagerResponse2<*>
            if (rsp.isRefresh  && rsp.isEmpty) {
                throw ParseException("99999", apiResponse.msg, response)
            }
        }
        // For example, code 200 returns data, while code 401 throws a ParseException whose code is
        // "401" with the server's msg.
        if (apiResponse.code == 200) { //此处只是判断，后台的事件码是否为200声明成功，
            return data as T
        } else {
            throw ParseException(apiResponse.code.toString(), apiResponse.msg, response)
        }
    }


}
