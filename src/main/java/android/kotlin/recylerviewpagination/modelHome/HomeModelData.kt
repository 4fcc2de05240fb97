package android.kotlin.recylerviewpagination.modelHome

import com.google.gson.annotations.SerializedName

// One matrimony list item; the empty item stands for the loading row
data class HomeModelData(
    @SerializedName("age")
    val age: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("education")
    val education: String = "",
    @SerializedName("height")
    val height: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("location")
    val location: String = "",
    @SerializedName("matrimonial_code")
    val matrimonialCode: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("posted_by")
    val postedBy: String = "",
    @SerializedName("payment")
    val premimum: String = ""
)
