/*
 * Hands out one shared Retrofit ApiInterface, built on first use, whose replies Gson parses and
 * whose callbacks run on the main thread.
 */
package com.app.kesharwani.Network

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.kesharwani.Utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroClient {

    private var api: ApiInterface? = null
    private var apiUrl = ""

    fun retroApi(context: Context): ApiInterface {
        // The client is rebuilt when Constants.BASE_URL no longer matches the address the cached
        // client was built with, because Retrofit fixes its base URL when it is built.
        if (api == null || apiUrl != Constants.BASE_URL) {
            apiUrl = Constants.BASE_URL
            api = Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // the screens' callbacks touch views: they run on the main thread
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiInterface::class.java)
        }
        return api!!
    }
}
