package app.purchase;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.SkuDetails;

/**
 * The host context must implement this; PremiumFragment throws in onAttach otherwise.
 */
public interface PurchaseListener {
    void onSkuSelected(SkuDetails skuDetails);

    void showFragment(Fragment fragment, boolean replace);
}
