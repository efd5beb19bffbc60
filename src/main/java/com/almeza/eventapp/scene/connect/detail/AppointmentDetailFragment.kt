package com.almeza.eventapp.scene.connect.detail

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bumptech.glide.Glide
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Appointment
import kotlinx.android.synthetic.main.fragment_appointment_detail.view.*

class AppointmentDetailFragment: DialogFragment(), AppointmentDetailFragmentInput {

    lateinit var output: AppointmentDetailInteractor
    lateinit var router: AppointmentDetailRouter

    var progressDialog: ProgressDialog? = null

    // When true, the dialog stays open after an accept or decline result arrives.
    var redirect = false

    // Only one of the two timeslot columns may hold a selection at a time
    private val listener1 = RadioGroup.OnCheckedChangeListener { _, checkedId ->

        if (checkedId != -1) {
            // Clearing the other group fires its listener with -1, which is ignored, so the two
            // listeners never bounce back and forth.
            view!!.group_timeslot2.clearCheck()
        }

    }

    private val listener2 = RadioGroup.OnCheckedChangeListener { _, checkedId ->

        if (checkedId != -1) {
            view!!.group_timeslot1.clearCheck()
        }

    }

    // Wiring runs in the constructor, so output and router are set before onViewCreated calls
    // fetchData.
    init {
        AppointmentDetailConfigurator.configureFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_appointment_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
    }

    fun fetchData() {
        val request = AppointmentDetailRequest()
        output.fetchAppointmentDetailData(request)
    }

    override fun displayAppointmentDetailData(viewModel: AppointmentDetailViewModel) {

        // This uid decides whether the current user sent the request or received it.
        val uid = app()?.preferencesHelper?.connectUser?.uid ?: ""

        val appointment = viewModel.appointment

        if (appointment.caller?.photo?.isNotEmpty() == true)
            Glide.with(app().context)
                .load(appointment.caller?.photo)
                .into(view!!.image_avatar)

        view!!.textView_name.text = "${appointment.caller?.firstname ?: ""} ${appointment.caller?.lastname ?: ""}"
        view!!.textView_position.text = appointment.caller?.position
        view!!.textView_company.text = appointment.caller?.company

        // The sender only sees the pending summary with a cancel button. A receiver's layout
        // depends on output.context, and any other context value leaves the layout untouched.
        if(appointment.callerId.toString() == uid) {
            view!!.layout_sended_pending.visibility = View.VISIBLE
            view!!.layout_received_pending.visibility = View.GONE
            view!!.layout_received_cancel.visibility = View.GONE
            view!!.layout_received_accept.visibility = View.GONE
            view!!.textView_summary_sended.text = appointment.message
            view!!.text_date_sended.text = appointment.getDateFormatted()
            view!!.button_sended_cancel.setOnClickListener {
                showProgressDialog()
                // Cancelling one's own request sends no message.
                output.declineAppointment(DeclineAppointmentRequest(""))
            }
        } else {
            when (output.context) {
                "detail" -> displayForDetail(appointment)
                "accept" -> displayForAccept(appointment)
                "cancel" -> displayForRefuse(appointment)
            }
        }

    }

    private fun displayForDetail(appointment: Appointment) {
        view!!.layout_sended_pending.visibility = View.GONE
        view!!.layout_received_pending.visibility = View.VISIBLE
        view!!.layout_received_cancel.visibility = View.GONE
        view!!.layout_received_accept.visibility = View.GONE
        view!!.textView_summary.text = appointment.message
        view!!.text_date.text = appointment.getDateFormatted()
        // Both buttons only switch the layout in place; no request is sent until a later button is
        // pressed.
        view!!.button_received_accept.setOnClickListener {
            displayForAccept(appointment)
        }
        view!!.button_received_cancel.setOnClickListener {
            displayForRefuse(appointment)
        }

    }

    private fun displayForRefuse(appointment: Appointment) {
        view!!.layout_sended_pending.visibility = View.GONE
        view!!.layout_received_pending.visibility = View.GONE
        view!!.layout_received_cancel.visibility = View.VISIBLE
        view!!.layout_received_accept.visibility = View.GONE
        view!!.text_date_received_cancel.text = appointment.getDateFormatted()
        view!!.button_send_cancel.setOnClickListener {
            showProgressDialog()
            output.declineAppointment(
                DeclineAppointmentRequest(view!!.textView_summary_received_cancel.text.toString())
            )
        }
        // This path declines without the typed message.
        view!!.button_send_cancel_web.setOnClickListener {
            showProgressDialog()
            output.declineAppointment(DeclineAppointmentRequest(""))
        }
    }

    private fun displayForAccept(appointment: Appointment) {
        view!!.layout_sended_pending.visibility = View.GONE
        view!!.layout_received_pending.visibility = View.GONE
        view!!.layout_received_cancel.visibility = View.GONE
        view!!.layout_received_accept.visibility = View.VISIBLE
        view!!.text_date_accept.text = appointment.getDateFormatted()

        val timeslots = appointment.timeslots

        // The first column gets the extra slot when the count is odd
        timeslots.take(timeslots.size / 2 + timeslots.size % 2).forEach { t ->
            view!!.group_timeslot1
                .addView(
                    RadioButton(activity).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        text = t.getSlotFormatted()
                        // The button id is the timeslot uid, so the accept button can send it back
                        // without a lookup.
                        this.id = t.uid.toInt()
                    }
                )
        }

        timeslots.takeLast(timeslots.size / 2).forEach { t ->
            view!!.group_timeslot2
                .addView(
                    RadioButton(activity).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        text = t.getSlotFormatted()
                        this.id = t.uid.toInt()
                    }
                )
        }

        view!!.group_timeslot1.setOnCheckedChangeListener(listener1)
        view!!.group_timeslot2.setOnCheckedChangeListener(listener2)

        view!!.button_accept.setOnClickListener {

            // The listeners leave at most one group checked and the other reports -1, so maxOf
            // yields the checked id.
            val id = maxOf(
                view!!.group_timeslot1.checkedRadioButtonId,
                view!!.group_timeslot2.checkedRadioButtonId
            )

            // With no slot selected, the tap does nothing and shows no feedback.
            if (id == -1) {
                return@setOnClickListener
            }

            showProgressDialog()

            output.acceptAppointment(AcceptAppointmentRequest(id.toString()))
        }

    }

    private fun showProgressDialog() {
        // The dialog is created once and reused. Because it can't be cancelled, the user waits
        // until displayActionResult dismisses it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity).apply {
                setMessage(getString(R.string.loading))
                setCancelable(false)
            }
        }

        progressDialog?.show()
    }

    // The success flag is not used; the dialog closes the same way on failure.
    override fun displayActionResult(success: Boolean) {
        progressDialog?.dismiss()
        if (!redirect) {
            dismiss()
        }
    }
}
