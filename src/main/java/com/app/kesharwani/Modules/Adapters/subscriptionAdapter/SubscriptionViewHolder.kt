/*
 * Keeps the row's view binding so the adapter can reach views without lookups.
 */
package com.app.kesharwani.Modules.Adapters.subscriptionAdapter

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.databinding.ItemMySubscriptionBinding

class SubscriptionViewHolder(val binding: ItemMySubscriptionBinding) :
    RecyclerView.ViewHolder(binding.root)
