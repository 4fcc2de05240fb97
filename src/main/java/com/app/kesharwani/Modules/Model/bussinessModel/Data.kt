/*
 * Value holder for one business entry; every field is non-null, and created_at and status are kept
 * as plain strings.
 */
package com.app.kesharwani.Modules.Model.bussinessModel

data class Data(
    val about: String,
    val category: String,
    val contact_email: String,
    val contact_no: String,
    val created_at: String,
    val id: Int,
    val location: String,
    val logo: String,
    val name: String,
    val photo: String,
    val posted_by: String,
    val status: String
)
