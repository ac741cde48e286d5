/*
 * Keeps the generic type List<? extends KeyboardListItemModel> at runtime so Gson can parse the
 * keyboard list.
 */
package app.onboarding.fragments;

import com.vellabex.model.KeyboardListItemModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KeyboardListType extends TypeToken<List<? extends KeyboardListItemModel>> {
}
