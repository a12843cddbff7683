/*
 * Prepares web page URLs by first passing them through UrlHandler and then storing a JSON object
 * in their json query parameter. The JSON holds a login flag, the package name, the channel code
 * and a fixed p value. appendParam does the parameter work: it rewrites an existing parameter in
 * place or appends a new one, and logs the result either way.
 */
package app.web

import android.net.Uri
import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import java.net.URLEncoder
import org.json.JSONObject
import com.dz.business.base.utils.ConfigManager
import urlhandler.UrlHandler

class WebUrlBuilder{

    companion object{
        fun appendCommonParams(url:String):String{

            var webUrl = url
            Logger2.helper.debug("webviewurl 原始",url)

            webUrl = UrlHandler.handle(webUrl)
            Logger2.helper.debug("webviewurl handle newUrl",webUrl)

            //参数信息
            val params = mapOf(
                "isLogin" to if (ConfigManager.hasLoginToken()) 1 else 0, //是否登录
                "pname" to AppModule.packageName,
                "channelCode" to ConfigManager.getChannelCode(),
                "p" to 30,
            )

            //json 拼接
            val json = JSONObject(params).toString()

            // 拼接公共参数
            webUrl = appendParam(webUrl, "json", json)

            return webUrl

        }

        /**
         * 只负责参数替换的逻辑
         */
        fun appendParam(originalUrl: String, paramName: String, paramValue: String): String {
            // Matches the parameter after ? or & up to the next & or the end, so for json in
            // a?json=x&b=1 the match is ?json=x& and groups 1 and 2 keep the ? and the &.
            val regex = Regex("([?&])$paramName=.*?(&|$)" )
            var url = originalUrl
            // The replacement path encodes the value itself with URLEncoder, while the append path
            // below leaves encoding to Uri.Builder.
            if (regex.containsMatchIn(originalUrl)) {
                // 替换该参数的值
                url = originalUrl.replace(regex, "$1$paramName=${URLEncoder.encode(paramValue, "utf-8")}$2")
            } else {
                // 追加参数
                var finalUrl = originalUrl
                val builder = Uri.parse(finalUrl).buildUpon()
                builder.appendQueryParameter(paramName, paramValue)
                url = builder.build().toString()
            }
            Logger2.helper.debug("webviewurl 加工后",url)
            return url
        }



    }

}
