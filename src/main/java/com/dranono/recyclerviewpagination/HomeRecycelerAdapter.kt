/*
 * Shows HomeModelData records in a RecyclerView, with an optional trailing loading row for
 * page-by-page loading. The adapter mutates the list it was given: addItems appends a page,
 * addLoading adds a blank placeholder at the end and sets isLoaderVisible, and removeLoading
 * clears the flag and drops the last entry. While the flag is set, getItemViewType maps the last
 * position to the progress layout. Normal rows load the photo with Glide, fill their text fields,
 * show or hide the premium badge and forward taps to the HomeCallback.
 */
package com.dranono.recyclerviewpagination

import android.annotation.SuppressLint
import android.content.Context
import com.app.kesharwani.Modules.Adapters.homeAdapter.BaseViewHolder
import android.kotlin.recylerviewpagination.modelHome.HomeModelData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Callbacks.HomeCallback
import com.app.kesharwani.R
import com.app.kesharwani.Utils.CacheManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date

class HomeRecycelerAdapter(
    private val mPostItems: ArrayList<HomeModelData>?,
    var context: Context,
    var callback: HomeCallback,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LOADING = 0
    }

    /**
     * True between addLoading and removeLoading; while set, the last list entry is the placeholder
     * rather than real data.
     */
    private var isLoaderVisible = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Any view type other than these two reaches null!!, which throws a NullPointerException.
        return when (viewType) {
            VIEW_TYPE_LOADING -> ProgressHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_progressbar, parent, false))
            VIEW_TYPE_NORMAL -> ViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_values, parent, false))
            else -> null!!
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)


    }

    /**
     * Example: four records plus the placeholder make a size of 5, so position 4 is
     * VIEW_TYPE_LOADING and positions 0 to 3 are VIEW_TYPE_NORMAL. Once the flag is cleared, every
     * position is normal.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoaderVisible) {
            if (position == mPostItems!!.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int = mPostItems?.size ?: 0

    fun addItems(postItems: List<HomeModelData>?) {
        mPostItems!!.addAll(postItems!!)
        notifyDataSetChanged()
    }

    /**
     * The blank HomeModelData exists only to give the loading row a slot in the list. It is
     * inserted at the end and announced by its index.
     */
    fun addLoading() {
        isLoaderVisible = true
        mPostItems!!.add(HomeModelData())
        notifyItemInserted(mPostItems.size - 1)
    }

    /**
     * Removes the last entry whatever it is, so the caller should call this only while the
     * placeholder is still last. An empty list is skipped by the position check.
     */
    fun removeLoading() {
        isLoaderVisible = false
        val position: Int = mPostItems!!.size - 1
        if (position>=0) {
            val item = getItem(position)
            if (item != null) {
                mPostItems.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun clear() {
        mPostItems!!.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): HomeModelData{
        return mPostItems!![position]
    }

    inner class ProgressHolder(itemView: View?) : BaseViewHolder(itemView) {
        override fun clear() {
        }

    }

    /**
     * Binds one record's fields to the item_home_values layout; the views are looked up once per
     * holder.
     */
    @SuppressLint("SetTextI18n")
    inner class ViewHolder(itemView: View?) : BaseViewHolder(itemView) {
        val tv_title: TextView = itemView!!.findViewById(R.id.tv_title)
        val tv_location: TextView = itemView!!.findViewById(R.id.tv_location)
        val tv_education: TextView = itemView!!.findViewById(R.id.tv_education)
        val tv_age_height: TextView = itemView!!.findViewById(R.id.tv_age_height)
        val tv_date: TextView = itemView!!.findViewById(R.id.tv_date)
        val tv_posted_by: TextView = itemView!!.findViewById(R.id.tv_posted_by)
        val tv_posted_on: TextView = itemView!!.findViewById(R.id.tv_posted_on)
        val img_item_user: ImageView = itemView!!.findViewById(R.id.img_item_user)
        val img_premioum: ImageView = itemView!!.findViewById(R.id.img_premioum)
        val rootView: LinearLayout = itemView!!.findViewById(R.id.rootView)
        val btn_more_info: LinearLayout = itemView!!.findViewById(R.id.btn_more_info)
        val btn_contact_request: RelativeLayout = itemView!!.findViewById(R.id.btn_contact_request)

        override fun onBind(position: Int) {
            super.onBind(position)
            // Reads the record directly from the list at the bound position.
            val item = mPostItems!![position]
            val url = item.photo.toString()
            Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(context.resources.getDrawable(R.drawable.ic_user))
                .error(context.resources.getDrawable(R.drawable.ic_user))
                .into(img_item_user)

            tv_title.text = item.name.toString()
            tv_location.text = item.location.toString()
            tv_education.text = item.education.toString()
            tv_date.text = item.createdAt.toString()
            // Example: age 25 and height 5.6 give "25 Years | 5.6 feet".
            tv_age_height.text = "${item.age} Years | ${item.height} feet"
            tv_posted_by.text = "Posted by:- ${item.postedBy}"
            // Only the value "U" hides the badge; any other value, including null, shows it.
            if (item.premimum.equals("U")){
                img_premioum.visibility= View.GONE
            }else{
                img_premioum.visibility= View.VISIBLE
            }

            // Sends the holder's current adapterPosition at tap time, while the code and id come
            // from the item captured at bind time. A null matrimonialCode throws at the !!.
            btn_contact_request.setOnClickListener {
                callback.clickConnect(adapterPosition,item.matrimonialCode!!,item.id.toString())
            }
            rootView.setOnClickListener {
                // The stored user id is read twice and passed as both of the last two arguments.
                callback.clickList(adapterPosition,item.matrimonialCode!!,item.id.toString(),
                    CacheManager.getString(context,CacheManager.USER_ID).toString(),
                    CacheManager.getString(context,CacheManager.USER_ID).toString())
            }

        }

        override fun clear() {
        }


    }

    /**
     * Parses date with the first pattern and prints it with the second. For example, a
     * "yyyy-MM-dd" input reformatted with "dd/MM/yyyy" comes back as day/month/year. Input that
     * does not match the first pattern throws ParseException.
     */
    fun formatDate(
        date: String?,
        initDateFormat: String?,
        endDateFormat: String?,
    ): String? {
        val initDate: Date = SimpleDateFormat(initDateFormat).parse(date)
        val formatter = SimpleDateFormat(endDateFormat)
        return formatter.format(initDate)
    }

}
