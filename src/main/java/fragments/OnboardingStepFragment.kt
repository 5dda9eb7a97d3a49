/*
 * An onboarding page that takes its picture, title and subtitle only from its argument bundle. The
 * factory function packs an OnboardingStep into that bundle, and onCreateView reads the values
 * back under the same companion keys.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.onboarding.OnboardingStep
import com.calnovo.app.R

/** One onboarding page: its picture, title and subtitle. */
class OnboardingStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_step, container, false)
        // requireArguments throws IllegalStateException if the fragment was built without the
        // factory and so has no bundle.
        val args = requireArguments()
        view.findViewById<ImageView>(R.id.onboarding_image)!!.setImageResource(args.getInt(ARG_IMAGE))
        view.findViewById<TextView>(R.id.onboarding_title)!!.text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.onboarding_subtitle)!!.text = args.getString(ARG_SUBTITLE)
        return view
    }

    companion object {
        const val ARG_POSITION = "position"
        const val ARG_TITLE = "title"
        const val ARG_SUBTITLE = "subtitle"
        const val ARG_IMAGE = "image"
    }
}

/**
 * Build pages through this rather than the bare constructor, so that onCreateView finds its
 * arguments; fragment arguments are also kept when the system recreates the fragment.
 */
fun newInstanceOfOnboardingStepFragment(position: Int, step: OnboardingStep) = OnboardingStepFragment().apply {
    arguments = bundleOf(
        OnboardingStepFragment.ARG_POSITION to position,
        OnboardingStepFragment.ARG_TITLE to step.title,
        OnboardingStepFragment.ARG_SUBTITLE to step.subtitle,
        OnboardingStepFragment.ARG_IMAGE to step.imageRes,
    )
}
