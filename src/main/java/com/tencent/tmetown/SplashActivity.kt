/*
 * Launch screen, routed at /splash/splashAct, that chooses between the login route and a privacy
 * web page. onCreate sets the layout and a fade transition, then calls
 * AppContext.checkPrivacyAccepted with a callback. A false return goes to login at once. The
 * callback either initialises the SDK and goes to login, or opens PrivacyWebViewActivity. Each
 * branch that navigates also finishes this activity.
 */
package com.tencent.tmetown

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.town.login.permission.PrivacyWebViewActivity
import privacy.AppContext
import router.FragmentRouter
import urls.AppUrls

@Route(path = "/splash/splashAct")
class SplashActivity : AppCompatActivity() {

    companion object {
        const val TAG = "FirstActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        
        // Add fade animation for the entire splash
        try {
            // Any Throwable from the transition call is only printed, so a failure here never
            // stops startup.
            val fadeIn = R.anim.abc_fade_in
            val fadeOut = R.anim.abc_fade_out
            overridePendingTransition(fadeIn, fadeOut)
        } catch (e : Throwable) {
            e.printStackTrace()
        }

        // When no privacy prompt is pending, go straight to the login page
        if (!AppContext.checkPrivacyAccepted(this) { aggreePrivacy ->
                if (aggreePrivacy) {
                    // runOnUiThread makes the SDK setup and navigation run on the main thread,
                    // whichever thread invokes the callback.
                    runOnUiThread {
                        initAndGoToLogin()
                    }
                } else {
                    val bundle = Bundle()
                    val strUrl = AppUrls.getPrivacyUrl()
                    // PrivacyWebViewActivity receives four extras under fixed string keys: the
                    // privacy URL plus three display and launch flags.
                    bundle.putString("JUMP_BUNDLE_TAG_URL", strUrl)
                    bundle.putBoolean("hide_title_bar", true)
                    bundle.putBoolean("back_to_desktop", true)
                    bundle.putString("only_keyword", "launchmode=singleInstance")
                    val intent = Intent(this, PrivacyWebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            }
        ) {
            this.navigateToLogin()
            this.finish()
        }
    }

    /**
     * Initialize SDK and navigate to login page
     */
    private fun initAndGoToLogin() {
        // SDK setup happens only on this agreed path, and before the login route opens.
        AppContext.initSdk(application)
        
        navigateToLogin()
        finish()
    }

    /**
     * Navigate to login page
     */
    fun navigateToLogin() {
        FragmentRouter.getInstance()
            .build("/town_login/loginAct")
            .navigation()
    }
}
