/*
 * Shows a list of publication entries in a RecyclerView, one item_publications row per Data
 * element. onCreateViewHolder inflates a row and MyViewHolder caches its views. onBindViewHolder
 * passes the element at that position to bindData, which fills in text and image and forwards taps
 * to the PublicationCallback given by the caller.
 */
package com.app.kesharwani.Modules.Adapters.publicationAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Model.publicationApiModel.Data
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class PublicationAdapter(
    val list: List<Data>,
    val context: Context,
    val callback: PublicationCallback
)
    : RecyclerView.Adapter<PublicationAdapter.MyViewHolder>() {
    /**
     * Looks up each child view once when the row is created, so rebinding a recycled row only sets
     * values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView = itemView.findViewById<ImageView>(R.id.imgView)
        val imgDownload = itemView.findViewById<ImageView>(R.id.imgDownload)
        val tvJobName = itemView.findViewById<TextView>(R.id.tvName)
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val tvPostedBy = itemView.findViewById<TextView>(R.id.tvPostedBy)
        val tvCreatedAt = itemView.findViewById<TextView>(R.id.tvCreatedAt)
        val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_publications,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        bindData(holder, data)
    }

    private fun bindData(holder: MyViewHolder, data: Data) {
        holder.tvJobName.text = data.name
        // Parses the HTML twice: the first pass turns escaped markup such as &lt;b&gt;Hi&lt;/b&gt;
        // into the plain text <b>Hi</b>, and the second pass renders that as a bold Hi.
        holder.tvDescription.text = Html.fromHtml(Html.fromHtml(data.contents).toString())
        holder.tvPostedBy.text = data.posted_by
        holder.tvCreatedAt.text = data.created_at
        holder.tvStatus.text = data.status

        Glide.with(context).load(data.photo).centerCrop().into(holder.imgView)
        // Listeners are set on every bind, replacing the ones from the row's previous data, so a
        // tap reports the item now shown.
        holder.imgDownload.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row was bound, so it
            // gives the row's current position.
            callback.downloadClick(holder.adapterPosition,data.photo)
        }
        holder.itemView.setOnClickListener {
            callback.itemClick(data.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The caller implements this; the adapter only reports taps and does no downloading or
     * navigation itself.
     */
    interface PublicationCallback {
        fun downloadClick(position: Int, url: String)
        fun itemClick(id: String)
    }
}
