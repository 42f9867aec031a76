/*
 * Fills RecyclerView rows for a hospital visit, using two view binding layouts under one sealed
 * base holder. One subclass shows a two-line row for complaints, prescriptions, physical exams,
 * patient history, doctor notes, diagnoses and procedures, and adds a horizontal list of notes
 * when there are any. The other subclass shows a lab test order card with request notes, results,
 * result notes, observations and attached files. Each holder is made through its companion
 * `from(parent)`, which inflates the layout. `bind` is then called with the row's data, and
 * because holders are recycled, each optional section is set either visible or gone.
 */
package app.ixrenor.rekod.patient.presentation.hospital_visit.other_hosp_visit_params.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.databinding.ListItemLabTestVisitBinding
import com.example.core.databinding.ListItemVisitDataMainBinding
import com.example.core.features.hospital_visit.domain.model.VisitUiData
import com.example.uppapp.core.data.local.models.UiFileRes
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionInstructionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.components.MediaFileAdapter

/**
 * Keeps the binding as a public property typed only as `ViewBinding`, so callers can reach it
 * without knowing the subclass. Its root becomes the holder's item view.
 */
sealed class OtherHospitalVisitViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holder for the generic visit row. Its primary text, secondary text and notes section are all
     * filled through the private setters below.
     */
    class OtherHospitalVisitParamsViewHolder (private val listItemVisitDataMainBinding: ListItemVisitDataMainBinding):
        OtherHospitalVisitViewHolder(listItemVisitDataMainBinding){
        /**
         * Checks the `VisitUiData` subtype one branch at a time and passes the wrapped response to
         * its setter. If the item matches none of the seven checks, nothing is written, so a
         * recycled row keeps whatever the last bind left in it.
         */
        fun bind(itemData: VisitUiData){
            if (itemData is VisitUiData.ComplaintVisitUiData){
                setConplaintData(itemData.visitData)
            }else if (itemData is VisitUiData.PrescriptionVisitUiData){
                setPrescriptionEntryData(itemData.visitData)
            }else if (itemData is VisitUiData.PhysicalExamVisitUiData){
                setPhysicalExamData(itemData.visitData)
            }else if (itemData is VisitUiData.PatientHistoryVisitUiData){
                setPatientHistoryData(itemData.visitData)
            }else if (itemData is VisitUiData.DoctorsNoteVisitUiData){
                setDoctorNotesData(itemData.visitData)
            }else if (itemData is VisitUiData.DiagnosisVisitUiData){
                setDiagnosisResponseData(itemData.visitData)
            }else if (itemData is VisitUiData.ProcedureVisitUiData){
                setProcedureResponse(itemData.visitData)
            }
        }

        /**
         * Procedure name goes on the primary line and description on the secondary line. When
         * `procedure` is null, `setText` gets null, which a `TextView` shows as empty text.
         */
        private fun setProcedureResponse(itemData: HospitalProcedureResponse) {
            setNotesVisibility(itemData.notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText(itemData.procedure?.name)
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText(itemData.procedure?.description)
        }

        /**
         * Only the diagnosis name is shown. The secondary line is cleared explicitly, so text from
         * an earlier, recycled use of this holder does not stay.
         */
        private fun setDiagnosisResponseData(itemData: DiagnosisResponse) {
            setNotesVisibility(itemData.notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText("${itemData.name  ?: ""}")
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("")
        }

        /**
         * A doctor note has no notes of its own, so an empty list is passed to hide the notes
         * section. The note text goes on the secondary line and the primary line is blanked.
         */
        private fun setDoctorNotesData(itemData: DoctorNoteResponse) {
            setNotesVisibility(listOf())
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.text = ""
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("${itemData.data  ?: ""}")
        }

        /**
         * The primary line shows the category, or the id rendered through the string template when
         * the category is null. The secondary line shows the related entity name, or empty text.
         */
        private fun setPatientHistoryData(itemData: PatientHistoryResponse) {
            setNotesVisibility(itemData.notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText(
                "${itemData.category  ?: itemData.id}")
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("${itemData.entity?.name  ?: ""}")
        }

        /**
         * The exam goes on the primary line and the sign on the secondary line, with null shown as
         * empty text.
         */
        private fun setPhysicalExamData(itemData: HospitalPhysicalExamResponse) {
            setNotesVisibility(itemData.notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText("${itemData.exam  ?: ""}")
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("${itemData.sign  ?: ""}")
        }

        private fun setPrescriptionEntryData(itemData: PrescriptionEntryResponse) {
            // Instructions are shown in the notes list, keeping only their text
            val notes = itemData.instructions?.map { DoctorNoteResponse(data = it.data) }?: listOf()
            // The converted instructions are shown in the same horizontal notes list that other
            // visit types use for their notes.
            setNotesVisibility(notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText("${itemData.drugName  ?: ""}")
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("${itemData.dosage  ?: ""}")
        }

        /**
         * The symptom name and its `abstract` field fill the two lines. A null symptom leaves both
         * lines empty.
         */
        private fun setConplaintData(itemData: HospitalVisitComplaintsResponse) {
            setNotesVisibility(itemData.notes)
            listItemVisitDataMainBinding.visitDataMainItemPrimaryTxt.setText("${itemData.symptom?.name  ?: ""}")
            listItemVisitDataMainBinding.visitDataMainItemSecondaryTxt.setText("${itemData.symptom?.abstract  ?: ""}")
        }

        /**
         * A null or empty list hides both the notes title and the notes recycler. A non-empty list
         * shows both and binds a freshly built adapter. A new adapter and layout manager are made
         * on every call, replacing whatever an earlier bind attached.
         */
        private fun setNotesVisibility(value: List<DoctorNoteResponse>?) {
            if (value?.isNotEmpty() == true){
                listItemVisitDataMainBinding.apply {
                    visitDataMainItemNotesTitleTxt.visibility = View.VISIBLE
                    visitDataMainItemDoctorsNotesRecycler.visibility = View.VISIBLE
                    // The binder writes each item's `data` into the single text view of the
                    // doctor's-note layout. Items that are neither type leave that view untouched.
                    // Since this method only receives `DoctorNoteResponse` lists, only the first
                    // branch runs from here.
                    val adapter = GenericRecyclerViewAdapter(
                        { data, itemView ->
                            when (data) {
                                is DoctorNoteResponse -> {
                                    itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText(data.data)
                                }
                                is PrescriptionInstructionResponse -> {
                                    itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText(data.data)
                                }
                            }
                        },
                        R.layout.list_item_doctors_note  )

                    // The layout manager scrolls horizontally, with the normal item order (not
                    // reversed).
                    visitDataMainItemDoctorsNotesRecycler.layoutManager = LinearLayoutManager(
                        root.context,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
                    // The data is loaded before the adapter is attached, so the recycler gets a
                    // populated adapter.
                    adapter.setData(value)
                    visitDataMainItemDoctorsNotesRecycler.adapter = adapter
                }
            }else{
                listItemVisitDataMainBinding.apply {
                    visitDataMainItemNotesTitleTxt.visibility = View.GONE
                    visitDataMainItemDoctorsNotesRecycler.visibility = View.GONE
                }
            }
        }

        companion object {
            /**
             * Inflates with `attachToParent` set to false, because the RecyclerView adds the item
             * view to the parent itself.
             */
            fun from(parent: ViewGroup): OtherHospitalVisitParamsViewHolder{
                val binding = ListItemVisitDataMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OtherHospitalVisitParamsViewHolder(binding)
            }
        }
    }

    /**
     * Holder for the lab test card. It fills fixed labels, then shows or hides each optional
     * section depending on the order and its result.
     */
    class LabHospitalVisitViewHolder(private val listItemLabTestVisitBinding: ListItemLabTestVisitBinding):
        OtherHospitalVisitViewHolder(listItemLabTestVisitBinding){
        /**
         * The id and status are put into label strings as they are. The order date is formatted by
         * `getFullDateAndTimeFromLong` only when present; otherwise the template renders the null.
         */
        fun bind(labTest: TestOrderRequestResponse){
            listItemLabTestVisitBinding.apply {
                testIdTxtLabTestList.text = "Test id : ${labTest.id}"
                testNameTxtLabTestList.text = "Test name : ${labTest.test?.name}"
                testStatusTxtLabTestList.text = "Test status : ${labTest.status}"

                testOrderDateTxtLabTestList.text = "Test ordered on : ${labTest.orderDate?.getFullDateAndTimeFromLong()}"
                // The request notes block is shown only when the order has at least one note
                // entry.
                if (!labTest.orderNotes.isNullOrEmpty()){
                    testRequestNotesLlLabTestList.visibility = View.VISIBLE
                    val adapter = GenericRecyclerViewAdapter(
                        { data, itemView ->
                            when (data) {
                                is DoctorNoteResponse -> {
                                    itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText(data.data)
                                }
                                else -> {}
                            }
                        },
                        R.layout.list_item_doctors_note  )

                    testRequestNotesRecyclerLabTestList.adapter = adapter
                    testRequestNotesRecyclerLabTestList.layoutManager = LinearLayoutManager(
                        testRequestNotesLlLabTestList.context,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
                    // The `isNullOrEmpty` check above means the list is non-null here. Null
                    // entries are dropped before the list reaches the adapter.
                    adapter.setData(labTest.orderNotes!!.filterNotNull())
                }else{
                    testRequestNotesLlLabTestList.visibility = View.GONE
                }
                if (labTest.attachments?.isNullOrEmpty() == true){

                }
                // Copying the result into a local value lets the null check below smart-cast it
                // for the rest of the block.
                val result = labTest.result
                // With no result, the whole result block is hidden. The notes, observations and
                // files sections inside it are then left as they were, since they sit inside the
                // hidden block.
                if (result != null) {
                    testResultLlLabTestList.visibility = View.VISIBLE
                    val adapter = GenericRecyclerViewAdapter(
                        { data, itemView ->
                            when (data) {
                                is TestOrderResultResponse -> {
                                    // Each result row reads "sample: value unit". For example,
                                    // sample Hb, value 13.5 and unit g/dL give "Hb: 13.5 g/dL".
                                    itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText("${data.sample}: ${data.value} ${data.unit}")
                                }
                                else -> {}
                            }
                        },
                        R.layout.list_item_doctors_note  )

                    testResultRecyclerLabTestList.adapter = adapter
                    // The context comes from the request notes block. It belongs to the same
                    // inflated card, so it is the same context.
                    testResultRecyclerLabTestList.layoutManager = LinearLayoutManager(
                        testRequestNotesLlLabTestList.context,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
                    // Missing or empty results give the adapter an empty list, so the results
                    // recycler shows no rows while the result block stays visible.
                    if (result.results?.isNullOrEmpty() == false){
                        adapter.setData(result.results!!)
                    }else{
                        adapter.setData(emptyList())
                    }
                    // Notes attached to the result get their own horizontal list, shown only when
                    // there is at least one note.
                    if (!result.notes.isNullOrEmpty()){
                        doctorsNotesLlLabTestResultList.visibility = View.VISIBLE
                        // This adapter shadows the results adapter declared above. It is scoped to
                        // this branch and bound to a different recycler.
                        val adapter = GenericRecyclerViewAdapter(
                            { data, itemView ->
                                when (data) {
                                    is DoctorNoteResponse -> {
                                        itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText(data.data)
                                    }
                                    else -> {}
                                }
                            },
                            R.layout.list_item_doctors_note
                        )

                        doctorsNotesRecyclerLabTestResultList.adapter = adapter
                        doctorsNotesRecyclerLabTestResultList.layoutManager = LinearLayoutManager(
                            testRequestNotesLlLabTestList.context,
                            RecyclerView.HORIZONTAL,
                            false,
                        )
                        adapter.setData(result.notes!!)
                    }else{
                        doctorsNotesLlLabTestResultList.visibility = View.GONE
                    }

                    // Observations use the same doctor's-note row layout. Entries that are not
                    // `DoctorNoteResponse` leave the row's text unset.
                    if (!result.observation.isNullOrEmpty()){
                        observationsLlLabTestResultList.visibility = View.VISIBLE
                        val adapter = GenericRecyclerViewAdapter(
                            { data, itemView ->
                                when (data) {
                                    is DoctorNoteResponse -> {
                                        itemView.findViewById<TextView>(R.id.doc_note_doc_note_tx).setText(data.data)
                                    }
                                    else -> {}
                                }
                            },
                            R.layout.list_item_doctors_note
                        )

                        observationsRecyclerLabTestResultList.adapter = adapter
                        observationsRecyclerLabTestResultList.layoutManager = LinearLayoutManager(
                            testRequestNotesLlLabTestList.context,
                            RecyclerView.HORIZONTAL,
                            false,
                        )
                        adapter.setData(result.observation!!)
                    }else{
                        observationsLlLabTestResultList.visibility = View.GONE
                    }

                    // The files block appears only when the result has one or more attachments.
                    // Otherwise it is set to gone.
                    if (result.attachments?.isNotEmpty()== true){
                        resultFilesLlLabTestList.visibility = View.VISIBLE

                        val adapter = MediaFileAdapter { file, itemViewBinding ->  }
                        resultFilesRecyclerLabTestList.layoutManager = LinearLayoutManager(
                            resultFilesLlLabTestList.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        // The adapter is attached first and gets its items afterwards through
                        // `setItems`, once the wrapped file list is built.
                        resultFilesRecyclerLabTestList.adapter = adapter
                        val fileList = mutableListOf<UiFileRes>()
                        result.attachments?.forEach {
                            val file = it
                            // Only a type exactly equal to "Image" (case-sensitive) is wrapped as
                            // an image file. Any other type, including null, becomes
                            // `OthersUiFileRes`.
                            if (file.type == "Image"){
                                fileList.add(UiFileRes.ImageUiFileRes(file))
                            }else{
                                fileList.add(UiFileRes.OthersUiFileRes(file))
                            }
                        }
                        adapter.setItems(fileList)
                    }else{
                        resultFilesLlLabTestList.visibility = View.GONE
                    }
                }else{
                    testResultLlLabTestList.visibility = View.GONE
                }
            }
        }

        companion object {
            /**
             * Inflates the lab test layout without attaching it to the parent, leaving the
             * RecyclerView to add the view.
             */
            fun from(parent: ViewGroup): LabHospitalVisitViewHolder{
                val binding = ListItemLabTestVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LabHospitalVisitViewHolder(binding)
            }
        }
    }
}
