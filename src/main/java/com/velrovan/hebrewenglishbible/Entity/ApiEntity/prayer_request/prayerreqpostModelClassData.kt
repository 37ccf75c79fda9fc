package com.velrovan.hebrewenglishbible.Entity.ApiEntity.prayer_request

/** A prayer request post of the content server. */
data class prayerreqpostModelClassData(val id: Int, val name: String, val request: String, val prayCount: Int)
