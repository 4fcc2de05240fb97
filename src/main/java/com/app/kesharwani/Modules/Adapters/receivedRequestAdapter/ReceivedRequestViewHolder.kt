/*
 * Holds references to one received-request row's views. They are found once when the row is
 * inflated, so ReceivedRequestAdapter can set them on each bind without searching again.
 */
package com.app.kesharwani.Modules.Adapters.receivedRequestAdapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.R

class ReceivedRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.tv_title)
    var tv_msg: TextView = itemView.findViewById(R.id.tv_msg)
    var tv_time: TextView = itemView.findViewById(R.id.tv_time)
    /**
     * These three RelativeLayouts act as buttons; the adapter attaches their click listeners and
     * toggles their visibility.
     */
    var btn_cancel: RelativeLayout = itemView.findViewById(R.id.btn_cancel)
    var btn_accept_request: RelativeLayout = itemView.findViewById(R.id.btn_accept_request)
    var btn_chat: RelativeLayout = itemView.findViewById(R.id.btn_chat)
    var image: ImageView = itemView.findViewById(R.id.img_item_user)
}
