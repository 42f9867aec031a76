/*
 * Launches the intro flow and follows the splash's routing: onboarding on a first run, the login
 * start after that, and straight to the login when IntroActivity gets loginParams. The onboarding
 * pager and the three exits from the login start are checked through fragment waits and the
 * visible texts. The first test calls launch() twice, so the second run is no longer a first run.
 */
package com.example.core.features.auth.presentation

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.open
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import com.example.core.R
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash decides, the onboarding pages, the choice between logging in and registering. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {

    @Test
    fun theSplashShowsOnboardingOnTheFirstRunAndTheLoginStartAfter() {
        val first = launch()
        // Skip leaves onboarding for the login start.
        tap(waitFor<OnBoardingViewPagerFragment>(first).requireView().findViewById(R.id.on_boarding_skip_txt))
        waitFor<LoginStartFragment>(first)

        // A second launch in the same test skips onboarding and opens the login start.
        waitFor<LoginStartFragment>(launch())

        // A screen that needs a login opens the intro with loginParams: the login itself.
        val app = RuntimeEnvironment.getApplication()
        // SplashScreenFragmentArgs with loginParams true, bundled as the activity's extras, routes
        // straight to LoginFragment.
        val forLogin = Intent(app, IntroActivity::class.java).putExtras(SplashScreenFragmentArgs(loginParams = true).toBundle())
        waitFor<LoginFragment>(open(IntroActivity::class.java, forLogin))
    }

    @Test
    fun onboardingShowsThreePagesThenTheLoginStart() {
        val intro = launch()
        val onboarding = waitFor<OnBoardingViewPagerFragment>(intro).requireView()
        val pager = onboarding.findViewById<ViewPager2>(R.id.onboarding_viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Each page is set without smooth scrolling, and the fragment wait lets it settle before
        // the pager's first text is read as that page's title.
        val titles = (0 until 3).map { page ->
            pager.setCurrentItem(page, false)
            waitFor<OnBoardingViewPagerFragment>(intro)
            texts(pager).first()
        }
        assertEquals(listOf("Your health records in one place", "Keep a health journal", "Find care"), titles)

        tap(onboarding.findViewById(R.id.on_boarding_skip_txt))
        assertTrue("Phone number" in texts(waitFor<LoginStartFragment>(intro).requireView()))
    }

    @Test
    fun theLoginStartLeadsToLoginByPhoneOrEmailOrToRegistration() {
        val intro = launch()
        tap(waitFor<OnBoardingViewPagerFragment>(intro).requireView().findViewById(R.id.on_boarding_skip_txt))

        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.phone_login_start_bt))
        val byPhone = waitFor<LoginFragment>(intro).requireView()
        // The phone route shows the country dropdown, while the email route below sets it to GONE.
        assertEquals(View.VISIBLE, byPhone.findViewById<View>(R.id.country_list_frag_login_dropdown).visibility)
        assertTrue("Phone number" in texts(byPhone))
        (intro as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()

        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.email_login_start_bt))
        val byEmail = waitFor<LoginFragment>(intro).requireView()
        assertEquals(View.GONE, byEmail.findViewById<View>(R.id.country_list_frag_login_dropdown).visibility)
        assertTrue("Email, phone number or AR code" in texts(byEmail))
        (intro as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()

        // The register link on the login start leads to phone registration.
        tap(waitFor<LoginStartFragment>(intro).requireView().findViewById(R.id.register_txt_login))
        waitFor<PhoneRegistrationFragment>(intro)
    }
}
