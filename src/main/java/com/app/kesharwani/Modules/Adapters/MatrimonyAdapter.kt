/*
 * Shows a list of HomeModelData in a RecyclerView. onCreateViewHolder inflates
 * item_matrimony_values into a ViewHolder, and onBindViewHolder passes the item at each position
 * to bindView, which fills in only the title text.
 */
package com.app.kesharwani.Modules.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Callbacks.HomeCallback
import android.kotlin.recylerviewpagination.modelHome.HomeModelData
import com.app.kesharwani.R

class MatrimonyAdapter(
    val list: List<HomeModelData>,
    val context: Context,
    val callback: HomeCallback
) :
    RecyclerView.Adapter<MatrimonyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_matrimony_values, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindView(list[position], holder)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun bindView(modelMain: HomeModelData, holder: ViewHolder) {
        // Each name gets a label prefix, so a name N shows as "Name : N". String concatenation
        // would turn a null name into the word null.
        holder.tv_name.text = "Name : " + modelMain.name
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var rootView: LinearLayout = itemView.findViewById(R.id.rootView)
        var tv_name: TextView = itemView.findViewById(R.id.tv_title)

    }
}
