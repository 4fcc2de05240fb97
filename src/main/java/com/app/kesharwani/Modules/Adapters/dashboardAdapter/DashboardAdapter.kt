/*
 * Shows one dashboard row per string in the list, inflating item_dashboard for each row. The row
 * count follows list.size. The nested MyViewHolder looks up the row's two views once, when the
 * holder is created.
 */
package com.app.kesharwani.Modules.Adapters.dashboardAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.R

class DashboardAdapter(
    val list: List<String>,
    val context: Context
) : RecyclerView.Adapter<DashboardAdapter.MyViewHolder>() {
    /**
     * Both lookups are typed as RelativeLayout. The views with these ids in item_dashboard must be
     * RelativeLayouts, or creating the holder throws a ClassCastException.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: RelativeLayout = itemView.findViewById(R.id.tv_title)
        val tv_description: RelativeLayout = itemView.findViewById(R.id.tv_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
