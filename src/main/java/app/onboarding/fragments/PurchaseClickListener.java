/*
 * Handles the premium screen's continue button. With a SKU selected, it forwards that SKU to the
 * fragment's purchase listener. With none selected, it shows a short toast asking the user to
 * choose an item.
 */
package app.onboarding.fragments;

import android.view.View;
import android.widget.Toast;

import app.purchase.PurchaseListener;

import com.android.billingclient.api.SkuDetails;
import com.vellabex.R;

public final class PurchaseClickListener implements View.OnClickListener {

    public final PremiumFragment fragment;

    public PurchaseClickListener(PremiumFragment premiumFragment) {
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        // A selected SKU goes to the listener; once onDetach has cleared the listener, the click does
        // nothing.
        SkuDetails skuDetails = this.fragment.selectedSku;
        if (skuDetails != null) {
            PurchaseListener purchaseListener = this.fragment.listener;
            if (purchaseListener != null) {
                purchaseListener.onSkuSelected(skuDetails);
                return;
            }
            return;
        }
        // selectedSku is null until the SKU list loads or a row is tapped, and again after a null
        // or empty list arrives.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.please_choose_item_warning),
                Toast.LENGTH_SHORT).show();
    }
}
