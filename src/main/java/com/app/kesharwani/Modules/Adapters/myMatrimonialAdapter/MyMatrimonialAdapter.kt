/*
 * Shows each MyMatrimonyApiData entry as a row with its photo, status, name and creation time, and
 * gives every row an overflow popup menu. Picking a menu entry passes the record's id and
 * matrimonialCode to the MyMatrimonialCallback, which carries out the edit or status change. The
 * adapter does not change the list or the row itself. On every bind it reads the list by position,
 * so the list must stay in step with what getItemCount last reported.
 */
package com.app.kesharwani.Modules.Adapters.myMatrimonialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.app.kesharwani.Modules.Callbacks.MyMatrimonialCallback
import com.app.kesharwani.Modules.Model.myMatrimonyModel.MyMatrimonyApiData
import com.app.kesharwani.R
import com.bumptech.glide.Glide

class MyMatrimonialAdapter(
    val list: ArrayList<MyMatrimonyApiData>,
    val context: Context,
    val callback: MyMatrimonialCallback
) :
    RecyclerView.Adapter<MyMatrimonialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMatrimonialViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyMatrimonialViewHolder(inflater.inflate(R.layout.item_my_matrimonial, parent, false))
    }


    override fun onBindViewHolder(holder: MyMatrimonialViewHolder, position: Int) {
        // The row's data and the callback are captured by the click listeners set in onBindView,
        // so each menu acts on the record bound at that moment.
        return onBindView(list.get(position), holder, callback)
    }

    private fun onBindView(
        myMatrimonyApiData: MyMatrimonyApiData,
        holder: MyMatrimonialViewHolder,
        callback: MyMatrimonialCallback
    ) {
        // ic_user is shown while Glide loads the photo URL into the row image.
        val url = myMatrimonyApiData.photo.toString()
        Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(context.resources.getDrawable(R.drawable.ic_user))
            .into(holder.image)

        holder.status.setText(myMatrimonyApiData.status.toString())
        holder.tv_title.setText(myMatrimonyApiData.name.toString())
        holder.tv_created_at.setText(myMatrimonyApiData.createdAt.toString())

        // The menu is built again on each tap, so its status label always follows the record's
        // current status.
        holder.img_more_button.setOnClickListener {
            // The label offers the opposite state: a status of exactly "Active" gives "InActive",
            // and any other value gives "Active".
            var status = if (myMatrimonyApiData.status.equals("Active")) "InActive" else "Active"
            val popupMenu = PopupMenu(context, holder.img_more_button)

            popupMenu.getMenu().add(1, R.id.menu_edit_profile, 1, "Edit Profile");
            popupMenu.getMenu().add(1, R.id.menu_status, 2, status);
            popupMenu.getMenu().add(1, R.id.menu_edit_profile_image, 3, "Edit Profile Image");

            //registering popup with OnMenuItemClickListener
            popupMenu.setOnMenuItemClickListener { item ->

                if (item.itemId == R.id.menu_edit_profile) {
                    callback.clickEditMatrimonyProfile(
                        myMatrimonyApiData.id.toString(),
                        myMatrimonyApiData.matrimonialCode
                    )

                }
                if (item.itemId == R.id.menu_status) {
                    // The callback gets the record's current status, not the label shown, so it
                    // must work out the new state itself.
                    callback.clickChangeStatus(
                        myMatrimonyApiData.id.toString(),
                        myMatrimonyApiData.matrimonialCode, myMatrimonyApiData.status
                    )

                }
                if (item.itemId == R.id.menu_edit_profile_image) {
                    callback.clickEditProfileImage(
                        myMatrimonyApiData.id.toString(),
                        myMatrimonyApiData.matrimonialCode,
                    )

                }
                // Returning true marks the three items added above as handled. Any other id
                // returns false and is left to the menu's default handling.
                when (item.itemId) {
                    R.id.menu_status,
                    R.id.menu_edit_profile,
                    R.id.menu_edit_profile_image -> true
                    else -> false
                }
            }
            popupMenu.show()

        }
    }

    override fun getItemCount(): Int {
        return list.size

    }
}
