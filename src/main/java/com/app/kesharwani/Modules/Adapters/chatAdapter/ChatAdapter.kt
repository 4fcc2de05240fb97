/*
 * Renders a chat history in a RecyclerView. Each row inflates one layout that holds both an
 * outgoing and an incoming bubble, and binding shows one bubble and hides the other based on the
 * sender. RecyclerView inflates rows through onCreateViewHolder, then fills each position from the
 * shared list in onBindViewHolder.
 */
package com.app.kesharwani.Modules.Adapters.chatAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.R
import com.peldanex.app.model.chatHistory.ChatHistoryData

class ChatAdapter(
    val list: List<ChatHistoryData>,
    val context: Context
) : RecyclerView.Adapter<ChatViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_history, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val message = list[position]
        // Recycled rows keep their earlier visibility, so both branches set it. A null or empty
        // dateShow hides the date header; otherwise the header shows the text.
        if (message.dateShow.isNullOrEmpty()){
            holder.date_show.visibility=View.GONE
        }else{
            holder.date_show.text=message.dateShow
            holder.date_show.visibility=View.VISIBLE
        }

        // Only the exact string "You" selects the own-message bubble. Any other username,
        // including null, shows the other side's bubble. Both branches also set the hidden
        // bubble's visibility so a recycled row never shows both.
        if (message.username == "You") {
            holder.li_myView.visibility = View.VISIBLE
            holder.li_there.visibility = View.GONE
            holder.my_message_body.text = message.chatMessage
            holder.my_message_time.text = message.time.toString()

        } else {
            holder.li_myView.visibility = View.GONE
            holder.li_there.visibility = View.VISIBLE
            holder.there_message_body.text = message.chatMessage
            holder.there_message_time.text = message.time.toString()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
