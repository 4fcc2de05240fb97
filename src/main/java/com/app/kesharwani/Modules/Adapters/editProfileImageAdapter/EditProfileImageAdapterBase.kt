/*
 * Builds the edit-profile image screen as a list of sections, with listViewType giving the kind of
 * each position. ITEM_A shows a nested three-column grid of the additional images; any other value
 * shows an add-image card. getItemViewType returns the stored type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts the holder by that same type, so the
 * two must agree. Both kinds share one EditImageCallback.
 */
package com.app.kesharwani.Modules.Adapters.editProfileImageAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Callbacks.EditImageCallback
import com.app.kesharwani.Modules.Model.allAdditionalImageModel.AllAdditionalApiData
import com.app.kesharwani.R
import java.util.ArrayList

class EditProfileImageAdapterBase(
    private val listViewType: List<Int>,
    private val listArray: ArrayList<AllAdditionalApiData>,
    private val context: Context,
    private val callback: EditImageCallback
) : RecyclerView.Adapter<EditProfileImageAdapterViewHolder>() {

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditProfileImageAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: EditProfileImageAdapterViewHolder

        // Any type other than ITEM_A falls to layout_item_b, not only ITEM_B.
        if (viewType == ITEM_A) {
            val view = inflater.inflate(R.layout.layout_item_a, parent, false)
            holder = ViewHolderItemA(view)
        } else {
            val view = inflater.inflate(R.layout.layout_item_b, parent, false)
            holder = ViewHolderItemB(view)
        }
        return holder

    }

    override fun onBindViewHolder(holder: EditProfileImageAdapterViewHolder, position: Int) {
        // The type is read again from listViewType. getItemViewType returns that same value, so
        // the cast below matches the holder built in onCreateViewHolder.
        val viewType: Int = listViewType[position]
        if (viewType == ITEM_A) {
            val viewHolderA = holder as ViewHolderItemA
            // Each bind of an A row creates a new 3-span GridLayoutManager and a new
            // EditProfileImageAdapter over the same listArray. The grid therefore shows the list
            // as it stands at bind time; for example, 7 images give rows of 3, 3 and 1.
            val layoutManager = GridLayoutManager(context, 3)
            val adapter = EditProfileImageAdapter(listArray, context, callback)
            viewHolderA.recycler_view.layoutManager = layoutManager
            viewHolderA.recycler_view.adapter = adapter
            viewHolderA.recycler_view.adapter!!.notifyDataSetChanged()
        } else {
            val viewHolderB = holder as ViewHolderItemB
            viewHolderB.btn_add_image.setOnClickListener {
                callback.addImage()
            }
        }
    }

    override fun getItemCount(): Int {
        return listViewType.size
    }

    override fun getItemViewType(position: Int): Int {
        return listViewType[position]
    }

    companion object {

        /**
         * These are the values getItemViewType returns. For example, listViewType [ITEM_A, ITEM_B]
         * gives a grid section followed by an add-image card.
         */
        val ITEM_A = 0x00000001
        val ITEM_B = 0x00000002
    }
}
