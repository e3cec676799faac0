/*
 * Provides a shared OkHttpClient that is built lazily, with 60-second timeouts and cookies kept in
 * memory only, so they are lost when the process ends. A logging interceptor can be built
 * separately through getLogInterceptor.
 */
package com.jc.xyyd.net

import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.MemoryCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetworkConfiguration {

    //返回一个OkHttpClient
    val okHttpClient: OkHttpClient by lazy {
        // This is built once on first access, and every later read returns the same client and
        // cookie store.
        val builder = OkHttpClient.Builder()
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)

        //配置cookie，不需要就不要加入，使用不当会导致每次请求头巨大
        builder.cookieJar(CookieJarImpl(MemoryCookieStore()))

        //设置了系统属性 xyyd.server 时，每个请求改发到该主机（协议、端口、路径不变）
        System.getProperty("xyyd.server")?.let { server ->
            builder.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().host(server).build()).build())
            }
        }

        // The system property is read only at build time, so setting it after the first access has
        // no effect.
        builder.build()
    }

    /**
     * Each call returns a new interceptor tagged "OkGo" that logs full request and response bodies
     * at INFO level.
     */
    private fun getLogInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        loggingInterceptor.printLevel = HttpLoggingInterceptor.Level.BODY
        loggingInterceptor.colorLevel = Level.INFO
        return loggingInterceptor
    }

}
