package com.app.kesharwani.Modules.Adapters.editProfileImageAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Base ViewHolder shared by the item types
open class EditProfileImageAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
