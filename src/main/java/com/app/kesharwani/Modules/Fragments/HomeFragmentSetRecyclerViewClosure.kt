package com.app.kesharwani.Modules.Fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.kesharwani.Utils.PaginationListener

class HomeFragmentSetRecyclerViewClosure internal constructor(
    layoutManager: LinearLayoutManager,
    private val fragment: HomeFragment
) : PaginationListener(layoutManager) {

    private var isLoading = false
    override fun isLastPage(): Boolean {
        return fragment.currentPage > 100
    }


    override fun isLoading(): Boolean {
        return false
    }

    override fun loadMoreItems() {
        setLoading(true)
        fragment.currentPage += 1
        fragment.doApiCall(fragment.currentPage, "1")
    }

    fun setLoading(isLoading: Boolean) {
        this@HomeFragmentSetRecyclerViewClosure.isLoading = isLoading
    }
}
