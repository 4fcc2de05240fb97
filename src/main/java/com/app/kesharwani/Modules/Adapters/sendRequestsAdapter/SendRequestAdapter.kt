/*
 * Lists the member's sent requests, reusing the received-request row layout and holder. Each row
 * shows name, message, time and photo and offers only the cancel button. Taps are reported through
 * SendRequestsCallback: cancel passes the request id, and a row tap passes the row position plus
 * the matrimonial code, to-user, post and for ids.
 */
package com.app.kesharwani.Modules.Adapters.sendRequestsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Adapters.receivedRequestAdapter.ReceivedRequestViewHolder
import com.app.kesharwani.Modules.Callbacks.SendRequestsCallback
import com.app.kesharwani.Modules.Model.myRequestsModel.DataSent
import com.app.kesharwani.R
import com.bumptech.glide.Glide

// Twin of ReceivedRequestAdapter: same row layout, only the cancel button is offered
class SendRequestAdapter(
    val list: ArrayList<DataSent>,
    val context: Context,
    val callback: SendRequestsCallback
) : RecyclerView.Adapter<ReceivedRequestViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceivedRequestViewHolder {
        return ReceivedRequestViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_received_reques_list, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReceivedRequestViewHolder, position: Int) {
        bindView(list[position], holder)
    }

    private fun bindView(
        modelMain: DataSent,
        holder: ReceivedRequestViewHolder
    ) {

        holder.title.text = modelMain.name.toString()
        holder.tv_msg.text = modelMain.message.toString()
        holder.tv_time.text = modelMain.createdAt.toString()
        val url = modelMain.photo
        Glide.with(context).load(url)
            .centerCrop().into(holder.image)

        // Visibility is set on every bind because holders are recycled, and the shared row layout
        // also carries accept and chat buttons.
        holder.btn_cancel.visibility = View.VISIBLE
        holder.btn_accept_request.visibility = View.GONE
        holder.btn_chat.visibility = View.GONE

        holder.btn_cancel.setOnClickListener {
            callback.clickCancelRequest(modelMain.id.toString())
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it gives the row's current place rather
            // than the position it was bound at.
            callback.clickMoreInfo(
                holder.adapterPosition,
                modelMain.matrimonialCode.toString(),
                modelMain.toUserId.toString(),
                modelMain.postId.toString(),
                modelMain.forId.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
