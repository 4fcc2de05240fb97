/*
 * Lists gallery entries in a RecyclerView and reports taps back through GalleryImagesCallback.
 * Each row is inflated from item_gallery_images, and MyViewHolder keeps its views. bindData fills
 * the text fields, shows or hides the image, and sets a click listener that carries the entry's id
 * as a string. The host supplies the list and the callback at construction, and the adapter never
 * replaces them.
 */
package com.app.kesharwani.Modules.Adapters.galleryImagesAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.app.kesharwani.Modules.Model.galleryImagesModel.GalleryImageApiData
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class GalleryImagesAdapter(
    val list: List<GalleryImageApiData>,
    val context: Context,
    val callback: GalleryImagesCallback
) : androidx.recyclerview.widget.RecyclerView.Adapter<GalleryImagesAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val imgView: ImageView = itemView.findViewById(R.id.imgView)
        val tvJobName: TextView = itemView.findViewById(R.id.tvName)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvPostedBy: TextView = itemView.findViewById(R.id.tvPostedBy)
        val tvCreatedAt: TextView = itemView.findViewById(R.id.tvCreatedAt)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery_images, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: GalleryImageApiData = list[position]
        bindData(holder, item)
    }

    private fun bindData(holder: MyViewHolder, item: GalleryImageApiData) {
        holder.tvJobName.text = item.name
        // The text arrives HTML-escaped, so it is decoded twice
        holder.tvDescription.text = Html.fromHtml(
            Html.fromHtml(item.contents).toString()
        )
        holder.tvPostedBy.text = item.posted_by
        holder.tvCreatedAt.text = item.created_at
        holder.tvStatus.text = item.status
        // Both branches set visibility because rows are recycled. Without this, a row hidden for
        // an entry with an empty photo would stay hidden when it is reused for an entry that has
        // one.
        if (item.photo.isNotEmpty())
        {
            holder.imgView.visibility=View.VISIBLE
            Glide.with(context).load(item.photo)
                .centerCrop()
                .into(holder.imgView)
        }else{
            holder.imgView.visibility=View.GONE
        }
        // Each bind sets a new listener in place of the old one, so a recycled row reports the
        // entry it now shows. For example, an id of 42 arrives as "42".
        holder.itemView.setOnClickListener {
            callback.onItemClick(item.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The host screen implements this; galleryId is the tapped entry's id converted to text.
     */
    interface GalleryImagesCallback{
        fun onItemClick(galleryId:String)
    }
}
