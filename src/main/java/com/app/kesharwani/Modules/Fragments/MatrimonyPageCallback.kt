/*
 * Handles the reply for a home-feed page. On success it appends the page's records to the shared
 * list, replaces the adapter's loading row and decides whether paging ends. On failure it only
 * stops the refresh spinner and shows a toast.
 */
package com.app.kesharwani.Modules.Fragments

import android.kotlin.recylerviewpagination.modelHome.HomeModel
import android.kotlin.recylerviewpagination.modelHome.HomeModelData
import com.bribemex.app.Constants.utils.Common
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatrimonyPageCallback internal constructor(private val items: ArrayList<HomeModelData>, private val fragment: HomeFragment) : Callback<HomeModel?> {
    override fun onResponse(call: Call<HomeModel?>, response: Response<HomeModel?>) {
        fragment.swipeRefresh!!.isRefreshing = false
        if (response.isSuccessful && response.code() == 200) {
            items.addAll(response.body()!!.data)
            fragment.itemCount = fragment.itemCount + 1
            // Page 1 had no loading footer added before it, so only later pages remove one.
            if (fragment.currentPage != 1) fragment.adapter!!.removeLoading()
            fragment.adapter!!.addItems(items)

            // check weather is last page or not
            if (fragment.currentPage < fragment.totalPage) {
                fragment.adapter!!.addLoading()
            } else {
                fragment.isLastPage = true
            }
            fragment.isLoading = false
        }
    }

    override fun onFailure(call: Call<HomeModel?>, t: Throwable) {
        fragment.swipeRefresh!!.isRefreshing = false
        fragment.activity?.let { Common.showToast(it, "Something went wrong please try after sometime") }
    }
}
