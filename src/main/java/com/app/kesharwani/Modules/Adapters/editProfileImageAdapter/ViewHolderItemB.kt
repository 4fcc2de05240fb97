/*
 * Holds the add-image card; the base adapter sets its click listener to call
 * EditImageCallback.addImage.
 */
package com.app.kesharwani.Modules.Adapters.editProfileImageAdapter

import android.view.View
import androidx.cardview.widget.CardView
import com.app.kesharwani.R

class ViewHolderItemB(itemView: View) : EditProfileImageAdapterViewHolder(itemView) {
    val btn_add_image: CardView = itemView.findViewById(R.id.btn_add_image)

}
