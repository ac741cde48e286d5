/*
 * Builds the keyboard showcase screen. It inflates the layout, shows or hides a premium header
 * from a stored flag, configures Remote Config, and fills a two-column grid with keyboards parsed
 * from the "keyboards" JSON value. onAttach keeps the hosting activity as a PurchaseListener and
 * onDetach clears it. KeyboardSelectHandler and ShowcasePremiumClickListener read that field, so
 * they navigate only while the fragment is attached. Preferences come from the lazily opened
 * "preferencesFileConfig" file, which TryKeyboardFragment also uses.
 */
package app.onboarding.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.KeyboardsBaseBinding;
import app.purchase.PurchaseListener;
import app.topview.ShowcaseAdapter;
import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Showcase Fragment
 * displays all the keyboards selectable by the user
 * All keyboards are being loaded from Remote Config
 */
public final class ShowcaseFragment extends Fragment {

    public KeyboardsBaseBinding mBinding;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Holds the last list parsed by loadKeyboardList, which is handed to the adapter.
     */
    public List<KeyboardListItemModel> keyboardLists;
    public ShowcaseAdapter allKeyboardsGridAdapter;
    public PurchaseListener listener;

    /**
     * Opened on the first getValue call, using the fragment's context at that moment.
     */
    public final Lazy preferencesLazy;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework adds the returned root to container.
        KeyboardsBaseBinding binding = KeyboardsBaseBinding.inflate(getLayoutInflater(), container, false);
        this.mBinding  = binding;
        SharedPreferences preferences = (SharedPreferences) this.preferencesLazy.getValue();
        // A missing flag counts as true, so the header is visible unless the flag was stored as
        // false. Null preferences hide it.
        if (preferences != null && preferences.getBoolean("showKeyboardPremiumView", true)) {
            KeyboardsBaseBinding mBinding = this.mBinding;
            RelativeLayout premiumButton = mBinding.headerLayout;
            premiumButton.setVisibility(View.VISIBLE);
            mBinding = this.mBinding;
            mBinding.headerLayout.setOnClickListener(new ShowcasePremiumClickListener(this));
        } else {
            KeyboardsBaseBinding mBinding = this.mBinding;
            RelativeLayout premiumButton = mBinding.headerLayout;
            premiumButton.setVisibility(View.GONE);
        }

        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        this.remoteConfig = firebaseRemoteConfig;

        // Settings, defaults and the fetch below all run asynchronously, and none of them is
        // awaited here.
        FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(FetchIntervalConfigurator.INSTANCE);

        FirebaseRemoteConfig config = this.remoteConfig;
        config.setConfigSettingsAsync(settings);

        config = this.remoteConfig;
        // These XML defaults are what get("keyboards") can return while no fetched value is
        // active.
        config.setDefaultsAsync(R.xml.damy_keyboards_default_config);

        config = this.remoteConfig;
        config.fetchAndActivate().addOnCompleteListener(new KeyboardListLoadListener<>(this));

        // The list is read at once, without waiting for the fetch above, so it reflects whatever
        // values are active right now.
        this.keyboardLists = this.loadKeyboardList();
        // The adapter reports a tapped cell's position and model to KeyboardSelectHandler.
        this.allKeyboardsGridAdapter = new ShowcaseAdapter(new KeyboardSelectHandler(this));
        ShowcaseAdapter adapter = this.allKeyboardsGridAdapter;

        List<KeyboardListItemModel> keyboards = this.keyboardLists;

        adapter.updateList(keyboards);

        RecyclerView keyboardsGrid = this.mBinding.keyboardsGrid;
        View root = this.mBinding.getRoot();
        Context context = root.getContext();
        // Two columns, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        keyboardsGrid.setLayoutManager(layoutManager);
        keyboardsGrid = this.mBinding.keyboardsGrid;
        adapter = this.allKeyboardsGridAdapter;
        keyboardsGrid.setAdapter(adapter);

        root = this.mBinding.getRoot();
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Click handlers check for null, so once the fragment is detached they open nothing.
        this.listener = null;
    }

    /**
     * Loads all keyboards from Remote Config
     */
    public final List<KeyboardListItemModel> loadKeyboardList() {
        // An anonymous TypeToken subclass keeps the element type that List.class would lose.
        Type listUserType = (new KeyboardListType()).getType();
        Gson gson = new Gson();
        FirebaseRemoteConfig config = this.remoteConfig;

        // Parses the active "keyboards" string as a JSON array of KeyboardListItemModel; malformed
        // JSON makes Gson throw JsonSyntaxException.
        return (List) gson.fromJson(RemoteConfigKt.get(config, "keyboards").asString(), listUserType);
    }


    /**
     * Keeps the hosting activity as listener for communication between Activity and Fragment
     * @param context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context that is not a PurchaseListener fails at once with ClassCastException.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener)context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
        }
    }

    {
        // this method initiates the shared pref val
        this.preferencesLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Nullable
            @Override
            public SharedPreferences invoke() {
                // lazy runs this only once. If it runs with no context, the null result is cached
                // and every later read also gets null.
                Context context = ShowcaseFragment.this.getContext();
                return context != null ? context.getSharedPreferences("preferencesFileConfig", Context.MODE_PRIVATE) : null;
            }
        });
    }
}
