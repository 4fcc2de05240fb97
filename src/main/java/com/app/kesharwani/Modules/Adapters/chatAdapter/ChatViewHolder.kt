/*
 * Caches the views of one chat row when the holder is created, so binding only sets text and
 * visibility. The row has a body and time view for each side, and a date header shared by both.
 */
package com.app.kesharwani.Modules.Adapters.chatAdapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.R

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val li_there: RelativeLayout = itemView.findViewById(R.id.li_there)
    val li_myView: RelativeLayout = itemView.findViewById(R.id.li_myView)
    val there_message_body: TextView = itemView.findViewById(R.id.there_message_body)
    val my_message_body: TextView = itemView.findViewById(R.id.my_message_body)
    val there_message_time: TextView = itemView.findViewById(R.id.there_message_time)
    val my_message_time: TextView = itemView.findViewById(R.id.my_message_time)
    val date_show: TextView = itemView.findViewById(R.id.date_show)

}
