/*
 * Shows the final onboarding page, whose button asks the host, through PurchaseListener, to show a
 * ShowcaseFragment. Creating the view first stores a shown flag in private shared preferences. It
 * then sets up Firebase Remote Config with settings, XML defaults and a fetch-and-activate. On
 * each resume the page focuses the input field, and if focus was taken it posts a
 * ShowKeyboardRunnable that opens the soft keyboard a second later. The host is set in onAttach
 * and cleared in onDetach, while the binding is set in onCreateView, so onResume depends on
 * onCreateView having run.
 */
package app.onboarding.pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.keyboard.databinding.InputBinding;
import app.purchase.PurchaseListener;
import app.onboarding.fragments.ShowcaseFragment;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import app.onboarding.fragments.FetchIntervalConfigurator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Last onboarding page. It records that onboarding was shown, configures remote config and, on resume,
 * asks for the soft keyboard on the input field.
 */
public final class OnboardingEndFragment extends Fragment {
    /**
     * Set in onCreateView and read by onResume and by ShowKeyboardRunnable, which both reach the
     * input field through it.
     */
    public InputBinding binding;
    /**
     * The host activity as PurchaseListener; it is non-null only between onAttach and onDetach.
     */
    public PurchaseListener listener;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Preferences are resolved on first use, not at construction, because the fragment has no
     * context until it is attached.
     */
    public final Lazy preferences$delegate = LazyKt.lazy(new PreferencesProvider());

    private final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        PreferencesProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SharedPreferences invoke() {
            // getContext() is null when the fragment is not attached; the provider then yields
            // null and the preference write is skipped.
            Context context = OnboardingEndFragment.this.getContext();
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE.
                return context.getSharedPreferences("preferencesFileConfig", 0);
            }
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement PurchaseListener; any other context fails attachment with a
        // ClassCastException.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        InputBinding inflate = InputBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentOnboardingEndPag…inflater,container,false)");
        this.binding = inflate;
        InputBinding inputBinding = this.binding;
        if (inputBinding != null) {
            inputBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener is read at click time and onDetach sets it to null, so a click after
                    // that does nothing.
                    PurchaseListener purchaseListener = OnboardingEndFragment.this.listener;
                    if (purchaseListener != null) {
                        purchaseListener.showFragment(new ShowcaseFragment(), true);
                    }
                }
            });
            // This is the first read of the lazy, so the provider runs now; its result, null
            // included, is kept for later reads.
            SharedPreferences preferences = (SharedPreferences) this.preferences$delegate.getValue();
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putBoolean = edit.putBoolean("isOnBoardingShown", true);
                    if (putBoolean != null) {
                        // commit() writes synchronously, so the flag is on disk before the view is
                        // returned.
                        putBoolean.commit();
                    }
                }
            }
            // remoteConfig is assigned before settings, defaults and fetchAndActivate() are applied, and that
            // order is kept below.
            FirebaseRemoteConfig instance = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            this.remoteConfig = instance;
            // The block passed in decides the settings, and the result takes effect only through
            // setConfigSettingsAsync below.
            FirebaseRemoteConfigSettings remoteConfigSettings = RemoteConfigKt.remoteConfigSettings(FetchIntervalConfigurator.INSTANCE);
            FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
            if (firebaseRemoteConfig != null) {
                // Applies the settings built above to the remote config.
                firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);
                FirebaseRemoteConfig firebaseRemoteConfig2 = this.remoteConfig;
                if (firebaseRemoteConfig2 != null) {
                    // Defaults from an XML resource answer config reads until fetched values are
                    // activated.
                    firebaseRemoteConfig2.setDefaultsAsync(com.vellabex.R.xml.damy_keyboards_default_config);
                    FirebaseRemoteConfig firebaseRemoteConfig3 = this.remoteConfig;
                    if (firebaseRemoteConfig3 != null) {
                        // Fetching and activation run asynchronously and the returned task is not
                        // awaited, so the view is returned straight away.
                        firebaseRemoteConfig3.fetchAndActivate();
                        InputBinding inputBinding2 = this.binding;
                        if (inputBinding2 != null) {
                            ConstraintLayout constraintLayout = inputBinding2.root;
                            return constraintLayout;
                        }
                        // Each throw branch raises UninitializedPropertyAccessException with a
                        // property name. Because binding and remoteConfig were assigned just
                        // above, these branches are reached only if those values were null.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // onAttach assigns the listener again if the fragment is attached once more.
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        InputBinding inputBinding = this.binding;
        if (inputBinding != null) {
            // requestFocus() returns false when the field cannot take focus, and then no keyboard
            // request is posted.
            if (inputBinding.input.requestFocus()) {
                InputBinding inputBinding2 = this.binding;
                if (inputBinding2 != null) {
                    // The runnable is posted on the field itself and runs on the UI thread after
                    // 1000 ms, reading the binding again at that point.
                    inputBinding2.input.postDelayed(new ShowKeyboardRunnable(this), 1000);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
