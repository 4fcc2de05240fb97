/*
 * Shows a grid of additional profile images and lets the user remove each one. onBindViewHolder
 * passes the item at the position to bindView. bindView loads the image from fileName with Glide.
 * It also sets the remove button to call EditImageCallback.removeImage with that item's id as a
 * string.
 */
package com.app.kesharwani.Modules.Adapters.editProfileImageAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Callbacks.EditImageCallback
import com.app.kesharwani.Modules.Model.allAdditionalImageModel.AllAdditionalApiData
import com.app.kesharwani.R
import com.bumptech.glide.Glide
import java.util.ArrayList

class EditProfileImageAdapter(
    private val listArray: ArrayList<AllAdditionalApiData>,
    private val context: Context,
    private val callback: EditImageCallback
) :
    RecyclerView.Adapter<EditProfileImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_edit_profile_image, parent, false))
    }

    override fun getItemCount(): Int {
        return listArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = listArray[position]
        bindView(photo, holder)

    }

    private fun bindView(
        additionalApiData: AllAdditionalApiData,
        holder: ViewHolder
    ) {
        val url = additionalApiData.fileName.toString()
        // Glide loads asynchronously into the recycled ImageView and replaces any request the view
        // still had from an earlier row. centerCrop fills the view and keeps the aspect ratio.
        Glide.with(context)
            .load(url)
            .centerCrop().into(holder.image)

        // The listener captures this item's id at bind time. The adapter does not drop the item
        // itself, so the callback's owner must update listArray and notify the adapter.
        holder.btn_remove.setOnClickListener {
            callback.removeImage(additionalApiData.id.toString())
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.img_profile)
        val btn_remove =itemView.findViewById<ImageView>(R.id.btn_remove)
    }


}
