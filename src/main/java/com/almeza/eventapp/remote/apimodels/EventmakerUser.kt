/*
 * Holds one guest record read from a JSON API response. Each property is bound to its exact JSON
 * key by Gson's SerializedName annotation. The class only carries values: ids, statuses and
 * timestamps such as created_at, updated_at and registered_at stay raw strings, the list fields
 * keep ids exactly as sent, and the nb_emails counters arrive as Ints. Any parsing of dates,
 * statuses or locale therefore happens in code that reads these objects.
 */
package com.almeza.eventapp.remote.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Only company_name and phone_number are declared nullable. Gson builds this class without running
 * its constructor and sets fields by reflection, so it does not check Kotlin nullability. A key
 * absent from the JSON leaves its String or List property null despite the non-null type, and
 * leaves an Int at 0. As a data class, equals, hashCode and copy cover every property, including
 * all the lists. Two records that differ only in, say, updated_at therefore compare unequal.
 */
data class EventmakerUser(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("rsvp_status")
    val rsvp_status: String,
    @SerializedName("vip_checkin_notification_sms_phone_numbers")
    val vip_checkin_notification_sms_phone_numbers: List<String>,
    @SerializedName("attended_dates")
    val attended_dates: List<String>,
    @SerializedName("alias_uids")
    val alias_uids: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("sent_campaign_ids")
    val sent_campaign_ids: List<String>,
    @SerializedName("nb_emails_enqueued")
    val nb_emails_enqueued: Int,
    @SerializedName("nb_emails_sent")
    val nb_emails_sent: Int,
    @SerializedName("nb_emails_opened")
    val nb_emails_opened: Int,
    @SerializedName("nb_emails_clicked")
    val nb_emails_clicked: Int,
    @SerializedName("nb_emails_bounced")
    val nb_emails_bounced: Int,
    @SerializedName("nb_emails_blocked")
    val nb_emails_blocked: Int,
    @SerializedName("nb_emails_spammed")
    val nb_emails_spammed: Int,
    @SerializedName("nb_emails_unsubscribed")
    val nb_emails_unsubscribed: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("company_name")
    val company_name: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("phone_number")
    val phone_number: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("guest_category_id")
    val guest_category_id: String,
    @SerializedName("vat_number")
    val vat_number: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("confirmation_email_sent")
    val confirmation_email_sent: Boolean,
    @SerializedName("moderation_email_sent")
    val moderation_email_sent: Boolean,
    @SerializedName("edition_link_email_sent")
    val edition_link_email_sent: Boolean,
    @SerializedName("event_id")
    val event_id: String,
    @SerializedName("utm_medium")
    val utm_medium: String,
    @SerializedName("utm_source")
    val utm_source: String,
    @SerializedName("utm_campaign")
    val utm_campaign: String,
    @SerializedName("user_agent")
    val user_agent: String,
    @SerializedName("order_uid")
    val order_uid: String,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("registered_at")
    val registered_at: String,
    @SerializedName("green_access_control_ids")
    val green_access_control_ids: List<String>,
    @SerializedName("red_access_control_ids")
    val red_access_control_ids: List<String>,
    @SerializedName("access_privileges")
    val access_privileges: List<String>,
    @SerializedName("badge_url")
    val badge_url: String,
    @SerializedName("have_or_should_have_badge")
    val have_or_should_have_badge: Boolean,
    @SerializedName("payment_status")
    val payment_status: String,
    @SerializedName("country_name")
    val country_name: String,
    @SerializedName("country_alpha2")
    val country_alpha2: String
)
