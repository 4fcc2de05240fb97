/*
 * Renders HomeModelData profiles from an ArrayList in a RecyclerView and forwards taps to a
 * HomeCallback. onCreateViewHolder inflates item_home_values into a HomeViewHolder.
 * onBindViewHolder takes the entry at the position, and bindview fills the photo, name, location,
 * education and age/height line, then attaches two click listeners. getItemCount reads the list on
 * every call, so the host must notify the adapter after changing arrayList.
 */
package com.app.kesharwani.Modules.Adapters.homeAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Callbacks.HomeCallback
import android.kotlin.recylerviewpagination.modelHome.HomeModelData
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.bumptech.glide.Glide

class HomeAdapter(
    var arrayList: ArrayList<HomeModelData>,
    var context: Context,
    var callback: HomeCallback
) : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_values, parent, false)
        return HomeViewHolder(v)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val listData: HomeModelData = arrayList[position]
        bindview(listData, context, callback, holder)

    }

    override fun getItemCount(): Int {
        return arrayList.size;
    }

    private fun bindview(
        listData: HomeModelData,
        context: Context,
        callback: HomeCallback,
        holder: HomeViewHolder
    ) {
        val url = listData.photo.toString()
        // The ic_user drawable shows while the photo loads and again if the load fails, so the
        // image slot is never left empty.
        Glide.with(context).load(url)
            .centerCrop()
            .placeholder(context.resources.getDrawable(R.drawable.ic_user))
            .error(context.resources.getDrawable(R.drawable.ic_user))
            .into(holder.img_item_user)
        holder.tv_title.text = listData.name.toString()
        holder.tv_location.text = listData.location.toString()
        holder.tv_education.text = listData.education.toString()
        // For example, age "27" and height "5.6" give "27 Years | 5.6 feet".
        holder.tv_age_height.text =
            listData.age + " Years | " + listData.height + " feet"
        // adapterPosition is read when the tap happens, not at bind time, so it accounts for moves
        // since binding. It is RecyclerView.NO_POSITION while the row is being removed.
        holder.btn_contact_request.setOnClickListener(View.OnClickListener {
            callback.clickConnect(
                holder.adapterPosition,
                listData.matrimonialCode,
                listData.id.toString()
            )
        })
        // Besides the position, code and id, the row tap passes the USER_ID cached by CacheManager
        // in the last two arguments, read at click time.
        holder.rootView.setOnClickListener(View.OnClickListener {
            callback.clickList(
                holder.adapterPosition, listData.matrimonialCode,
                listData.id.toString(),
                CacheManager.getString(context, CacheManager.USER_ID).toString(),
                CacheManager.getString(context, CacheManager.USER_ID).toString()
            )
        })
    }
}
