/*
 * Holder for the welcome header row; it looks up the greeting text view once.
 */
package com.app.kesharwani.Modules.Adapters.welcomeAdapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.R

class WelcomeHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvWelcome: TextView = itemView.findViewById(R.id.tv_welcome)
}
