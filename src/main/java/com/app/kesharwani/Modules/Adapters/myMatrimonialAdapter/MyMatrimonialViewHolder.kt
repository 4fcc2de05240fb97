/*
 * Holds the five views of one item_my_matrimonial row. They are found once when the holder is
 * created, so MyMatrimonialAdapter can set the photo, status, title and date on every rebind
 * without searching the layout again.
 */
package com.app.kesharwani.Modules.Adapters.myMatrimonialAdapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.R

class MyMatrimonialViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    var image: ImageView = itemView.findViewById(R.id.img_item_user)
    var status: TextView = itemView.findViewById(R.id.tv_status)
    var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    var tv_created_at: TextView = itemView.findViewById(R.id.tv_created_at)
    var img_more_button: ImageView = itemView.findViewById(R.id.img_more_button)
}
