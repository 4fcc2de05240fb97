/*
 * Shows one row per MyMatrimonyApiData with its photo, name and a due-payment line shared by all
 * rows. Tapping start payment passes that row's id to the listener.
 */
package com.app.kesharwani.Modules.Adapters.subscriptionAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiData
import com.app.kesharwani.R
import com.app.kesharwani.Utils.Constants
import com.app.kesharwani.databinding.ItemMySubscriptionBinding
import com.bumptech.glide.Glide

class SubscriptionAdapter(
    val list: ArrayList<MyMatrimonyApiData>,
    val context: Context,
    val listener: SubscriptionInterface
) : RecyclerView.Adapter<SubscriptionViewHolder>() {

    /**
     * The host receives the id of the row whose payment button was tapped.
     */
    interface SubscriptionInterface {
        fun clickPayment(recorId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding =
            ItemMySubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = list[position]

        Glide.with(context)
            .load(item.photo.toString())
            .centerCrop()
            .placeholder(R.drawable.ic_user)
            .into(holder.binding.imgItemUser)

        holder.binding.tvAccountType.text = item.name.toString()
        // The due amount comes from Constants.due_payment and is the same for every row; null
        // shows only the prefix.
        holder.binding.tvDuepaument.text = "Payment due: " + (Constants.due_payment ?: "")

        holder.binding.startPayment.setOnClickListener {
            listener.clickPayment(item.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
