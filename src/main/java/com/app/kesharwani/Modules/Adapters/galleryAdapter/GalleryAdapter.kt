/*
 * Shows a fixed list of business Data records in a RecyclerView, one item_bussiness row per
 * record. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then takes the record at the position, and bindData copies its fields into
 * those views and loads the photo with Glide. The adapter only reads the list, so the item count
 * is always the list's current size.
 */
package com.app.kesharwani.Modules.Adapters.galleryAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.app.kesharwani.Modules.Model.bussinessModel.Data
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class GalleryAdapter(val list: List<Data>, val context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<GalleryAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups run once, when the row is created, so a recycled row is rebound without
         * searching its view tree again.
         */
        val imgView: ImageView = itemView.findViewById(R.id.imgView)
        val tvJobName: TextView = itemView.findViewById(R.id.tvName)
        val tvPhNo: TextView = itemView.findViewById(R.id.tvPhNo)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        val tvEmail: TextView = itemView.findViewById(R.id.tvEmail)
        val tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        val tvCreatedAt: TextView = itemView.findViewById(R.id.tvCreatedAt)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bussiness, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: Data = list[position]
        bindData(holder,item)
    }

    private fun bindData(holder: MyViewHolder,item:Data) {
        holder.tvJobName.text=item.name
        holder.tvPhNo.text=item.contact_no
        // The text arrives HTML-escaped, so it is decoded twice
        holder.tvDescription.text= Html.fromHtml(
            Html.fromHtml(item.about).toString())
        holder.tvCategory.text=item.category
        holder.tvEmail.text=item.contact_email
        holder.tvLocation.text=item.location
        holder.tvCreatedAt.text=item.created_at
        holder.tvStatus.text=item.status
        // Glide is tied to the adapter's context, not to the row's. A new load into a recycled
        // ImageView replaces the request still running for it, and centerCrop fills the view by
        // cropping the image's overflow.
        Glide.with(context).load(item.photo)
            .centerCrop()
            .into(holder.imgView)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
