/*
 * Shows business listings in a RecyclerView and reports taps to the caller. Each row is inflated
 * from item_bussiness into MyViewHolder, which looks up its views once. On bind, bindData copies
 * the item's text fields, loads its photo with Glide and sets a click listener that sends the
 * item's id back through BusinessCallback.
 */
package com.app.kesharwani.Modules.Adapters.bussinessAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Model.bussinessModel.Data
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class BussinessAdapter(
    val list: List<Data>,
    val context: Context,
    val callback: BusinessCallback // Pass the callback interface
) : RecyclerView.Adapter<BussinessAdapter.MyViewHolder>() {

    interface BusinessCallback {
        fun itemClick(id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bussiness, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        bindData(holder, data)
    }

    private fun bindData(holder: MyViewHolder, data: Data) {
        holder.tvJobName.text = data.name
        holder.tvPhNo.text = data.contact_no
        // about is parsed as HTML twice. The first pass decodes escaped entities, so
        // "&lt;b&gt;Hi&lt;/b&gt;" becomes the markup "<b>Hi</b>", and the second pass renders that
        // markup as a bold Hi.
        holder.tvDescription.text = Html.fromHtml(Html.fromHtml(data.about).toString())
        holder.tvCategory.text = data.category
        holder.tvEmail.text = data.contact_email
        holder.tvLocation.text = data.location
        holder.tvCreatedAt.text = data.created_at
        holder.tvStatus.text = data.status
        // Glide cancels any earlier load aimed at this recycled ImageView before loading the new
        // photo, then crops it to fill the view.
        Glide.with(context)
            .load(data.photo)
            .centerCrop()
            .into(holder.imgView)
        // The listener is set again on every bind, so a recycled row always reports the id of the
        // item it now shows.
        holder.itemView.setOnClickListener {
            callback.itemClick(data.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
}
