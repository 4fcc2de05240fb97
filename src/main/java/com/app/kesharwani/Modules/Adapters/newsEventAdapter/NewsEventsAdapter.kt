/*
 * Lists news and event entries, binding each Data item's name, HTML contents, poster, creation
 * date, status and optional photo to an item_news_events row. A tap anywhere on a row passes the
 * item's id as a string to NewsEventsCallback, so the screen holding the adapter decides what to
 * open. Rows are recycled, so every bind sets each field again.
 */
package com.app.kesharwani.Modules.Adapters.newsEventAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Model.newsEventsModel.Data
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class NewsEventsAdapter(
    val list: List<Data>,
    val context: Context,
    val callback: NewsEventsCallback
) : RecyclerView.Adapter<NewsEventsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_news_events, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        bindData(holder, data)
    }

    private fun bindData(holder: MyViewHolder, data: Data) {
        holder.tvJobName.setText(data.name)
        // Contents are parsed twice. The first pass turns escaped entities such as &lt;b&gt; into
        // markup text, and the second renders that markup as styled text.
        holder.tvDescription.setText(Html.fromHtml(Html.fromHtml(data.contents).toString()))
        holder.tvPostedBy.setText(data.posted_by)
        holder.tvCreatedAt.setText(data.created_at)
        holder.tvStatus.setText(data.status)
        // Visibility is set in both branches because a recycled row may still be hidden or still
        // show the previous item's photo. An empty photo string hides the image.
        if (data.photo.length > 0) {
            holder.imgView.setVisibility(View.VISIBLE)
            Glide.with(context)
                .load(data.photo)
                .centerCrop()
                .into(holder.imgView)
        } else {
            holder.imgView.setVisibility(View.GONE)
        }

        holder.itemView.setOnClickListener {
            callback.itemClick(data.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Implemented by the host screen, which gets the tapped item's id and handles the navigation.
     */
    interface NewsEventsCallback {
        fun itemClick(id: String)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgView: ImageView = itemView.findViewById(R.id.imgView)
        val tvJobName: TextView = itemView.findViewById(R.id.tvName)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvPostedBy: TextView = itemView.findViewById(R.id.tvPostedBy)
        val tvCreatedAt: TextView = itemView.findViewById(R.id.tvCreatedAt)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)

    }
}
