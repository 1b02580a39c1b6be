/*
 * Room row for one contact, with four nullable text columns and a generated key. Both factories
 * set id to 0, which Room treats as unset, so it assigns a fresh key on insert.
 */
package com.calvevik.one.core.data.contact.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contacts")
data class ContactEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "phone") val phone: String?
) {
    companion object {

        fun create(
            firstName: String?,
            lastName: String?,
            email: String?,
            phone: String?
        ): ContactEntity {
            return ContactEntity(
                id = 0,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone
            )
        }

        /**
         * Serves as the fallback when reading fails, so readers must accept every field being null
         * and id being 0.
         */
        fun empty(): ContactEntity {
            return ContactEntity(
                id = 0,
                firstName = null,
                lastName = null,
                email = null,
                phone = null
            )
        }

    }
}
