/*
 * Assembles one shared HTTP stack for the live API and hands out a LiveApiService proxy through
 * smApi. Everything is built lazily in a chain: the first smApi read creates the service, which
 * creates the Retrofit instance, which in turn creates the OkHttpClient. Each request then passes
 * through HeaderInterceptor, which adds auth, device and locale headers, and then
 * TimeoutInterceptor, which adjusts timeouts by URL. The userAgent string is computed once in the
 * init block when the object first loads, and HeaderInterceptor reads it on every request.
 */
package app.network

import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.helper.AliDnsResolver
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.DomainDetector
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.JsonUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

object ApiClient {

    /**
     * Starts blank but is replaced by initUserAgent from the init block, which runs while the
     * object initializes and so before any lazy client can be built.
     */
    var userAgent = ""
    val smApi: LiveApiService get() = smApiService
    /**
     * Kotlin lazy is synchronized by default, so concurrent first callers share one client;
     * createRetrofit reads this property.
     */
    val okHttpClient by lazy { createOkHttpClient() }
    val retrofit by lazy { createRetrofit() }
    val smApiService by lazy { createSmApi() }

    const val RELEASE_BASE_URL = "https://release.example/api/"

    const val DEBUG_BASE_URL = "http://staging.example/api/"

    const val BACKUP_BASE_URL = "http://203.0.113.10:9010/api/"

    private fun createOkHttpClient(): OkHttpClient {

        // HeaderInterceptor is added first, so the timeout interceptor receives the request with
        // its headers already attached.
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(TimeoutInterceptor())
            .apply {
                dns(AliDnsResolver)
            }
            .apply {
                // These are the defaults for every call; TimeoutInterceptor overrides both of them
                // for matching URLs.
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }
            .build()
    }

    private fun createRetrofit(): Retrofit {

        val baseUrl = StringBuilder().apply {
            append(DomainDetector.getBaseUrl())
            append("api/")
        }.toString()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonUtils.gson))
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .build()
    }

    private fun createSmApi(): LiveApiService {
        return retrofit.create(LiveApiService::class.java)
    }

    class HeaderInterceptor() :
        Interceptor {
        fun getAcceptLanguage(): String? {
            val locale: Locale = Resources.getSystem().configuration.locale
            // For a zh-CN locale this yields "zh-CN,zh".
            return locale.toLanguageTag() + "," + locale.language
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // Falls back to the cached user when none is held in memory; with no user at all, the
            // Authorization and UID headers are left out.
            var user = UserMgr.user
            if (null == user) {
                user = UserMgr.loadCachedUser()
            }
            if (null != user) {
                builder.addHeader("Authorization", "Token " + user.auth_token)
                builder.addHeader("UID", user.id)
            }
            builder.addHeader("DID", "bd." + SmApplication.bdeviceId)
            builder.addHeader("User-Agent", userAgent)
            SmApplication.oaid?.also{
                builder.addHeader("oaid", it)
            }
            builder.addHeader("Accept-Language", getAcceptLanguage() ?: "cn")
            return chain.proceed(builder.build())
        }
    }

    private fun initUserAgent() {
        userAgent = SmApplication.instance.let { application ->
            val packageManager = application.packageManager
            try {
                val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
                // Produces a string such as "simu/2.1 (app.pkg; build:21; android 13; channel:X;
                // model:Brand Model;)"; if the package cannot be found, the value is "NoAgent".
                String.format(
                    "%s/%s (%s; build:%d; android %s; channel:%s; model:%s;)",
                    "simu",
                    packageInfo.versionName,
                    packageInfo.packageName,
                    packageInfo.versionCode,
                    Build.VERSION.RELEASE,
                    AppConfig.queueType,
                    String.format("%s %s", Build.BRAND, Build.MODEL)
                )
            } catch (e: PackageManager.NameNotFoundException) {
                "NoAgent"
            }
        }
    }


    init {
        initUserAgent()
    }

    class TimeoutInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val path = request.url.toString()

            // Matches anywhere in the full URL string, query included. The live/music/ check comes
            // first, so a URL containing both paths gets 60 s, while unmatched URLs keep the
            // client's 30 s defaults.
            if(path.contains("live/music/")){
                return chain
                    .withConnectTimeout(60000, TimeUnit.MILLISECONDS)
                    .withReadTimeout(60000, TimeUnit.MILLISECONDS)
                    .proceed(request)
            }else if(path.contains("send_to/")){
                return chain
                    .withConnectTimeout(5000, TimeUnit.MILLISECONDS)
                    .withReadTimeout(5000, TimeUnit.MILLISECONDS)
                    .proceed(request)
            }else{
                return chain.proceed(request)
            }
        }
    }
}
