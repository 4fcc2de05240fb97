/*
 * Builds the welcome list from WelcomeModel items, and each item picks its row layout through its
 * own viewType: a greeting header or a block of six section tiles. Tile taps report fixed indexes
 * 0 to 5 to the listener, so the code handling them depends on that order.
 */
package com.app.kesharwani.Modules.Adapters.welcomeAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Callbacks.WelcomeCallback
import com.app.kesharwani.Modules.Model.welcomeModel.WelcomeModel
import com.app.kesharwani.R

class WelcomeAdapter(
    val context: Context,
    val list: ArrayList<WelcomeModel>,
    val listner: WelcomeCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These must match the WelcomeModel.viewType values; any value other than VIEW_TYPE_HEADER
         * gets the sections layout.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_SECTIONS = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            WelcomeHeaderViewHolder(inflater.inflate(R.layout.item_welcome_header, parent, false))
        } else {
            WelcomeSectionsViewHolder(inflater.inflate(R.layout.item_welcome_sections, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is WelcomeHeaderViewHolder) {
            // Example: textData "Guest" shows "Welcome Guest".
            holder.tvWelcome.text = "Welcome " + item.textData
        } else if (holder is WelcomeSectionsViewHolder) {
            // Index order: matrimony 0, careers 1, business 2, publications 3, news and events 4,
            // gallery 5.
            holder.tileMatrimony.setOnClickListener { listner.clickEvent(0) }
            holder.tileCareers.setOnClickListener { listner.clickEvent(1) }
            holder.tileBusiness.setOnClickListener { listner.clickEvent(2) }
            holder.tilePublications.setOnClickListener { listner.clickEvent(3) }
            holder.tileNewsEvents.setOnClickListener { listner.clickEvent(4) }
            holder.tileGallery.setOnClickListener { listner.clickEvent(5) }
        }
    }

    /**
     * Read from each item, so the list itself decides where headers and sections appear.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
