/*
 * Hosts the article comment flow in a bottom sheet. An inner NavHostFragment gets the comment
 * graph, with this sheet's own arguments passed on as the start destination's arguments. The sheet
 * closes whenever the activity-scoped view model emits its dismiss event.
 */
package com.example.core.features.health_resources.presentation.article_comments.host_frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.databinding.BottomSheetHealthResourceArticleHostBinding
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet holding the comment screens of the selected article (graph health_res_comment_nav).
 * Its main_comment_id goes on to the first comment screen under the same key; the view model's
 * dismiss event closes the sheet.
 */
class HealthResourceArticleHostBs : BottomSheetDialogFragment() {

    private lateinit var articleHostBinding: BottomSheetHealthResourceArticleHostBinding
    /**
     * Scoped to the activity, so this sheet observes the same instance as the other fragments of
     * that activity.
     */
    private val healthResourceViewModel: HealthResourceViewModel by activityViewModels()
    private val articleHostArgs: HealthResourceArticleHostBsArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        articleHostBinding =
            BottomSheetHealthResourceArticleHostBinding.inflate(inflater, container, false)
        return articleHostBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After recreation the NavHostFragment restores its own back
        // stack, and setting the graph again would reset it to the start destination.
        if (savedInstanceState == null) {
            (childFragmentManager.findFragmentById(R.id.health_res_comment_host) as NavHostFragment)
                .navController.setGraph(R.navigation.health_res_comment_nav, articleHostArgs.toBundle())
        }
        collectLatestLifecycleFlow(healthResourceViewModel.dismissDialogEvent) {
            dismiss()
        }
    }
}
