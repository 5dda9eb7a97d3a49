/*
 * Shows the onboarding pager in forced light mode and paints its background as a top-to-bottom
 * gradient built from each step's start and end colours. The view model's steps data drives setup.
 * Each emission builds a new adapter, attaches the pager, the tabs and this activity as page
 * listener, then sets the tab and start-button visibility. Scrolling blends the gradient and
 * status bar between neighbouring steps. The start button notifies the view model and closes the
 * screen.
 */
package com.calnovo.app.onboarding.presentation.view.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.calnovo.app.base.presentation.extension.isAccessibilityEnabled
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingPagerAdapter
import device.DeviceUtils
import javax.inject.Inject
import resources.R
import databinding.ActivityOnboardingBinding
import onboarding.OnboardingInteractor

class OnboardingActivity : OnboardingBaseActivity(), ViewPager.OnPageChangeListener {
  @Inject
  lateinit var interactor: OnboardingInteractor

  private val viewModel: OnboardingViewModel by viewModels()
  private val argbEvaluator = ArgbEvaluator()

  private var adapter: OnboardingPagerAdapter? = null
  /**
   * This page's visibility state is applied on the first steps load. It is then set to -1 so later
   * loads skip that step.
   */
  private var lastPage: Int = 0

  private lateinit var binding: ActivityOnboardingBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Forces light mode for this activity only, whatever the app-wide night setting is.
    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    binding = ActivityOnboardingBinding.inflate(layoutInflater)
    setContentView(binding.root)
    lockOrientationOnPhone()
    setupViewListeners()

    // Nothing is attached to the pager until the first steps emission arrives, and each emission
    // replaces the adapter.
    viewModel.steps.observe(this, Observer {
      loadOnboardingSteps(it)
    })
  }

  /**
   * Blends between the current step and the next one as the page moves. With positionOffset 0.25,
   * each colour lies a quarter of the way from the current step's colour to the next step's. The
   * last page has no next step, so it uses its own colours unblended.
   */
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    adapter?.let {
      val onboardingItemCount: Int = it.count - 1
      if (position < onboardingItemCount) {
        val currentStepInfo = it.getOnboardingStep(position)
        val nextStepInfo = it.getOnboardingStep(position + 1)
        val colorStart = ContextCompat.getColor(this, currentStepInfo.colorResStart)
        val colorEnd = ContextCompat.getColor(this, currentStepInfo.colorResEnd)
        val colorNextStart = ContextCompat.getColor(this, nextStepInfo.colorResStart)
        val colorNextEnd = ContextCompat.getColor(this, nextStepInfo.colorResEnd)
        val colors = IntArray(2)
        // evaluate returns Any, so the cast is needed to store the blended ARGB value.
        colors[0] = argbEvaluator.evaluate(positionOffset, colorStart, colorNextStart) as Int
        colors[1] = argbEvaluator.evaluate(positionOffset, colorEnd, colorNextEnd) as Int
        // Only the blended branch updates the status bar. On the last page the status bar keeps
        // the colour it was last given.
        DeviceUtils.setStatusBarColor(this, colors[0])
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.viewPager.background = gradientDrawable
      } else {
        val currentStepInfo = it.getOnboardingStep(position)
        val colors = IntArray(2)
        colors[0] = ContextCompat.getColor(this, currentStepInfo.colorResStart)
        colors[1] = ContextCompat.getColor(this, currentStepInfo.colorResEnd)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.viewPager.background = gradientDrawable
      }
    }
  }

  override fun onPageSelected(position: Int) {
    changeComponentsVisibilityByPosition(position)
  }

  override fun onPageScrollStateChanged(state: Int) {}

  /**
   * When the IS_DEEPLINK extra is true, back opens the home screen on its menu_shop item, clearing
   * the activities above it and closing onboarding. Otherwise the normal back behaviour applies.
   */
  override fun onBackPressed() {
    if (intent.getBooleanExtra("IS_DEEPLINK", false)) {
      val intent = HomeActivity.getCallingIntent(this, R.id.menu_shop)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  private fun loadOnboardingSteps(steps: List<OnboardingStep>) {
    adapter = OnboardingPagerAdapter(supportFragmentManager, steps)
    binding.viewPager.adapter = adapter
    // The pager keeps every listener added, so this registration repeats with each steps emission.
    binding.viewPager.addOnPageChangeListener(this)

    binding.tabLayout.setupWithViewPager(binding.viewPager, true)
    // Runs only on the first load, for page 0, so the first page gets its tab and button state
    // right after the adapter is set.
    if (lastPage >= 0) {
      changeComponentsVisibilityByPosition(lastPage)
      lastPage = -1
    }
  }

  private fun lockOrientationOnPhone() {
    if (!DeviceUtils.isTablet(this)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }

  private fun setupViewListeners() {
    // The view model is told first, then onboarding closes. This activity starts no next screen
    // itself.
    binding.startButton.setOnClickListener {
      viewModel.onStartApp()
      finish()
    }
  }

  /**
   * On the last page the tabs hide unless accessibility is enabled, and the start button shows. On
   * other pages the tabs show and the button is invisible but keeps its layout space.
   */
  private fun changeComponentsVisibilityByPosition(position: Int) {
    val isLastPosition = isLastPosition(position)
    binding.tabLayout.visibility =
        if (isLastPosition && !isAccessibilityEnabled(this)) View.GONE else View.VISIBLE
    binding.startButton.visibility =
        if (!isLastPosition(position)) View.INVISIBLE else View.VISIBLE
  }

  private fun isLastPosition(position: Int): Boolean {
    // With no adapter yet, the last index counts as 0, so position 0 reads as the last page.
    return position == (adapter?.let { it.count - 1 } ?: 0)
  }

  companion object {

    /**
     * Builds an intent without the IS_DEEPLINK extra, so back uses the normal behaviour.
     */
    fun getIntent(context: Context): Intent {
      return Intent(context, OnboardingActivity::class.java)
    }
  }
}
