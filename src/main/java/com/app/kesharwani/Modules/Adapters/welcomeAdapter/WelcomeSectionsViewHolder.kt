/*
 * Holder for the sections row. It finds the six tile views once when created, so WelcomeAdapter
 * can attach a click listener to each on every bind without repeating the lookups.
 */
package com.app.kesharwani.Modules.Adapters.welcomeAdapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.R

class WelcomeSectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tileMatrimony: TextView = itemView.findViewById(R.id.tile_matrimony)
    val tileCareers: TextView = itemView.findViewById(R.id.tile_careers)
    val tileBusiness: TextView = itemView.findViewById(R.id.tile_business)
    val tilePublications: TextView = itemView.findViewById(R.id.tile_publications)
    val tileNewsEvents: TextView = itemView.findViewById(R.id.tile_news_events)
    val tileGallery: TextView = itemView.findViewById(R.id.tile_gallery)
}
