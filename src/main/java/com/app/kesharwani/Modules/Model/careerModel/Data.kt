/*
 * Value holder for one career entry; experience and id are its only Int fields, and being a data
 * class it compares by all fields.
 */
package com.app.kesharwani.Modules.Model.careerModel

data class Data(
    val created_at: String,
    val email: String,
    val experience: Int,
    val id: Int,
    val industry: String,
    val location: String,
    val mobile: String,
    val name: String,
    val objective_details: String,
    val posted_by: String,
    val qualification: String,
    val skills: String,
    val status: String,
    val type: String
)
