/*
 * Caches the views of one chat-user row at creation. The adapter can then set the name, load the
 * status dot and attach the click listener to the root layout without repeated lookups.
 */
package com.app.kesharwani.Modules.Adapters.chatUserListAdapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.R

class ChatUserListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView=itemView.findViewById(R.id.chat_user_name)
    val profileImage: ImageView =itemView.findViewById(R.id.img_chat_user)
    val statusImage: ImageView=itemView.findViewById(R.id.img_status)
    val rootView: LinearLayout=itemView.findViewById(R.id.rootView)

}
