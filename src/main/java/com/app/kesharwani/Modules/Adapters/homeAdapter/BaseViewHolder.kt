/*
 * Base for view holders that remember the position they were last bound to; onBind stores it, then
 * calls the subclass's clear().
 */
package com.app.kesharwani.Modules.Adapters.homeAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    private var mCurrentPosition = 0
    protected abstract fun clear()

    open fun onBind(position: Int) {
        mCurrentPosition = position
        clear()
    }

    val currentPosition: Int
        get() = mCurrentPosition

}
