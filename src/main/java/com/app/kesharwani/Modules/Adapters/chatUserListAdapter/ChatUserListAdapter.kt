/*
 * Lists chat users in a RecyclerView, showing each user's name and a coloured status dot, and
 * forwards taps to a ChatUserListCallback. onBindViewHolder takes the item at the position and
 * hands it to bindView. bindView fills the holder's views and attaches the click listener.
 */
package com.app.kesharwani.Modules.Adapters.chatUserListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Callbacks.ChatUserListCallback
import com.app.kesharwani.Modules.Model.chatUsersListModel.ChatUserListData
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class ChatUserListAdapter(
    val list: List<ChatUserListData>,
    val context: Context, val callback: ChatUserListCallback
) : RecyclerView.Adapter<ChatUserListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserListViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user_list, parent, false)
        return ChatUserListViewHolder(view)

    }

    override fun onBindViewHolder(holder: ChatUserListViewHolder, position: Int) {
        val item = list[position]
        bindView(item, holder)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun bindView(
        chatUserListData: ChatUserListData,
        holder: ChatUserListViewHolder
    ) {
        holder.name.text = chatUserListData.name
        // Only the exact status "Offline" gets the red dot. Any other value, including null, gets
        // the green one.
        if (chatUserListData.status == "Offline") {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.red_circle))
                .centerCrop()
                .into(holder.statusImage)
        } else {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.green_circle))
                .centerCrop()
                .into(holder.statusImage)
        }

        // The listener is replaced on every bind, so it captures this row's data.
        // holder.adapterPosition is read at tap time. It reports the row's current position, which
        // can differ from the bound position, or NO_POSITION while the row is being removed.
        holder.rootView.setOnClickListener {
            callback.onClickUser(
                chatUserListData.iD,
                holder.adapterPosition,
                chatUserListData.name
            )
        }
    }

}
