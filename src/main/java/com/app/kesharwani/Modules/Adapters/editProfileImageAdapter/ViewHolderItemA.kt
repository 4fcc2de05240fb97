/*
 * Holds the nested RecyclerView of a grid section, which the base adapter fills with an image
 * adapter on each bind.
 */
package com.app.kesharwani.Modules.Adapters.editProfileImageAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.R

class ViewHolderItemA(itemView: View) : EditProfileImageAdapterViewHolder(itemView) {
    val recycler_view: RecyclerView = itemView.findViewById(R.id.recycler_view)

}
