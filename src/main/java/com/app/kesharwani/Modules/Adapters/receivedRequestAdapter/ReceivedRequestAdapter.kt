/*
 * Lists received requests in a RecyclerView, binding each DataRecieved element into a
 * ReceivedRequestViewHolder row and passing button taps to a ReceivedRequestCallback. The
 * element's status decides which buttons a row shows, so one row layout serves every status.
 */
package com.app.kesharwani.Modules.Adapters.receivedRequestAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Callbacks.ReceivedRequestCallback
import com.app.kesharwani.Modules.Model.myRequestsModel.DataRecieved
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class ReceivedRequestAdapter(
    val list: List<DataRecieved>,
    val context: Context,
    val callback: ReceivedRequestCallback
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
        modelMain: DataRecieved,
        holder: ReceivedRequestViewHolder
    ) {

        holder.title.text = modelMain.name.toString()
        holder.tv_msg.text = modelMain.message.toString()
        holder.tv_time.text = modelMain.createdAt.toString()
        val url = modelMain.photo
        Glide.with(context).load(url)
            .centerCrop().into(holder.image)
        // Cancel and accept both pass the request's id, while chat passes toUserId and name
        // instead.
        holder.btn_cancel.setOnClickListener {
            callback.clickCancelRequest(modelMain.id.toString())
        }
        holder.btn_accept_request.setOnClickListener {
            callback.clickAcceptRequest(modelMain.id.toString())
        }
        holder.btn_chat.setOnClickListener {
            callback.clickChatButton(modelMain.toUserId.toString(),modelMain.name)
        }
        // Status 1 shows only chat, and any other value, such as 0, shows cancel and accept. Both
        // branches set all three visibilities, because a recycled holder would otherwise keep the
        // buttons of the row it showed before.
        if (modelMain.status==1){
            holder.btn_chat.visibility=View.VISIBLE
            holder.btn_cancel.visibility=View.GONE
            holder.btn_accept_request.visibility=View.GONE
        }else{
            holder.btn_chat.visibility=View.GONE
            holder.btn_cancel.visibility=View.VISIBLE
            holder.btn_accept_request.visibility=View.VISIBLE
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

}
