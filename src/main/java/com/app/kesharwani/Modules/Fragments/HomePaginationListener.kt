/*
 * Connects HomeFragment's paging state to the base pagination listener, which asks the fragment
 * whether it may load and then triggers the next page fetch.
 */
package com.app.kesharwani.Modules.Fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.Utils.PaginationListener

class HomePaginationListener internal constructor(
    layoutManager: LinearLayoutManager,
    private val fragment: HomeFragment
) : PaginationListener(layoutManager) {

    override fun isLastPage(): Boolean {
        return fragment.isLastPage
    }


    override fun isLoading(): Boolean {
        return fragment.isLoading
    }

    override fun loadMoreItems() {
        // Set before the request so isLoading reports true while that page is being fetched.
        setLoading(true)
        fragment.currentPage += 1
        fragment.doApiCall(fragment.currentPage, Constants.COMUNITY_ID)
    }

    fun setLoading(isLoading: Boolean) {
        fragment.isLoading = isLoading
    }
}
