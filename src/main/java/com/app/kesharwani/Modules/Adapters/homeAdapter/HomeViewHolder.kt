/*
 * Holds the views of one item_home_values row, each found by id once when the holder is created,
 * so HomeAdapter can fill them on every bind without repeated lookups. Every field has a non-null
 * type, so the layout must contain each id or construction throws.
 */
package com.app.kesharwani.Modules.Adapters.homeAdapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.R

class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tv_title: TextView = itemView.findViewById(R.id.tv_title)
    val tv_location: TextView = itemView.findViewById(R.id.tv_location)
    val tv_education: TextView = itemView.findViewById(R.id.tv_education)
    val tv_age_height: TextView = itemView.findViewById(R.id.tv_age_height)
    val img_item_user: ImageView = itemView.findViewById(R.id.img_item_user)
    val rootView: LinearLayout = itemView.findViewById(R.id.rootView)
    val btn_more_info: LinearLayout = itemView.findViewById(R.id.btn_more_info)
    val btn_contact_request: RelativeLayout = itemView.findViewById(R.id.btn_contact_request)
}
