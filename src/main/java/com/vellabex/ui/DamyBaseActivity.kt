/*
 * Hosts one fragment container: on creation it picks a start screen from an intent extra or a
 * stored onboarding flag, and showFragment later replaces it, optionally clearing the back stack
 * first. As a PurchaseListener, a chosen SKU launches the Play Billing flow through the
 * application's billing lifecycle and toasts named error codes. One lazily opened private
 * preferences file is read at creation and written by onResume and onStop to record foreground
 * state. Every screen goes on the back stack, so back on the last entry finishes the activity.
 */
package com.vellabex.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.keyboard.databinding.BaseFrameBinding
import app.purchase.PurchaseListener
import app.onboarding.fragments.PremiumFragment
import app.onboarding.fragments.ShowcaseFragment
import app.onboarding.pages.OnboardingFirstPageFragment
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.vellabex.DamyApp
import com.vellabex.R

class DamyBaseActivity : AppCompatActivity(), PurchaseListener {
    lateinit var mBinding: BaseFrameBinding
    /**
     * The file is opened on the first getAppPreferences call, and that same instance is reused
     * after that.
     */
    private val preferencesLazy: Lazy<SharedPreferences?> = lazy(
        PreferencesProvider()
    )

    override fun onSkuSelected(skuDetail: SkuDetails) {
        (application as DamyApp).billingClientLifecycle.run {
            // The premium value is posted as false before the readiness check, so it is cleared
            // even when the method returns early.
            premiumLiveData.postValue(false)
            val billingClient = billingClient
            if (!billingClient.isReady) {
                Toast.makeText(application, "Billing client is not ready!", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // build() rejects empty or mixed SKU lists
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
            val billingFlow =
                billingClient.launchBillingFlow(this@DamyBaseActivity, flowParams)!!

            val responseCode: Int = billingFlow.responseCode
            // Only the codes listed here produce a toast. Any other code, such as 0 for OK or 1
            // for user cancelled, maps to an empty string and shows nothing.
            val message = when (responseCode) {
                -1 -> "SERVICE_DISCONNECTED"
                -2 -> "FEATURE_NOT_SUPPORTED"
                -3 -> "SERVICE_TIMEOUT"
                3 -> "BILLING_UNAVAILABLE"
                4 -> "ITEM_UNAVAILABLE"
                5 -> "DEVELOPER_ERROR"
                7 -> "ITEM_ALREADY_OWNED"
                else -> ""
            }
            if (message.isNotEmpty())
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showFragment(fragment: Fragment, clearBackStack: Boolean) {
        if (clearBackStack) {
            // Popping from entry 0 inclusive removes every entry, so the new fragment becomes the
            // only one on the stack.
            supportFragmentManager.popBackStack(
                0,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.run {
            replace(R.id.fragment_container, fragment)
            addToBackStack(null)
            // This does not throw if state was already saved, unlike commit.
            commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // One entry means only the current screen remains, and popping it would leave the
        // container empty.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = BaseFrameBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
        // This pop is queued before the add below, so any restored stack is cleared first.
        supportFragmentManager.popBackStack(
            0,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // The buy-premium extra takes precedence. For example, if it is true and onboarding was
        // shown, PremiumFragment still opens.
        val currentFragment = when {
            intent?.getBooleanExtra("bundleKeyBuyPremium", false) == true -> {
                PremiumFragment()
            }
            getAppPreferences()?.getBoolean("isOnBoardingShown", false) == true -> {
                ShowcaseFragment()
            }
            else -> {
                OnboardingFirstPageFragment()
            }
        }
        supportFragmentManager
            .beginTransaction()
            .run {
                add(R.id.fragment_container, currentFragment)
                // This gives a back stack count of 1, which onBackPressed relies on.
                addToBackStack(null)
                commit()
            }
    }

    private inner class PreferencesProvider : Function0<SharedPreferences?> {
        override fun invoke(): SharedPreferences? {
            return this@DamyBaseActivity.getSharedPreferences(
                "preferencesFileConfig",
                Context.MODE_PRIVATE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        getAppPreferences()?.edit()?.putBoolean("isAppForeground", true)?.commit()
    }

    override fun onStop() {
        // commit writes synchronously, so the false value is stored before super.onStop runs.
        getAppPreferences()?.edit()?.putBoolean("isAppForeground", false)?.commit()
        super.onStop()
    }

    fun getAppPreferences(): SharedPreferences? {
        return preferencesLazy.value
    }
}
