/*
 * Shows a text field where the user tries the chosen keyboard, plus a premium banner controlled by
 * the same "showKeyboardPremiumView" flag as the showcase. onCreateView binds the views by hand
 * and throws if any required view is missing. onResume focuses the field and posts
 * ShowSoftInputTask one second later to raise the soft keyboard. Long press, selection and the
 * selection action mode are all disabled on the field. Between onAttach and onDetach the fragment
 * holds the hosting activity as a PurchaseListener, so premium clicks navigate only while it is
 * attached.
 */
package app.onboarding.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.keyboard.databinding.EditorBinding;
import app.purchase.PurchaseListener;
import com.vellabex.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TryKeyboardFragment extends Fragment {
    public PurchaseListener listener;
    public EditorBinding binding;

    public final Lazy preferencesLazy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework adds the returned view to container.
        View mainView = inflater.inflate(R.layout.fragment_try_keyboard, container, false);
        // id always holds the id of the last lookup, so when a lookup fails the exception at the
        // end names that view.
        int id = R.id.btn_premium;
        RelativeLayout relLayout = (RelativeLayout) mainView.findViewById(id);

        if (relLayout != null) {
            id = R.id.buy_premium_h1;
            TextView tvIh11 = (TextView) mainView.findViewById(id);

            if (tvIh11 != null) {
                id = R.id.buy_premium_h2;
                TextView tvIh12 = (TextView) mainView.findViewById(id);

                if (tvIh12 != null) {
                    id = R.id.edittext;
                    EditText editText = (EditText) mainView.findViewById(id);

                    if (editText != null) {
                        id = R.id.h1;
                        TextView tvh1 = (TextView) mainView.findViewById(id);

                        if (tvh1 != null) {
                            id = R.id.h2;
                            TextView tvh2 = (TextView) mainView.findViewById(id);

                            if (tvh2 != null) {
                                // All six views were found here. The root cast requires the
                                // layout's root to be a ConstraintLayout. The arguments must
                                // follow the constructor's order, because swapping two TextViews
                                // would still compile but bind the wrong views.
                                EditorBinding editorBinding = new EditorBinding(
                                        (ConstraintLayout) mainView,
                                        relLayout,
                                        tvIh11,
                                        tvIh12,
                                        editText,
                                        tvh1,
                                        tvh2);

                                this.binding = editorBinding;

                                SharedPreferences preferences = (SharedPreferences) this.preferencesLazy.getValue();
                                // A missing flag counts as true, so the banner is visible unless
                                // the flag was stored as false or preferences are null.
                                if (preferences != null && preferences.getBoolean("showKeyboardPremiumView", true)) {

                                    EditorBinding binding = this.binding;

                                    RelativeLayout RelLayout = binding.containerLayout;
                                    (RelLayout).setVisibility(View.VISIBLE);

                                    binding = this.binding;

                                    binding.containerLayout.setOnClickListener(
                                            new TryKeyboardPremiumClickListener(this));

                                } else {

                                    EditorBinding binding = this.binding;

                                    RelativeLayout relLayout2 = binding.containerLayout;
                                    relLayout2.setVisibility(View.GONE);
                                }


                                EditorBinding inputBinding = this.binding;

                                EditText editText2 = inputBinding.inputField;

                                // Together with the next two lines, this blocks long-press menus
                                // and selection handles. The empty callback refuses to start the
                                // selection action mode, so no copy or paste toolbar appears.
                                editText2.setLongClickable(false);
                                editText2.setTextIsSelectable(false);
                                editText2.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());



                                EditorBinding rootBinding = this.binding;

                                // rootLayout becomes the fragment's view.
                                View returnPoint = rootBinding.rootLayout;

                                return returnPoint;

                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. getResourceName turns the failing id
        // into its resource name for the message.
        String missingId = mainView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Premium clicks check for null, so they do nothing once the fragment is detached.
        this.listener = null;
    }

    @Override
    public void onResume() {
        // If binding is null because there is no view, the catch swallows the exception and the
        // field stays unfocused.
        super.onResume();
        try {
            EditorBinding binding = this.binding;

            EditText editText = binding.inputField;

            // The keyboard is requested only when the field actually took focus.
            if (editText.requestFocus()) {

                binding = this.binding;

                EditText editText2 = binding.inputField;
                // Posted on the field, so the task runs on the UI thread after 1000 ms. If the
                // fragment has lost its context by then, the task shows nothing.
                editText2.postDelayed(
                        new ShowSoftInputTask(this),
                        1000);
            }

        } catch (Exception e) {
            // failures while focusing the input field are ignored
        }
    }

    public TryKeyboardFragment() {
        // this method initiates the shared pref val
        this.preferencesLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Nullable
            @Override
            public SharedPreferences invoke() {
                Context context = TryKeyboardFragment.this.getContext();
                return context != null ?

                        context
                        .getSharedPreferences("preferencesFileConfig", Context.MODE_PRIVATE) : null;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context that is not a PurchaseListener fails at once with ClassCastException.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
        }
    }

}
