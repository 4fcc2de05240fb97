package com.app.kesharwani.Modules.Adapters.careerAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kesharwani.Modules.Model.careerModel.Data
import com.app.kesharwani.R

/**
 * Adapter for displaying a list of jobs in a RecyclerView.
 *
 * @param list The list of jobs to display.
 * @param context The context in which the adapter is used.
 */
class CareerAdapter(
    val list: List<Data>,
    val context: Context,
) : RecyclerView.Adapter<CareerAdapter.MyViewHolder>() {

    /**
     * ViewHolder class representing the views for each item in the RecyclerView.
     *
     * @param itemView The view for the item.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvJobName: TextView = itemView.findViewById(R.id.tvJobName)
        val tvJobType: TextView = itemView.findViewById(R.id.tvJobType)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvJobQualification: TextView = itemView.findViewById(R.id.tvJobQualification)
        val tvJobEmail: TextView = itemView.findViewById(R.id.tvJobEmail)
        val tvJobLocation: TextView = itemView.findViewById(R.id.tvJobLocation)
        val tvJobPostedBy: TextView = itemView.findViewById(R.id.tvJobPostedBy)
        val tvJobStatus: TextView = itemView.findViewById(R.id.tvJobStatus)
    }

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params;
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_career, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = list[position]
        bindData(holder, data)

    }

    /**
     * Every field is overwritten on each bind, so recycled rows keep no text from earlier items.
     * Rows get no click handler.
     */
    private fun bindData(holder: MyViewHolder, data: Data) {

        holder.tvJobName.text = data.name
        holder.tvJobType.text = data.type
        // The inner pass decodes entities and drops markup, and the outer pass renders the result
        // as HTML. For example, "&lt;i&gt;Go&lt;/i&gt;" becomes "<i>Go</i>", then italic "Go".
        holder.tvDescription.text = Html.fromHtml(Html.fromHtml(data.objective_details).toString())
        holder.tvJobQualification.text = data.qualification
        holder.tvJobEmail.text = data.email
        holder.tvJobLocation.text = data.location
        holder.tvJobPostedBy.text = data.posted_by
        holder.tvJobStatus.text = data.status

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
