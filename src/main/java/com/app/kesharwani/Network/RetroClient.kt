package com.app.kesharwani.Network

import android.content.Context
import com.app.kesharwani.Utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroClient {

    private var api: ApiInterface? = null
    private var apiUrl = ""

    fun retroApi(context: Context): ApiInterface {
        if (api == null || apiUrl != Constants.BASE_URL) {
            apiUrl = Constants.BASE_URL
            api = Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        }
        return api!!
    }
}
