/*
 * Gson fills two lists from one reply, data_recieved into DataRecieved and data_sent into
 * DataSent, alongside message and status.
 */
package com.app.kesharwani.Modules.Model.myRequestsModel

import com.google.gson.annotations.SerializedName

data class MyRequestsModel(
    @SerializedName("data_recieved")
    val dataRecieved: List<DataRecieved>,
    @SerializedName("data_sent")
    val dataSent: List<DataSent>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
